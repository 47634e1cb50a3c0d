/*
 * Bundles six integration settings under the JSON keys spg, osl, ble_dalmedex, ble_flash, sod and
 * stp: four of type OnDemandIntegration and one each of BleDalmedexIntegration, SodIntegration and
 * STPIntegration. A missing key yields that child's no-argument default, so an empty JSON object
 * gives a fully default instance. Parceling has no fields of its own; it delegates to each child
 * in a fixed sequence, so the parcel holds only the children's data back to back.
 */
package com.ixlarix.android.sdk.location.ondemand

import android.os.Parcel
import android.os.Parcelable
import com.ixlarix.android.sdk.location.ondemand.bleinugo.BleDalmedexIntegration
import com.ixlarix.android.sdk.location.ondemand.sod.SodIntegration
import com.ixlarix.android.sdk.location.ondemand.stp.STPIntegration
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

    /**
     * OnDemandIntegration.createFromParcel below resolves through that class's companion, which is
     * itself named CREATOR, so it is the same call as writing .CREATOR explicitly.
     */
    companion object CREATOR : Parcelable.Creator<OnDemandIntegrations> {
        /**
         * Child objects are read back in exactly the order writeToParcel writes them: spg, osl,
         * bleDalmedex, bleFlash, sod, stp. Each child consumes only its own values, so any reordering
         * or added field must change both methods together.
         */
        override fun createFromParcel(parcel: Parcel) = OnDemandIntegrations(
            spg = OnDemandIntegration.createFromParcel(parcel),
            osl = OnDemandIntegration.createFromParcel(parcel),
            bleDalmedex = BleDalmedexIntegration.CREATOR.createFromParcel(parcel),
            bleFlash = OnDemandIntegration.createFromParcel(parcel),
            sod = SodIntegration.CREATOR.createFromParcel(parcel),
            stp = STPIntegration.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<OnDemandIntegrations?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    /**
     * The flags value is passed unchanged to every child.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        spg.writeToParcel(parcel, flags)
        osl.writeToParcel(parcel, flags)
        bleDalmedex.writeToParcel(parcel, flags)
        bleFlash.writeToParcel(parcel, flags)
        sod.writeToParcel(parcel, flags)
        stp.writeToParcel(parcel, flags)
    }
}
