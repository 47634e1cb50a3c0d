/*
 * Screen state starts empty, signed out and not loading; the bottom sheet's selected card and its
 * visibility are kept as separate fields.
 */
package com.eldezo.driverApp.home.parking.ui

data class MyParkingState(
    val parkingPasses: List<MyParkingCardUiModel> = listOf(),
    val loginStatus: LoginStatus = LoginStatus.SIGNED_OUT,
    val isLoading: Boolean = false,
    val bottomSheetSelected: MyParkingCardUiModel? = null,
    val isBottomSheetVisible: Boolean = false
)
