/*
 * Room row in the "events" table wrapping one TrackingEvent, whose fields are stored as columns of
 * that row.
 */
package com.eldezo.driverApp.analytics

import android.os.Parcelable

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.android.parcel.Parcelize

/**
 * With autoGenerate, an id of 0 makes Room assign the key on insert.
 */
@Entity(tableName = "events")
@Parcelize
data class CachedTrackingEvent(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    @Embedded
    var trackingEvent: TrackingEvent): Parcelable
