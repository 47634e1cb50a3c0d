/*
 * Provides a sample booking card whose nested pass runs three hours on one day, from 12:00 to
 * 15:00 at offset -06:00; the JvmName annotation fixes the Java-facing class name.
 */
@file:JvmName("MyParkingCardUiModelKt")

package com.eldezo.driverApp.home.parking.ui

/**
 * Declared var, so any code can replace this shared sample; fields left unset keep their defaults,
 * such as shareStatus NotShared and positionInList 0.
 */
var sampleMyParkingCardUiModel = MyParkingCardUiModel(
    isBooking = true,
    myParkingUiModel = MyParkingUiModel(
        parkingPassId = null,
        startDate = "2022-11-28T12:00:00.000-06:00",
        endDate = "2022-11-28T15:00:00.000-06:00",
        isMonthly = false,
        title = "Park 1 - Keys Held",
        displayAddress = "40 N. Desplaines St.",
        reservationId = "343434",
        availabilityId = "url",
        isOnDemand = true,
        isCancellable = true
    ),
)
