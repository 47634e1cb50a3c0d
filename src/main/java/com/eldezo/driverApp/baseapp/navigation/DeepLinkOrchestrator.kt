/*
 * Holds at most one pending deep-link event in a singleton state flow. Producers call emitEvent, a
 * collector reads event and then calls eventConsumed to clear it.
 */
package com.eldezo.driverApp.baseapp.navigation

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Singleton
class DeepLinkOrchestrator @Inject constructor() {

    private val _event: MutableStateFlow<DeeplinkEvent?> = MutableStateFlow(null)
    val event = _event.asStateFlow()

    /**
     * Overwrites any unconsumed event. Because StateFlow skips equal values, re-emitting an equal
     * pending event does not notify collectors again.
     */
    fun emitEvent(event: DeeplinkEvent) {
        _event.update { event }
    }

    fun eventConsumed() {
        _event.update { null }
    }
}
