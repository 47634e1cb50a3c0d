/*
 * Draws a price label onto a map pin bitmap for a quote and returns it as a map marker icon.
 * getMarker picks the pin drawable and text color from whether the quote is bookable and selected.
 * It takes the currency symbol, and the price from getMarkerDisplayPrice, then draws both centred
 * on the bitmap with two Paints. Nothing is cached, so each call loads the fonts and drawable
 * again and builds new paints.
 */
package com.eldezo.driverApp.home.home.map.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.eldezo.driverApp.R
import com.eldezo.driverApp.network.model.quote.QuoteModel
import com.eldezo.driverApp.utils.getCurrencySymbol
import com.eldezo.driverApp.utils.getRoundedCurrency
import com.eldezo.driverApp.utils.extensions.getBitmap
import com.eldezo.driverApp.utils.extensions.models.isBookable

fun QuoteModel.getMarker(context: Context, isSelected: Boolean = false): BitmapDescriptor {
    val typefaceMedium = ResourcesCompat.getFont(context, R.font.gothamssm_medium)
    val typefaceBold = ResourcesCompat.getFont(context, R.font.gothamssm_bold)

    var markerImage: Int = R.drawable.bookable_pin
    var fontColor: Int = -1

    if (isBookable() && !isSelected) {
        markerImage = R.drawable.bookable_pin
    } else if (isBookable() && isSelected) {
        markerImage = R.drawable.bookable_selected_pin
        fontColor = Color.parseColor("#00A9E0")
    } else if (!isBookable() && !isSelected) {
        markerImage = R.drawable.non_bookable_pin
    } else if (!isBookable() && isSelected) {
        markerImage = R.drawable.non_bookable_selected_pin
        fontColor = Color.parseColor("#A2A2A2")
    }

    val marker = context.getBitmap(markerImage)


    val pricePaint = Paint()
    pricePaint.style = Paint.Style.FILL
    pricePaint.color = fontColor
    pricePaint.textAlign = Paint.Align.CENTER
    // 11 sp at a scaledDensity of 2 gives 22 pixels.
    pricePaint.textSize = 11 * context.resources.displayMetrics.scaledDensity
    pricePaint.typeface = typefaceBold

    val paintCurrency = Paint()
    paintCurrency.style = Paint.Style.FILL
    paintCurrency.color = fontColor
    paintCurrency.textSize = 6 * context.resources.displayMetrics.scaledDensity
    paintCurrency.typeface = typefaceMedium

    val currency = getCurrencySymbol(embedded.location.currency, false)
    val price = getMarkerDisplayPrice()

    val canvas = Canvas(marker)
    // The baseline is moved so the text box is centred: with ascent -10 and descent 3 it sits 3.5
    // pixels below the middle.
    canvas.drawText(" $price", (canvas.width / 2).toFloat(),
            (canvas.height / 2).toFloat() - ((pricePaint.descent() + pricePaint.ascent().toFloat()) / 2).toFloat(), pricePaint)
    // x is the left edge of the centred price minus 0.8 of the symbol's width: canvas width 100,
    // price 30 and symbol 10 give 50 - 15 - 8 = 27.
    canvas.drawText(currency,
            (canvas.width / 2).toFloat() - (pricePaint.measureText(price) / 2).toFloat() - (paintCurrency.measureText(currency) * 0.8f),
            ((canvas.height / 2).toFloat() - ((paintCurrency.descent() + paintCurrency.ascent().toFloat()) / 2).toFloat()), paintCurrency)

    return BitmapDescriptorFactory.fromBitmap(BitmapDrawable(context.resources, marker).getBitmap())
}

private fun QuoteModel.getMarkerDisplayPrice(): String {
    val price: String

    val currency = embedded.location.currency

    // Uses the first option's price for the location's currency; a null list, an empty list or a
    // missing currency key throws.
    price =
            if (isBookable()) purchaseOptions!![0].price[currency]!!
            else nonBookableOptions!![0].price[currency]!!

    return currency.getRoundedCurrency(price)
}
