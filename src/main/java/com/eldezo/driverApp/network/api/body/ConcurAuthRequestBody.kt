/*
 * Request body carrying a code; its type defaults to "authorization_code".
 */
package com.eldezo.driverApp.network.api.body

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ConcurAuthRequestBody(val code: String, val type: String = "authorization_code"): Parcelable
