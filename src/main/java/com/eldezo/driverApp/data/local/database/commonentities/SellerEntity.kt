/*
 * Seller record with id, name and optional logo; Room flattens logo into logo_-prefixed columns,
 * and Moshi maps it as JSON.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SellerEntity(
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "name") val name: String,
    @Embedded(prefix = "logo_") val logo: LogoEntity?
)
