/*
 * Groups two AddOnEntity values, which Room embeds under the vehicle_size_ and general_ column
 * prefixes, each defaulting to an empty AddOnEntity.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.Embedded
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddOnsEntity(
    @Embedded(prefix = "vehicle_size_")
    val vehicleSize: AddOnEntity = AddOnEntity(),

    @Embedded(prefix = "general_")
    val general: AddOnEntity = AddOnEntity()
)
