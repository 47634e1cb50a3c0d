package com.ixlarix.android.sdk.quote

/**
 * Availability status of a quote
 */
enum class AvailabilityStatus {
  /** Availability is normal, no limitations */
  AVAILABLE,

  /** Availability is limited */
  LIMITED,

  /** Availability is not available */
  UNAVAILABLE,

}
