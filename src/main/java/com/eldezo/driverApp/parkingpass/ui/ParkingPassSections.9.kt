package com.eldezo.driverApp.parkingpass.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.compose.components.CustomThrottleButton
import com.eldezo.driverApp.baseapp.compose.components.EnableBannerModel
import com.eldezo.driverApp.baseapp.compose.components.EnablePermissionsBanner
import com.eldezo.driverApp.baseapp.compose.components.QRScanCodeViewer
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.parkingpass.R
import com.eldezo.driverApp.parkingpass.model.ParkingPassInfo

/**
 * This is the main Composable function to display a user's Parking Pass details.
 *
 * @param parkingPassInfo The view state of the Parking Pass. Look at [ParkingPassInfo]
 * @param onOpenGateClick a Function to define your Open Gate Click Action
 * @param onShowScanCodeClick a Function Callback for Show Scan Code
 * @param onEditVehicleClick a Function to trigger the Edit Vehicle Click
 * @param onQrClick a Function to trigger a QR Click
 * @param onBluetoothEnable a Function Callback for Enable Bluetooth button click
 * @param onLocationEnable a Function Callback for Enable Location button click
 * @param backgroundColor The color for controlling Background of the Parking Pass screen
 */
@Composable
fun ParkingPassInfoSection(
    parkingPassInfo: ParkingPassInfo,
    onOpenGateClick: () -> Unit = remember { {} },
    onShowScanCodeClick: () -> Unit = remember { {} },
    onEditVehicleClick: () -> Unit = remember { {} },
    onQrClick: () -> Unit = remember { {} },
    onBluetoothEnable: () -> Unit = remember { {} },
    onLocationEnable: () -> Unit = remember { {} },
    backgroundColor: Color = Color(0xFFEEF2F4),
) {
    val colors = AppTheme3.colors
    val typography = AppTheme3.typography

    val pTitle = stringResource(id = R.string.title_parking_pass)
    // Keyed only on the pass number, so the description is not rebuilt when the locale changes and
    // pTitle differs. Spacing the characters makes a screen reader read the number digit by digit,
    // so "AB12" is read as "A B 1 2". When the number is null, let still runs on the null, so the
    // text ends in the literal word "null".
    val contentDescriptionText = remember(parkingPassInfo.parkingPassNumber) {
        parkingPassInfo.parkingPassNumber?.toCharArray()?.joinToString(" ")
            .let { spacedPrNumber -> "$pTitle $spacedPrNumber" }
    }

    Column(
        modifier =
            Modifier
                .background(color = backgroundColor)
                .testTag(stringResource(R.string.parking_pass_info_section_tag)),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The permission banners sit outside the white card, so they stay on the outer background
        // above the pass content. Bluetooth comes before location.
        if (parkingPassInfo.bleGateInfo.showBluetoothBanner) {
            EnablePermissionsBanner(
                enableBannerModel = EnableBannerModel(
                    icon = R.drawable.ic_bluetooth,
                    title = R.string.title_turnOnBluetooth,
                    description = R.string.msg_requiredToOpenGate,
                    buttonClickListener = onBluetoothEnable
                )
            )
        }

        if (parkingPassInfo.bleGateInfo.showLocationBanner) {
            EnablePermissionsBanner(
                enableBannerModel = EnableBannerModel(
                    icon = R.drawable.ic_location,
                    title = R.string.title_turnOnLocation,
                    description = R.string.msg_requiredToDetectGate,
                    buttonClickListener = onLocationEnable
                )
            )
        }

        Box(
            modifier = Modifier
                .background(color = colors.background)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The 40dp side padding here also narrows the confirmation text, which adds its own
            // 40dp on each side.
            Column(
                modifier = Modifier
                    .padding(top = 24.dp, bottom = 16.dp)
                    .padding(horizontal = 40.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    modifier = Modifier.semantics {
                        contentDescription = contentDescriptionText
                    },
                    text = "${stringResource(id = R.string.title_parking_pass)} #${parkingPassInfo.parkingPassNumber}",
                    textAlign = TextAlign.Center,
                    style = typography.title_m.copy(color = colors.textPrimary)
                )

                /**
                 * Bluetooth Options to Open Gate
                 */
                if (parkingPassInfo.bleGateInfo.showOpenGateButton) {
                    // The button is shown when showOpenGateButton is true, but it only accepts
                    // clicks when isGateEnabled is also true. onEnabledValueChanged is given a
                    // no-op, so this screen ignores changes to the enabled state.
                    CustomThrottleButton(
                        modifier = Modifier.fillMaxWidth(),
                        textId = R.string.action_openGate,
                        onClick = onOpenGateClick,
                        isEnabled = parkingPassInfo.bleGateInfo.isGateEnabled,
                        onEnabledValueChanged = { }
                    )
                }

                /**
                 * QR Code if its available
                 */
                parkingPassInfo.tokenString?.let { tokenString ->
                    if (tokenString.isNotEmpty()) {
                        // This reuses the spaced pass-number description, so the QR image and the
                        // title are both announced with the pass number, and the QR one is told
                        // apart by its prefix.
                        val contentDescription = "QR $contentDescriptionText"
                        QRScanCodeViewer(
                            text = tokenString,
                            modifier = Modifier
                                .testTag(stringResource(R.string.test_tag_qr))
                                .clickable { onQrClick() },
                            contentDescription = contentDescription,
                            width = 180.dp,
                            height = 180.dp
                        )
                    }
                }

                Image(
                    painter = painterResource(id = R.drawable.ic_pass_logo),
                    contentDescription = null,
                    modifier = Modifier.size(width = 150.dp, height = 35.dp),
                    contentScale = ContentScale.Fit
                )

                parkingPassInfo.confirmationMessage?.let { confirmationMessageModel ->
                    confirmationMessageModel.titleId?.let { titleId ->
                        Text(
                            modifier = Modifier
                                .padding(horizontal = 40.dp)
                                .wrapContentHeight(),
                            text = if (confirmationMessageModel.descriptionString.isNotEmpty()) {
                                stringResource(
                                    id = titleId,
                                    confirmationMessageModel.descriptionString
                                )
                            } else stringResource(id = titleId),
                            textAlign = TextAlign.Center,
                            style = typography.body_l
                        )
                    }
                }

                // The plate section is always composed. Whether it offers editing depends only on
                // showEditVehicle.
                LicensePlateSection(
                    showEditVehicle = parkingPassInfo.showEditVehicle,
                    licensePlate = parkingPassInfo.licensePlate,
                    onEditClick = onEditVehicleClick
                )

                if (parkingPassInfo.showAddVehicle) {
                    // The enabled state comes from isVehicleLoading as it stands, so this button
                    // is clickable only while that flag is true.
                    CustomThrottleButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag(stringResource(R.string.add_vehicle_button_tag)),
                        textId = R.string.action_add_vehicle,
                        onClick = onEditVehicleClick,
                        isEnabled = parkingPassInfo.isVehicleLoading,
                        onEnabledValueChanged = { }
                    )
                }

                if (parkingPassInfo.showAttendantNote) {
                    Text(
                        text = stringResource(id = R.string.msg_noteForAttendant),
                        textAlign = TextAlign.Center,
                        style = typography.body_s_bold.copy(color = colors.error)
                    )
                }

                parkingPassInfo.spaceIdentifier?.let {
                    Text(
                        text = "${stringResource(id = R.string.space_number_msg)} $it",
                        textAlign = TextAlign.Center,
                        style = typography.title_m.copy(color = colors.textPrimary)
                    )
                }
                parkingPassInfo.pricingCode?.let {
                    Text(
                        text = "${stringResource(id = R.string.pricing_code_msg)} $it",
                        textAlign = TextAlign.Center,
                        style = typography.title_m.copy(color = colors.textPrimary)
                    )
                }
                // The label and the value end up separated by two spaces, because the label
                // already ends with a space and the template adds one more.
                if (parkingPassInfo.passValue.isNotEmpty()) {
                    val passValue = "Pass Values: "
                    Text(
                        text = "$passValue " + parkingPassInfo.passValue,
                        textAlign = TextAlign.Center,
                        style = typography.title_m.copy(color = colors.textPrimary)
                    )
                }
                if (parkingPassInfo.showScanCodeButton) {
                    val scanCodeText = stringResource(R.string.action_showScanCode)
                    // This is a clickable Text and not a button, so it gets no throttling, unlike
                    // the CustomThrottleButton actions above.
                    Text(
                        modifier = Modifier.clickable { onShowScanCodeClick() },
                        text = scanCodeText,
                        textAlign = TextAlign.Center,
                        style = typography.title_m.copy(color = colors.error)
                    )
                }
                if (parkingPassInfo.isPrintRequired) {
                    Text(
                        text = stringResource(id = R.string.msg_thisPassMustBePrinted),
                        textAlign = TextAlign.Center,
                        style = typography.title_m.copy(color = colors.error)
                    )
                    // The browser link is shown only when printing is required. The URL is passed
                    // through as it is, even when it is null.
                    OpenAndPrintInBrowserText(parkingPassInfo.openAndPrintInBrowserUrl)
                }
                // The row is shown only when both lotType and parkingType are present. If either
                // is null, the whole "pass type" line is left out rather than shown half filled.
                parkingPassInfo.parkingDescriptors?.lotType?.let { lotType ->
                    parkingPassInfo.parkingDescriptors?.parkingType?.let { parkingType ->
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                modifier = Modifier.padding(end = 4.dp),
                                text = stringResource(id = R.string.title_passType),
                                textAlign = TextAlign.Center,
                                style = typography.title_m.copy(color = colors.textPrimary)
                            )
                            // Both values are string resource ids, so each one is resolved in the
                            // current locale and the two are joined with a comma.
                            Text(
                                text = "${stringResource(id = lotType)}, ${
                                    stringResource(
                                        id = parkingType
                                    )
                                }",
                                textAlign = TextAlign.Center,
                                style = typography.body_l.copy(color = colors.textPrimary)
                            )
                        }
                    }
                }
            }
        }
    }
}
