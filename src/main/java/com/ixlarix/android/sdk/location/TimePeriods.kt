/*
 * Describes one time period by its start weekday, start and end time strings, and how many days
 * after the start it ends. Moshi maps it to JSON, and Android can carry it through a Parcel. No
 * property has a default.
 */
package com.ixlarix.android.sdk.location

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimePeriods(
    @Json(name = "start_week_day")
    val startWeekDay: Int,
    @Json(name = "start_time")
    val startTime: String,
    @Json(name = "end_time")
    val endTime: String,
    @Json(name = "end_days_later")
    val endDaysLater: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(startWeekDay)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        // endDaysLater is written last and read last; all four values must keep the same order in
        // createFromParcel.
        parcel.writeInt(endDaysLater)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimePeriods> {
        override fun createFromParcel(parcel: Parcel): TimePeriods {
            return TimePeriods(
                startWeekDay = parcel.readInt(),
                startTime = parcel.readString()!!,
                endTime = parcel.readString()!!,
                endDaysLater = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TimePeriods?> {
            return arrayOfNulls(size)
        }
    }
}
