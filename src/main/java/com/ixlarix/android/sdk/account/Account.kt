/*
 * Parcelable account record in which only id and email lack defaults, so names and phone fall back
 * to empty strings and both flags to false when left out.
 */
package com.ixlarix.android.sdk.account

import android.os.Parcelable
import com.squareup.moshi.g
import com.squareup.moshi.i
import kotlinx.parcelize.Parcelize

@Parcelize
@i(generateAdapter = true)
data class Account(
    @g(name = "id") val id: Long,
    @g(name = "email") val email: String,
    @g(name = "first_name") val firstName: String = "",
    @g(name = "last_name") val lastName: String = "",
    @g(name = "phone_number") val phoneNumber: String = "",
    @g(name = "is_phone_verified") val isPhoneVerified: Boolean = false,
    @g(name = "marketing_allowed") val isMarketingAllowed: Boolean = false
) : Parcelable
