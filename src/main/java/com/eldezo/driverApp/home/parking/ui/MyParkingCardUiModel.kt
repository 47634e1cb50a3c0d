/*
 * Describes one parking card for display; every property has a default, so callers set only the
 * fields they know.
 */
package com.eldezo.driverApp.home.parking.ui

import com.eldezo.driverApp.baseapp.model.ShareStatus
import com.eldezo.driverApp.baseapp.model.TransferRole

/**
 * Of the flags, only isActive is nullable, so a null value stays distinct from its false default.
 */
data class MyParkingCardUiModel(
  val headerType: HeaderType? = null,
  val isBooking: Boolean = false,
  val shareStatus: ShareStatus = ShareStatus.NotShared,
  val myParkingUiModel: MyParkingUiModel? = null,
  val transferRole: TransferRole? = null,
  val positionInList: Int = 0,
  val isActive: Boolean? = false,
  val isGuest: Boolean = false,
)
