/*
 * Fills the shared details screen for a recommendation, which is either Bookable or NotBookable,
 * and each override branches on these two subtypes. Bookable data comes from its location and
 * offers; NotBookable data comes from its name, address, currency and reason codes.
 * buildDetailsPane shows a time and cost row when the first offer has a start, an end and a price;
 * otherwise it shows a payment-method row and an availability line. The helpers it calls log
 * Availability and PaymentMethod events, and the pane itself logs a Cost event, so each build of
 * the pane emits analytics.
 */
package com.ixlarix.android.auto.details

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import androidx.car.app.CarContext
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.ForegroundCarColorSpan
import androidx.car.app.model.Pane
import androidx.car.app.model.Row
import com.ixlarix.android.auto.buildLocationRow
import com.ixlarix.android.baseapp.analytics.trackEvent
import driverapp.parkwhiz.com.core.model.Recommendation2
import driverapp.parkwhiz.com.core.util.AddressFormatter
import driverapp.parkwhiz.com.core.util.AvailabilityStatus2
import driverapp.parkwhiz.com.core.util.durationBetween
import driverapp.parkwhiz.com.core.util.extensions.isValid
import driverapp.parkwhiz.com.core.util.formatTime
import java.util.HashMap

class RecommendationDetailsScreen(
    private val recommendationData: ScreenData.Recommendation,
    carContext: CarContext
) : BaseDetailsScreen(recommendationData, carContext) {

    private val recommendation = recommendationData.recommendation

    private val location = recommendation.coordinates

    override fun getLocation() = location

    /**
     * Uses the hubFrontPage size of the first photo; the result is null for NotBookable or when
     * any link in the chain is missing.
     */
    override fun getImageUrl(): String? = when(recommendation) {
        is Recommendation2.Bookable -> recommendation.location.photos.firstOrNull()?.sizes?.hubFrontPage?.url
        is Recommendation2.NotBookable -> null
    }

    override fun getPrice(): Int? = when(recommendation) {
        is Recommendation2.Bookable -> {
            // With valid pricing the first offer's price is preferred and the first price line is
            // the fallback; otherwise only the price line is used.
            if (recommendation.pricing.isValid()) {
                recommendation.offers.firstOrNull()?.price?.amountText?.toInt()
                    ?: recommendation.pricing.priceLines.firstOrNull()?.price?.amountText?.toInt()
            } else {
                recommendation.pricing.priceLines.firstOrNull()?.price?.amountText?.toInt()
            }
        }
        is Recommendation2.NotBookable -> {
            // NotBookable prices are converted to the address currency, and an empty currency
            // becomes "USD" before the amount is parsed.
            if (recommendation.pricing.isValid()) {
                (recommendation.offers.firstOrNull()?.price?.let {
                    it.convert(
                        recommendation.address.currency.ifEmpty { "USD"}
                    )?.amountText?.toInt()
                } ?: recommendation.pricing.priceLines
                    .first().price
                    .let {
                        it.convert(
                            recommendation.address.currency.ifEmpty { "USD"}
                        ).amountText
                            .toInt()
                    })
            } else {
                recommendation.pricing.priceLines.firstOrNull()?.price?.let {
                    it.convert(
                        recommendation.address.currency.ifEmpty { "USD"}
                    )?.amountText?.toInt()
                }
            }
        }
    }


    override fun Pane.Builder.buildDetailsPane(): Pane {

        addHeaderRows(this,
            recommendation,
            title = when(recommendation) {
                is Recommendation2.Bookable -> recommendation.location.name
                is Recommendation2.NotBookable -> recommendation.name
            },
            subtitle = when (recommendation) {
                is Recommendation2.Bookable -> recommendation.location.city
                is Recommendation2.NotBookable -> recommendation.address.city
            }
            )
        // The location row is built from the recommendation and the destination in
        // recommendationData.
        val locationRow = buildLocationRow(carContext, recommendation, recommendationData.destination)
        if (icon != null) locationRow.setImage(CarIcon.Builder(icon!!).build(), 2)
        addRow(locationRow.build())

        // priceText stays empty when no price exists, and that later suppresses the " · "
        // separator and the price level in the availability line.
        val priceText = if (getPrice() != null) priceLevel else ""

        val costAnalytics = recommendation.offers.firstOrNull()?.price?.amount?.toDouble()?.toString().orEmpty()
        // duration is non-null only when the first offer has both a start and an end time;
        // otherwise the pane falls through to the availability branch.
        val duration = recommendation.offers.firstOrNull()?.startTime?.let {
            if (recommendation.offers.firstOrNull()?.endTime != null) {
                durationBetween(
                    it,
                    recommendation.offers.first().endTime
                ).c()
            } else {
                null
            }
        }
        val startTime = recommendation.offers.firstOrNull()?.startTime?.formatTime().orEmpty()
        val endTime = recommendation.offers.firstOrNull()?.endTime?.formatTime().orEmpty()

        // All four parts must be present for the timed row; the !! relies on the second
        // findPriceData call returning non-null like the first.
        if (duration != null && findPriceData() != null && startTime.isNotBlank() && endTime.isNotBlank()) {
                addRow(
                    buildTimeCostRow(
                        duration,
                        findPriceData()!!,
                        startTime = startTime,
                        endTime = endTime
                    )
                ).build()
            // Payment info is added only in the timed branch and only for a logged-in user.
            if (isLoggedIn()) addPaymentInfo(this)
        } else {
            // The line is availability text first, then, when there is a price level, " · " and
            // the level in its own color; availability A and level P give "A · P".
            val availabilityRow = SpannableStringBuilder().also { appendAvailability(it) }
            if (priceText.isNotEmpty()) {
                availabilityRow.append(" · ")
                availabilityRow.append(
                    priceText, ForegroundCarColorSpan.create(CarColor.c),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Building the title through buildPaymentText also logs the PaymentMethod event.
            addRow(
                Row.Builder()
                    .setTitle(buildPaymentText())
                    .addText(SpannedString(availabilityRow))
                    .build()
            )
        }
        // The qualified this makes the screen, not the Pane.Builder receiver, the target of
        // trackEvent.
        this@RecommendationDetailsScreen.trackEvent(
            "Cost",
            params = mapOf(
                "Cost" to costAnalytics,
                "PriceText" to priceText,
                "PricePercentile" to recommendation.pricePercentile.toString()
            )
        )
        return build()
    }

    /**
     * availabilityText collects the event parameters. A Bookable recommendation adds none, so its
     * Availability event is sent with an empty map.
     */
    private fun appendAvailability(b: SpannableStringBuilder) {
        val availabilityText = HashMap<String, String>()
        when(recommendation) {
            is Recommendation2.Bookable -> {
                // A Bookable counts as available when any offer, not only the first, has AVAILABLE
                // status.
                val containsAvailable = recommendation.offers.firstOrNull {
                    it.availability == AvailabilityStatus2.AVAILABLE
                }
                if (containsAvailable != null) b.append(getString(com.ixlarix.android.auto.AppStrings.spotsAvailable))
                else b.append(getString(com.ixlarix.android.auto.AppStrings.spotsUnavailable))
            }
            is Recommendation2.NotBookable -> {
                val reasons = recommendation.reasons.map { it.code }

                // Codes are checked from max down to very_low and the first match wins. For
                // example, reasons ["parking_probability_low", "parking_probability_high"] yield
                // the high text. Max and high share the same string, and no match appends an empty
                // string.
                val status = if (reasons.contains("parking_probability_max")) {
                    availabilityText["AvailabilityIndex"] = "parking_probability_max"
                    getString(com.ixlarix.android.auto.AppStrings.availabilityHigh)
                } else if (reasons.contains("parking_probability_high")) {
                    availabilityText["AvailabilityIndex"] = "parking_probability_high"
                    getString(com.ixlarix.android.auto.AppStrings.availabilityHigh)
                } else if (reasons.contains("parking_probability_medium")) {
                    availabilityText["AvailabilityIndex"] = "parking_probability_medium"
                    getString(com.ixlarix.android.auto.AppStrings.availabilityMedium)
                } else if (reasons.contains("parking_probability_low")) {
                    availabilityText["AvailabilityIndex"] = "parking_probability_low"
                    getString(com.ixlarix.android.auto.AppStrings.availabilityLow)
                }
                else if (reasons.contains("parking_probability_very_low")) {
                    availabilityText["AvailabilityIndex"] = "parking_probability_very_low"
                    getString(com.ixlarix.android.auto.AppStrings.availabilityVeryLow)
                } else {
                    ""
                }
                availabilityText["AvailabilityText"] = status
                b.append(status)
            }
        }
        trackEvent(
            "Availability",
            params = availabilityText
        )
    }

    /**
     * Returns the label, a colon and the bookable or not-bookable text, and logs which one was
     * chosen.
     */
    private fun buildPaymentText(): String {
        val text = when(recommendation) {
            is Recommendation2.Bookable -> getString(com.ixlarix.android.auto.AppStrings.paymentBookable)
            is Recommendation2.NotBookable -> getString(com.ixlarix.android.auto.AppStrings.paymentNotBookable)
        }
        trackEvent(
            "PaymentMethod",
            params = mapOf(
                "PaymentMethodText" to text,
                "Bookable" to (recommendation is Recommendation2.Bookable).toString()
            )
        )
        return "${getString(com.ixlarix.android.auto.AppStrings.paymentLabel)}: $text"
    }

    /**
     * Gives the first offer's price, or null when there are no offers, for either subtype.
     */
    private fun findPriceData(): AddressFormatter? = when(recommendation) {
        is Recommendation2.Bookable -> recommendation.offers.firstOrNull()?.price
        is Recommendation2.NotBookable -> recommendation.offers.firstOrNull()?.price
    }

    /**
     * The Bookable title is address1, while the header rows show location.name.
     */
    override fun getTitle() = when(recommendation) {
        is Recommendation2.Bookable -> recommendation.location.address1
        is Recommendation2.NotBookable -> recommendation.name
    }

    override fun loadDetails() {
        // Distance is reported in miles
        analyticsParams["Distance"] = recommendation.distance?.let { it.feet.toDouble() / 5280 }?.toString().orEmpty()
        // PriceText and LocationId are set only when they apply, and QuoteId becomes an empty
        // string when there are no offers, so recommendations without offers load without
        // throwing.
        if (getPrice() != null) analyticsParams["PriceText"] = priceLevel
        if (recommendation is Recommendation2.Bookable) analyticsParams["LocationId"] = recommendation.location.id
        analyticsParams["QuoteId"] = recommendation.offers.firstOrNull()?.id.orEmpty()
        analyticsParams["RequestId"] = recommendationData.requestId
    }


}
