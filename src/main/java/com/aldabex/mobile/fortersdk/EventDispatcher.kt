/*
 * Moves queued SDK events into the pipeline. Process takes all pending events under the lock, then
 * starts two background coroutines per event: one collects its data and one waits for that
 * collection, checks validity, OS support and feature flags, validates and emits into the event
 * source. It does nothing until a context is attached and the pipeline controller exists.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import com.aldabex.mobile.common.SDKLogger
import kotlinx.coroutines.launch

/**
 * Takes the SDK's events: [add] queues them, [process] collects each queued event's data,
 * checks it and hands it to the pipeline. Events queued before the SDK has a context wait for it.
 */
internal class EventDispatcher private constructor() {

    /**
     * Guarded by the instance lock in add, addAll and process.
     */
    private val pending = ArrayList<SdkEvent>()

    @Volatile
    private var context: Context? = null

    fun attach(context: Context) {
        // The application context is kept so no activity is held; the given context is used if it
        // has none.
        this.context = context.applicationContext ?: context
    }

    @Synchronized
    fun add(event: SdkEvent) {
        pending.add(event)
    }

    @Synchronized
    fun addAll(vararg events: SdkEvent) {
        pending.addAll(events)
    }

    fun process() {
        // Without a context or pipeline the events stay pending until a later call finds both.
        val context = context ?: return
        val pipeline = EventPipelineController.instance as? EventPipelineController ?: return
        // Copied and cleared together under the lock, so events added meanwhile wait for the next
        // process call.
        val events = synchronized(this) { ArrayList(pending).also { pending.clear() } }
        events.forEach { event ->
            event.collectionJob = SdkScopes.backgroundScope.launch {
                try {
                    event.collectData(context)
                } catch (e: EventCollectionException) {
                    // A collection failure marks the event invalid, so the second coroutine drops
                    // it.
                    event.invalidated = true
                    SDKLogger.e(TAG, e.message, e)
                }
            }
            SdkScopes.backgroundScope.launch {
                try {
                    // Waits for the collection above, so the checks see complete data.
                    event.ensureCollected()
                    // Rejected events are dropped without a log.
                    if (!event.isValid() || !event.isSupportedOs() || event.featureFlagsInvalidated) {
                        return@launch
                    }
                    // Any exception here or in emit drops the event and is logged with its type.
                    event.validateEvent()
                    pipeline.eventSource.emit(event)
                } catch (e: Exception) {
                    SDKLogger.e(TAG, "Dropped event ${event.getType()}: ${e.message}", e)
                }
            }
        }
    }

    companion object {
        private const val TAG = "EventDispatcher"

        /**
         * Process-wide single instance used by the SDK facade.
         */
        val instance = EventDispatcher()
    }
}
