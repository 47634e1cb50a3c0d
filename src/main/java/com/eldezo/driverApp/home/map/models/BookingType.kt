/*
 * Models the kinds of booking a map location can show as a closed hierarchy; the reservation, STP
 * and on-demand variants carry a click callback taking LocationMerchandisingButtonState.
 */
package com.eldezo.driverApp.home.map.models

/**
 * Being sealed, a when over these five cases can be exhaustive without an else branch.
 */
sealed class BookingType {
  internal data class ReservationBooking(val bookingPrice: String,
                                         val savings: String?,
                                         val onClick: (LocationMerchandisingButtonState) -> Unit) : BookingType()

  internal data class NonBookableBooking(val nonBookablePrice: String) : BookingType()

  internal data class STPBooking(val cost: String?,
                                 val onClick: (LocationMerchandisingButtonState) -> Unit) : BookingType()

  internal data class OnDemandBooking(val cost: String?,
                                      val onDemandOption: OnDemandOptionState,
                                      val onClick: (LocationMerchandisingButtonState) -> Unit) : BookingType()

  /**
   * A stateless singleton with no price or callback.
   */
  internal object Other : BookingType()
}
