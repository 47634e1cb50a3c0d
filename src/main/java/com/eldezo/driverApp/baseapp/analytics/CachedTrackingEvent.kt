package com.eldezo.driverApp.baseapp.analytics

import android.os.Parcelable

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.eldezo.driverApp.baseapp.analytics.api.model.TrackingEvent

import kotlinx.parcelize.Parcelize

/**
 * The event's fields are stored as columns of the events row, beside the generated id.
 */
@Parcelize
@Entity(tableName = "events")
data class CachedTrackingEvent(
    @PrimaryKey(autoGenerate = true)
    var id: Int,

    @Embedded
    var trackingEvent: TrackingEvent,
) : Parcelable
