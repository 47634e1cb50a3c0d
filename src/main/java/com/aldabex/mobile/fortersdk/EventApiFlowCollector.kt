package com.aldabex.mobile.fortersdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

/**
 * Maps each SDK configuration to the event API status. When the "eventApi" feature
 * is enabled and the event bus collectors are not running, they are started in a new scope.
 */
internal class EventApiFlowCollector(
    private val downstream: FlowCollector<EventApiStatus>,
    private val pipeline: EventPipelineController
) : FlowCollector<SdkConfiguration> {

    override suspend fun emit(value: SdkConfiguration) {
        val feature: FeatureConfig? = value.feature("eventApi")
        val builder: EventApiStatus = if (feature != null && FeatureStates.isEnabled(feature.state)) {
            val eventBus = pipeline.eventBus
            val current: CoroutineScope? = eventBus.scope
            // An existing live scope means collectors already run, so no second set is launched on
            // repeated configuration updates.
            if (current != null && current.isActive) {
                EventApiStatus.ACTIVE
            } else {
                // A fresh scope on the default dispatcher replaces a missing or cancelled one
                // before the collectors start.
                val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
                eventBus.launchCollectors(scope)
                val active = scope.isActive
                // The scope is stored after launching, so the next configuration sees it as active
                // and skips relaunching.
                eventBus.scope = scope
                if (active) EventApiStatus.ACTIVE
                else EventApiStatus.INACTIVE
            }
        } else {
            EventApiStatus.INACTIVE
        }
        // Exactly one status is emitted per configuration; a missing or disabled "eventApi"
        // feature yields INACTIVE.
        downstream.emit(builder)
    }
}
