/*
 * Holds one authorized service's tokens, type, active flag and expiry as a value. @Parcelize
 * generates the Parcelable code, so an instance can be passed in Android Bundles.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import com.eldezo.driverApp.core.util.AuthorizedServiceType
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthorizedServiceModel(
    val id: String,
    val userId: Long,
    val accessToken: String,
    val type: AuthorizedServiceType,
    val isActive: Boolean,
    val expirationDate: String,
    val refreshToken: String
) : Parcelable
