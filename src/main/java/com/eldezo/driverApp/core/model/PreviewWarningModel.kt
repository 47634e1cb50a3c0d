/*
 * Parcelable value with one flag telling whether a coupon error is present.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreviewWarningModel(
    val hasCouponError: Boolean
) : Parcelable
