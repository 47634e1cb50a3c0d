/*
 * Quote paths assembled from private zoom, fields and capability fragments joined by &; the public
 * constants differ in path and in whether curated=only is added.
 */
package com.seltenex.android.sdk.internal.endpoints

internal object QuoteEndpoints {
    private const val DEFAULT_ZOOM = "zoom=pw:location,pw:event,pw:seller,pw:venue"
    private const val DEFAULT_FIELDS = "fields=quote::default,quote:shuttle_times,quote:daily_price,location::default,location:timezone,location:description,location:directions,location:rating_summary,location:hours,location:supports_booking_extension,location:on_demand_integrations," +
            "location:operating_hours,location:on_demand_disclaimers"
    private const val BOOKABLE_PARAMS = "capabilities=capture_plate:always"
    private const val CURATED_ONLY = "curated=only"

    /**
     * Bare path with none of the default zoom, fields or capability fragments.
     */
    const val QUOTES_NO_DEFAULT = "v4/quotes/"
    const val QUOTES = "v4/quotes/?$DEFAULT_ZOOM&$DEFAULT_FIELDS&$BOOKABLE_PARAMS"
    /**
     * {quoteId} is the path parameter name here, not {id}.
     */
    const val QUOTE = "v4/quotes/{quoteId}?$DEFAULT_ZOOM&$DEFAULT_FIELDS&$BOOKABLE_PARAMS"
    const val CURATED_QUOTES = "v4/quotes/?$DEFAULT_ZOOM&$DEFAULT_FIELDS&$BOOKABLE_PARAMS&$CURATED_ONLY"
}
