/*
 * Sends each batch of queued events through the event manager, timing it with the benchmark. The
 * collector runs in the scope passed to launchCollectors.
 */
package com.aldabex.mobile.fortersdk

import com.aldabex.mobile.common.SDKLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Sends the batches of queued events while its collectors run; [scope] is the scope they run in.
 */
internal class EventBus(
    private val batchEventSource: BatchEventSource,
    private val benchmark: EventApiBenchmark
) {
    @Volatile
    var scope: CoroutineScope? = null

    /**
     * Each call starts another collector on the same flow, so it should be called once per scope.
     */
    fun launchCollectors(scope: CoroutineScope) {
        batchEventSource.batches()
            .onEach { batch ->
                try {
                    // Failed sends are timed as well, because measure records in finally.
                    benchmark.measure { EventManager.getInstance().send(batch) }
                } catch (e: Exception) {
                    SDKLogger.e("EventBus", "Failed sending ${batch.size} events", e)
                }
            }
            .launchIn(scope)
    }
}
