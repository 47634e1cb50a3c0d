/*
 * Wraps a StateFlow: reads and writes of value are thread-safe, and writing an equal value changes
 * nothing.
 */
package com.aldabex.mobile.common

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A value that readers can observe; every write replaces the current value.
 */
class MutableListenable<T>(initial: T) {
    private val state = MutableStateFlow(initial)

    var value: T
        get() = state.value
        set(value) {
            state.value = value
        }
}
