/*
 * Builds and caches price-labelled map pin icons for quotes, so pins with the same look are drawn
 * only once. getMarker turns a quote and its selection state into a key of bookability, selection,
 * currency symbol and rounded price. On a miss it calls createMarker, which picks the pin and text
 * color, draws the price and symbol on a mutable copy of the pin bitmap and returns a descriptor.
 * Both Paint objects are set up once in init and reused, with only their color changed per draw.
 */
package com.eldezo.driverApp.home.home.map.utils

import android.content.Context
import android.graphics.Bitmap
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
import com.eldezo.driverApp.utils.extensions.getBitmap
import com.eldezo.driverApp.utils.extensions.models.getRoundedDisplayPrice
import com.eldezo.driverApp.utils.extensions.models.isBookable
import javax.inject.Inject

class MarkerCache @Inject constructor(private val context: Context) {
    /**
     * Entries are never removed, so the map grows by one descriptor per distinct key.
     */
    private var cache = hashMapOf<String, BitmapDescriptor>()

    private var currencySymbolPaint = Paint()
    private var pricePaint = Paint()

    companion object {
        // These are the key parts, and bookability comes first, so "nb" and "b" prefixes can't be
        // confused: a bookable selected quote with price 12 gives "bt" + symbol + "12".
        private const val SELECTED_KEY = "t"
        private const val UNSELECTED_KEY = "f"
        private const val BOOKABLE_KEY = "b"
        private const val NON_BOOKABLE_KEY = "nb"
    }

    init {
        val typefaceMedium = ResourcesCompat.getFont(context, R.font.gothamssm_medium)
        val typefaceBold = ResourcesCompat.getFont(context, R.font.gothamssm_bold)

        currencySymbolPaint.style = Paint.Style.FILL
        // Text sizes are scaled by scaledDensity once here, so a later change of font scale is not
        // picked up by this instance.
        currencySymbolPaint.textSize = 6 * context.resources.displayMetrics.scaledDensity
        currencySymbolPaint.typeface = typefaceMedium

        pricePaint.style = Paint.Style.FILL
        pricePaint.textAlign = Paint.Align.CENTER
        pricePaint.textSize = 11 * context.resources.displayMetrics.scaledDensity
        pricePaint.typeface = typefaceBold
    }


    fun getMarker(quoteModel: QuoteModel, isSelected: Boolean): BitmapDescriptor {
        val key = getKey(quoteModel, isSelected)
        var bitmapDescriptor = cache[key]
        if (bitmapDescriptor == null)  {
            bitmapDescriptor =  createMarker(quoteModel, isSelected)
            cache[key] = bitmapDescriptor
        }
        return bitmapDescriptor
    }

    private fun getKey(quoteModel: QuoteModel, isSelected: Boolean): String {
        val currency = getCurrencySymbol(quoteModel.embedded.location.currency, false)
        val price = quoteModel.getRoundedDisplayPrice()

        val bookability = if (quoteModel.isBookable())  BOOKABLE_KEY else NON_BOOKABLE_KEY
        val selected = if (isSelected) SELECTED_KEY else UNSELECTED_KEY
        return  bookability + selected + currency + price
    }

    @Synchronized private fun createMarker(quoteModel: QuoteModel, isSelected: Boolean): BitmapDescriptor {
        var markerImage: Int = R.drawable.bookable_pin
        var fontColor: Int = -1

        if (quoteModel.isBookable() && !isSelected) {
            markerImage = R.drawable.bookable_pin
        } else if (quoteModel.isBookable() && isSelected) {
            markerImage = R.drawable.bookable_selected_pin
            fontColor = Color.parseColor("#00A9E0")
        } else if (!quoteModel.isBookable() && !isSelected) {
            markerImage = R.drawable.non_bookable_pin
        } else if (!quoteModel.isBookable() && isSelected) {
            markerImage = R.drawable.non_bookable_selected_pin
            fontColor = Color.parseColor("#A2A2A2")
        }

        currencySymbolPaint.color = fontColor
        pricePaint.color = fontColor

        var marker = context.getBitmap(markerImage)

        // getMutableCopy
        if (!marker.isMutable) {
            marker = marker.copy(Bitmap.Config.ARGB_8888, true)
        }

        val currency = getCurrencySymbol(quoteModel.embedded.location.currency, false)
        val price = quoteModel.getRoundedDisplayPrice()

        val canvas = Canvas(marker)
        canvas.drawText(
            " $price",
            (canvas.width / 2).toFloat(),
            (canvas.height / 2).toFloat() - ((pricePaint.descent() + pricePaint.ascent().toFloat()) / 2).toFloat(),
            pricePaint
        )
        // The symbol goes left of the centred price: its x is the canvas centre minus half the
        // price width minus 0.8 of the symbol width.
        canvas.drawText(
            currency,
            (canvas.width / 2).toFloat() - (pricePaint.measureText(price) / 2).toFloat() - (currencySymbolPaint.measureText(currency) * 0.8f),
            ((canvas.height / 2).toFloat() - ((currencySymbolPaint.descent() + currencySymbolPaint.ascent().toFloat()) / 2).toFloat()),
            currencySymbolPaint
        )

        return BitmapDescriptorFactory.fromBitmap(BitmapDrawable(context.resources, marker).getBitmap())
    }

}
