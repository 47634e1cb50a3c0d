/*
 * Counts started activities to derive the app's foreground state, and publishes that state
 * together with the latest activity transition as a StateFlow. Every callback rebuilds the pair,
 * so collectors see the most recent transition. The activity is held weakly, so it can be
 * collected after it is destroyed.
 */
package com.aldabex.mobile.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Activity lifecycle callbacks that keep the app's foreground state and the last activity
 * transition as one flow of pairs.
 */
class ForegroundMonitor : Application.ActivityLifecycleCallbacks {

    private var startedActivities = 0
    /**
     * The initial event holds an empty reference, so getActivity().get() is null until the first
     * callback.
     */
    private val flowState = MutableStateFlow(
        ForegroundState.UNKNOWN to ActivityEvent(WeakReference(null), ActivityLifeCycleState.ON_CREATED)
    )

    fun getFlowState(): StateFlow<Pair<ForegroundState, ActivityEvent>> = flowState

    private fun update(activity: Activity, state: ActivityLifeCycleState) {
        val foreground = when {
            startedActivities > 0 -> ForegroundState.ON_FOREGROUND
            // The state stays UNKNOWN until some activity has started. After that, no started
            // activity means background.
            flowState.value.first == ForegroundState.UNKNOWN -> ForegroundState.UNKNOWN
            else -> ForegroundState.ON_BACKGROUND
        }
        // Each event is a new object, so every update differs from the last and is published. A
        // slow collector may still see only the newest value.
        flowState.value = foreground to ActivityEvent(WeakReference(activity), state)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
        update(activity, ActivityLifeCycleState.ON_CREATED)

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        update(activity, ActivityLifeCycleState.ON_STARTED)
    }

    override fun onActivityResumed(activity: Activity) = update(activity, ActivityLifeCycleState.ON_RESUMED)

    override fun onActivityPaused(activity: Activity) = update(activity, ActivityLifeCycleState.ON_PAUSED)

    override fun onActivityStopped(activity: Activity) {
        // Clamped at zero so that stops without a matching start cannot drive the count negative.
        startedActivities = (startedActivities - 1).coerceAtLeast(0)
        update(activity, ActivityLifeCycleState.ON_STOPPED)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = update(activity, ActivityLifeCycleState.ON_DESTROYED)

    /**
     * One transition of one activity; the activity is held weakly.
     */
    class ActivityEvent(
        private val activity: WeakReference<Activity>,
        private val state: ActivityLifeCycleState
    ) {
        fun getActivity(): WeakReference<Activity> = activity
        fun getState(): ActivityLifeCycleState = state
    }
}
