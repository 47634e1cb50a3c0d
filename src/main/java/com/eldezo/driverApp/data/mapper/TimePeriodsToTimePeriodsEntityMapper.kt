/*
 * Copies an SDK TimePeriods into the entity form used for local storage, field by field with no
 * conversion or checks. TimePeriodsEntityToTimePeriodsMapper performs the reverse copy.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.location.TimePeriods
import com.eldezo.driverApp.data.local.database.commonentities.TimePeriodsEntity
import javax.inject.Inject

class TimePeriodsToTimePeriodsEntityMapper @Inject constructor() : ModelMapper<TimePeriods, TimePeriodsEntity> {
    override fun map(model: TimePeriods): TimePeriodsEntity {
        return TimePeriodsEntity (
            startWeekDay = model.startWeekDay,
            startTime = model.startTime,
            endTime = model.endTime,
            endDaysLater = model.endDaysLater,
        )
    }
}
