/*
 * Counts timed event sends and sums their duration to give an average. Updates and reads
 * synchronize on the instance.
 */
package com.aldabex.mobile.fortersdk

/**
 * Times the event sends: how many there were and how long they took on average.
 */
internal class EventApiBenchmark {
    private var count = 0
    private var totalMillis = 0L

    val averageMillis: Long
        /**
         * Integer division, so three sends totalling 100 ms average 33 ms; it is 0 before any
         * send.
         */
        @Synchronized get() = if (count == 0) 0 else totalMillis / count

    suspend fun <T> measure(block: suspend () -> T): T {
        val start = System.currentTimeMillis()
        // Timing is recorded in finally, so failed sends count too and the exception still
        // propagates.
        try {
            return block()
        } finally {
            record(System.currentTimeMillis() - start)
        }
    }

    /**
     * Synchronized so count and total change together for the average getter.
     */
    @Synchronized
    private fun record(millis: Long) {
        count++
        totalMillis += millis
    }
}
