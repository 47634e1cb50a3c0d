package com.seltenex.android.sdk.location.ondemand.stp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds several fields indicating what fields are needed during the purchase.
 * 
 * @property requireLicensePlateForPurchase whether or not the license plate is needed to complete a purchase for the STP Integration.  
 * @property requireSpaceIdentifierForPurchase whether or not the space identifier is needed to complete a purchase for the STP Integration. 
 */
@JsonClass(generateAdapter = true)
data class ConfigData(
    @Json(name = "require_license_plate_for_purchase")
    val requireLicensePlateForPurchase: Boolean = false,
    @Json(name = "require_space_identifier_for_purchase")
    val requireSpaceIdentifierForPurchase: Boolean = false,
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are written as ints 1 or 0, in field order; createFromParcel must read them
        // back in this same order.
        dest.writeInt(if (requireLicensePlateForPurchase) 1 else 0)
        dest.writeInt(if (requireSpaceIdentifierForPurchase) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ConfigData> {
        /**
         * Any nonzero int reads back as true, and the read order must match writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): ConfigData = ConfigData(
            requireLicensePlateForPurchase = parcel.readInt() != 0,
            requireSpaceIdentifierForPurchase = parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<ConfigData?> = arrayOfNulls(size)
    }
}
