/*
 * Holds a composable lambda that builds a fully populated ReceiptUiModel from literal sample
 * values and renders it through ReceiptScreen with isPreview set. Data flows one way: the main
 * info, parking details, two fee lines and a payment entry are built first, then combined into the
 * single model that is passed to the screen.
 */
package com.eldezo.driverApp.home.receipt.ui

import androidx.compose.runtime.Composable

import com.eldezo.driverApp.R
import com.eldezo.driverApp.home.receipt.uimodel.MainInfo
import com.eldezo.driverApp.home.receipt.uimodel.ParkingDetails
import com.eldezo.driverApp.home.receipt.uimodel.ParkingItemFee
import com.eldezo.driverApp.home.receipt.uimodel.ReceiptPayment
import com.eldezo.driverApp.home.receipt.uimodel.ReceiptUiModel

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsReceiptDisplay {
    internal val lambda903920287: @Composable () -> Unit = @Composable {
        val mainInfo = MainInfo(
            reservationNumber = "100290", venue = "https://parking.example", location = "Awesome Parking Lot", eventName = "123 Awesome Street, Chicago, IL")
        val parkingDetails = ParkingDetails(
            enteredOn = "Oct 24, 2:00 PM", // These would be formatted strings
            exitedOn = "Oct 24, 4:00 PM",
            duration = "2 hours"
        )
        // Two fee rows, so the screen's fee list shows a base rate and a service fee. The labels
        // are passed as plain text in labelResId.
        val itemFees = listOf(
            ParkingItemFee(
                value = "$20.00",
                labelResId = "Base Rate"
            ),
            ParkingItemFee(
                value = "$5.00",
                labelResId = "Service Fee"
            )
        )
        // The only payment field set here is the string resource for the credit card title.
        val payment = ReceiptPayment(
            textRes = R.string.title_creditCard
        )
        val uiModel = ReceiptUiModel(
            mainInfo = mainInfo,
            parkingDetails = parkingDetails,
            parkingItemFees = itemFees,
            paymentSummary = "BYOB323",
            receiptPayment = payment,
            receiptType = "US$24.00",
        )
        ReceiptScreen(receipt = uiModel, isPreview = true)
    }
}
