/*
 * Configuration holding a list of integration tokens, empty by default; Room stores the list
 * through the CommonTypeConverters class.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.TypeConverters
import com.eldezo.driverApp.data.local.database.commonentities.converters.CommonTypeConverters
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigDataEntity(
    @TypeConverters(CommonTypeConverters::class)
    val tokens: List<IntegrationTokenEntity> = listOf(),
)
