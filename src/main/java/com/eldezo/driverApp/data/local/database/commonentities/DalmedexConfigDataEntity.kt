/*
 * Wraps an optional device-info record whose columns Room embeds with a device_info_ prefix.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.Embedded
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DalmedexConfigDataEntity(
    @Embedded(prefix = "device_info_")
    val deviceInfo: DalmedexDeviceInfoEntity?,
)
