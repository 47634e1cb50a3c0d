/*
 * Data holder grouping a venue name, a facility id and quotes, each paired with a string.
 */
package com.eldezo.driverApp.venueevents.facilitylist.ui

import com.eldezo.driverApp.core.model.QuoteModel

data class FacilityEventUiModel(
    val venueName: String,
    val bestPriceFacilityId: String,
    val quoteListPair: List<Pair<QuoteModel, String>>
)
