/*
 * Groups six integration settings, each defaulting to its own type's no-argument instance, so a
 * JSON object missing any key still yields a complete object. Three keys share the
 * OnDemandIntegration type; the others use BleDalmedexIntegration, SodIntegration and
 * STPIntegration. Parceling hands off to each nested value in a fixed sequence.
 */
package com.seltenex.android.sdk.location.ondemand

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.location.ondemand.bleinugo.BleDalmedexIntegration
import com.seltenex.android.sdk.location.ondemand.sod.SodIntegration
import com.seltenex.android.sdk.location.ondemand.stp.STPIntegration
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnDemandIntegrations(
        @Json(name = "spg") val spg: OnDemandIntegration = OnDemandIntegration(),
        @Json(name = "osl") val osl: OnDemandIntegration = OnDemandIntegration(),
        @Json(name = "ble_dalmedex") val bleDalmedex: BleDalmedexIntegration = BleDalmedexIntegration(),
        @Json(name = "ble_flash") val bleFlash: OnDemandIntegration = OnDemandIntegration(),
        @Json(name = "sod") val sod: SodIntegration = SodIntegration(),
        @Json(name = "stp") val stp: STPIntegration = STPIntegration()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OnDemandIntegrations>{
        /**
         * Reads in the same order as writeToParcel: spg, osl, bleDalmedex, bleFlash, sod, stp. If
         * that order changes, later fields read the wrong bytes.
         */
        override fun createFromParcel(parcel: Parcel): OnDemandIntegrations {
            return OnDemandIntegrations(
                    OnDemandIntegration.createFromParcel(parcel),
                    OnDemandIntegration.createFromParcel(parcel),
                    BleDalmedexIntegration.createFromParcel(parcel),
                    OnDemandIntegration.createFromParcel(parcel),
                    SodIntegration.CREATOR.createFromParcel(parcel),
                    STPIntegration.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OnDemandIntegrations?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 whatever the nested values hold, so no file descriptor flag is reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nested values are written back to back with no length or type marker, so each nested
     * createFromParcel must consume exactly the bytes its writeToParcel produced, or every later
     * field in the sequence is misread.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        spg.writeToParcel(dest, flags)
        osl.writeToParcel(dest, flags)
        bleDalmedex.writeToParcel(dest, flags)
        bleFlash.writeToParcel(dest, flags)
        sod.writeToParcel(dest, flags)
        stp.writeToParcel(dest, flags)
    }
}
