/*
 * Holds ready-made composable lambdas that each draw one button component, or a column of them,
 * with fixed sample text, icons and flags and click handlers that do nothing. Each property is a
 * zero-argument composable, so a caller just invokes it inside a composition. The lambdas share no
 * state and need no call order. Kotlin builds each one once, when the object is first used, and
 * returns that same instance on every later read.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * The naming rule is suppressed because the object's name uses an underscore.
 */
@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletons_ButtonsKt {
    internal val googlePayButtonPreview: @Composable () -> Unit =
        @Composable {
            // The handlers passed for both click parameters are empty, so tapping changes nothing.
            // Only the width modifier and the enabled flag shape what is drawn.
            GooglePayButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {},
                enabled = true,
                isEnabledClick = { },
            )
        }

    internal val googleLoginButtonPreview: @Composable () -> Unit =
        @Composable {
            // Gets a bare Modifier rather than fillMaxWidth, so its width comes from the
            // component's own sizing, unlike the pay button above.
            GoogleLoginButton(
                modifier = Modifier,
                onClick = { },
                enabled = true,
                isEnabledClick = { },
            )
        }

    internal val disabledThrottleButtonPreview: @Composable () -> Unit =
        @Composable {
            // Passes enabled as false with the payment text, giving the button with that flag off.
            CustomThrottleButton(
                modifier = Modifier.fillMaxWidth(),
                textRes = R.string.action_complete_payment,
                onClick = { },
                enabled = false,
                isEnabledClick = { },
            )
        }

    /**
     * BUTTON CUSTOM TEXT
     */
    internal val textButtonsPreview: @Composable () -> Unit =
        @Composable {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Overrides enabledColor with the theme's error color; the other two buttons keep
                // the component's default color.
                CustomTextButton(
                    modifier = Modifier.fillMaxWidth(),
                    textRes = R.string.action_delete,
                    enabledColor = AppTheme3.colors.error,
                    onClick = { },
                    enabled = true,
                )
                // Omits enabled, so the component's default value for it applies here.
                CustomTextButton(
                    modifier = Modifier.fillMaxWidth(),
                    textRes = R.string.action_contactApp,
                    iconRes = R.drawable.ic_google_icon,
                    onClick = { },
                )

                // Uses the same text as the button above but drops the icon and passes enabled as
                // false.
                CustomTextButton(
                    modifier = Modifier.fillMaxWidth(),
                    textRes = R.string.action_contactApp,
                    onClick = { },
                    enabled = false,
                )
            }
        }

    /**
     * BUTTON CUSTOM OUTLINED
     */
    internal val outlinedButtonPreview: @Composable () -> Unit =
        @Composable {
            // The column fills the width and pads 16dp on every side. On a 360dp-wide screen, the
            // inner button's fillMaxWidth therefore gets 360 minus 32, which is 328dp.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                CustomOutlinedButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    iconRes = R.drawable.ic_calendar_icon,
                    textRes = R.string.action_contactApp,
                    onClick = { },
                    textStyle = AppTheme3.typography.label_m,
                    )
            }
        }

    /**
     * BUTTON CUSTOM SECONDARY
     */
    internal val secondaryButtonWithIconPreview: @Composable () -> Unit =
        @Composable {
            // The padding comes before the size, so the icon draws at 15dp with an 8dp gap after
            // it, taking 23dp of width in total.
            CustomSecondaryButton(
                textRes = R.string.action_contactApp,
                iconRes = R.drawable.ic_google_icon,
                onClick = { },
                iconModifier = Modifier
                    .padding(end = 8.dp)
                    .size(15.dp),
            )
        }

    internal val textOnlySecondaryButtonPreview: @Composable () -> Unit =
        @Composable {
            // Passes only text and a click handler, so every other parameter keeps its default and
            // no icon is given.
            CustomSecondaryButton(
                textRes = R.string.action_contactApp,
                onClick = { },
            )
        }
}
