/*
 * Cancellation status with a code and message; Room stores it under snake-case columns, while JSON
 * keys follow the property names.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancellableStatusEntity(
    @ColumnInfo(name = "cancellable_now")
    val isCancellableNow: Boolean = false,
    @ColumnInfo(name = "code")
    val code: String = "",
    @ColumnInfo(name = "message")
    val message: String = "",
)
