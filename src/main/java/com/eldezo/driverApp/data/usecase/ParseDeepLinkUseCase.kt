/*
 * Turns a raw URL string into a DeepLink value, or throws InvalidDeepLinkException when no
 * supported shape matches. invoke tests a fixed sequence of web-style link shapes, recognised by
 * host or path segments, and the first match wins. Any other URL is passed through getDeepLinkUrl
 * and then parseAppDeepLink, which records UTM and coupon data before choosing a DeepLink by its
 * normalized authority or last path segment. Three link types are accepted only while a static
 * feature flag is on, and the location link's times come from the injected ZonedDateTime supplier.
 */
package com.eldezo.driverApp.data.usecase

import android.net.Uri

import androidx.annotation.WorkerThread
import androidx.core.util.Supplier

import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.util.AnalyticsManager
import com.eldezo.driverApp.core.util.SessionCoupon
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags
import com.eldezo.driverApp.data.deeplink.DeepLink
import com.eldezo.driverApp.data.deeplink.InvalidDeepLinkException
import com.eldezo.driverApp.data.deeplink.getLongParameterOrNull
import com.eldezo.driverApp.data.deeplink.getStringParameterOrNull
import com.eldezo.driverApp.data.deeplink.requireDouble
import com.eldezo.driverApp.data.deeplink.requireEndTime
import com.eldezo.driverApp.data.deeplink.requireLong
import com.eldezo.driverApp.data.deeplink.requireStartTime
import com.eldezo.driverApp.data.deeplink.requireString
import com.eldezo.driverApp.data.deeplink.requireStringOrEmpty
import com.eldezo.driverApp.data.repository.CampaignRepository

import java.time.ZonedDateTime

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ParseDeepLinkUseCase @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val campaignRepository: CampaignRepository,
    private val staticFeatureFlags: StaticFeatureFlags,
    private val zonedDateTimeSupplier: Supplier<ZonedDateTime>
) {

    /**
     * Carries the URL exactly as received; all parsing happens inside invoke.
     */
    data class Params(val url: String)

    /**
     * Checks run in the order of the when branches, so a URL that matches more than one shape
     * takes the earliest branch, for example tap to pay before instant park.
     */
    @WorkerThread
    @Throws(InvalidDeepLinkException::class)
    operator fun invoke(params: Params): DeepLink {
        /**
         * Nullable because the fallback branch can leave it unset when the unwrapped URL is blank;
         * the return below turns that case into an exception.
         */
        var deepLink: DeepLink?

        val uri = Uri.parse(params.url)

        when {
            uri.host?.contains(TAP_TO_PAY) == true -> {
                // getOrNull means a URL with too few segments falls through to Home instead of
                // failing; for example, segments ["pay", "ABC"] give TapToPayPay("ABC").
                val pathSegment0 = uri.pathSegments.getOrNull(0)
                val pathSegment1 = uri.pathSegments.getOrNull(1)
                deepLink =
                    if (pathSegment0 == "pay" && pathSegment1 != null) {
                        DeepLink.TapToPayPay(pathSegment1)
                    } else if (pathSegment0 == "public" && pathSegment1 != null) {
                        DeepLink.TapToPayPublic(pathSegment1)
                    } else if (pathSegment0 == "" && pathSegment1 != null) {
                        DeepLink.TapToPayPayVenueEvent(pathSegment1)
                    } else {
                        DeepLink.Home
                    }
            }
            // Instant park links reuse the tap to pay destination, taking the beacon from a
            // required query parameter.
            isInstantPark(uri) -> {
                deepLink = DeepLink.TapToPayPay(uri.requireString("beacon"))
            }
            isResetPasswordLink(uri) -> {
                deepLink = DeepLink.AccountReset(uri.requireString("email"), uri.requireString("key"))
            }
            // Every digital ticket parameter is optional, so a matching path with no query still
            // yields a checkout link.
            isDigitalTicket(uri) -> {
                deepLink = DeepLink.DigitalTicketCheckout(
                    uri.getStringParameterOrNull("beacon"),
                    uri.getStringParameterOrNull("external_location_id"),
                    uri.getStringParameterOrNull("external_ticket_id"),
                    uri.getStringParameterOrNull("external_ticket_type")
                )
            }
            isAuto(uri) -> {
                // isAuto only checks that both segments appear somewhere in the path, so this
                // exact comparison rejects paths that hold them in another order or with extra
                // segments.
                if (uri.encodedPath != "/auto/actionsearch") throw InvalidDeepLinkException(uri)
                // Absent parameters become empty strings; for the coordinates the literal "9999"
                // is passed as text instead.
                val name = if (uri.containsParameter("name")) uri.getStringParameterOrNull("name")!! else ""
                val address = if (uri.containsParameter("address"))
                    uri.getStringParameterOrNull("address")!! else ""
                val description = if (uri.containsParameter("disambiguatingDescription"))
                    uri.getStringParameterOrNull("disambiguatingDescription")!! else ""
                val lat = if (uri.containsParameter("latitude"))
                    uri.getStringParameterOrNull("latitude")!! else "9999"
                val lon = if (uri.containsParameter("longitude"))
                    uri.getStringParameterOrNull("longitude")!! else "9999"
                deepLink = DeepLink.ActionParking(
                    name = name,
                    address = address,
                    description = description,
                    latitude = lat,
                    longitude = lon
                )
            }
            else -> {
                deepLink = null
                // Looks for an embedded link in a query parameter and falls back to the whole URL
                // when there is none.
                getDeepLinkUrl(params.url)
                    .takeIf { it.isNotBlank() }
                    ?.let {
                        // Any failure while parsing, including an InvalidDeepLinkException thrown
                        // inside, is printed and rethrown as InvalidDeepLinkException carrying the
                        // unwrapped string rather than the original URL.
                        try {
                            deepLink = parseAppDeepLink(Uri.parse(it))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            throw InvalidDeepLinkException(it)
                        }
                    }
            }
        }

        return deepLink ?: throw InvalidDeepLinkException(params.url)
    }

    /**
     * Parses the URL a second time just to read that one parameter; the result is parsed again by
     * the caller.
     */
    private fun getDeepLinkUrl(url: String): String = Uri.parse(url).getQueryParameter("") ?: url

    private fun parseAppDeepLink(uri: Uri): DeepLink {
        // Runs before the path is validated, so coupon and analytics state are updated even for
        // links that are then rejected.
        handleUtmData(uri)
        // A null path, meaning no authority and no matching web form, is rejected at once.
        val path = normalizeAuthority(uri) ?: throw InvalidDeepLinkException(uri)
        // Parameters read with require helpers must be present, and their absence throws; the
        // others become null. "venue" and "venue_events" map to the same Venue link.
        return when (path) {
            "nearme" -> DeepLink.NearMe(
                sellerId = uri.getLongParameterOrNull("seller_id"),
                locationId = uri.requireLocationId()
            )
            "search" -> DeepLink.Search(
                coordinates = uri.requireCoordinates(),
                startTime = uri.getQueryParameter("start_time"),
                endTime = uri.getQueryParameter("end_time"),
                name = uri.getQueryParameter("name"),
                locationId = uri.requireLocationId()
            )
            "city" -> DeepLink.City(
                coordinates = uri.requireCoordinates(),
                name = uri.requireStringOrEmpty("name"),
                sellerId = uri.getLongParameterOrNull("seller_id"),
                locationId = uri.requireLocationId()
            )
            "venue", "venue_events" -> DeepLink.Venue(
                venueId = uri.requireLong(""),
                byLocationId = uri.getStringParameterOrNull("by_location")
            )
            "location" -> DeepLink.Location(
                locationId = uri.requireString(""),
                startTime = uri.requireStartTime(zonedDateTimeSupplier),
                endTime = uri.requireEndTime(zonedDateTimeSupplier)
            )
            "event" -> DeepLink.Event(
                eventId = uri.requireLong(""),
                locationId = uri.requireLocationId()
            )
            "ticket" -> DeepLink.Booking(
                bookingId = uri.requireLong(""),
                authorizationCode = uri.getStringParameterOrNull("")
            )
            "checkout" -> DeepLink.Checkout(uri.requireString(""))
            "home" -> DeepLink.Home
            "account" -> DeepLink.Account
            "cx" -> DeepLink.Cx(
                token = uri.requireString("")
            )
            "failed" -> DeepLink.FailedTicket(
                ticketId = uri.requireLong("")
            )
            "on_demand" -> DeepLink.OnDemand(
                guid = uri.requireString("")
            )
            "flash_monthly" -> DeepLink.FlashMonthly
            "spg" -> if (staticFeatureFlags.isFrictionFreeEnabled) {
                // spg, open_ticket and osl_location are treated like unknown paths while
                // isFrictionFreeEnabled is off.
                DeepLink.Spg
            } else {
                throw InvalidDeepLinkException(uri)
            }
            "open_ticket" -> if (staticFeatureFlags.isFrictionFreeEnabled) {
                DeepLink.Ticket(ticketId = uri.requireLong(""))
            } else {
                throw InvalidDeepLinkException(uri)
            }
            "osl_location" -> if (staticFeatureFlags.isFrictionFreeEnabled) {
                DeepLink.OslLocation(locationId = uri.requireString(""))
            } else {
                throw InvalidDeepLinkException(uri)
            }
            "myparking" -> DeepLink.MyParking
            "accountreset" -> DeepLink.AccountReset(
                email = uri.requireString("email"),
                resetToken = uri.requireString("resettoken")
            )
            else -> throw InvalidDeepLinkException(uri)
        }
    }

    /**
     * Side-effect step that updates session and analytics state; it returns nothing.
     */
    private fun handleUtmData(uri: Uri) {
        val utmCampaign = uri.getStringParameterOrNull("utm_campaign")
        // Assigned on every call, so a link without a coupon parameter sets the session coupon to
        // null and drops any earlier one.
        SessionCoupon.code = uri.getStringParameterOrNull("coupon")
        analyticsManager.setUtmData(
            utmCampaign,
            uri.getStringParameterOrNull("utm_source"),
            uri.getStringParameterOrNull("utm_medium"),
            uri.getStringParameterOrNull("utm_content")
        )
        if (!utmCampaign.isNullOrBlank()) {
            // Launched on GlobalScope with the IO dispatcher; invoke returns without waiting, and
            // the outcome of loadCoupons never reaches the caller.
            GlobalScope.launch(Dispatchers.IO) {
                campaignRepository.loadCoupons(utmCampaign)
            }
        }
    }

    // Web links under "mobile-app" carry the deep link type as their last path segment.
    private fun normalizeAuthority(uri: Uri): String? {
        // For example, on a lotfinder.example host the segments ["mobile-app", "search"] give
        // "search", while an app-scheme link uses its authority as the path name.
        return if (uri.host?.contains("lotfinder.example") == true && uri.pathSegments.contains("mobile-app")) {
            uri.pathSegments.lastOrNull()
        } else {
            uri.authority
        }
    }

    /**
     * containsAll ignores order and position, so "digital-ticket" and "enter-code" anywhere in the
     * path are enough to match.
     */
    private fun isDigitalTicket(uri: Uri): Boolean =
        uri.pathSegments.containsAll(DIGITAL_TICKET_ENTER_CODE_PATH.split('/')) ||
                uri.pathSegments.containsAll(DIGITAL_TICKET_CHECKOUT_PATH.split('/'))

    /**
     * Needs the "instant-park" segment plus either a "checkout" or an "info" segment somewhere in
     * the path.
     */
    private fun isInstantPark(uri: Uri): Boolean =
        uri.pathSegments.contains(INSTANT_PARK) &&
                (uri.pathSegments.contains(INSTANT_PARK_CHECKOUT_PATH) ||
                        uri.pathSegments.contains(INSTANT_PARK_INFO_PATH))

    private fun isResetPasswordLink(uri: Uri): Boolean = uri.pathSegments.contains(RESET_PASSWORD_PATH)

    /**
     * "/auto/actionsearch" split on '/' gives ["", "auto", "actionsearch"]; filtering out the
     * empty entry leaves the two segments that must both be present.
     */
    private fun isAuto(uri: Uri): Boolean = uri.pathSegments.containsAll("/$AUTO_ACTIONS_SEARCH_PATH".split('/').filter { it != "" })

    /**
     * Tests only that the name is present, so a parameter with an empty value still counts.
     */
    private fun Uri.containsParameter(param: String): Boolean = queryParameterNames.contains(param)

    /**
     * Both lat and lng must parse as doubles, or the require helpers throw and the link is
     * rejected.
     */
    private fun Uri.requireCoordinates(): CoordinatesModel =
        CoordinatesModel(latitude = requireDouble("lat"), longitude = requireDouble("lng"))

    /**
     * The name notwithstanding, this returns null when location_id is absent instead of throwing.
     */
    private fun Uri.requireLocationId(): String? {
        return getQueryParameter("location_id")
    }

    /**
     * Segment and host fragments used by the detection helpers; the slash-separated paths are
     * split into segments before matching.
     */
    companion object {
        private const val TAP_TO_PAY = "taptopay"
        private const val RESET_PASSWORD_PATH = "resetpw"
        private const val INSTANT_PARK = "instant-park"
        private const val INSTANT_PARK_CHECKOUT_PATH = "checkout"
        private const val INSTANT_PARK_INFO_PATH = "info"
        private const val DIGITAL_TICKET_ENTER_CODE_PATH = "digital-ticket/enter-code"
        private const val DIGITAL_TICKET_CHECKOUT_PATH = "digital-ticket/checkout"
        private const val AUTO_ACTIONS_SEARCH_PATH = "auto/actionsearch"
    }
}
