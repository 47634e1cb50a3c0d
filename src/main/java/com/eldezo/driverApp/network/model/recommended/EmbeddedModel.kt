/*
 * Holds the location read from the JSON key "pw:location"; Room flattens its fields into the
 * enclosing entity's table.
 */
package com.eldezo.driverApp.network.model.recommended

import androidx.room.Embedded
import com.eldezo.driverApp.network.model.location.LocationModel
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class EmbeddedModel(@Json(name = "pw:location") @Embedded val location: LocationModel): Parcelable
