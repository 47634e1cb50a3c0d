/*
 * Converts between a comma-joined id string in JSON and a list of ids.
 */
package com.ixlarix.android.sdk.internal.adapters

import com.squareup.moshi.f
import com.squareup.moshi.w

internal object StringIdsListAdapter {
    @f
    @StringIdsListQualifier
    fun fromJson(addOnIds: String?): List<String>? {
        return addOnIds?.split(",")
    }

    @w
    fun toJson(@StringIdsListQualifier addOnIds: List<String>?): String? {
        // Null and empty lists are written as null; reading "a,b" gives [a, b], and "" gives [""].
        return if (addOnIds.isNullOrEmpty()) {
            null
        } else {
            addOnIds.joinToString(",")
        }
    }
}
