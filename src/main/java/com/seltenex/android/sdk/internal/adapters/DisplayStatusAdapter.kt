/*
 * Maps display-status strings in JSON to DisplayStatus and back for Moshi, for values marked with
 * DisplayStatusQualifier.
 */
package com.seltenex.android.sdk.internal.adapters

import com.seltenex.android.sdk.validation.DisplayStatus
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal object DisplayStatusAdapter {
    private const val REQUIRED = "required"
    private const val OPTIONAL = "optional"
    private const val HIDDEN = "hidden"

    @FromJson
    @DisplayStatusQualifier
    fun fromJson(status: String?): DisplayStatus {
        // A null or unrecognized string falls to HIDDEN, so a field the server describes in an
        // unknown way is treated as not shown.
        return when (status) {
            REQUIRED -> DisplayStatus.REQUIRED
            OPTIONAL -> DisplayStatus.OPTIONAL
            HIDDEN -> DisplayStatus.HIDDEN
            else -> DisplayStatus.HIDDEN
        }
    }

    @ToJson
    fun toJson(@DisplayStatusQualifier displayStatus: DisplayStatus): String {
        return when (displayStatus) {
            DisplayStatus.REQUIRED -> REQUIRED
            DisplayStatus.OPTIONAL -> OPTIONAL
            DisplayStatus.HIDDEN -> HIDDEN
        }
    }
}
