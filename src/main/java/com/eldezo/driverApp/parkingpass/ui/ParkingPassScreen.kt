/*
 * Renders the parking pass screen with Jetpack Compose. The view-model entry point collects the
 * display state and shows a full-screen spinner while it is loading. Otherwise it passes the
 * state, and one view-model call per user action, to the stateless overload. That overload picks
 * the header and background colors, then lays out a scrolling column of sections, most of them
 * shown only when their data is present and followed by separators. It also draws a QR code viewer
 * and a coupon scanner above the content when the state asks for them. A String extension turns a
 * color string into a Compose Color.
 */
package com.eldezo.driverApp.parkingpass.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.R as BaseAppR
import com.eldezo.driverApp.baseapp.compose.components.AirportSectionLegacy
import com.eldezo.driverApp.baseapp.compose.components.CodeScanner
import com.eldezo.driverApp.baseapp.compose.components.CustomCenteredTopAppBar
import com.eldezo.driverApp.baseapp.compose.components.CustomTextButton
import com.eldezo.driverApp.baseapp.compose.components.FullscreenCircularProgressIndicator
import com.eldezo.driverApp.baseapp.compose.components.QRScanCodeViewerFullScreen
import com.eldezo.driverApp.baseapp.compose.components.SectionSeparator
import com.eldezo.driverApp.baseapp.compose.components.ToastType
import com.eldezo.driverApp.baseapp.compose.components.CustomToast
import com.eldezo.driverApp.baseapp.compose.components.WhenYouArriveSection
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.parkingpass.ParkingPassViewModelContract
import com.eldezo.driverApp.parkingpass.R
import com.eldezo.driverApp.parkingpass.model.CancellableStatusUI
import com.eldezo.driverApp.parkingpass.model.EntryAndExit
import com.eldezo.driverApp.parkingpass.model.ParkingPassInfo
import com.eldezo.driverApp.parkingpass.model.ParkingPassUiModel

/**
 * Main ParkingPass Screen
 *
 * @param viewModel used to obtain the [ParkingPassUiModel] and send user actions.
 */
@Composable
fun ParkingPassDisplay(viewModel: ParkingPassViewModelContract) {
    // collectAsState subscribes to the view model's state flow, and each new value recomposes this
    // function, so a change to isLoading switches between the spinner and the screen.
    val parkingPassDisplayState = viewModel.parkingPassDisplayState.collectAsState()
    Surface(color = AppTheme3.colors.surface) {
        if (parkingPassDisplayState.value.isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White),
                contentAlignment = Alignment.TopStart,
            ) {
                // While loading, the spinner sits in a white box that fills the surface, so no
                // pass content shows behind it.
                FullscreenCircularProgressIndicator()
            }
        } else {
            // Every callback of the stateless overload is bound here, so none of its no-op
            // defaults is used on the live screen; the dismiss callback is the only one that takes
            // a Boolean.
            ParkingPassDisplay(
                parkingPass = parkingPassDisplayState.value,
                onBackClick = { viewModel.onBackPressed() },
                onNameOnPassInfoClick = { viewModel.onNameOnPassInfoClick() },
                onBluetoothPermissionsClick = { viewModel.openBluetoothPermissions() },
                onLocationPermissionsClick = { viewModel.openLocationPermissions() },
                onAddToCalendarClick = { viewModel.addToCalendar() },
                onExtendedBookingClick = { viewModel.navigateToExtendedBooking() },
                onChangeVehicleClick = viewModel::onChangeVehicleClick,
                onOpenGateClick = viewModel::onOpenGateClick,
                onShowScanCodeClick = viewModel::onShowScanCodeButtonClick,
                onGpsDirectionsClick = viewModel::onGpsDirectionsClick,
                onTransferPassClick = viewModel::onTransferPassClick,
                onRevokeBookingClick = viewModel::onRevokeBookingClick,
                onContactUsClick = viewModel::onContactUsClick,
                onCancelBookingClick = viewModel::onCancelBookingClick,
                onScanCodeClick = viewModel::onScanCodeClick,
                onScanCodeDialogDismiss = viewModel::onScanCodeDialogDismiss,
            )
        }
    }
}

/**
 * ParkingPass Screen with composables using the [ParkingPassUiModel].
 *
 * @param parkingPass that contains the data to display the ParkingPass Screen.
 * @param onBackClick on back press.
 * @param onScanCodeClick on scan code pressed.
 * @param onRevokeBookingClick to revoke transferred booking.
 * @param onCancelBookingClick to cancel parkingPass booking
 * @param onTransferPassClick to transfer booked parkingPass option.
 * @param onChangeVehicleClick to change vehicle.
 * @param onShowScanCodeClick to show the fullscreen scan code dialog.
 * @param onScanCodeDialogDismiss to dismiss the scan code dialog.
 * @param onOpenGateClick to open the gate.
 * @param onGpsDirectionsClick show directions using GPS.
 * @param onContactUsClick on contact us pressed.
 * @param onBluetoothPermissionsClick to enable bluetooth.
 * @param onLocationPermissionsClick to enable location service.
 */
@Composable
fun ParkingPassDisplay(
    parkingPass: ParkingPassUiModel,
    onBackClick: () -> Unit = { },
    onNameOnPassInfoClick: () -> Unit = { },
    onBluetoothPermissionsClick: () -> Unit = { },
    onLocationPermissionsClick: () -> Unit = { },
    onAddToCalendarClick: () -> Unit = { },
    onExtendedBookingClick: () -> Unit = { },
    onChangeVehicleClick: () -> Unit = { },
    onOpenGateClick: () -> Unit = { },
    onShowScanCodeClick: () -> Unit = { },
    onGpsDirectionsClick: () -> Unit = { },
    onTransferPassClick: () -> Unit = { },
    onRevokeBookingClick: () -> Unit = { },
    onContactUsClick: () -> Unit = { },
    onCancelBookingClick: () -> Unit = { },
    onScanCodeClick: () -> Unit = { },
    onScanCodeDialogDismiss: (Boolean) -> Unit = { },
) {

    // The when returns a three-element list in a fixed order (header color, column background,
    // title and arrow color), which the destructuring unpacks by position. Facility colors take
    // priority, then the new-pass theme, then the primary theme. For example, backgroundColor
    // "#FF0000" and fontColor "#FFFFFF" give a red bar and a red column with white title and
    // arrow.
    val (headerColor, topBarColor, topBarArrowFontColor) =
        when {
            // In this branch both the header and the column background use the facility color,
            // while the theme branches put the column on the surface color; both strings go
            // through getColorFromString.
            parkingPass.parkingPassHeader.facilityColors.backgroundColor.isNotEmpty() ->
                listOf(
                    parkingPass.parkingPassHeader.facilityColors.backgroundColor.getColorFromString(),
                    parkingPass.parkingPassHeader.facilityColors.backgroundColor.getColorFromString(),
                    parkingPass.parkingPassHeader.facilityColors.fontColor.getColorFromString(),
                )

            // A null isNewPass counts as false, so the primary theme is used.
            parkingPass.parkingPassHeader.isNewPass ?: false ->
                listOf(
                    AppTheme3.colors.secondary,
                    AppTheme3.colors.surface,
                    AppTheme3.colors.onSecondary,
                )

            else ->
                listOf(
                    AppTheme3.colors.primary,
                    AppTheme3.colors.surface,
                    AppTheme3.colors.onPrimary,
                )
        }

    // The Scaffold's padding is applied to the column, so the content starts below the top bar,
    // which uses the header and font colors chosen above.
    Scaffold(
        topBar = {
            CustomCenteredTopAppBar(
                titleRes = R.string.title_parking_pass,
                icon = Icons.AutoMirrored.Filled.ArrowBack,
                iconContentDescription = stringResource(BaseAppR.string.accessibility_back),
                onNavigationClick = onBackClick,
                containerColor = headerColor,
                contentColor = topBarArrowFontColor,
                showDivider = false,
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .background(topBarColor)
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .testTag("main scroll"),
            verticalArrangement = Arrangement.spacedBy(space = 8.dp, alignment = Alignment.Top),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The header gets the same two colors as the top bar, so the bar and the header read
            // as one colored block.
            ParkingPassHeaderSection(
                header = parkingPass.parkingPassHeader,
                onPrimaryColor = topBarArrowFontColor,
                primaryColor = headerColor,
            )
            // Name on Pass is shown only when a linked name is present
            if (parkingPass.nameOnPassLinkedName != null) {
                NameOnPassSection(
                    linkedName = parkingPass.nameOnPassLinkedName,
                    onNameOnPassInfoClick = onNameOnPassInfoClick,
                )
                SectionSeparator()
            }
            // Entry and exit, pass info and transfer/directions are always shown, each followed by
            // a separator.
            EntryAndExitSection(
                entryAndExit = parkingPass.entryAndExit,
                onCalendarClick = onAddToCalendarClick,
                onExtendClick = onExtendedBookingClick,
            )
            SectionSeparator()
            // Tapping the QR code is sent to onScanCodeClick, while the show-scan-code action is
            // sent to onShowScanCodeClick.
            ParkingPassInfoSection(
                parkingPassInfo = parkingPass.parkingPassInfo,
                onOpenGateClick = onOpenGateClick,
                onShowScanCodeClick = onShowScanCodeClick,
                onEditVehicleClick = onChangeVehicleClick,
                onQrClick = onScanCodeClick,
                onBluetoothEnable = onBluetoothPermissionsClick,
                onLocationEnable = onLocationPermissionsClick,
            )
            SectionSeparator()
            // applyCouponUI may be null here; the section receives it as it is.
            TransferAndDirectionsSection(
                transferAvailable = parkingPass.showTransfer,
                onGetDirectionsClick = onGpsDirectionsClick,
                onTransferClick = onTransferPassClick,
                applyCouponUi = parkingPass.applyCouponUI,
            )
            SectionSeparator()

            // showRevokeBookingButton must be non-null at this point, because !! throws on null.
            // The button slides in vertically and slides out with a fade when the flag changes.
            AnimatedVisibility(
                visible = parkingPass.showRevokeBookingButton!!,
                enter = slideInVertically(),
                exit = slideOutVertically() + fadeOut(),
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth().background(Color.White),
                    contentAlignment = Alignment.Center,
                ) {
                    // The revoke action uses the theme's error color to set it apart from the
                    // other actions.
                    CustomTextButton(
                        modifier = Modifier.fillMaxWidth(),
                        textRes = R.string.revoke_transfer_title,
                        iconRes = R.drawable.icon_revoke,
                        enabledColor = AppTheme3.colors.error,
                        onClick = onRevokeBookingClick,
                    )
                }
            }

            // A null email and an empty email both compare unequal to true, so the recipient block
            // is skipped in either case.
            if (parkingPass.transfereeEmail?.isNotEmpty() == true) {
                // The test tag is the resolved string resource, so it follows the device language.
                // The body formats the email into the transferee_email string.
                ColumnInfoSection(
                    modifier = Modifier
                        .padding(horizontal = 20.dp, vertical = 16.dp)
                        .fillMaxWidth()
                        .testTag(stringResource(R.string.title_transfer_recipient)),
                    title = stringResource(R.string.title_transfer_recipient),
                    body = stringResource(R.string.transferee_email, parkingPass.transfereeEmail),
                )
            }

            // The arrival steps and their separator are shown only for a non-null, non-empty list.
            if (!parkingPass.steps.isNullOrEmpty()) {
                WhenYouArriveSection(
                    titleRes = R.string.title_whenYouArrive,
                    steps = parkingPass.steps,
                )
                SectionSeparator()
            }
            if (!parkingPass.knowBeforeYouGoMsg.isNullOrEmpty()) {
                // The message passed as the body is non-null here because of the check above; the
                // trailing 8.dp is passed by position.
                ColumnInfoSection(
                    modifier = Modifier
                        .padding(horizontal = 20.dp, vertical = 16.dp)
                        .fillMaxWidth(),
                    title = stringResource(R.string.title_knowBeforeYouGo),
                    body = parkingPass.knowBeforeYouGoMsg,
                    8.dp,
                )
                SectionSeparator()
            }

            // Only photos is checked for null; howToFindIt itself is used as non-null.
            if (parkingPass.howToFindIt.photos != null) {
                HowToFindItSection(
                    howToFindItItem = parkingPass.howToFindIt,
                )
                SectionSeparator()
            }
            // The legacy airport block gets the same white background and 20/16 dp padding as the
            // other info blocks.
            if (parkingPass.airportUILegacy != null) {
                Box(
                    modifier = Modifier
                        .background(Color.White)
                        .padding(horizontal = 20.dp, vertical = 16.dp)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    AirportSectionLegacy(
                        airportUILegacy = parkingPass.airportUILegacy,
                    )
                }
                SectionSeparator()
            }
            // Amenities appear only for a non-null, non-empty list.
            if (!parkingPass.amenities.isNullOrEmpty()) {
                AmenitiesSection(parkingPass.amenities)
                SectionSeparator()
            }
            // The More section is always shown. Whether cancel booking is shown and whether it is
            // enabled come from two separate flags, so a visible but disabled cancel option is
            // possible, as in the preview.
            MoreSection(
                isCancelEnabled = parkingPass.cancellationIsEnabled,
                showCancelBooking = parkingPass.showCancelBookingButton,
                onContactClick = onContactUsClick,
                onCancelBookingClick = onCancelBookingClick,
            )
            SectionSeparator()

            // The cancellable-status block appears only for a non-empty message, and unlike the
            // other optional sections it has no separator after it.
            if (parkingPass.cancellableStatusUI.message?.isNotEmpty() == true) {
                CancellableStatusSection(
                    cancellableStatusUI = parkingPass.cancellableStatusUI,
                )
            }

            // The success toast is the last child of the scrolling column. Its close action calls
            // dismissApplyCouponSnackbar(false) on the coupon state itself rather than a callback
            // parameter.
            if (parkingPass.applyCouponUI?.showApplyCouponSuccess == true) {
                CustomToast(
                    title = stringResource(R.string.action_validation_applied),
                    message = stringResource(R.string.msg_validation_refunded),
                    type = ToastType.SuccessToast,
                    onClose = {
                        parkingPass.applyCouponUI.dismissApplyCouponSnackbar(false)
                    },
                )
            }
        }
    }

    // The scan code viewer is emitted after the Scaffold, as its sibling, so it is drawn above the
    // screen content rather than inside the scrolling column.
    if (parkingPass.showScanCodeDialog) {
        val scanCodeContentDescription = stringResource(R.string.title_parking_pass)
        val parkingPassNumber: String? =
            parkingPass.parkingPassInfo.parkingPassNumber
        // The description is remembered per pass number. For number "12345" it becomes the pass
        // title followed by "1 2 3 4 5", so a screen reader announces each digit separately.
        val contentDescription =
            remember(parkingPassNumber) {
                "$scanCodeContentDescription " +
                    parkingPassNumber?.toCharArray()?.joinToString(" ")
            }
        // When the dialog flag is set but the token is null or empty, nothing is shown.
        if (!parkingPass.parkingPassInfo.tokenString.isNullOrEmpty()) {
            QRScanCodeViewerFullScreen(
                content = parkingPass.parkingPassInfo.tokenString,
                contentDescription = "QR $contentDescription",
                onDismiss = onScanCodeDialogDismiss,
            )
        }
    }

    // The scanner overlay is visible only when couponScanner exists and its showScanner flag is
    // true, and it fills the whole screen.
    AnimatedVisibility(
        visible = parkingPass.applyCouponUI?.couponScanner != null &&
            parkingPass.applyCouponUI.couponScanner.showScanner,
        modifier = Modifier.fillMaxSize(),
    ) {
        // AnimatedVisibility keeps composing its content during the exit animation, so
        // couponScanner is checked again here in case it has already become null.
        parkingPass.applyCouponUI?.couponScanner?.let { couponScanner ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppTheme3.colors.onPrimary),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Scan results, loading, back navigation and error display are all handled by the
                // couponScanner state; this screen adds no handling of its own.
                CodeScanner(
                    onCodeScanned = couponScanner.onCodeScanned,
                    showProgress = couponScanner.isLoading,
                    onBackClick = couponScanner.onBackButton,
                    error = couponScanner.scannerError,
                )
            }
        }
    }
}

/**
 * The preview uses a null token and showScanCodeDialog false, so no QR viewer appears, and cancel
 * booking is shown but disabled.
 */
@Composable
@Preview
private fun ParkingScreenPreview() {
    AppTheme3(false, false) {
        ParkingPassDisplay(
            ParkingPassUiModel(
                parkingPassInfo = ParkingPassInfo(
                    parkingPassNumber = "12345",
                    tokenString = null,
                ),
                entryAndExit = EntryAndExit(),
                transfereeEmail = "driver@mail.example",
                showCancelBookingButton = true,
                cancellationIsEnabled = false,
                cancellableStatusUI = CancellableStatusUI(
                    message = "Purchase is still cancellable before 05/17, 10:30 AM.",
                    isCancellableStatus = false,
                ),
                showScanCodeDialog = false,
            ),
        )
    }
}

/**
 * android.graphics.Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
 * IllegalArgumentException for strings it cannot parse. For example, "#FF0000" gives opaque red.
 */
fun String.getColorFromString(): Color = Color(android.graphics.Color.parseColor(this))
