/*
 * Holds the JSON body for an experiment request (experiment name, string-to-string association map
 * and platform), parcelable so it can pass between Android components.
 */
package com.eldezo.driverApp.network.api.body

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AbTestRequestBody(
        @field:Json(name = "experiment")
        val experiment: String,
        @field:Json(name = "association")
        val association: Map<String, String>,
        @field:Json(name = "platform")
        val platform: String = PLATFORM_OPTION
 ) : Parcelable {

    companion object {
        /**
         * Default for platform, used whenever a caller omits that argument.
         */
        private const val PLATFORM_OPTION = "android"
    }
}
