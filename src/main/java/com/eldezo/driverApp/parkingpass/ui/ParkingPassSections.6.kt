package com.eldezo.driverApp.parkingpass.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.eldezo.driverApp.baseapp.compose.components.CustomCard
import com.eldezo.driverApp.baseapp.compose.components.CustomTextButton
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.parkingpass.R

@Composable
fun MoreSection(
    isCancelEnabled: Boolean?,
    showCancelBooking: Boolean?,
    onContactClick: () -> Unit = {},
    onCancelBookingClick: () -> Unit = {}
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme3.colors.background)
    ) {
        // The two padding calls add together: 20dp left and right, 16dp on top and 8dp at the
        // bottom.
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 16.dp, bottom = 8.dp)
                .fillMaxWidth()
        ) {
            // Text has no fixed width here, so Center only matters when the title wraps onto
            // several lines; otherwise it sits at the start.
            Text(
                text = stringResource(id = R.string.title_more),
                textAlign = TextAlign.Center,
                style = AppTheme3.typography.title_m.copy(color = AppTheme3.colors.textPrimary)
            )

            CustomTextButton(
                titleId = R.string.action_menu_option_contact_eldezo,
                onClick = onContactClick
            )

            // The cancel option is only shown when requested; its enabled state must be known
            if (showCancelBooking == true) {
                Spacer(modifier = Modifier.padding(2.dp))
                // A null isCancelEnabled hides the button but the Spacer above it is still
                // emitted, leaving a 2dp gap under the contact option.
                isCancelEnabled?.let { enabled ->
                    CustomTextButton(
                        modifier = Modifier.padding(0.dp),
                        titleId = R.string.action_menu_option_cancel_booking,
                        textColor = AppTheme3.colors.error,
                        enabled = enabled,
                        onClick = onCancelBookingClick
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun MoreSectionPreview() {
    AppTheme3 {
        // Both flags are true here so the preview shows the enabled cancel option.
        MoreSection(
            isCancelEnabled = true,
            showCancelBooking = true
        )
    }
}

@Composable
fun NameOnPassSection(
    nameOnPassLinkedName: String,
    onClick: () -> Unit = {}
) {

    // The background is set on both the card and the inner layout so the padded area matches the
    // theme background.
    CustomCard(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme3.colors.background)
    ) {
        ConstraintLayout(
            modifier = Modifier
                .background(AppTheme3.colors.background)
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
        ) {
            // Each child is chained below the previous one by linking its top to the previous
            // bottom, so reordering or removing a child means relinking its neighbour.
            val (spacer1, title, spacer2, text, spacer3, description, spacer4, divider) = createRefs()

            Spacer(modifier = Modifier
                .height(8.dp)
                .constrainAs(spacer1) {
                    top.linkTo(parent.top)
                })

            Text(
                text = stringResource(id = R.string.parking_pass_details_name_on_pass_title),
                textAlign = TextAlign.Start,
                style = AppTheme3.typography.boxedLabelLarge,
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(spacer1.bottom)
                }
            )

            Spacer(modifier = Modifier
                .height(16.dp)
                .constrainAs(spacer2) {
                    top.linkTo(title.bottom)
                })

            Text(
                text = nameOnPassLinkedName.ifEmpty { stringResource(id = R.string.name_unknown_th) },
                style = AppTheme3.typography.headingH2,
                modifier = Modifier.constrainAs(text) {
                    top.linkTo(spacer2.bottom)
                }
            )

            Spacer(modifier = Modifier
                .height(16.dp)
                .constrainAs(spacer3) {
                    top.linkTo(text.bottom)
                })

            Text(
                text = stringResource(id = R.string.parking_pass_details_name_on_pass_body),
                style = AppTheme3.typography.length2,
                modifier = Modifier.constrainAs(description) {
                    top.linkTo(spacer3.bottom)
                }
            )

            Spacer(modifier = Modifier
                .height(16.dp)
                .constrainAs(spacer4) {
                    top.linkTo(description.bottom)
                })

            HorizontalDivider(
                modifier = Modifier.constrainAs(divider) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(spacer4.bottom)
                    // The divider needs both start and end links for fillToConstraints to stretch
                    // it across the full parent width.
                    width = Dimension.fillToConstraints
                },
                thickness = 1.dp,
                color = AppTheme3.colors.textPlaceholder
            )

            Column {
                CustomTextButton(
                    titleId = R.string.parking_pass_details_name_on_pass_action,
                    onClick = onClick,
                )

                // Adds 8dp of space below the action button.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
