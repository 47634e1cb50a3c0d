package com.aldabex.mobile.fortersdk

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Holds the parts of the event pipeline and keeps [eventApiStatus] in step with the
 * "eventApi" feature of each SDK configuration update.
 */
internal class EventPipelineController(
    val eventBus: EventBus,
    val eventBufferCompat: EventQueue,
    eventApiBenchmark: EventApiBenchmark,
    val eventSource: EventSource,
    val batchEventSource: BatchEventSource,
    sdkConfigurationSource: SdkConfigurationSource = SdkConfigurationSource
) : EventPipeline {
    /**
     * UNKNOWN until the first configuration arrives and the collector emits ACTIVE or INACTIVE.
     */
    val eventApiStatus: MutableStateFlow<EventApiStatus> = MutableStateFlow(EventApiStatus.UNKNOWN)

    init {
        // Each configuration is mapped by EventApiFlowCollector, which also starts the event bus
        // collectors when needed.
        flow<EventApiStatus> {
            sdkConfigurationSource.configurations.collect(EventApiFlowCollector(this, this@EventPipelineController))
        }
            .onEach { status -> eventApiStatus.value = status }
            .launchIn(SdkScope.scope)
    }

    companion object {
        /**
         * Volatile so a pipeline set on one thread is seen by readers on other threads.
         */
        @Volatile
        var instance: EventPipeline? = null
    }
}
