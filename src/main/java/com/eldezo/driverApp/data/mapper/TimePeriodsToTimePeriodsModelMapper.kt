/*
 * Converts a nullable list of SDK time periods into core TimePeriodsModel items, keeping their
 * order and renaming startWeekDay to dayOfWeek.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.location.TimePeriods
import com.eldezo.driverApp.core.model.TimePeriodsModel
import javax.inject.Inject

class TimePeriodsToTimePeriodsModelMapper @Inject constructor() {
    /**
     * A null input and an empty input both return an empty list. A new list is built on every
     * call, so callers never share it.
     */
    fun map(model: List<TimePeriods>?): List<TimePeriodsModel> {
        val timePeriods = mutableListOf<TimePeriodsModel>()

        model?.forEach { element ->
            timePeriods.add(
                TimePeriodsModel(
                    dayOfWeek = element.startWeekDay,
                    startTime = element.startTime,
                    endTime = element.endTime,
                    endDaysLater = element.endDaysLater
                )
            )
        }

        return timePeriods
    }
}
