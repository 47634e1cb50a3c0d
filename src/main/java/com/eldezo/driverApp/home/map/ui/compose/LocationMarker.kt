/*
 * Draws a map pin that shows a quote's price. LocationMarker works out from a QuoteModel whether
 * the location is bookable and what price to show, then passes those plain values to MapMarker.
 * MapMarker uses the bookable and selected flags to choose one of four pin drawables and a price
 * colour. It then puts "$" plus the price on top of the image. The preview shows a selected marker
 * for a sample quote inside AppTheme3.
 */
package com.eldezo.driverApp.home.map.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.checkout.stp.ui.sampleQuoteModel
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.util.extensions.displayPrice
import com.eldezo.driverApp.core.util.extensions.isBookable

@Composable
fun LocationMarker(
    modifier: Modifier = Modifier,
    quote: QuoteModel,
    isSelected: Boolean,
    map: Map<String, Set<String>>?,
) {
    // Bookability here also counts on-demand options, so a quote that is not bookable itself can
    // still get a bookable pin. The map argument is used only to get the price.
    MapMarker(
        modifier = modifier,
        isBookable = quote.isBookableLocation(),
        isSelected = isSelected,
        // don't display the decimal digits for price
        displayPrice = quote.displayPrice(map).round().integerDigits()
    )
}

@Composable
fun MapMarker(
    modifier: Modifier = Modifier,
    isBookable: Boolean,
    isSelected: Boolean,
    displayPrice: String,
) {
    // Each of the four bookable/selected combinations has its own drawable. The else branch is
    // reached only for a selected, non-bookable pin, and it uses the separator colour for the
    // price.
    val (resId, priceColor) = when {
        isBookable && !isSelected -> R.drawable.bookable_pin_v2 to AppTheme3.colors.onSecondary
        isBookable && isSelected -> R.drawable.bookable_pin_selected_v2 to AppTheme3.colors.secondary
        !isBookable && !isSelected -> R.drawable.non_bookable_pin_v2 to AppTheme3.colors.onSecondary
        else -> R.drawable.non_bookable_pin_selected_v2 to AppTheme3.colors.separator
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = resId),
            contentDescription = null
        )
        // The dollar sign is added here, not by the caller. The text is centred on the pin, and
        // the bottom padding lifts it above the image's centre.
        Text(
            text = "$" + displayPrice,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(bottom = 12.dp),
            color = priceColor,
            style = AppTheme3.typography.body_m_bold
        )
    }
}

@Preview
@Composable
fun PreviewLocationMarker() {
    AppTheme3 {
        Box(modifier = Modifier.padding(50.dp)) {
            LocationMarker(isSelected = true, quote = sampleQuoteModel(), map = null)
        }
    }
}

// A location counts as bookable if the quote is bookable or has on-demand options.
private fun QuoteModel.isBookableLocation(): Boolean {
    // Either condition is enough, so a quote with no on-demand options must pass isBookable() to
    // count.
    return isBookable() || !onDemandOptions.isEmpty()
}
