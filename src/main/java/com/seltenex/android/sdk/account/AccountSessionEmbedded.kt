package com.seltenex.android.sdk.account

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Container for embedded session information
 *
 * @property session Embedded session
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class AccountSessionEmbedded(
    @Json(name = "pw:session") val session: Session?
) : Parcelable
