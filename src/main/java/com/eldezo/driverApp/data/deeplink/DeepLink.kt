/*
 * Each screen or action the app can open from a link is a subtype of one sealed class, holding
 * that target's values as constructor properties. Every subtype is Parcelable through @Parcelize,
 * so a parsed link can be passed in an Intent or Bundle.
 */
package com.eldezo.driverApp.data.deeplink

import android.os.Parcelable
import com.eldezo.driverApp.core.model.CoordinatesModel
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed, adding a subtype makes any exhaustive when over DeepLink stop
 * compiling until the new case is handled.
 */
sealed class DeepLink: Parcelable {
    @Parcelize data class Booking(val bookingId: Long, val authorizationCode: String?): DeepLink()
    @Parcelize data class Ticket(val ticketId: Long): DeepLink()
    @Parcelize object Account: DeepLink()
    /**
     * ZonedDateTime is not Parcelable, so Parcelize writes it as a Serializable value.
     */
    @Parcelize data class Location(val locationId: String, val startTime: ZonedDateTime, val endTime: ZonedDateTime): DeepLink()
    @Parcelize data class Venue(val venueId: Long, val byLocationId: String? = null): DeepLink()
    @Parcelize data class Event(val eventId: Long, val locationId: String? = null): DeepLink()
    @Parcelize data class Search(
        val coordinates: CoordinatesModel,
        val startTime: String? = null,
        val endTime: String? = null,
        val locationId: String? = null,
        val name: String? = null): DeepLink()
    /**
     * sellerId has no default, unlike locationId, so every caller must pass it, even if only as
     * null.
     */
    @Parcelize data class City(val coordinates: CoordinatesModel, val name: String, val sellerId: Long?, val locationId: String? = null): DeepLink()
    @Parcelize data class OslLocation(val locationId: String): DeepLink()
    @Parcelize data class Cx(val token: String): DeepLink()
    @Parcelize data class AccountReset(val email: String, val resetToken: String): DeepLink()
    @Parcelize data class ActionParking(
        val name: String,
        val address: String,
        val description: String,
        val latitude: String,
        val longitude: String): DeepLink()
    @Parcelize data class TapToPayPay(val guid: String): DeepLink()
    @Parcelize data class TapToPayPublic(val guid: String): DeepLink()
    @Parcelize data class TapToPayPayVenueEvent(val venueId: String): DeepLink()
    @Parcelize data class FailedTicket(val ticketId: Long): DeepLink()
    @Parcelize data class OnDemand(val guid: String): DeepLink()
    @Parcelize data class Checkout(val quoteId: String): DeepLink()
    /**
     * FlashMonthly is the only data object here, so only its toString prints just its name; the
     * plain objects print the class name with a hash.
     */
    @Parcelize data object FlashMonthly: DeepLink()
    @Parcelize object Spg: DeepLink()
    @Parcelize object Home: DeepLink()
    @Parcelize object MyParking: DeepLink()
    @Parcelize data class NearMe(val sellerId: Long? = null, val locationId: String? = null): DeepLink()
    @Parcelize data class DigitalTicketCheckout(
        val beaconId: String? = null,
        val externalLocationId: String? = null,
        val ticketNumber: String? = null,
        val ticketType: String? = null): DeepLink()
}
