/*
 * Pairs a quote with an optional walking duration string.
 */
package com.eldezo.driverApp.data.usecase

import com.eldezo.driverApp.core.model.QuoteModel

data class QuoteWalkingDuration(
    val quoteModel: QuoteModel,
    val duration: String?,
)
