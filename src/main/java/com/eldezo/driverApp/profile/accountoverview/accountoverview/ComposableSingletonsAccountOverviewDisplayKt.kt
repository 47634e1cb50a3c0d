/*
 * Holds composable lambdas that are each created once and reused. Each lambda is keyed by its own
 * integer and has the same two-way branch: render its content, or skip to the end of its group
 * when the Composer reports nothing changed. The first six draw one themed label each for the
 * account overview screen. The last three wrap AccountOverviewDisplay in a padded Column with a
 * fixed AccountOverviewState, so the display can be seen with different combinations of fields
 * filled.
 */
package com.eldezo.driverApp.profile.accountoverview.accountoverview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * Each property is built by composableLambdaInstance with a key that differs from every other key
 * here. Keep the keys distinct when adding entries, so the runtime never confuses one group with
 * another.
 */
internal object `ComposableSingletons$AccountOverviewDisplayKt` {
    // ComposableSingletons::AccountOverviewDisplay.kt
    internal val `lambda$2047216105`: Function2<Composer, Int, Unit> = composableLambdaInstance(2047216105, false) { it: Composer, i: Int ->
        if (it.shouldExecute((i and 0b11) != 0b10, i and 1)) {
            // The name, email and phone labels have no padding, unlike the password, preferences
            // and sign-out labels further down.
            Text(
                text = stringResource(R.string.hint_name),
                color = AppTheme3.colors.textPrimary,
                style = AppTheme3.typography.label_m
            )
        } else {
            // Reached when shouldExecute returns false. The first argument compares the low two
            // bits of i with 0b10. With i = 2 it is false, so the Composer may skip and keep the
            // previous output. With i = 0 or i = 1 it is true and the Text above is drawn.
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
    // ComposableSingletons::AccountOverviewDisplay.kt
    internal val `lambda$1543029664`: Function2<Composer, Int, Unit> = composableLambdaInstance(1543029664, false) { it: Composer, i: Int ->
        if (it.shouldExecute((i and 0b11) != 0b10, i and 1)) {
            Text(
                text = stringResource(R.string.hint_email),
                color = AppTheme3.colors.textPrimary,
                style = AppTheme3.typography.label_m
            )
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
    // ComposableSingletons::AccountOverviewDisplay.kt
    internal val `lambda$-2103710175`: Function2<Composer, Int, Unit> = composableLambdaInstance(-2103710175, false) { it: Composer, i: Int ->
        if (it.shouldExecute((i and 0b11) != 0b10, i and 1)) {
            // Uses the same textPrimary colour and label_m style as the name and email labels, so
            // the three rows look alike.
            Text(
                text = stringResource(R.string.hint_phone_number),
                color = AppTheme3.colors.textPrimary,
                style = AppTheme3.typography.label_m
            )
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
    // ComposableSingletons::AccountOverviewDisplay.kt
    internal val `lambda$-1455482718`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1455482718, false) { it: Composer, i: Int ->
        if (it.shouldExecute((i and 0b11) != 0b10, i and 1)) {
            // The 8.dp vertical padding here is shared with the preferences and sign-out labels.
            Text(
                text = stringResource(R.string.hint_password),
                modifier = Modifier.padding(vertical = 8.dp),
                color = AppTheme3.colors.textPrimary,
                style = AppTheme3.typography.label_m
            )
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
    // ComposableSingletons::AccountOverviewDisplay.kt
    internal val `lambda$-807255261`: Function2<Composer, Int, Unit> = composableLambdaInstance(-807255261, false) { it: Composer, i: Int ->
        if (it.shouldExecute((i and 0b11) != 0b10, i and 1)) {
            Text(
                text = stringResource(R.string.hint_communication_prefs),
                modifier = Modifier.padding(vertical = 8.dp),
                color = AppTheme3.colors.textPrimary,
                style = AppTheme3.typography.label_m
            )
        } else {
            // Same skip rule as every other lambda in this object: the low bits of i decide
            // whether the label is redrawn or the group is skipped.
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
    // ComposableSingletons::AccountOverviewDisplay.kt
    internal val `lambda$-159027804`: Function2<Composer, Int, Unit> = composableLambdaInstance(-159027804, false) { it: Composer, i: Int ->
        if (it.shouldExecute((i and 0b11) != 0b10, i and 1)) {
            // This is the only label using criticalText instead of textPrimary, which sets
            // sign-out apart from the other rows.
            Text(
                text = stringResource(R.string.hint_signout),
                modifier = Modifier.padding(vertical = 8.dp),
                color = AppTheme3.colors.criticalText,
                style = AppTheme3.typography.label_m
            )
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
    // ComposableSingletons::AccountOverviewDisplay.kt
    internal val `lambda$59806259`: Function2<Composer, Int, Unit> = composableLambdaInstance(59806259, false) { it: Composer, i: Int ->
        if (it.shouldExecute((i and 0b11) != 0b10, i and 1)) {
            // The horizontal 16.dp padding is applied by the wrapping Column, not by
            // AccountOverviewDisplay, and is the same in all three sample layouts.
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                // This sample sets every field explicitly, including isLoading = false and
                // isPhoneVerified = true. The names are lowercase, unlike the other two samples.
                AccountOverviewDisplay(
                    state = AccountOverviewState(
                        isLoading = false,
                        firstName = "jane",
                        lastName = "doe",
                        email = "jane.doe@mail.example",
                        phone = "555-555-5555",
                        isPhoneVerified = true
                    )
                )
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
    // ComposableSingletons::AccountOverviewDisplay.kt
    internal val `lambda$-295254406`: Function2<Composer, Int, Unit> = composableLambdaInstance(-295254406, false) { it: Composer, i: Int ->
        if (it.shouldExecute((i and 0b11) != 0b10, i and 1)) {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                // This sample leaves isLoading and isPhoneVerified at whatever the
                // AccountOverviewState constructor provides. Comparing it with the sample above
                // shows how those two flags affect the display.
                AccountOverviewDisplay(
                    state = AccountOverviewState(
                        firstName = "Jane",
                        lastName = "Doe",
                        email = "jane.doe@mail.example",
                        phone = "555-555-5555"
                    )
                )
            }
        } else {
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
    // ComposableSingletons::AccountOverviewDisplay.kt
    internal val `lambda$911481542`: Function2<Composer, Int, Unit> = composableLambdaInstance(911481542, false) { it: Composer, i: Int ->
        if (it.shouldExecute((i and 0b11) != 0b10, i and 1)) {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                // This sample also omits phone, so the display draws with only the name and email
                // given.
                AccountOverviewDisplay(
                    state = AccountOverviewState(
                        firstName = "Jane",
                        lastName = "Doe",
                        email = "jane.doe@mail.example"
                    )
                )
            }
        } else {
            // Skipping here avoids rebuilding the Column and the sample state when the Composer
            // allows it.
            it.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
