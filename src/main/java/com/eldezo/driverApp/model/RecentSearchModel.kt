/*
 * Room entity for the recent_searches table that stores a chosen place with the search term that
 * found it, and it can be parcelled.
 */
package com.eldezo.driverApp.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.eldezo.driverApp.network.model.autocomplete.PlaceModel
import kotlinx.android.parcel.Parcelize

/**
 * PlaceModel's fields become columns of this same table. A dbId of 0 lets Room assign the key on
 * insert.
 */
@Entity(tableName = "recent_searches")
@Parcelize
data class RecentSearchModel(@PrimaryKey(autoGenerate = true) val dbId: Int,
                             @Embedded val place: PlaceModel,
                             @ColumnInfo(name = "search_term") val searchTerm: String = "") : Parcelable
