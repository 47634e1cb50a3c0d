/*
 * Wraps a single path string, made parcelable through generated Parcelize code.
 */
package com.eldezo.driverApp.network.model.validation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class IconModel(
    val path: String
) : Parcelable
