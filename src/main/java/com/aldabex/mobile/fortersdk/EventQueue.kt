/*
 * Provides a bounded FIFO of events. When full, adding drops the oldest event, and drains take
 * from the front; every operation is synchronized on the queue.
 */
package com.aldabex.mobile.fortersdk

import java.util.ArrayDeque

/**
 * Events waiting to be sent, oldest first; when full, the oldest event is dropped.
 */
internal class EventQueue(private val capacity: Int = 500) {
    private val events = ArrayDeque<AldabexEvent>()

    @Synchronized
    fun add(event: AldabexEvent) {
        // With capacity 500, the 501st event evicts the oldest, so the size never exceeds the
        // capacity.
        if (events.size >= capacity) events.pollFirst()
        events.addLast(event)
    }

    /**
     * Takes up to [max] events off the queue.
     */
    @Synchronized
    fun drain(max: Int): List<AldabexEvent> {
        // Sized to the smaller of max and the current size, so a large max on a short queue
        // allocates no more than needed.
        val batch = ArrayList<AldabexEvent>(minOf(max, events.size))
        while (batch.size < max) {
            // Stops early when the queue runs dry, so the batch can be shorter than max or empty.
            batch.add(events.pollFirst() ?: break)
        }
        return batch
    }
}
