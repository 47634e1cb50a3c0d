/*
 * Fills the shared details screen for a booking quote. Location, image, price and title come from
 * the quote's location and its offers. buildDetailsPane adds header rows, a location row with a
 * distance line, a time and cost row, and payment info for logged-in users, then logs a Cost
 * event. loadDetails fills analyticsParams. Both of these call quote.offers.first(), so a quote
 * with no offers throws there, while getPrice returns null instead.
 */
package com.ixlarix.android.auto.details

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import androidx.car.app.CarContext
import androidx.car.app.model.CarIcon
import androidx.car.app.model.DistanceSpan
import androidx.car.app.model.Pane
import androidx.car.app.model.Row
import com.ixlarix.android.auto.toDistance
import com.ixlarix.android.baseapp.analytics.trackEvent
import driverapp.parkwhiz.com.core.model.GeoLocation
import driverapp.parkwhiz.com.core.util.durationBetween
import driverapp.parkwhiz.com.core.util.formatTime

class QuoteDetailsScreen(
    private val quoteScreenData: ScreenData.Quote,
    carContext: CarContext
) : BaseDetailsScreen(quoteScreenData, carContext) {

    private val quote = quoteScreenData.quote
    private val location = quote.location.coordinates
    private val locationName = quote.location.name
    private val imageUrl = quote.location.photoUrls.firstOrNull()
    override fun getLocation(): GeoLocation = location

    override fun getImageUrl(): String? = imageUrl

    /**
     * toInt accepts only whole-number text: "12" gives 12, but text such as "12.50" throws instead
     * of yielding null.
     */
    override fun getPrice(): Int? {
        return quote.offers.firstOrNull()
            ?.price
            ?.amountText
            ?.toInt()
    }

    override fun Pane.Builder.buildDetailsPane(): Pane {
        addHeaderRows(this, null, title = quote.location.name)
        val locationRow = Row.Builder()
            .setTitle(quote.location.name)
            .addText(quote.location.address)
        // The distance is rendered through a span placed on a single placeholder character
        val distance = toDistance(quote.distance)
        // The single space is the character the span covers; DistanceSpan has the host draw the
        // formatted distance in its place.
        val distanceText = SpannableStringBuilder()
        distanceText.append(" ")
        distanceText.setSpan(DistanceSpan.create(distance), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        locationRow.addText(SpannedString(distanceText))
        if (icon != null) locationRow.setImage(CarIcon.Builder(icon!!).build(), 2)
        addRow(locationRow.build())

        // priceLevel is captured here so the same text is logged in the Cost event below.
        val priceText = priceLevel
        val offer = quote.offers.first()
        // The duration comes from the first offer's start and end times, and both times are also
        // formatted for display in the row.
        addRow(buildTimeCostRow(
            durationBetween(offer.startTime, offer.endTime).c().toInt(),
            offer.price,
            offer.startTime.formatTime(),
            offer.endTime.formatTime()
        ))

        if (isLoggedIn()) addPaymentInfo(this)

        // Inside this Pane.Builder extension the receiver is the builder, so the qualified this
        // makes the screen the target of trackEvent.
        this@QuoteDetailsScreen.trackEvent(
            "Cost",
            params = mapOf(
                "Cost" to quote.offers.firstOrNull()?.price?.format().orEmpty(),
                "PriceText" to priceText,
                "PricePercentile" to quote.pricePercentile.toString()
            )
        )
        return build()
    }

    override fun getTitle() = locationName

    override fun loadDetails() {
        // Distance is reported in miles
        analyticsParams["Distance"] = quote.distance?.let { it.feet.toDouble() / 5280 }?.toString().orEmpty()
        analyticsParams["PriceText"] = priceLevel
        analyticsParams["LocationId"] = quote.location.id
        analyticsParams["QuoteId"] = quote.offers.first().id
        analyticsParams["RequestId"] = quote.requestId
    }
}
