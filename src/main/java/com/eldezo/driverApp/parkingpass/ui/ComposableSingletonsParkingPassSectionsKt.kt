/*
 * Holds a fixed set of composable lambdas, each created once when the object is first accessed and
 * then reused, that render the parking-pass screen sections with hard-coded sample models. Every
 * lambda builds new model instances each time it is composed, so no state is shared between them
 * or kept across recompositions. Several lambdas come in pairs or groups that differ in only one
 * or two flags, so the same section can be compared across header colors, button visibility,
 * coupon visibility and confirmation states. Arguments the lambdas omit fall back to the defaults
 * declared by the called section functions.
 */
package com.eldezo.driverApp.parkingpass.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.parkingpass.R
import com.eldezo.driverApp.parkingpass.model.ApplyCouponUI
import com.eldezo.driverApp.parkingpass.model.BLEGateInfo
import com.eldezo.driverApp.parkingpass.model.CancellableStatusUI
import com.eldezo.driverApp.parkingpass.model.ConfirmationMessage
import com.eldezo.driverApp.parkingpass.model.EntryAndExit
import com.eldezo.driverApp.parkingpass.model.FacilityColors
import com.eldezo.driverApp.parkingpass.model.ParkingDescriptors
import com.eldezo.driverApp.parkingpass.model.ParkingPassHeader
import com.eldezo.driverApp.parkingpass.model.ParkingPassInfo
import com.eldezo.driverApp.parkingpass.model.SpaceBookedMessage
import com.eldezo.driverApp.parkingpass.model.TimeItem
import com.eldezo.driverApp.parkingpass.model.TimeObject

internal object ComposableSingletonsParkingPassSectionsKt {
    /**
     * Draws the info icon from a drawable resource, tinted pure blue rather than a theme color,
     * with a localized content description that accessibility services read aloud.
     */
    internal val `lambda$403196447`: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_info),
            stringResource(R.string.more_info_description),
            tint = Color.Blue
        )
    }

    /**
     * Baseline header: the more icon is hidden, no facility colors are given, and both lightColor
     * and darkColor are left to ParkingPassHeaderSection's defaults.
     */
    internal val `lambda$621592894`: @Composable () -> Unit = {
        Column(modifier = Modifier.background(AppTheme3.colors.background)) {
            // The Column exists only to paint the theme background behind the header, so the
            // header's own colors are seen against the app background.
            ParkingPassHeaderSection(
                header = ParkingPassHeader(
                    shouldDisplayMoreIcon = false,
                    arrivalTimeDeltaMinutes = SpaceBookedMessage(R.string.space_booked_prefix_minutes, "20"),
                    address = "Cool st 123 ave",
                    companyName = "The cool company",
                    locationName = "Cool Parking",
                    validation = true
                )
            )
        }
    }

    /**
     * Same header as the baseline but with facility colors set. The two color arguments pass the
     * same strings, "Red" and "White", through getColorFromString, so the model and the explicit
     * colors agree.
     */
    internal val `lambda$-1176920392`: @Composable () -> Unit = {
        Column(modifier = Modifier.background(AppTheme3.colors.background)) {
            ParkingPassHeaderSection(
                header = ParkingPassHeader(
                    shouldDisplayMoreIcon = false,
                    arrivalTimeDeltaMinutes = SpaceBookedMessage(R.string.space_booked_prefix_minutes, "20"),
                    address = "Cool st 123 ave",
                    companyName = "The cool company",
                    locationName = "Cool Parking",
                    validation = true,
                    facilityColors = FacilityColors(
                        spotLetter = "Red",
                        textColor = "White"
                    )
                ),
                lightColor = getColorFromString("Red"),
                darkColor = getColorFromString("White")
            )
        }
    }

    /**
     * Shows the more icon with theme colors: secondary as the light color and onSecondary as the
     * dark color, instead of colors parsed from strings.
     */
    internal val `lambda$-1152073127`: @Composable () -> Unit = {
        Column(modifier = Modifier.background(AppTheme3.colors.background)) {
            ParkingPassHeaderSection(
                header = ParkingPassHeader(
                    shouldDisplayMoreIcon = true,
                    arrivalTimeDeltaMinutes = SpaceBookedMessage(R.string.space_booked_prefix_minutes, "20"),
                    address = "Cool st 123 ave",
                    companyName = "The cool company",
                    locationName = "Cool Parking",
                    validation = true
                ),
                lightColor = AppTheme3.colors.secondary,
                darkColor = AppTheme3.colors.onSecondary
            )
        }
    }

    /**
     * Unlike the other header variants there is no background Column, and only lightColor is
     * passed, so darkColor takes the section's default while the more icon is shown.
     */
    internal val `lambda$1220510077`: @Composable () -> Unit = {
        ParkingPassHeaderSection(
            header = ParkingPassHeader(
                shouldDisplayMoreIcon = true,
                arrivalTimeDeltaMinutes = SpaceBookedMessage(R.string.space_booked_prefix_minutes, "20"),
                address = "Cool st 123 ave",
                companyName = "The cool company",
                locationName = "Cool Parking",
                validation = true,
                facilityColors = FacilityColors(
                    spotLetter = "Red",
                    textColor = "White"
                )
            ),
            lightColor = getColorFromString("Red")
        )
    }

    /**
     * Single-argument use of the name section; every other parameter it may have keeps its
     * default.
     */
    internal val `lambda$-1986328168`: @Composable () -> Unit = {
        NameOnPassSection(
            linkedName = "Sam Taylor"
        )
    }

    internal val `lambda$2057122415`: @Composable () -> Unit = {
        Column {
            // Arrive-by entry window against depart-after exit: the exit TimeObject sets only endTime,
            // with formatted_time_msg_at in place of the between message.
            EntryAndExitSection(
                entryAndExit = EntryAndExit(
                    listOf(
                        TimeItem(
                            descriptor = R.string.entry_time_arrive_by_title,
                            timeObject = TimeObject(
                                preFix = Pair(R.string.formatted_time_prefix_today, null),
                                stringId = R.string.formatted_time_msg_between,
                                startTime = "3:00 PM",
                                endTime = "4:00 PM"
                            )
                        ),
                        TimeItem(
                            descriptor = R.string.exit_time_depart_after_title,
                            timeObject = TimeObject(
                                preFix = Pair(R.string.formatted_time_prefix_tomorrow, null),
                                stringId = R.string.formatted_time_msg_at,
                                endTime = "9:00 PM"
                            )
                        )
                    ),
                    minimumStay = "5 hour minimum stay required",
                    isRequestPending = false
                )
            )

            // A Spacer with no size of its own and 16.dp padding on every side measures 32.dp high
            // and 32.dp wide inside the Column, which separates the pending example from the
            // confirmed ones.
            Spacer(modifier = Modifier.padding(16.dp))

            // Confirmed state: both entry and exit use the plain titles and identical
            // today-between windows, minimumStay is an empty string, and isRequestPending keeps
            // its default.
            EntryAndExitSection(
                entryAndExit = EntryAndExit(
                    listOf(
                        TimeItem(
                            descriptor = R.string.entry_time_title,
                            timeObject = TimeObject(
                                preFix = Pair(R.string.formatted_time_prefix_today, null),
                                stringId = R.string.formatted_time_msg_between,
                                startTime = "3:00 PM",
                                endTime = "4:00 PM"
                            )
                        ),
                        TimeItem(
                            descriptor = R.string.exit_time_title,
                            timeObject = TimeObject(
                                preFix = Pair(R.string.formatted_time_prefix_today, null),
                                stringId = R.string.formatted_time_msg_between,
                                startTime = "3:00 PM",
                                endTime = "4:00 PM"
                            )
                        )
                    ),
                    minimumStay = "",
                    isConfirmed = true
                )
            )

            // Same models as the section above but with isRequestPending also true, so the two
            // differ only in that flag. No Spacer is placed between them, so they are stacked
            // directly.
            EntryAndExitSection(
                entryAndExit = EntryAndExit(
                    listOf(
                        TimeItem(
                            descriptor = R.string.entry_time_title,
                            timeObject = TimeObject(
                                preFix = Pair(R.string.formatted_time_prefix_today, null),
                                stringId = R.string.formatted_time_msg_between,
                                startTime = "3:00 PM",
                                endTime = "4:00 PM"
                            )
                        ),
                        TimeItem(
                            descriptor = R.string.exit_time_title,
                            timeObject = TimeObject(
                                preFix = Pair(R.string.formatted_time_prefix_today, null),
                                stringId = R.string.formatted_time_msg_between,
                                startTime = "3:00 PM",
                                endTime = "4:00 PM"
                            )
                        )
                    ),
                    minimumStay = "",
                    isConfirmed = true,
                    isRequestPending = true
                )
            )
        }
    }

    /**
     * Pass info with a barcode value, a price and a changeable license plate, no spot number, and
     * every BLEGateInfo flag set to true, so the gate status is shown with Bluetooth, permissions
     * and location all reported as available.
     */
    internal val `lambda$-957572956`: @Composable () -> Unit = {
        ParkingPassInfoSection(
            parkingPassInfo = ParkingPassInfo(
                barCodeValue = "535465436",
                confirmationMessage = ConfirmationMessage(
                    confirmationMessage = R.string.msg_license_plate_can_only_be_changed_within_10_minutes
                ),
                parkingType = "Regular",
                parkingPrice = "$21.47",
                isValidated = true,
                parkingDescriptors = ParkingDescriptors(
                    coveredTitle = R.string.uncovered_title,
                    parkingTitle = R.string.self_park_title
                ),
                isLicensePlateChangeable = true,
                licensePlateNumber = "ABC123",
                isSpotNumberAvailable = false,
                bleGateInfo = BLEGateInfo(
                    showGateStatus = true,
                    isBluetoothEnabled = true,
                    arePermissionsGranted = true,
                    isLocationEnabled = true
                )
            )
        )
    }

    /**
     * Together with the next lambda, differs only in shouldDisplayParkingPassButton, here false,
     * with every other parameter left to its default.
     */
    internal val `lambda$291639386`: @Composable () -> Unit = {
        TransferAndDirectionsSection(
            shouldDisplayParkingPassButton = false
        )
    }

    /**
     * Button-visible counterpart of the lambda above.
     */
    internal val `lambda$884880723`: @Composable () -> Unit = {
        TransferAndDirectionsSection(
            shouldDisplayParkingPassButton = true
        )
    }

    /**
     * Together with the next lambda, differs only in shouldDisplayApplyCoupon, here true. The
     * vertical padding adds 16.dp above and below the section, 32.dp in total height.
     */
    internal val `lambda$823378893`: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(vertical = 16.dp)) {
            TransferAndDirectionsSection(
                shouldDisplayParkingPassButton = false,
                applyCouponUI = ApplyCouponUI(
                    shouldDisplayApplyCoupon = true
                )
            )
        }
    }

    internal val `lambda$-1576782480`: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(vertical = 16.dp)) {
            // Coupon-hidden counterpart, wrapped in the same vertically padded Column so both
            // variants are laid out alike.
            TransferAndDirectionsSection(
                shouldDisplayParkingPassButton = false,
                applyCouponUI = ApplyCouponUI(
                    shouldDisplayApplyCoupon = false
                )
            )
        }
    }

    /**
     * Shows two ColumnInfoSection uses: the first fills the width through its modifier and the
     * second keeps the default modifier. The second has a long multi-sentence subtitle that has to
     * wrap over several lines. The parameter is named subtile.
     */
    internal val `lambda$962895418`: @Composable () -> Unit = {
        Column {
            ColumnInfoSection(
                modifier = Modifier.fillMaxWidth(),
                title = "Pass Transferred",
                subtile = "jordan@mail.example"
            )

            // Same spacing as in the entry and exit example: 16.dp padding on each side of an
            // empty Spacer gives 32.dp between the two info sections.
            Spacer(modifier = Modifier.padding(16.dp))

            ColumnInfoSection(
                title = "Know Before You Go",
                subtile = "The entrance to this lot is located on the right (east) side of S State St between E Balbo Ave and E Harrison St. Look for a white and blue sign that reads \u201cPublic Parking\u201d in black.)"
            )
        }
    }

    /**
     * Both arguments are passed by position, so which flag each true sets depends on MoreSection's
     * parameter order; reordering those parameters would silently change this call.
     */
    internal val `lambda$1157280226`: @Composable () -> Unit = {
        MoreSection(true, true)
    }

    /**
     * Cancellable state with a free-text value string supplied directly rather than taken from a
     * string resource.
     */
    internal val `lambda$-1064322988`: @Composable () -> Unit = {
        CancellableStatusSection(
            cancellableStatusUI = CancellableStatusUI(
                isCancellable = true,
                value = "Cancel booking: cancel any time"
            )
        )
    }
}
