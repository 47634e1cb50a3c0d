/*
 * Drives SDK event collection from the app lifecycle. start queues a batch of info events on the
 * shared dispatcher and processes it, then launches two collectors on the foreground monitor's
 * flow in SdkScope. One records background times and, when the app returns after the throttle
 * period, queues fresh device and session events. The other reacts to activity resumes by queuing
 * an optional referral event and a navigation event tagged with this manager's session id.
 */
package com.aldabex.mobile.fortersdk

import com.aldabex.mobile.common.ActivityLifeCycleState
import com.aldabex.mobile.common.CommonUtils
import com.aldabex.mobile.common.ForegroundMonitor
import com.aldabex.mobile.common.ForegroundState
import com.aldabex.mobile.fortersdk.models.NavigationType
import com.aldabex.mobile.fortersdk.models.TrackType
import android.content.Intent
import java.util.UUID
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Queues the start-up events, refreshes some of them when the app comes back to the
 * foreground after the throttle period, and tracks resumed activities.
 */
class SdkLifecycleManager(
    private val foregroundMonitor: ForegroundMonitor,
) : SdkComponent {
    /**
     * Set at construction, so a foreground signal soon after creation is throttled even if no
     * background came first. Example: constructed at t=0 and foreground at t=4000 gives 4000 <
     * 10000, so it is skipped.
     */
    private var lastBackgroundTimestamp: Long = CommonUtils.systemTimeMillis()
    /**
     * One random id per manager instance, attached to every navigation event that instance queues.
     */
    val sessionId: String = UUID.randomUUID().toString()

    override fun start() {

        with(EventDispatcher.instance) {
            // Boot-time initialization items
            addAll(
                DeviceInfoEvent(),
                SessionInfoEvent.create(),
                NetworkInfoEvent(),
                PermissionsEvent(),
                DisplayInfoEvent(),
                LocaleInfoEvent(),
                SecurityInfoEvent(),
                StorageInfoEvent(),
                BatteryInfoEvent(),
                SettingsInfoEvent(),
                AccessibilityInfoEvent(),
                TelephonyInfoEvent()
            )
            // Called after addAll, so the whole boot batch is queued before processing.
            process()
        }

        // ── Foreground / Background events ──────────────────────────
        // Collect app foreground/background state changes
        foregroundMonitor.getFlowState()
            .map { it.first }
            .distinctUntilChanged()
            .onEach { state ->
                when (state) {
                    ForegroundState.ON_FOREGROUND -> {
                        val now = CommonUtils.systemTimeMillis()
                        // Example: background at t=100000 and foreground at t=105000 gives 5000 <
                        // 10000, so nothing is refreshed. Foreground at t=112000 gives 12000,
                        // which passes.
                        if (now - lastBackgroundTimestamp < FOREGROUND_THROTTLE_MS) return@onEach

                        // foreground refresh items
                        with(EventDispatcher.instance) {
                            addAll(DeviceInfoEvent(), SessionInfoEvent.create())
                            process()
                        }
                    }
                    ForegroundState.ON_BACKGROUND -> {
                        // Only background changes move the timestamp. distinctUntilChanged above
                        // means each change of state arrives once.
                        lastBackgroundTimestamp = CommonUtils.systemTimeMillis()
                    }
                    else -> {}
                }
            }
            .launchIn(SdkScope.scope)

        // Collect activity lifecycle transitions for screen tracking
        foregroundMonitor.getFlowState()
            .map { it.second }
            .distinctUntilChanged()
            .onEach { event ->
                if (event.getState() == ActivityLifeCycleState.ON_RESUMED) {
                    val activity = event.getActivity().get()
                    // If get() yields null, neither a referral nor a navigation event is queued
                    // for this resume.
                    if (activity != null) {
                        val dispatcher = EventDispatcher.instance
                        // Check for referralEvent URI on Activity resume.
                        val intent: Intent? = activity.intent
                        // Any throwable while reading the intent or the feature config becomes an
                        // ErrorEvent, which is queued in place of the referral.
                        val referralEvent: SdkEvent? = try {
                            if (intent != null) {
                                val feature = ActiveConfiguration.feature("referralEvent")
                                if (feature != null && FeatureStates.isEnabled(feature.state)) {
                                    // A referral is produced only when the feature is enabled and
                                    // the intent carries a data URI. The URI's string form becomes
                                    // the referrer value.
                                    intent.data?.let { data -> TrackEvent(TrackType.REFERRER, data.toString()) }
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        } catch (e: Throwable) {
                            ErrorEvent("generateAndQueueReferralEvent failed: $e", "")
                        }
                        if (referralEvent != null) {
                            dispatcher.add(referralEvent)
                        }

                        // Screen tracking
                        dispatcher.add(
                            NavigationEvent(
                                type = "GENERIC_LS_TRACK",
                                displayName = activity.javaClass.name,
                                navigationType = NavigationType.APP,
                                sessionId = sessionId,
                            )
                        )
                    }
                }
            }
            .launchIn(SdkScope.scope)
    }

    override fun stop() {
        // No per-instance cleanup needed.
    }

    companion object {
        /**
         * Minimum gap in milliseconds between going to background and a foreground refresh.
         */
        private const val FOREGROUND_THROTTLE_MS = 10_000L
    }
}
