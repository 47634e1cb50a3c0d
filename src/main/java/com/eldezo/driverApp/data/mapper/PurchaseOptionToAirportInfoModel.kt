package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.bookings.parkingpass.shuttle.Time
import com.seltenex.android.sdk.quote.purchaseoptions.PurchaseOption
import com.eldezo.driverApp.core.model.AirportInfoModel
import com.eldezo.driverApp.core.model.ShuttleTimeModel
import com.eldezo.driverApp.core.util.getFormattedDayOfWeek
import com.eldezo.driverApp.core.util.getFormattedTime
import com.eldezo.driverApp.core.util.extensions.isSameOrAfter
import com.eldezo.driverApp.core.util.extensions.isSameOrBefore
import java.time.ZonedDateTime
import javax.inject.Inject

class PurchaseOptionToAirportInfoModel @Inject constructor() {

    private fun getShuttleTimes(
        times: List<Time>?,
        earliestDateTime: ZonedDateTime,
        latestDateTime: ZonedDateTime
    ): List<ShuttleTimeModel> {
        val shuttleTimeList = mutableListOf<ShuttleTimeModel>()

        // A null schedule list gives an empty result. An unparseable start or end time throws out
        // of the whole mapping.
        times?.forEach { timeItem ->
            var startTime = ZonedDateTime.parse(timeItem.startTime)
            var endTime = ZonedDateTime.parse(timeItem.endTime)
            val isAfterOrSame = earliestDateTime.isSameOrAfter(startTime)
            val isBeforeOrSame = startTime.isSameOrBefore(latestDateTime) &&
                    endTime.isSameOrAfter(earliestDateTime)

            // A schedule entry is kept when it overlaps the window: it starts at or before the
            // window end and ends at or after the window start.
            if (isBeforeOrSame) {
                // When the window starts at or after the schedule start, the shown start becomes
                // the window start; an end past the window end is cut to the window end.
                if (isAfterOrSame) startTime = earliestDateTime
                if (endTime.isAfter(latestDateTime)) endTime = latestDateTime
                // A zero minimum or maximum is turned into null, so zero is never passed on as a
                // threshold.
                val minimumFlightArrivalThreshold =
                    timeItem.frequency?.minimum?.takeIf { it != 0 }
                val maximumFlightArrivalThreshold =
                    timeItem.frequency?.maximum?.takeIf { it != 0 }

                shuttleTimeList.add(
                    ShuttleTimeModel(
                        time = "${startTime.getFormattedTime()} - " +
                                endTime.getFormattedTime(),
                        dayOfWeekStart = getFormattedDayOfWeek(startTime, true),
                        dayOfWeekEnd = getFormattedDayOfWeek(endTime, true),
                        isOnDemand = timeItem.onDemand,
                        minFrequencyInMinutes = minimumFlightArrivalThreshold,
                        maxFrequencyInMinutes = maximumFlightArrivalThreshold
                    )
                )
            }
        }

        return shuttleTimeList
    }

    private fun mapFromShuttleTimes(from: PurchaseOption): List<ShuttleTimeModel> {
        val endTime = ZonedDateTime.parse(from.endTime)
        // We get from and to time from product
        // But to and fro shuttle schedules we get from shuttle details
        val fromShuttleFilteredTimes = from.shuttleTimes?.fromVenue
        // Return shuttles are looked at from 3 hours before to 6 hours after the booking end, e.g.
        // a 12:00 end gives 9:00 to 18:00.
        val earliestReturnTime = endTime.minusHours(3)
        val latestReturnTime = endTime.plusHours(6)
        return getShuttleTimes(
            fromShuttleFilteredTimes,
            earliestReturnTime,
            latestReturnTime
        )
    }

    private fun mapToShuttleTimes(from: PurchaseOption): List<ShuttleTimeModel> {
        val startTime = ZonedDateTime.parse(from.startTime)
        // We get from and to time from product
        // But to and fro shuttle schedules we get from shuttle details
        val toShuttleFilteredTimes = from.shuttleTimes?.toVenue
        // Outbound shuttles are looked at from the booking start to 6 hours after it.
        val earliestDepartureTime = startTime
        val latestDepartureTime = startTime.plusHours(6)
        return getShuttleTimes(
            toShuttleFilteredTimes,
            earliestDepartureTime,
            latestDepartureTime
        )
    }

    fun map(from: PurchaseOption): AirportInfoModel? {

        val mappedToShuttleTimes = mapToShuttleTimes(from)
        val mappedFromShuttleTimes = mapFromShuttleTimes(from)

        // Null means there is nothing to show: no drop-off or pick-up text, and no shuttle times
        // in either direction. Any one of these present yields a model.
        if ((from.dropOffInstructions.isNullOrBlank() && from.pickUpInstructions.isNullOrBlank()) &&
            (mappedToShuttleTimes.isEmpty() && mappedFromShuttleTimes.isEmpty())
        ) {
            return null
        }

        return AirportInfoModel(
            dropOffInstructions = from.dropOffInstructions,
            pickUpInstructions = from.pickUpInstructions,
            toAirportShuttleTimes = mappedToShuttleTimes,
            toAirportOnDemandPhone = from.shuttleTimes?.toVenue?.firstOrNull { it.onDemand && it.phone?.onDemand != null }?.phone?.onDemand,
            fromAirportShuttleTimes = mappedFromShuttleTimes,
            fromAirportOnDemandPhone = from.shuttleTimes?.fromVenue?.firstOrNull { it.onDemand && it.phone?.onDemand != null }?.phone?.onDemand
        )
    }
}
