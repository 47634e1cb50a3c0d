/*
 * Holds two Int and two String values mapped to JSON keys, and implements Parcelable by writing
 * them in declaration order and reading them back in the same order through Creator.
 */
package com.seltenex.android.sdk.location

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimePeriods(
    @Json(name = "start_week_day") val startWeekDay: Int,
    @Json(name = "start_time") val startTime: String,
    @Json(name = "end_time") val endTime: String,
    @Json(name = "end_days_later") val endDaysLater: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(startWeekDay)
            writeString(startTime)
            writeString(endTime)
            writeInt(endDaysLater)
        }
    }

    class Creator : Parcelable.Creator<TimePeriods> {
        /**
         * Both time strings use !!, so a Parcel whose string slots hold null makes
         * createFromParcel throw NullPointerException.
         */
        override fun createFromParcel(source: Parcel): TimePeriods = TimePeriods(
            startWeekDay = source.readInt(),
            startTime = source.readString()!!,
            endTime = source.readString()!!,
            endDaysLater = source.readInt()
        )

        override fun newArray(size: Int): Array<TimePeriods?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimePeriods> = Creator()
    }
}
