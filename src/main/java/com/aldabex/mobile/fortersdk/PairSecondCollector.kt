package com.aldabex.mobile.fortersdk

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that passes only the [Pair.second] value of each [Pair]
 * it receives on to [collector].
 */
internal class PairSecondCollector(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Pair<*, Any?>> {
    /**
     * The first element of each pair is discarded; the second may be null.
     */
    override suspend fun emit(value: Pair<*, Any?>) {
        collector.emit(value.second)
    }
}
