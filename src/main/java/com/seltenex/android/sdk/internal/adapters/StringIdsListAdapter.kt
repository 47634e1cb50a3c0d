/*
 * Moshi adapter mapping a comma-joined JSON string to and from a string list.
 */
package com.seltenex.android.sdk.internal.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object StringIdsListAdapter {
    @FromJson
    @StringIdsListQualifier
    fun fromJson(addOnIds: String?): List<String>? = addOnIds?.split(",")

    /**
     * Null or empty lists serialize as null.
     */
    @ToJson
    fun toJson(@StringIdsListQualifier addOnIds: List<String>?): String? = if (addOnIds.isNullOrEmpty()) null else addOnIds.joinToString(",")
}
