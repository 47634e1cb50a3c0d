/*
 * Guest booking record holding an id, an authorization code and a DurationModel. It can be built
 * from JSON and also passed between Android components as a Parcelable.
 */
package com.eldezo.driverApp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegacyGuestBookingModel(
    @Json(name = "id") val id: Long,
    @Json(name = "authorization_code") val authorizationCode: String,
    @Json(name = "duration") val duration: DurationModel
) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegacyGuestBookingModel> = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go into the parcel as id, then code, then the duration's own fields. createFromParcel
     * must read them back in exactly this sequence, or the values will be shifted.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
       dest.writeLong(id)
       dest.writeString(authorizationCode)
       duration.writeToParcel(dest, flags)
    }

    class ParcelCreator : Parcelable.Creator<LegacyGuestBookingModel> {
        /**
         * The !! throws if the parcel holds a null string in the code slot. Duration is read
         * through DurationModel.CREATOR, which mirrors the writeToParcel call above.
         */
        override fun createFromParcel(parcel: Parcel): LegacyGuestBookingModel =
                LegacyGuestBookingModel(parcel.readLong(), parcel.readString()!!,
                                        DurationModel.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<LegacyGuestBookingModel?> = arrayOfNulls(size)
    }
}
