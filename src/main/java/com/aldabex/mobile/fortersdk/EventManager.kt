/*
 * Sends event batches through the API client in the client holder. It keeps an immutable map of
 * the last send status per event type, and logs status changes.
 */
package com.aldabex.mobile.fortersdk

import com.aldabex.mobile.common.SDKLogger

/**
 * Sends event batches through the API client and keeps the last send status of each event type.
 */
internal class EventManager private constructor() {

    /**
     * Last send status per event type.
     */
    class State(val statuses: Map<EventType, SendStatus> = emptyMap()) {
        /**
         * Returns a new state and leaves this one unchanged, so readers of the volatile field
         * never see a half-updated map.
         */
        fun withStatus(type: EventType, status: SendStatus): State = State(statuses + (type to status))

        /**
         * Types never sent report NONE.
         */
        fun statusOf(type: EventType): SendStatus = statuses[type] ?: SendStatus.NONE
    }

    /**
     * Volatile so that a state stored by one thread is seen by others.
     */
    @Volatile
    var state: State = State()

    @Volatile
    var clientHolder: AldabexClientHolder? = null

    /**
     * Logs status changes and returns the state to keep.
     */
    fun applyState(newState: State): State {
        // Only compares with the current state and logs differences; the caller must store the
        // returned state.
        newState.statuses.forEach { (type, status) ->
            if (state.statusOf(type) != status) SDKLogger.d("EventManager", "${type.typeName}: $status", null)
        }
        return newState
    }

    suspend fun send(events: List<AldabexEvent>) {
        // Without a holder or client, such as before init, the batch is dropped silently.
        val client = clientHolder?.aldabexAPIClient ?: return
        // Results go to a fresh status listener per batch, and network failures arrive there, not
        // as exceptions.
        client.sendEvents(events, SendStatusListener())
    }

    companion object {
        private val instance = EventManager()

        @JvmStatic
        fun getInstance(): EventManager = instance
    }
}
