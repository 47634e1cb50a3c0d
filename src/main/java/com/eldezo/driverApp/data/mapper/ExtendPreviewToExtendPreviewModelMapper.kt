/*
 * Builds the ExtendPreviewModel for a booking extension by sending every suggested option, in
 * order, and the requested option through the preview and quote mappers. It is not a ModelMapper
 * because each preview also needs the currency code passed alongside the model.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.bookings.extend.ExtendPreview
import com.eldezo.driverApp.core.model.ExtendPreviewModel
import com.eldezo.driverApp.core.model.ExtendPreviewOptionModel
import javax.inject.Inject

class ExtendPreviewToExtendPreviewModelMapper @Inject constructor(
    private val previewMapper: PreviewToPreviewModelMapper,
    private val quoteMapper: QuoteToQuoteModelMapper
) {
    fun map(model: ExtendPreview, currencyCode: String): ExtendPreviewModel {
        return ExtendPreviewModel(
            suggested = model.suggested.map {
                ExtendPreviewOptionModel(
                    previewModel = previewMapper.map(it.preview, currencyCode),
                    quoteModel = quoteMapper.map(it.quote)
                )
            },
            requested = run {
                // Both halves are read through ?., so a missing requested option gives a pair of
                // nulls. An option model is built only when the preview and quote are both
                // present; otherwise requested is null.
                val mappedOptionModel = model.requested?.preview to model.requested?.quote
                if (mappedOptionModel.first != null && mappedOptionModel.second != null) {
                    ExtendPreviewOptionModel(
                        previewModel = previewMapper.map(mappedOptionModel.first!!, currencyCode),
                        quoteModel = quoteMapper.map(mappedOptionModel.second!!)
                    )
                } else null
            }
        )
    }
}
