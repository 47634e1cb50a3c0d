package com.eldezo.driverApp.checkout.checkout.booking

import com.seltenex.android.sdk.bookings.Booking
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.baseapp.interfaces.AccountLogin
import com.eldezo.driverApp.baseapp.interfaces.AddOnSelection
import com.eldezo.driverApp.baseapp.interfaces.HeaderAndFacilityDetails
import com.eldezo.driverApp.baseapp.interfaces.LegalLinks
import com.eldezo.driverApp.baseapp.interfaces.RatesInfo
import com.eldezo.driverApp.baseapp.interfaces.TimeSelection
import com.eldezo.driverApp.baseapp.interfaces.VehicleSelection
import com.eldezo.driverApp.baseapp.interfaces.VehicleSizeSelection
import com.eldezo.driverApp.checkout.R
import com.eldezo.driverApp.checkout.checkout.CheckoutViewModelContract
import com.eldezo.driverApp.checkout.checkout.common.model.ParkingOption
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutBannerUIModel
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutError
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutSummary
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.MarketOptIn
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.ParkingOptions
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.PaymentSelection
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.SpaceIdentifier
import com.eldezo.driverApp.core.model.PreviewModel
import com.eldezo.driverApp.core.model.PurchaseOptionModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.util.AmenityEnum
import com.eldezo.driverApp.core.util.getFormattedTime
import com.eldezo.driverApp.core.util.hoursBetween
import com.eldezo.driverApp.data.local.manager.AuthenticationManager

import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.ZonedDateTime
import java.util.HashMap
import javax.inject.Inject

@HiltViewModel
class BookingCheckoutViewModel @Inject constructor(
    private val authenticationManager: AuthenticationManager
) : BaseViewModel(), CheckoutViewModelContract, HeaderAndFacilityDetails, TimeSelection,
    RatesInfo, AccountLogin, SpaceIdentifier, VehicleSelection,
    ParkingOptions, VehicleSizeSelection, AddOnSelection, PaymentSelection, CheckoutSummary,
    MarketOptIn, LegalLinks, CheckoutError {

    private val isEvent: Boolean
        get() = quote.rateQualifiers.contains(PurchaseOptionModel.RATE_QUALIFIER_EVENT)

    private val isSTP: Boolean
        get() = quote.rateQualifiers.contains(PurchaseOptionModel.RATE_QUALIFIER_SPOT_TO_POINT)

    private var preview: PreviewModel? = null

    /**
     * This must be assigned before any property or banner method runs. isEvent, isSTP and the
     * analytics builders all read it and throw if it is uninitialised.
     */
    lateinit var quote: QuoteModel

    internal fun getParkingTypeProperties(parkingOption: ParkingOption): HashMap<String, String> {
        // This starts from the shared default properties and overwrites or adds only the add-on
        // keys.
        val props = getDefaultProperties()
        props["AddOnCost"] = parkingOption.price
        props["SoldOut"] = (!parkingOption.isAvailable).toString()
        props["AddOnCategory"] = "ParkingType"
        return props
    }

    internal fun getPurchaseProperties(booking: Booking): HashMap<String, String> {
        val props = hashMapOf<String, String>()
        // This is empty when no parking option is selected, because every value in the map must be
        // a non-null String.
        props["PricingId"] = selectedParkingOption?.optionId ?: ""
        // This is "true" when the coupon code is null or blank. A preview that was never loaded
        // also yields "true".
        props["CouponCreditUsed"] = (preview?.couponCode.isNullOrBlank()).toString()
        props["LocationId"] = quote.location.id

        props["GuestCheckout"] = (!authenticationManager.isLoggedIn()).toString()

        // Whether this is an event booking is decided by the presence of quote.event, not by the
        // rate qualifiers that isEvent reads.
        props["ParkingType"] = if (quote.event == null) "Daily" else "Event"
        // The paid amount is looked up by the location's currency code. A missing entry gives an
        // empty string, while a non-String value throws on the cast.
        props["UserPaidAmt"] =
            booking.pricePaid[quote.location.currencyCode] as String? ?: ""
        props["LocationCoordinates"] =
            quote.location.coordinates.latitude.toString() + "," + quote.location.coordinates.longitude.toString()
        props["BookingId"] = booking.id.toString()
        props["LocationAddress"] = quote.location.address
        props["startTime"] = booking.startTime
        props["endTime"] = booking.endTime

        // Event ID, Venue ID and PaymentType are added only when their source values exist, so
        // consumers must tolerate these keys being absent.
        quote.event?.let {
            props["Event ID"] = it.id.toString()
        }

        quote.venueId?.let { props["Venue ID"] = it.toString() }

        selectedPaymentMethod?.type?.name?.let {
            props["PaymentType"] = it
        }
        return props
    }

    private fun getRateCheckoutBanners(): List<CheckoutBannerUIModel> {
        val selectedRateStartTime =
            selectedRate?.quoteAndPricingModel?.quote?.purchaseOptions?.firstOrNull()?.startTime
        val selectedRateEndTime =
            selectedRate?.quoteAndPricingModel?.quote?.purchaseOptions?.firstOrNull()?.endTime

        val eventStart = selectedRate?.quoteAndPricingModel?.quote?.event?.startDateTime
        val eventEnd = selectedRate?.quoteAndPricingModel?.quote?.event?.endDateTime
        // Event banner
        val hoursBeforeEvent =
            if (isEvent && eventStart != null && selectedRateStartTime != null) selectedRateStartTime.hoursBetween(
                eventStart
            ) else null
        val hoursAfterEvent =
            if (isEvent && eventEnd != null && selectedRateEndTime != null) eventEnd.hoursBetween(
                selectedRateEndTime
            ) else null

        val warningBanner = mutableListOf<CheckoutBannerUIModel>()

        val successBanner = mutableListOf<CheckoutBannerUIModel>()
        val infoBanner = mutableListOf<CheckoutBannerUIModel>()
        // The event banner needs both hour spans. These are non-null only when the quote is an
        // event and both the rate times and the event times are present.
        if (isEvent && hoursBeforeEvent != null && hoursAfterEvent != null) {
            val departAfter =
                selectedRate?.quoteAndPricingModel?.pricing?.departAfter?.getFormattedTime()
            val minParkingHours = selectedRate?.quoteAndPricingModel?.pricing?.minParkingHours

            val eventBanner = buildEventTitle(
                departAfter,
                minParkingHours,
                hoursBeforeEvent,
                hoursAfterEvent
            )

            successBanner.add(CheckoutBannerUIModel.SuccessBanner(title = eventBanner))
        }

        // Tap2Pay banner and EarlyBird banner
        val arriveBy =
            selectedRate?.quoteAndPricingModel?.pricing?.arriveBy?.getFormattedTime()
        // Early-bird takes precedence. A rate that is early-bird never also gets the tap-to-pay
        // warning, even when arriveBy is set.
        if (selectedRate?.isEarlyBird == true && arriveBy != null) {
            val departAfter =
                selectedRate?.quoteAndPricingModel?.pricing?.departAfter?.getFormattedTime()
            val minParkingHours = selectedRate?.quoteAndPricingModel?.pricing?.minParkingHours

            val earlyBirdTitleAndMessage = buildEarlyBirdTitleAndMessage(
                arriveBy,
                departAfter,
                minParkingHours
            )

            infoBanner.add(
                CheckoutBannerUIModel.InformationalBanner(
                    title = earlyBirdTitleAndMessage.first,
                    message = earlyBirdTitleAndMessage.second
                )
            )

        } else if (!ratesUI.isTapToPay && arriveBy != null) {
            val departAfter =
                selectedRate?.quoteAndPricingModel?.pricing?.departAfter?.getFormattedTime()
            val minParkingHours = selectedRate?.quoteAndPricingModel?.pricing?.minParkingHours

            val tapToPayTitleAndMessage = buildTapToPayTitleAndMessage(
                arriveBy,
                departAfter,
                minParkingHours
            )

            warningBanner.add(
                CheckoutBannerUIModel.WarningBanner(
                    title = tapToPayTitleAndMessage.first,
                    message = tapToPayTitleAndMessage.second
                )
            )
        }
        // Time Extended banner
        val shouldShowTimeExtendedBanner = selectedRate?.position == 1 &&
                (!isEvent || !isSTP)
        if (shouldShowTimeExtendedBanner) {
            val selectedRateEndTimeHours = selectedRateStartTime?.let {
                // maxEnd is nullable and falls back to endTime. Both strings must parse as
                // ZonedDateTime, and a malformed value throws from parse.
                val maxEnd = quote.source.maxEnd ?: quote.source.endTime
                it.hoursBetween(ZonedDateTime.parse(maxEnd))
            }
            val quoteEndTimeHours = selectedRateStartTime?.let {
                it.hoursBetween(ZonedDateTime.parse(quote.source.endTime))
            }

            // The time-extended banner shows only when maxEnd lies later than the quote's own end
            // time. If maxEnd is absent, it falls back to endTime, the two hour counts are equal
            // and no banner shows.
            if (selectedRateEndTimeHours != null && quoteEndTimeHours != null && selectedRateEndTimeHours > quoteEndTimeHours) {
                infoBanner.add(
                    CheckoutBannerUIModel.InformationalBanner(
                        title = listOf(
                            Pair(
                                R.string.title_time_extended,
                                emptyList()
                            )
                        ),
                        message = listOf(
                            Pair(
                                R.string.msg_time_extended,
                                emptyList()
                            )
                        )
                    )
                )
            }
        }
        // No re-entry
        val duration = selectedRateStartTime?.let {
            val time = ZonedDateTime.parse(quote.source.endTime)
            it.hoursBetween(time)
        } ?: 0
        // The no-re-entry warning needs known amenities that lack RE_ENTRY. A null purchase option
        // or null amenities compares as null, not false, and shows nothing. With a start at 08:00
        // and a source end at 08:00 the next day, duration is 24 and the banner shows.
        val shouldShowNoReentryBanner =
            selectedRate?.quoteAndPricingModel?.quote?.purchaseOptions?.firstOrNull()?.amenities?.contains(
                AmenityEnum.RE_ENTRY
            ) == false && duration >= 24
        if (shouldShowNoReentryBanner) {
            warningBanner.add(
                CheckoutBannerUIModel.WarningBanner(
                    title = listOf(
                        Pair(
                            R.string.no_reentry_title,
                            emptyList()
                        )
                    ),
                    message = listOf(
                        Pair(
                            R.string.no_reentry_message,
                            emptyList()
                        )
                    )
                )
            )
        }
        // Banners come out grouped by kind, success first, then informational, then warnings.
        // Within each group they keep the order they were added in.
        return successBanner + infoBanner + warningBanner
    }
}
