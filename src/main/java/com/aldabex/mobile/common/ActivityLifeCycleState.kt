/*
 * The six activity lifecycle transitions that the foreground monitor records.
 */
package com.aldabex.mobile.common

/**
 * Lifecycle transitions of an activity, as reported by [ForegroundMonitor].
 */
enum class ActivityLifeCycleState {
    ON_CREATED,
    ON_STARTED,
    ON_RESUMED,
    ON_PAUSED,
    ON_STOPPED,
    ON_DESTROYED
}
