/*
 * Turns queue additions into batches. Each change of the source counter triggers a drain loop that
 * emits batches until the queue is empty.
 */
package com.aldabex.mobile.fortersdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Batches of queued events: whenever events were added (and once at the start) the queue is
 * emptied in batches of at most [maxBatchSize].
 */
internal class BatchEventSource(
    private val queue: EventQueue,
    private val source: EventSource,
    private val maxBatchSize: Int = 50
) {
    fun batches(): Flow<List<AldabexEvent>> = flow {
        // The counter is a StateFlow, so several quick additions may wake this only once; the loop
        // drains everything anyway.
        source.additions.collect {
            while (true) {
                val batch = queue.drain(maxBatchSize)
                // With 120 queued events and a batch size of 50, this emits 50, 50 and 20, and the
                // empty fourth drain ends the loop.
                if (batch.isEmpty()) break
                emit(batch)
            }
        }
    }
}
