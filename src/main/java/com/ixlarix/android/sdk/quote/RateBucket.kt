/*
 * Pairs a Quote with its Pricing and parcels them by plain concatenation, with Quote's fields
 * first and then Pricing's, and no flags or length markers. Reading calls the two creators in that
 * same order, so each nested writeToParcel must produce exactly what its creator reads, and the
 * order must match in both methods.
 */
package com.ixlarix.android.sdk.quote

import android.os.Parcel
import android.os.Parcelable
import com.ixlarix.android.sdk.pricing.Pricing

data class RateBucket(val quote: Quote,
                      val pricing: Pricing) : Parcelable
{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RateBucket> = object : Parcelable.Creator<RateBucket> {
            override fun createFromParcel(parcel: Parcel): RateBucket = with(parcel) {
                return RateBucket(
                    quote = Quote.CREATOR.createFromParcel(parcel),
                    pricing = Pricing.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<RateBucket?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        quote.writeToParcel(parcel, flags)
        pricing.writeToParcel(parcel, flags)
    }
}
