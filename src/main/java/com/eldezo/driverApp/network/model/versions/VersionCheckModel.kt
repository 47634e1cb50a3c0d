package com.eldezo.driverApp.network.model.versions

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One version rule for each app, keyed by the property names bestparking and eldezo; both are
 * required.
 */
@Parcelize
data class VersionCheckModel(
    val bestparking: VersionModel,
    val eldezo: VersionModel
): Parcelable
