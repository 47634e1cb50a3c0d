package com.eldezo.driverApp.baseapp.analytics

import com.eldezo.driverApp.baseapp.analytics.api.model.AssociateBody
import com.eldezo.driverApp.baseapp.analytics.api.model.TrackingEvent
import com.eldezo.driverApp.core.util.RequestState
import kotlinx.coroutines.flow.Flow

/**
 * Events are stored locally first and sent later in batches; sending is separate from inserting.
 */
interface AnalyticsRepository {

    /**
     * Emits the current size of the local event cache as a Flow, so callers can observe it as it
     * changes.
     */
    fun getCachedEventCount(): Flow<Int>

    /**
     * Inserts a TrackingEvent into the local cache.
     */
    suspend fun insertEvent(trackingEvent: TrackingEvent)

    /**
     * Sends cached TrackingEvent objects, at most the given number at once.
     *
     * @param maxNumberOfEvents The maximum number of events to send at once
     */
    suspend fun sendCachedEvents(maxNumberOfEvents: Int): RequestState<Unit>

    /**
     * Sends the associate request data.
     */
    suspend fun sendAssociateData(
        associateBody: AssociateBody
    ): RequestState<Unit>
}
