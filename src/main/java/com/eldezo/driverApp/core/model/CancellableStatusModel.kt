/*
 * Parcelable flag telling whether cancelling is allowed right now, paired with a message string.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CancellableStatusModel(
    val isCancellableNow: Boolean,
    val message: String
) : Parcelable
