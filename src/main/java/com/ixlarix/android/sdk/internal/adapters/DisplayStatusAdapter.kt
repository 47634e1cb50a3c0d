/*
 * Maps display status strings from JSON to DisplayStatus and back, for fields tagged with
 * DisplayStatusQualifier.
 */
package com.ixlarix.android.sdk.internal.adapters

import com.ixlarix.android.sdk.validation.DisplayStatus
import com.squareup.moshi.f
import com.squareup.moshi.w

internal object DisplayStatusAdapter {
    private const val OPTIONAL = "optional"
    private const val REQUIRED = "required"
    private const val HIDDEN = "hidden"

    @f
    @DisplayStatusQualifier
    fun fromJson(status: String?) = when (status) {
        OPTIONAL -> DisplayStatus.OPTIONAL
        REQUIRED -> DisplayStatus.REQUIRED
        HIDDEN -> DisplayStatus.HIDDEN
        else -> DisplayStatus.HIDDEN // We will be consider the fallback value if returns null or unrecognized
    }

    @w
    fun toJson(@DisplayStatusQualifier displayStatus: DisplayStatus) = when (displayStatus) {
        DisplayStatus.REQUIRED -> REQUIRED
        DisplayStatus.OPTIONAL -> OPTIONAL
        DisplayStatus.HIDDEN -> HIDDEN
    }
}
