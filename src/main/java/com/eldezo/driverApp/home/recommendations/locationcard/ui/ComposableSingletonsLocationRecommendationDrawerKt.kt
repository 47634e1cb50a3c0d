/*
 * Keeps composable lambdas as object fields that can be set only inside this object, so each one
 * is built once and then reused. They render sample location content: recommendation info, an
 * empty slot, a list of three cards, and a card that reuses the on-site button field.
 */
package com.eldezo.driverApp.home.recommendations.locationcard.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$LocationRecommendationDrawerKt` {
  internal var `lambda$976299011`: @Composable LazyItemScope.() -> Unit = {
    RecommendationInfo()
  }
    private set

  internal var `lambda$1127202685`: @Composable () -> Unit = {}
    private set

  internal var `lambda$-102418873`: @Composable () -> Unit = {
    LocationCardList(
      listOf(
        sampleLocationModel.copy(isSelected = false) to "5",
        sampleLocationModel.copy(parkingType = ParkingType.GarageParking.type) to "",
        sampleLocationModel to "6"
      ),
      ParkingProbability.NotVeryBusy,
      { _, _, _ -> },
      true
    )
  }
    private set

  internal var `lambda$754240526`: @Composable () -> Unit = {
    OnSiteButton(sampleLocationModel, "4")
  }
    private set

  /**
   * Passes the on-site button field as the card's third argument, so the card and that field share
   * one lambda instance.
   */
  internal var `lambda$7790746`: @Composable () -> Unit = {
    LocationCard(
      sampleLocationModel.copy(parkingType = "Garage Parking"),
      "4",
      `lambda$754240526`,
      true
    )
  }
    private set
}
