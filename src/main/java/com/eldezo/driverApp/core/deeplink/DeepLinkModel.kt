package com.eldezo.driverApp.core.deeplink

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Represents a processed deep link with all relevant data extracted.
 *
 * @property path The deep link path (e.g., "home", "search", "venue")
 * @property id Optional identifier for specific resources
 * @property sellerId Optional seller identifier
 * @property coupon Optional coupon code
 * @property latitude Location latitude
 * @property longitude Location longitude
 * @property startTime Reservation start time
 * @property endTime Reservation end time
 * @property email User email for authentication links
 * @property resetToken Reset token for account reset
 * @property utmCampaign UTM Campaign
 * @property utmSource UTM Source
 * @property utmMedium UTM Medium
 * @property utmContent UTM Content
 */
@Parcelize
data class DeepLinkModel(
    val path: String,
    val id: String? = null,
    val sellerId: Long? = null,
    val coupon: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val email: String? = null,
    val resetToken: String? = null,
    val utmCampaign: String? = null,
    val utmSource: String? = null,
    val utmMedium: String? = null,
    val utmContent: String? = null
) : Parcelable {

    /**
     * Only checks that both values are present, not that they fall in the valid ranges of -90 to
     * 90 and -180 to 180. A model with just one coordinate set returns false, so callers should
     * treat it as having no location.
     */
    fun hasValidCoordinates(): Boolean {
        // Both must be non-null; zero counts as a present value, so a link at 0,0 still passes.
        return latitude != null && longitude != null
    }
}
