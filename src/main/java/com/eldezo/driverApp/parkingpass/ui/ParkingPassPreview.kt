/*
 * Builds a fixed ParkingPassUiModel filled with sample values. It sets a header with a
 * booked-minutes message, entry and exit time items with a notice, pass information with a
 * confirmation message, a cancellable status, a default HowToFindIt and the shared legacy airport
 * preview.
 */
package com.eldezo.driverApp.parkingpass.ui

import com.eldezo.driverApp.baseapp.compose.models.airportUILegacyPreview
import com.eldezo.driverApp.parkingpass.R
import com.eldezo.driverApp.parkingpass.model.ConfirmationMessage
import com.eldezo.driverApp.parkingpass.model.EntryAndExit
import com.eldezo.driverApp.parkingpass.model.CancellableStatusUI
import com.eldezo.driverApp.parkingpass.model.HowToFindIt
import com.eldezo.driverApp.parkingpass.model.ParkingPassHeader
import com.eldezo.driverApp.parkingpass.model.ParkingPassInfo
import com.eldezo.driverApp.parkingpass.model.ParkingPassUiModel
import com.eldezo.driverApp.parkingpass.model.SpaceBookedMessage
import com.eldezo.driverApp.parkingpass.model.TimeItem
import com.eldezo.driverApp.parkingpass.model.TimeObject

val parkingPassUiModelPreview = ParkingPassUiModel(
    header = ParkingPassHeader(
        hasHowToFindIt = true,
        isOnRoute = true,
        locationName = "Cool Parking",
        locationAddress = "Cool st 123 ave",
        facilityName = "The cool company",
        bookedXAgo = SpaceBookedMessage(
            preFixId = R.string.space_booked_prefix_minutes,
            formattedMinutes = "20",
        ),
    ),
    actionButtons = EntryAndExit(
        messages = buildList {
            // The entry item uses the today prefix and the between message with both a start and
            // an end time, for example 3:00 PM to 4:00 PM.
            add(
                TimeItem(
                    labelResId = R.string.entry_time_arrive_by_title,
                    content = TimeObject(
                        preFix = Pair(R.string.formatted_time_prefix_today, null),
                        stringId = R.string.formatted_time_msg_between,
                        startTime = "3:00 PM",
                        endTime = "4:00 PM"
                    )
                )
            )
            // The exit item uses the tomorrow prefix and the at message with only startTime set,
            // so endTime keeps its null default. Each prefix Pair gives a resource ID and leaves
            // the text half null.
            add(
                TimeItem(
                    labelResId = R.string.exit_time_depart_after_title,
                    content = TimeObject(
                        preFix = Pair(R.string.formatted_time_prefix_tomorrow, null),
                        stringId = R.string.formatted_time_msg_at,
                        startTime = "9:00 PM"
                    )
                )
            )
        },
        notice = "5 hour minimum stay required",
        showActions = true
    ),
    passInfo = ParkingPassInfo(
        passNumber = "535465436",
        confirmationMessage = ConfirmationMessage(
            messageResId = R.string.msg_license_plate_can_only_be_changed_within_10_minutes,
        )
    ),
    howToFindIt = HowToFindIt(),
    cancellableStatusInfo = CancellableStatusUI (
        isCancellable = true,
        area = "Cancel booking: cancel any time"
    ),
    airportUI = airportUILegacyPreview,
    needToAddVisibleNotes = true
)
