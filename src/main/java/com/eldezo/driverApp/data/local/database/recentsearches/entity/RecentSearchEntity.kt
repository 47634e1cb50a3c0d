package com.eldezo.driverApp.data.local.database.recentsearches.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Represents a recent search entity in the database.
 *
 * @property dbId The unique identifier of the recent search.
 * @property place The embedded PlaceEmbedded object, representing the recent search's place details.
 * @property searchTerm The search term associated with this recent search.
 */
@Entity(tableName = "recent_searches")
data class RecentSearchEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo("dbId")
    val dbId: Int = 0,

    @Embedded
    val place: PlaceEmbedded,

    @ColumnInfo("search_term")
    val searchTerm: String = ""
)
