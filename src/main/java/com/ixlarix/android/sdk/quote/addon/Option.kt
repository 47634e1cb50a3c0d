package com.ixlarix.android.sdk.quote.addon

import android.os.Parcelable
import com.squareup.moshi.g
import com.squareup.moshi.i
import kotlinx.parcelize.Parcelize

/**
 * Parcelable element of AddOn.options carrying an id, a name, a list of item strings, an
 * Availability and a string-to-string price map; only name and items declare defaults.
 */
@Parcelize
@i(generateAdapter = true)
data class Option(
    @g(name = "id") val id: String,
    @g(name = "name") val name: String = "",
    @g(name = "items") val items: List<String> = emptyList(),
    @g(name = "availability") val availability: Availability,
    @g(name = "price") val price: Map<String, String>,
) : Parcelable
