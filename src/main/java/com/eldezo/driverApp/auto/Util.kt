/*
 * Turns parking recommendations and payment methods into Android for Cars display values:
 * distances, short card labels, row text with styled spans, and a navigation intent.
 * getRowBuilderForLocationInfo drives the row path. It takes the title from the recommendation
 * subtype and the first text line from getFirstRowText, which holds the price plus a distance
 * span. It adds a second line only when parkingProbabilityTextAndColor returns a non-empty label.
 * navigateToLocation launches navigation by coordinates and shows a toast if the host refuses.
 */
package com.eldezo.driverApp.auto

import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import androidx.car.app.CarContext
import androidx.car.app.CarToast
import androidx.car.app.HostException
import androidx.car.app.model.CarColor
import androidx.car.app.model.Distance
import androidx.car.app.model.DistanceSpan
import androidx.car.app.model.ForegroundCarColorSpan
import androidx.car.app.model.Row
import com.seltenex.android.sdk.quote.DistanceData
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.model.RecommendationModel
import com.eldezo.driverApp.core.util.extensions.isAmexCard
import com.eldezo.driverApp.core.util.extensions.isDiscoverCard
import com.eldezo.driverApp.core.util.extensions.isMasterCard

const val FEET_PER_MILE = 5280

/**
 * Null data or null feet becomes 0.0 feet. For example, 400 ft stays in feet, while 2640 ft
 * becomes 0.5 in tenth-of-a-mile units.
 */
fun createAutoDistance(distanceData: DistanceData?): Distance {
    val feet = distanceData?.feet?.toDouble() ?: 0.0
    // Below a tenth of a mile the distance is shown in feet
    return when {
        // The cutoff is 528 feet, a tenth of 5280.
        feet < FEET_PER_MILE / 10.0 -> Distance.create(feet, Distance.UNIT_FEET)
        else -> Distance.create(feet / FEET_PER_MILE, Distance.UNIT_MILES_P1)
    }
}


/**
 * The checks run in order Discover, MasterCard, Amex. Any other type is printed as given before
 * the last four digits.
 */
fun getAbbreviatedCreditCardEndingIn(cardType: String, lastFour: String): String {
    return when {
        isDiscoverCard(cardType) -> "Disc ending in  $lastFour"
        isMasterCard(cardType) -> "MC ending in  $lastFour"
        isAmexCard(cardType) -> "Amex ending in $lastFour"
        else -> "$cardType ending in  $lastFour"
    }
}

fun PaymentMethodModel.getAbbreviatedPaymentMethodEndingIn(): String {
    // A missing credit card passes empty strings for both the type and the last four digits.
    return getAbbreviatedCreditCardEndingIn(this.creditCard?.type ?: "", this.creditCard?.lastFour ?: "")
}

/**
 * The price comes from the first purchase option only. With no options, both the price and its
 * separator are left out.
 */
private fun getFirstRowText(recommendation: RecommendationModel): CharSequence {
    val pricePerHour: CharSequence = when {
        recommendation.purchaseOptions.isNotEmpty() -> {
            recommendation.purchaseOptions.first().basePrice.format()
        }

        else -> ""
    }

    // DistanceSpan has to cover a placeholder character, so a single space spans positions 0 to 1.
    // The car host draws the distance in its place.
    val distanceSpan: CharSequence = SpannableStringBuilder().apply {
        append(" ")
        setSpan(
            DistanceSpan.create(
                createAutoDistance(recommendation.distance)
            ),
            0,
            1,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }.let { SpannedString(it) }

    return SpannableStringBuilder()
        .also {
            // The dot separator is added only after a price, so a row with no price shows just the
            // distance.
            if (pricePerHour.isNotEmpty()) {
                it.append(pricePerHour)
                it.append("  · ")
            }
            it.append(distanceSpan)
        }.let { SpannedString(it) }
}

/**
 * Subtypes other than Street and OffStreet yield an empty string, which makes the row skip its
 * parking-type suffix.
 */
fun getParkingType(carContext: CarContext, recommendation: RecommendationModel): String {
    return when (recommendation) {
        is RecommendationModel.OffStreet -> carContext.getString(R.string.title_garage_or_lot)
        is RecommendationModel.Street -> carContext.getString(R.string.title_street_parking)
        else -> ""
    }
}

fun getRowBuilderForLocationInfo(
    carContext: CarContext,
    recommendation: RecommendationModel,
    index: Int,
    builder: Row.Builder = Row.Builder()
): Row.Builder {

    val parkingProbabilityTextAndColor =
        parkingProbabilityTextAndColor(carContext, recommendation, index)

    // Only the Street and OffStreet subtypes set a title; any other subtype leaves the builder's
    // title as it was.
    when (recommendation) {
        is RecommendationModel.Street -> builder.setTitle(recommendation.streetName)
        is RecommendationModel.OffStreet -> builder.setTitle(recommendation.location.name)
    }
    builder.addText(getFirstRowText(recommendation))
    // The second line appears for index 0, or for a Street flagged with low probability, because
    // only those cases produce a non-empty label.
    if (parkingProbabilityTextAndColor.first.isNotEmpty()) {
        val parkingType = getParkingType(carContext, recommendation)
        val spanText = SpannableStringBuilder().apply {
            val probabilityTextAndColor =
                parkingProbabilityTextAndColor(carContext, recommendation, index)
            append(
                probabilityTextAndColor.first,
                ForegroundCarColorSpan.create(probabilityTextAndColor.second),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (parkingType.isNotEmpty()) {
                append("  · $parkingType")
            }
        }
        builder.addText(SpannedString(spanText))
    }
    return builder
}

fun navigateToLocation(
    latitude: Double,
    longitude: Double,
    street: String? = "",
    city: String? = "",
    country: String? = "",
    carContext: CarContext
) {
    // The geo URI carries only the coordinates, for example "geo:40.0,-73.0".
    val intent =
        Intent(CarContext.ACTION_NAVIGATE, Uri.parse("geo:$latitude,$longitude"))
    try {
        // HostException is caught here and its message is shown as a long toast rather than
        // propagated.
        carContext.startCarApp(intent)
    } catch (ex: HostException) {
        CarToast.makeText(carContext, "Error: ${ex.message}", CarToast.LENGTH_LONG).show()
    }
}

fun parkingProbabilityTextAndColor(
    carContext: CarContext,
    recommendation: RecommendationModel,
    index: Int
): Pair<String, CarColor> {
    // Index 0 is always labelled best in green, whatever its subtype or reasons.
    return if (index == 0) {
        carContext.getString(R.string.msg_option_best) to CarColor.GREEN
    } else if (recommendation is RecommendationModel.Street) {

        // If either low-probability code appears among the reason codes, the option gets the risk
        // label in red. Otherwise the label is empty and blue, which callers treat as no label.
        if (recommendation.reasons.map { it.code }.let {
                it.contains("parking_probability_low") ||
                        it.contains("parking_probability_very_low")
            }
        ) {

            carContext.getString(R.string.msg_option_risk) to CarColor.RED
        } else {
            "" to CarColor.BLUE
        }
    } else {
        "" to CarColor.BLUE
    }

}
