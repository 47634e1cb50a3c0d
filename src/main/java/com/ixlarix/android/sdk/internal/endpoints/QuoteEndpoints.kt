/*
 * Quote paths assembled at compile time from private query fragments. Every full path shares the
 * same zoom, the same fields and the capture_plate capability.
 */
package com.ixlarix.android.sdk.internal.endpoints

internal object QuoteEndpoints {

  private const val DEFAULT_ZOOM = "zoom=pw:location,pw:event,pw:seller,pw:venue"
  private const val DEFAULT_FIELDS =
    "fields=quote::default,quote:shuttle_times,quote:daily_price,location::default,location:timezone," +
    "location:description,location:directions,location:rating_summary,location:hours," +
    "location:supports_booking_extension,location:on_demand_integrations,location:operating_hours," +
    "location:on_demand_disclaimers"

  private const val BOOKABLE_PARAMS = "capabilities=capture_plate:always"

  /**
   * Appended only to CURATED_QUOTES.
   */
  private const val CURATED_ONLY = "curated=only"

  /**
   * Bare collection path with no query; it also serves as the prefix for QUOTES and
   * CURATED_QUOTES.
   */
  const val QUOTES_NO_DEFAULT = "v4/quotes/"
  const val QUOTES = "$QUOTES_NO_DEFAULT?$DEFAULT_ZOOM&$DEFAULT_FIELDS&$BOOKABLE_PARAMS"
  const val CURATED_QUOTES = "$QUOTES_NO_DEFAULT?$DEFAULT_ZOOM&$DEFAULT_FIELDS&$BOOKABLE_PARAMS&$CURATED_ONLY"
  const val QUOTE = "v4/quotes/{quoteId}?$DEFAULT_ZOOM&$DEFAULT_FIELDS&$BOOKABLE_PARAMS"
}
