/*
 * Declares a Room table whose rows hold only an id primary key, so each id is stored at most once.
 */
package com.eldezo.driverApp.data.local.database.common.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "disallowed_app_versions")
data class DisallowedAppVersionEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Long,
)
