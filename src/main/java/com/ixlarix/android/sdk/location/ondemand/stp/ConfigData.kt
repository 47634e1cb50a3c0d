/*
 * Carries two purchase-requirement flags, both false by default, which Moshi maps from snake_case
 * JSON keys and Android parcels as two ints. writeToParcel and createFromParcel must agree on
 * field order, and STPIntegration embeds this layout inline in its own parcel.
 */
package com.ixlarix.android.sdk.location.ondemand.stp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This object, embedded in [STPIntegration], indicates the following:
 *      - License Plate Number Required for Pre-Purchase
 *      - Spot ID required for pre-purchase
 */
@JsonClass(generateAdapter = true)
data class ConfigData constructor(

    @Json(name = "require_license_plate_for_purchase")
    val requireLicensePlateForPurchase: Boolean = false,

    @Json(name = "require_space_identifier_for_purchase")
    val requireSpaceIdentifierForPurchase: Boolean = false

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each boolean becomes 1 or 0, with the license-plate flag first and the space-identifier
        // flag second.
        out.writeInt(if(requireLicensePlateForPurchase) 1 else 0)
        out.writeInt(if(requireSpaceIdentifierForPurchase) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ConfigData> {
        override fun createFromParcel(parcel: Parcel): ConfigData {

            val requireLicensePlateForPurchaseResults: Int
            val requireSpotIdForPurchase: Int
            // Reads the ints in the order writeToParcel wrote them; swapping these two reads would
            // cross the flags.
            with(parcel) {
                requireLicensePlateForPurchaseResults = readInt()
                requireSpotIdForPurchase = readInt()
            }

            // Any nonzero int reads as true, so a written 1 maps back to true and 0 to false.
            return ConfigData(
                requireLicensePlateForPurchase = requireLicensePlateForPurchaseResults != 0,
                requireSpaceIdentifierForPurchase = requireSpotIdForPurchase != 0)
        }

        override fun newArray(size: Int): Array<ConfigData?> = arrayOfNulls(size)
    }
}
