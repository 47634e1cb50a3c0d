/*
 * Carries six required, non-null CoordinatesModel points as one parcelable value, so the whole set
 * can pass between Android components.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BoundsModel(
    val nearLeft: CoordinatesModel,
    val nearRight: CoordinatesModel,
    val farLeft: CoordinatesModel,
    val farRight: CoordinatesModel,
    val northeast: CoordinatesModel,
    val southwest: CoordinatesModel
) : Parcelable
