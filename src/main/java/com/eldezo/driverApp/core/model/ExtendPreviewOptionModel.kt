/*
 * Pairs a preview with its quote to form one extension option.
 */
package com.eldezo.driverApp.core.model

data class ExtendPreviewOptionModel(
    val previewModel: PreviewModel,
    val quoteModel: QuoteModel,
)
