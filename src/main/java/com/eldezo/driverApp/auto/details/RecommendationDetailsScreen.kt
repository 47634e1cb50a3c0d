/*
 * Builds the car-screen details pane for one parking recommendation, which is either a street spot
 * or an off-street garage or lot. buildPane adds a location row and then one of two rows. The
 * first is a bookable-hours row, used when the first purchase option has a start time, an end time
 * and a base price. Otherwise it adds a payment row built from howToPay and detailsLine. Building
 * the text also sends content-impression events: Availability and PaymentMethod on the fallback
 * path, and Cost every time. The imageUrl, price and title overrides and setPageViewProperties
 * give BaseDetailsScreen the values that depend on the recommendation type.
 */
package com.eldezo.driverApp.auto.details

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import androidx.car.app.CarContext
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.Distance
import androidx.car.app.model.DistanceSpan
import androidx.car.app.model.ForegroundCarColorSpan
import androidx.car.app.model.Pane
import androidx.car.app.model.Row
import com.eldezo.driverApp.auto.FEET_PER_MILE
import com.eldezo.driverApp.auto.R
import com.eldezo.driverApp.auto.createAutoDistance
import com.eldezo.driverApp.auto.getRowBuilderForLocationInfo
import com.eldezo.driverApp.auto.parkingProbabilityTextAndColor
import com.eldezo.driverApp.baseapp.analytics.trackContentImpression
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.RecommendationModel
import com.eldezo.driverApp.core.util.Availability
import com.eldezo.driverApp.core.util.Money
import com.eldezo.driverApp.core.util.extensions.isBookable
import com.eldezo.driverApp.core.util.getFormattedTime
import com.eldezo.driverApp.core.util.getHoursAndMinutesBetween

/**
 * The recommendation, its list index and the request id all come from the single data wrapper
 * passed in, so every helper reads the same recommendation.
 */
class RecommendationDetailsScreen(
    private val recommendationData: DetailsScreenData.RecommendationDetailsData,
    carContext: CarContext
) : BaseDetailsScreen(recommendationData, carContext) {

    /**
     * Read once at construction from the recommendation's own coordinates.
     */
    override val coordinates: CoordinatesModel = recommendationData.recommendation.coordinates
    private val recommendation = recommendationData.recommendation

    /**
     * The title and first text line depend on the street or off-street subtype. The second text
     * line combines a distance and the availability wording, coloured by the availability level.
     */
    private fun buildTitleRow(): Row {
        val rowBuilder = Row.Builder()

        when (recommendation) {
            is RecommendationModel.Street -> {
                rowBuilder.setTitle(recommendation.streetName)
                rowBuilder.addText(getString(R.string.title_street_parking))
            }

            is RecommendationModel.OffStreet -> {
                rowBuilder.setTitle(recommendation.location.name)
                rowBuilder.addText(getString(R.string.title_garage_or_lot))
            }
        }

        // Create the CarText with a distance and description that looks like this:
        // 0.4 mi - Likely available
        val distance: Distance = createAutoDistance(recommendation.distance)

        // Build the CharSequence such that distance uses the DistanceSpan (so it will be automatically
        // unit converted in interface), and the rest of the text has the availability color
        val distanceAndDescriptionBuilder = SpannableStringBuilder()
        // The DistanceSpan covers only the first character of this placeholder, and the car host
        // replaces that character with the formatted distance. The result reads like "0.4 mi ·
        // Likely available" rather than showing the placeholder.
        distanceAndDescriptionBuilder.append("  · ")
        distanceAndDescriptionBuilder.setSpan(
            DistanceSpan.create(distance),  // Span for distance number/units
            0 /* start = first character */,
            1 /* end = *after* first character */,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // This returns a pair. The first value is the availability text and the second is its
        // colour, which together give the coloured suffix.
        val availabilityDetails = parkingProbabilityTextAndColor(
            carContext = carContext,
            recommendation = recommendation,
            index = recommendationData.index
        )
        // The colour span covers only the text appended here, so the distance part keeps the
        // host's default colour.
        distanceAndDescriptionBuilder.append(
            availabilityDetails.first,  // Other text, such as description
            ForegroundCarColorSpan.create(availabilityDetails.second),
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        rowBuilder.addText(SpannedString(distanceAndDescriptionBuilder))

        // The image comes from the base screen and is only attached when one is available.
        image?.let {
            rowBuilder.setImage(CarIcon.Builder(it).build(), Row.IMAGE_TYPE_LARGE)
        }

        return rowBuilder.build()
    }


    /**
     * Appends into the caller's builder instead of returning text, so the caller can add more to
     * the same line. For street spots the reason codes are tested from max down to very_low and
     * the first match wins. For example, codes holding both high and low give the high wording.
     */
    private fun detailsLine(lineBuilder: SpannableStringBuilder) {
        val properties = HashMap<String, String>()
        when (recommendation) {
            is RecommendationModel.Street -> {
                // Only the codes matter here, and their order in the list does not. When none of
                // the five codes is present, AvailabilityIndex is not set and an empty string is
                // appended.
                val reasonCodes = recommendation.reasons.map { it.code }
                val availability = when {
                    reasonCodes.contains("parking_probability_max") -> {
                        properties["AvailabilityIndex"] = "parking_probability_max"
                        getString(R.string.msg_often_available)
                    }

                    reasonCodes.contains("parking_probability_high") -> {
                        properties["AvailabilityIndex"] = "parking_probability_high"
                        getString(R.string.msg_often_available)
                    }

                    reasonCodes.contains("parking_probability_medium") -> {
                        properties["AvailabilityIndex"] = "parking_probability_medium"
                        getString(R.string.msg_usually_not_busy)
                    }

                    reasonCodes.contains("parking_probability_low") -> {
                        properties["AvailabilityIndex"] = "parking_probability_low"
                        getString(R.string.msg_may_be_busy)
                    }

                    reasonCodes.contains("parking_probability_very_low") -> {
                        properties["AvailabilityIndex"] = "parking_probability_very_low"
                        getString(R.string.msg_usually_busy)
                    }

                    else -> ""
                }
                properties["AvailabilityText"] = availability
                lineBuilder.append(availability)
            }

            is RecommendationModel.OffStreet -> {
                // This is true when any purchase option is AVAILABLE; with no options it is false
                // and the unavailable message is shown.
                val canBook = recommendation.purchaseOptions.firstOrNull { it.availability == Availability.AVAILABLE } != null
                if (canBook) {
                    lineBuilder.append(getString(R.string.msg_booking_available))
                } else {
                    lineBuilder.append(getString(R.string.msg_booking_unavailable))
                }
            }
        }

        // Sent on every call. For off-street recommendations the properties map is still empty at
        // this point.
        trackContentImpression("Availability", properties = properties)
    }

    /**
     * The pay method depends only on the subtype: street means meter and off-street means in-app.
     * The returned title is the details label, a colon, then that method.
     */
    private fun howToPay(): String {
        val properties = HashMap<String, String>()
        val payMeans = when (recommendation) {
            is RecommendationModel.Street -> {
                getString(R.string.msg_pay_meter)
            }

            is RecommendationModel.OffStreet -> {
                getString(R.string.msg_pay_in_app)
            }
        }
        properties["PaymentMethodText"] = payMeans
        // This is "true" for every off-street recommendation, whatever its purchase options'
        // availability.
        properties["Bookable"] = (recommendation is RecommendationModel.OffStreet).toString()
        trackContentImpression("PaymentMethod", properties = properties)
        return "${getString(R.string.title_details)}: $payMeans"
    }

    /**
     * Both branches give the first purchase option's base price, or null when there are no
     * options.
     */
    private fun returnRecommendationCost(): Money? = when (recommendation) {
        is RecommendationModel.Street -> {
            recommendation.purchaseOptions.firstOrNull()?.basePrice
        }

        is RecommendationModel.OffStreet -> {
            recommendation.purchaseOptions.firstOrNull()?.basePrice
        }
    }

    override fun Pane.Builder.buildPane(): Pane {
        val paneBuilder = this
        val title = when (recommendation) {
            is RecommendationModel.OffStreet -> recommendation.location.name
            is RecommendationModel.Street -> recommendation.streetName
        }

        val address = when (recommendation) {
            is RecommendationModel.OffStreet -> recommendation.location.city
            is RecommendationModel.Street -> recommendation.location.city
        }

        // The displayed name is passed as street, so an off-street location's name fills that
        // argument.
        buttonActionPane(
            pane = paneBuilder,
            recommendation = recommendation,
            street = title,
            city = address
        )

        // This is the same location-info row builder that uses the index for availability text.
        val rowBuilder = getRowBuilderForLocationInfo(
            carContext = carContext,
            recommendation = recommendation,
            index = recommendationData.index
        )

        image?.let {
            rowBuilder.setImage(CarIcon.Builder(it).build(), Row.IMAGE_TYPE_LARGE)
        }
        paneBuilder.addRow(rowBuilder.build())

        // The percentile text is only used when a price can be worked out, so the analytics and
        // the row below never show it without a price.
        val percentileText = if (price != null) percentileText else ""
        // Used only for the Cost event. It is an empty string when there is no purchase option or
        // base price.
        val cost = recommendation.purchaseOptions.firstOrNull()?.basePrice?.value?.toDouble()?.toString().orEmpty()
        val start1 = recommendation.purchaseOptions.firstOrNull()?.startTime
        val end1 = recommendation.purchaseOptions.firstOrNull()?.endTime
        // Only the first value of the hours-and-minutes pair is kept. It is null unless both start
        // and end times exist.
        val stayDuration = if (start1 != null && end1 != null) {
            getHoursAndMinutesBetween(
                start1,
                end1
            ).first
        } else null
        val start = recommendation.purchaseOptions.firstOrNull()?.startTime?.getFormattedTime().orEmpty()
        val end = recommendation.purchaseOptions.firstOrNull()?.endTime?.getFormattedTime().orEmpty()
        // All four checks must pass. The non-null check on the cost here is what makes the !!
        // below hold.
        if (stayDuration != null && returnRecommendationCost() != null && start.isNotBlank() && end.isNotBlank()) {
            paneBuilder.addRow(
                buildBookableHoursRow(
                    time = stayDuration,
                    cost = returnRecommendationCost()!!,
                    startTime = start,
                    endTime = end
                )
            ).build()

            //add login button if needed
            if (isLoggedIn) displayLoginPaymentRow(paneBuilder)
        } else {
            // Fallback row: payment method as the title, availability or booking text as the body,
            // and the percentile text appended in the secondary colour when present.
            val rowText = SpannableStringBuilder()
            detailsLine(rowText)
            if (percentileText.isNotEmpty()) {
                rowText.append(" · ")
                rowText.append(
                    percentileText,
                    ForegroundCarColorSpan.create(CarColor.SECONDARY),  // Percentile color
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            paneBuilder.addRow(
                Row.Builder()
                    .setTitle(howToPay())
                    .addText(SpannedString(rowText))
                    .build()
            )
        }

        // Sent on both paths, with an empty Cost or PriceText when those are missing.
        trackContentImpression(
            "Cost",
            properties = hashMapOf(
                "Cost" to cost,
                "PriceText" to percentileText,
                "PricePercentile" to recommendation.pricePercentile.toString(),
            )
        )
        return paneBuilder.build()
    }

    /**
     * Street spots never have an image. Off-street uses the first photo's hubFrontPage size, or
     * null if any link in that chain is missing.
     */
    override val imageUrl: String?
        get() = when (recommendation) {
            is RecommendationModel.Street -> null
            is RecommendationModel.OffStreet -> {
                recommendation.location.photos.firstOrNull()?.sizes?.hubFrontPage?.url
            }
        }
    /**
     * The bookable cases prefer the first purchase option's base price and fall back to the first
     * non-bookable option's price. Off-street prices keep their own currency unchanged.
     */
    override val price: Int?
        get() = when (recommendation) {
            is RecommendationModel.Street -> {
                // Street prices fall back to "USD" when the location currency is empty. If
                // bookable and the first option has no base price, this takes the first
                // non-bookable option, or null when that list is empty.
                if (recommendation.quoteModel.isBookable()) {
                    // When the first option exists but has no base price, the non-bookable
                    // fallback below applies.
                    val purchaseOption = recommendation.purchaseOptions.firstOrNull()
                    val currency = recommendation.location.currency
                    ((purchaseOption?.basePrice?.copy(currency.ifEmpty { "USD" }))?.integerDigits()
                        ?: (recommendation.quoteModel.nonBookableOptions.firstOrNull()?.price?.copy(
                            currency.ifEmpty {
                                "USD"
                            }
                        ))?.integerDigits())?.toInt()
                } else {
                    val currency = recommendation.location.currency
                    recommendation.quoteModel.nonBookableOptions.firstOrNull()
                        ?.price?.copy(currency.ifEmpty { "USD" })?.integerDigits()?.toInt()
                }
            }

            is RecommendationModel.OffStreet -> {
                // Same order of preference as for street spots, but without replacing the
                // currency.
                if (recommendation.quoteModel.isBookable()) {
                    (recommendation.purchaseOptions.firstOrNull()?.basePrice?.integerDigits()
                        ?: recommendation.quoteModel.nonBookableOptions.firstOrNull()?.price?.integerDigits())?.toInt()
                } else {
                    recommendation.quoteModel.nonBookableOptions.firstOrNull()?.price?.integerDigits()?.toInt()
                }
            }
        }
    /**
     * Off-street uses address1 here, while the pane header in buildPane uses the location name.
     */
    override val title: String
        get() = when (recommendation) {
            is RecommendationModel.OffStreet -> recommendation.location.address1
            is RecommendationModel.Street -> recommendation.streetName
        }

    /**
     * Distance is written in miles as a decimal string. For example, a distance of FEET_PER_MILE
     * feet gives "1.0", and a missing distance gives "".
     */
    override fun setPageViewProperties() {
        properties["Distance"] = if (recommendation.distance != null)
            (recommendation.distance!!.feet.toDouble() / FEET_PER_MILE).toString() else ""
        if (price != null) {
            // PriceText is only set when a price exists, which matches how buildPane uses
            // percentileText.
            properties["PriceText"] = percentileText
        }
        if (recommendation is RecommendationModel.OffStreet) {
            properties["LocationId"] = recommendation.location.id
        }
        // Empty when there are no purchase options.
        properties["QuoteId"] = recommendation.purchaseOptions.firstOrNull()?.id ?: ""
        properties["RequestId"] = recommendationData.requestId
    }
}
