/*
 * Holds the app and device identifiers as a Moshi record, with each Kotlin property mapped to a
 * snake_case JSON key through its @Json name.
 */
package com.ixlarix.android.sdk.bookings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AldabexFields (
  @Json(name = "aldabex_mobile_uid")
  val aldabexMobileUid: String,
  @Json(name = "merchant_device_identifier")
  val merchantDeviceIdentifier: String,
  @Json(name = "mobile_app_version")
  val mobileAppVersion: String,
  @Json(name = "mobile_device_brand")
  val mobileDeviceBrand: String,
  @Json(name = "mobile_device_model")
  val mobileDeviceModel: String
) {
  /**
   * Because it is declared in the body and not in the constructor, callers cannot pass it, it
   * starts as "ANDROID", and the data class equals, hashCode, copy and toString leave it out.
   */
  @Json(name = "source")
  internal var source: String = "ANDROID"
}
