/*
 * Builds the car-screen pane for one quote, with address, name, distance, photo, bookable hours
 * and price, plus a payment row for logged-in users. All values come from the quote in the screen
 * data, which also fills the base screen's coordinates, title, image URL and price. Building the
 * pane records a cost impression, and page-view properties are set separately.
 */
package com.eldezo.driverApp.auto.details

import android.text.Spanned

import androidx.car.app.CarContext
import androidx.car.app.model.CarIcon
import androidx.car.app.model.DistanceSpan
import androidx.car.app.model.Pane
import androidx.car.app.model.Row
import androidx.core.text.buildSpannedString

import com.eldezo.driverApp.auto.FEET_PER_MILE
import com.eldezo.driverApp.auto.createAutoDistance
import com.eldezo.driverApp.baseapp.analytics.trackContentImpression
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.util.Money
import com.eldezo.driverApp.core.util.getFormattedTime
import com.eldezo.driverApp.core.util.getHoursAndMinutesBetween
import com.eldezo.driverApp.core.util.extensions.displayPrice
import com.eldezo.driverApp.core.util.extensions.isAutoBookable

class QuoteDetailsScreen(
    private val quoteScreenData: DetailsScreenData.QuoteDetailsData,
    carContext: CarContext
) : BaseDetailsScreen(quoteScreenData, carContext) {
    private val quote = quoteScreenData.quote
    override val coordinates: CoordinatesModel = quote.location.coordinates
    override val title = quote.location.address
    override val imageUrl = quote.location.photos.firstOrNull()

    override fun Pane.Builder.buildPane(): Pane {
        // Passes this builder so the base screen adds its buttons to the same pane, with booking
        // tied to whether the quote is auto-bookable.
        buttonActionPane(
            this,
            null,
            quote.location.address,
            isAutoBookable = quote.isAutoBookable()
        )

        val location = Row.Builder()
            .setTitle(quote.location.address)
            .addText(quote.location.name)
            .addText(
                buildSpannedString {
                    // The distance span needs a character to sit on, so the single space at index
                    // 0 carries it, and the range 0 to 1 covers exactly that space.
                    append(" ")
                    setSpan(
                        DistanceSpan.create(
                            createAutoDistance(quote.distance)
                        ),
                        0,
                        1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            )
            .apply {
                // Without an image the row shows text only.
                if (image != null) {
                    setImage(
                        CarIcon.Builder(image!!).build(),
                        Row.IMAGE_TYPE_LARGE
                    )
                }
            }.build()

        addRow(location)

        // Qualified because this method runs with Pane.Builder as receiver; the value is reused in
        // the impression below.
        val percentileText = this@QuoteDetailsScreen.percentileText

        // Hours come from the first purchase option only; the first component of the pair is the
        // whole hours, so 2 hours 45 minutes shows as 2. This throws if there are no
        // purchase options.
        val customRow = buildBookableHoursRow(
            time = getHoursAndMinutesBetween(
                quote.purchaseOptions.first().startTime,
                quote.purchaseOptions.first().endTime
            ).first,
            cost = quote.displayPrice(session.state.allInPricing),
            startTime = getFormattedTime(quote.purchaseOptions.first().startTime),
            endTime = getFormattedTime(quote.purchaseOptions.first().endTime)
        )

        addRow(customRow)

        // log in payment
        if (isLoggedIn) {
            // The contents of the payment row depend on whether the quote is auto-bookable.
            displayLoginPaymentRow(this, quote.isAutoBookable())
        }

        // track the cost shown
        this@QuoteDetailsScreen.trackContentImpression(
            objectName = "Cost",
            properties = hashMapOf(
                "Cost" to quote.displayPrice(session.state.allInPricing).format(),
                "PriceText" to percentileText,
                "PricePercentile" to quote.pricePercentile.toString()
            )
        )

        return build()
    }

    /**
     * Null when there is no purchase option or any step in the chain yields null.
     */
    override val price: Int?
        get() {
            return quote.purchaseOptions.firstOrNull()?.basePrice?.integerDigits()?.toInt()
        }

    override fun setPageViewProperties() {
        // Feet are divided by FEET_PER_MILE to give miles; with no distance the value is an empty
        // string.
        properties["Distance"] = if (quote.distance != null) "${quote.distance!!.feet.toDouble() / FEET_PER_MILE}" else ""
        properties["PriceText"] = percentileText
        properties["LocationId"] = quote.location.id
        // Unlike price, this uses first() and so throws when the quote has no purchase options.
        properties["QuoteId"] = quote.purchaseOptions.first().id
        properties["RequestId"] = quote.requestId
    }
}
