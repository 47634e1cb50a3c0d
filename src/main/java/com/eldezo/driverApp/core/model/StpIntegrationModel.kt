/*
 * Parcelable enabled flag with optional configuration data.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * No defaults, so both values must be passed.
 */
@Parcelize
data class StpIntegrationModel(
    val enabled: Boolean,
    val configData: STPConfigDataModel?
) : Parcelable
