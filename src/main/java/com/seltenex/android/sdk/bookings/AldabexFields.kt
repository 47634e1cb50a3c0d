package com.seltenex.android.sdk.bookings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * See [Aldabex Mobile SDK Documentation](https://developers.aldabex.com/docs/mobile-sdk).
 *
 * @param aldabexMobileUid The Aldabex Mobile UID, fetched by calling AldabexSdk.getMobileUid().
 * @param merchantDeviceIdentifier A unique identifier for a mobile device, defined by you.
 * @param mobileAppVersion The version of the mobile app.
 * @param mobileDeviceBrand The mobile device brand.
 * @param mobileDeviceModel The mobile device model.
 */
@JsonClass(generateAdapter = true)
data class AldabexFields(
    @Json(name = "aldabex_mobile_uid") val aldabexMobileUid: String,
    @Json(name = "merchant_device_identifier") val merchantDeviceIdentifier: String,
    @Json(name = "mobile_app_version") val mobileAppVersion: String,
    @Json(name = "mobile_device_brand") val mobileDeviceBrand: String,
    @Json(name = "mobile_device_model") val mobileDeviceModel: String
) {
    /**
     * Kept out of the constructor so callers cannot set it; every instance built in code is sent
     * as "ANDROID", and only the JSON adapter may overwrite it with a decoded value.
     */
    @Json(name = "source")
    internal var source: String = "ANDROID"
}
