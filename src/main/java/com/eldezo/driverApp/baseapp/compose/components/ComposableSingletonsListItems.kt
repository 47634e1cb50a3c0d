/*
 * Holds ready-made composable lambdas: four icon lambdas that share a tint and description and
 * differ only in the drawable they paint, a column of two event suggestions split by a divider,
 * and a column of two option rows. The option rows plug the icon lambdas into their leading and
 * trailing slots, so changing an icon's drawable or tint also changes those rows. Every lambda
 * here is @Composable, so it can only be invoked during composition, where it reads resources and
 * AppTheme3 colours.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * Each member is a val set once when the object is initialised, so every caller shares the same
 * lambda instance rather than getting a new one per call.
 */
@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsListItems {
    // Lambda composable function to hold a specific composable function
    internal val personIcon: @Composable () -> Unit =
        {
            // Icon composable function with specific properties
            Icon(
                painter = painterResource(id = R.drawable.ic_person),
                contentDescription = "trailing list item icon",
                tint = AppTheme3.colors.neutralIcon,
            )
        }

    // Lambda composable function to hold another specific composable function
    internal val accountChevronIcon: @Composable () -> Unit =
        {
            // Icon composable function with specific properties
            Icon(
                painter = painterResource(id = R.drawable.ic_thin_chevron_end),
                contentDescription = "trailing list item icon",
                tint = AppTheme3.colors.neutralIcon,
            )
        }

    /**
     * Paints the same chevron, tint and description as accountChevronIcon, but as its own val, so
     * the payment row's icon can change without touching the account row.
     */
    internal val paymentChevronIcon: @Composable () -> Unit =
        {
            // Icon composable function with specific properties
            Icon(
                painter = painterResource(id = R.drawable.ic_thin_chevron_end),
                contentDescription = "trailing list item icon",
                tint = AppTheme3.colors.neutralIcon,
            )
        }

    /**
     * Uses the same description string as the other three icons, so accessibility services
     * announce the same label for each of them.
     */
    internal val paymentMethodIcon: @Composable () -> Unit =
        {
            // Icon composable function with specific properties
            Icon(
                painter = painterResource(id = R.drawable.ic_payment_method),
                contentDescription = "trailing list item icon",
                tint = AppTheme3.colors.neutralIcon,
            )
        }

    // Lambda composable function to hold another specific composable function
    internal val autoCompleteEventListItems: @Composable () -> Unit =
        {
            // Column composable function with specific properties
            Column {
                // Custom AutoCompleteEventListItem with specific properties

                AutoCompleteEventListItem(
                    titleText = "Indiana Pacers at Chicago Bulls",
                    dateAndTime = "Fri Nov 2, 7:00 PM",
                    onClick = {},
                )
                // Sits between the two identical entries so they are visually separated.
                com.eldezo.driverApp.baseapp.compose.components
                    .CustomHorizontalDivider()

                // Another custom AutoCompleteEventListItem with specific properties
                AutoCompleteEventListItem(
                    titleText = "Indiana Pacers at Chicago Bulls",
                    dateAndTime = "Fri Nov 2, 7:00 PM",
                    onClick = {},
                )
            }
        }

    /**
     * Stacks two rows from the top-start corner; both rows use the title "Account" and differ only
     * in their icon slots.
     */
    internal val optionListItems: @Composable () -> Unit =
        {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // fillMaxWidth comes before background, so the background colour spans the whole
                // row width, including the 16 dp padding the item applies inside the row.
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .background(AppTheme3.colors.background),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The icon vals are read when this lambda runs, not when the object is built,
                    // so their order of declaration above does not matter.
                    OptionListItem(
                        leadingContent = accountChevronIcon,
                        trailingContent = personIcon,
                        titleText = "Account",
                        modifier =
                            Modifier.padding(16.dp),
                    )
                }
                // Same layout as the first row; only the leading and trailing lambdas change.
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .background(AppTheme3.colors.background),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Pairs a chevron in the leading slot with a glyph in the trailing slot, like
                    // the account row above.
                    OptionListItem(
                        leadingContent = paymentChevronIcon,
                        trailingContent = paymentMethodIcon,
                        titleText = "Account",
                        modifier =
                            Modifier.padding(16.dp),
                    )
                }
            }
        }
}
