/*
 * Sample state with event and location text filled; photo and all other fields keep defaults.
 */
package com.eldezo.driverApp.home.transferpass.ui

val transferPassUIPreview = TransferPassUIState(
    eventName = "Test Event",
    locationUI = LocationUIModel(
        name = "Test Location",
        address = "Test Address",
        startTime = "9:00pm",
        endTime = "11:00pm"
    )
)
