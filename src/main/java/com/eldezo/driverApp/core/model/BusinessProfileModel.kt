/*
 * Parcelable id and email; being a plain class, instances compare by identity, not field values.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class BusinessProfileModel(
    val id: Long,
    val email: String
) : Parcelable
