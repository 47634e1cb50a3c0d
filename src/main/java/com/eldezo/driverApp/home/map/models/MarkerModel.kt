/*
 * Pairs one quote with its selected and visible flags as a marker.
 */
package com.eldezo.driverApp.home.map.models

import com.eldezo.driverApp.core.model.QuoteModel

data class MarkerModel(
    val quote: QuoteModel,
    val isSelected: Boolean,
    val isVisible: Boolean,
)
