/*
 * Implements the public SDK facade as a process-wide singleton. Init wires the API client, queue,
 * batching, benchmark and bus into the pipeline controller, starts a background configuration
 * fetch, attaches the dispatcher's context and starts lifecycle handling. Track calls turn into
 * events and go through the dispatcher. Init must come before navigation tracking and account
 * setting take effect.
 */
package com.aldabex.mobile.fortersdk

import android.app.Application
import com.aldabex.mobile.common.ForegroundMonitor
import com.aldabex.mobile.common.SDKLogger
import com.aldabex.mobile.common.network.HttpRestfulClient
import com.aldabex.mobile.common.network.NetworkConfiguration
import com.aldabex.mobile.common.network.NetworkHelper
import com.aldabex.mobile.fortersdk.interfaces.IAldabexSDK
import com.aldabex.mobile.fortersdk.models.AldabexAccountIDType
import com.aldabex.mobile.fortersdk.models.NavigationType
import com.aldabex.mobile.fortersdk.models.TrackType
import kotlinx.coroutines.launch

/**
 * The SDK's entry point: [init] reads the site's configuration, builds the event pipeline and
 * starts the lifecycle events; the track calls queue the app's events.
 */
class AldabexSDK private constructor() : IAldabexSDK {

    /**
     * The app must register this monitor as its activity lifecycle callbacks, which
     * getActivityLifecycleCallbacks returns.
     */
    private val foregroundMonitor = ForegroundMonitor()
    private var lifecycleManager: SdkLifecycleManager? = null
    private var apiClient: AldabexAPIClient? = null

    /**
     * Synchronized with the early return, so concurrent or repeated calls build the pipeline only
     * once.
     */
    @Synchronized
    override fun init(application: Application, siteId: String, deviceId: String) {
        if (lifecycleManager != null) return
        val networkHelper = NetworkHelper(NetworkConfiguration(), HttpRestfulClient())
        val client = AldabexAPIClient(networkHelper, siteId, deviceId)
        apiClient = client
        // The event manager needs this holder to send, and without it batches are dropped.
        EventManager.getInstance().clientHolder = AldabexClientHolder(client)

        // The queue is shared, so the source fills it and the batch source drains it.
        val queue = EventQueue()
        val source = EventSource(queue)
        val batches = BatchEventSource(queue, source)
        val benchmark = EventApiBenchmark()
        EventPipelineController.instance =
            EventPipelineController(EventBus(batches, benchmark), queue, benchmark, source, batches)
        // Runs without waiting, so early events use the default configuration until the fetch
        // succeeds.
        SdkScope.scope.launch { ConfigurationStore.refresh(networkHelper, siteId) }

        // The context must be attached first, or queued events stay pending in the dispatcher.
        EventDispatcher.instance.attach(application)
        lifecycleManager = SdkLifecycleManager(foregroundMonitor).also { it.start() }
    }

    override fun trackAction(type: TrackType) = queue(TrackEvent(type))

    override fun trackAction(type: TrackType, data: String) = queue(TrackEvent(type, data))

    override fun trackNavigation(type: NavigationType, data: String) {
        // Before init there is no session id, so the call only logs a warning and drops the
        // navigation.
        val manager = lifecycleManager ?: return SDKLogger.w(TAG, "trackNavigation before init", null)
        queue(NavigationEvent(type = "GENERIC_NAV", displayName = data, navigationType = type, sessionId = manager.sessionId))
    }

    override fun setAccountUID(type: AldabexAccountIDType, accountUid: String) {
        // Before init the account is not stored and a warning is logged instead.
        apiClient?.setAccount(type, accountUid) ?: SDKLogger.w(TAG, "setAccountUID before init", null)
    }

    override fun getActivityLifecycleCallbacks(): Application.ActivityLifecycleCallbacks = foregroundMonitor

    /**
     * Processing right after adding also flushes any events still pending from before init.
     */
    private fun queue(event: AldabexEvent) {
        with(EventDispatcher.instance) {
            add(event)
            process()
        }
    }

    companion object {
        private const val TAG = "AldabexSDK"
        private val instance = AldabexSDK()

        @JvmStatic
        fun getInstance(): AldabexSDK = instance
    }
}
