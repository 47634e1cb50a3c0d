/*
 * Name-value pair carried in an event's properties list, declared as a Room entity for the
 * property table.
 */
package com.eldezo.driverApp.analytics

import android.os.Parcelable
import androidx.room.Entity
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity(tableName = "property")
data class TrackingProperty(
    val name: String,
    val value: String
) : Parcelable
