/*
 * Parcelable holder for the campaign, source, medium and content values, each optional and null by
 * default.
 */
package com.eldezo.driverApp.analytics

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UtmDataModel(
    val campaign: String? = null,
    val source: String? = null,
    val medium: String? = null,
    val content: String? = null
) : Parcelable
