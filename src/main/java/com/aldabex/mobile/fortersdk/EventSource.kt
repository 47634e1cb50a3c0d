/*
 * Queues ready events and signals each addition through a counter flow that the batch source
 * listens to.
 */
package com.aldabex.mobile.fortersdk

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Where ready events enter the pipeline: each is queued and [additions] counts up, so that the
 * sender wakes.
 */
internal class EventSource(private val queue: EventQueue) {
    private val counter = MutableStateFlow(0L)

    val additions: StateFlow<Long> = counter

    fun emit(event: AldabexEvent) {
        // Queued before the counter changes, so a woken collector always finds the event.
        queue.add(event)
        // The lock prevents concurrent emits from losing an increment, and each change makes the
        // StateFlow notify collectors.
        synchronized(counter) { counter.value = counter.value + 1 }
    }
}
