/*
 * Parcelable value holding a weekday number, start and end time strings, and an end-day offset.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
 data class TimePeriodsModel(
     val dayOfWeek: Int,
     val startTime:String,
     val endTime:String,
     val endDaysLater:Int,
 ): Parcelable
