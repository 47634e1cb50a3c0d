package com.eldezo.driverApp.parkingpass.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.parkingpass.R
import com.eldezo.driverApp.parkingpass.model.ParkingPassHeader

/**
 * Shows the pass holder's name with an edit action; onClick defaults to a no-op so the section can
 * be shown read-only.
 */
@Composable
fun NameOnPassSection(name: String, onClick: () -> Unit = {}) {
    CustomCard {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    Text(
                        text = stringResource(id = R.string.title_nameOnPass),
                        textAlign = TextAlign.Center,
                        style = AppTheme3.typography.title_m
                    )
                    Text(
                        text = stringResource(id = R.string.msg_nameOnPass),
                        textAlign = TextAlign.Center,
                        style = AppTheme3.typography.body_m
                    )
                }
                Text(
                    text = name,
                    textAlign = TextAlign.Center,
                    style = AppTheme3.typography.body_m
                )
            }
            // The edit icon has no content description, so screen readers give the button no
            // label; tint Unspecified keeps the drawable's own colours.
            IconButton(onClick = onClick) {
                Icon(
                    modifier = Modifier
                        .size(AppTheme3.sizes.m)
                        .padding(AppTheme3.padding.viewHorizontalPadding),
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_edit_pencil),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        }
    }
}

/**
 * Banner confirming a booking; colours default to the theme's secondary pair so text stays
 * readable on the background unless both are overridden together.
 */
@Composable
private fun NewPassSection(
    header: ParkingPassHeader,
    backgroundColor: Color = AppTheme3.colors.secondary,
    textColor: Color = AppTheme3.colors.onSecondary
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        // Content is stacked from the bottom via Alignment.Bottom and BottomStart, and the
        // background applies before the vertical padding, so the colour fills the 16dp padding as
        // well.
        Column(
            modifier = Modifier
                .background(color = backgroundColor)
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .align(Alignment.BottomStart),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(space = 8.dp, alignment = Alignment.Bottom)

        ) {
            Text(
                text = stringResource(id = R.string.msg_yourSpaceIsBooked),
                textAlign = TextAlign.Center,
                style = AppTheme3.typography.title_l.copy(color = textColor)
            )
            // This spacer adds 8dp of padding on top of the 8dp spacedBy gap, so the title sits
            // further from the lines below it than they sit from each other.
            Spacer(modifier = Modifier.padding(top = 8.dp))
            // The extended message is optional; when null no text is added and the spacing from
            // spacedBy does not reserve room for it.
            header.extendedMessage?.let {
                Text(
                    text = stringResource(id = it),
                    textAlign = TextAlign.Center,
                    style = AppTheme3.typography.body_s_bold.copy(color = textColor)
                )
            }
            header.spaceBookedMessage?.let {
                // The formatted message is shown only when both a string resource id and a
                // description exist; a missing description drops the line entirely rather than
                // showing the unformatted template.
                it.stringId?.let { resId ->
                    if (it.description != null) {
                        Text(
                            text = stringResource(
                                id = resId,
                                it.description
                            ),
                            textAlign = TextAlign.Center,
                            style = AppTheme3.typography.body_s_bold.copy(color = textColor)
                        )
                    }
                }
            }
            // Printing instructions appear only for passes whose header marks printing as
            // required.
            if (header.isPrintRequired) {
                Text(
                    text = stringResource(id = R.string.msg_openAndPrintInBrowser),
                    textAlign = TextAlign.Center,
                    style = AppTheme3.typography.label_xs.copy(color = textColor)
                )
            }
        }
    }
}

/**
 * Preview wraps the section in AppTheme3 because the composables read theme typography, sizes and
 * padding.
 */
@Preview
@Composable
private fun NameSectionPreview() {
    AppTheme3 {
        PassSection {
            NameOnPassSection(
                onClick = {

                },
                name = "Name of person"
            )
        }
    }
}
