package com.eldezo.driverApp.auto.results

import androidx.car.app.model.Distance
import com.eldezo.driverApp.core.model.QuoteModel

/**
 * Data Class for encapsulating the necessary data for the quote row template
 *
 * @param quoteModel                    QuoteModel to show
 * @param searchId                      searchId to use
 * @param lng                           longitude to use
 * @param lat                           latitude to use
 * @param distance                      distance to the location
 * @param basePrice                     the base parking price
 * @param onRowClick                    the lambda for clicking on this particular row
 */
data class QuoteRowUI(
    val quoteModel: QuoteModel,
    val searchId: String,
    val lng: Double,
    val lat: Double,
    val distance: Distance,
    val basePrice: String,
    val onRowClick: ((Long) -> Unit) = { }
)
