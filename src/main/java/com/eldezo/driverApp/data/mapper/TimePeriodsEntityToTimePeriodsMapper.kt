/*
 * Copies a stored time-period entity into the SDK TimePeriods, field by field with no conversion
 * or checks. It is the inverse of TimePeriodsToTimePeriodsEntityMapper, so a round trip keeps
 * every value.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.location.TimePeriods
import com.eldezo.driverApp.data.local.database.commonentities.TimePeriodsEntity
import javax.inject.Inject

class TimePeriodsEntityToTimePeriodsMapper @Inject constructor() : ModelMapper<TimePeriodsEntity, TimePeriods> {
    override fun map(model: TimePeriodsEntity): TimePeriods {
        return TimePeriods (
            startWeekDay = model.startWeekDay,
            startTime = model.startTime,
            endTime = model.endTime,
            endDaysLater = model.endDaysLater,
        )
    }
}
