/*
 * Holds a campaign's coupon codes and registration flag, read from JSON under coupon_codes and
 * can_register_with_campaign and carried between Android components as a Parcelable.
 */
package com.ixlarix.android.sdk.campaign

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.g
import com.squareup.moshi.i

@i(generateAdapter = true)
internal data class CampaignCoupon(
    @g(name = "coupon_codes") val coupons: List<String> = listOf(),
    @g(name = "can_register_with_campaign") val canRegisterWithCampaign: Boolean = false,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Field order here must match createFromParcel: the list first, then the flag written as 1 or
     * 0, so any nonzero int reads back as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(coupons)
        parcel.writeInt(if (canRegisterWithCampaign) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CampaignCoupon> {
        override fun createFromParcel(parcel: Parcel) = CampaignCoupon(
            coupons = parcel.createStringArrayList()!!,
            canRegisterWithCampaign = parcel.readInt() != 0,
        )

        override fun newArray(size: Int) = arrayOfNulls<CampaignCoupon?>(size)
    }
}
