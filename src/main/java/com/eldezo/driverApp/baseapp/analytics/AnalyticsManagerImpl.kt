/*
 * Buffers analytics events through a repository cache and sends them in batches, and separately
 * pushes an "associate" payload of device identifiers, location, UTM data and permission state.
 * The init block collects the repository's cached-event count and evaluates each new value under a
 * mutex. Reaching EVENTS_LIMIT sends at once, a positive count arms a 5-second delayed send, and
 * zero cancels any pending send. Sending needs an internet-capable network and re-arms the timer
 * while events remain. Tracking calls build a TrackingEvent and insert it from the application
 * scope, so callers return without waiting.
 */
package com.eldezo.driverApp.baseapp.analytics

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.eldezo.driverApp.baseapp.analytics.api.model.AssociateBody
import com.eldezo.driverApp.baseapp.analytics.api.model.LatLngBody
import com.eldezo.driverApp.baseapp.analytics.api.model.PermissionsModel
import com.eldezo.driverApp.baseapp.analytics.api.model.TrackingEvent
import com.eldezo.driverApp.baseapp.analytics.api.model.TrackingProperty
import com.eldezo.driverApp.baseapp.analytics.api.model.UtmDataModel
import com.eldezo.driverApp.baseapp.reporter.CrashlyticsCrashReporter
import com.eldezo.driverApp.baseapp.utils.extensions.isLocationPermissionGranted
import com.eldezo.driverApp.core.di.ApplicationScope
import com.eldezo.driverApp.core.di.IoDispatcher
import com.eldezo.driverApp.core.util.AnalyticsManager
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AnalyticsManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val analyticsRepository: AnalyticsRepository,
    private val authenticationManager: AuthenticationManager,
    private val crashlyticsRepository: CrashlyticsCrashReporter,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @ApplicationScope private val applicationScope: CoroutineScope
) : AnalyticsManager {

    private var sharedPreferences: SharedPreferences =
        context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE)

    /**
     * Serializes count evaluation in the collector with the delayed send in the timer job, so a
     * count check and the send that follows it never interleave with another send.
     */
    private val mutex = Mutex()
    /**
     * At most one delayed send is pending; every restart cancels the previous job before launching
     * a new one.
     */
    private var timerJob: Job? = null
    /**
     * Null until setUserLocation is called, so earlier associate payloads carry no location.
     */
    private var latLngBody: List<LatLngBody>? = null
    @SuppressLint("HardwareIds")
    override val clientId: String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    /**
     * Stays empty until the async load in init finishes; an associate payload built before then
     * sends the empty value.
     */
    private var advertisingId: String = ""
    private var utmData: MutableList<UtmDataModel> = mutableListOf()

    init {
        applicationScope.launch(ioDispatcher) {
            advertisingId = loadAdvertisingId()
        }

        // distinctUntilChanged skips repeated counts, and conflate drops counts that arrive while
        // one is being evaluated, so only the latest waiting count is handled.
        applicationScope.launch(ioDispatcher) {
            analyticsRepository.getCachedEventCount()
                .distinctUntilChanged()
                .conflate()
                .collect { count ->
                    mutex.withLock {
                        evaluateEvents(count)
                    }
                }
        }
    }

    /**
     * For example, a count of 30 cancels the timer and sends one batch of 25, a count of 3
     * restarts the 5-second timer, and 0 or below just cancels it.
     */
    private suspend fun evaluateEvents(eventCount: Int) {
        when {
            eventCount >= EVENTS_LIMIT -> {
                timerJob?.cancel()
                sendEventsInternal()
            }
            eventCount > 0 -> restartTimerInternal()
            else -> {
                timerJob?.cancel()
            }
        }
    }

    private fun getTimestamp(): Long {
        val currentTimeMillis = System.currentTimeMillis()
        // Converts milliseconds to nanoseconds; millisecond values up to about 9.2e12 still fit in
        // a Long after the multiplication.
        return currentTimeMillis * 1000000
    }

    /**
     * Returns null rather than an empty list when there are no properties; list order follows
     * HashMap iteration order.
     */
    private fun getTrackingProperties(properties: HashMap<String, String>): List<TrackingProperty>? {
        if (properties.isEmpty())
            return null
        val propertiesList = mutableListOf<TrackingProperty>()
        properties.forEach { (name, value) ->
            propertiesList.add(TrackingProperty(name, value))
        }
        return propertiesList
    }

    /**
     * True only when an active network exists and reports the INTERNET capability; a missing
     * service, network or capabilities object yields false.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        if (connectivityManager != null) {
            val network = connectivityManager.activeNetwork
            if (network != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                    ?: return false

                return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }
        }

        return false
    }

    /**
     * Yields an empty string when the client throws, returns null info or a null id, or when
     * limit-ad-tracking is on; exceptions are swallowed here.
     */
    private suspend fun loadAdvertisingId(): String {
        var adId = ""
        withContext(ioDispatcher) {
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                adInfo?.let {
                    if (it.id != null && !it.isLimitAdTrackingEnabled)
                        adId = it.id ?: ""
                }
            } catch (e: Exception) {
            }
        }

        return adId
    }

    /**
     * Both callers already hold the mutex; the new job waits 5 seconds and then takes the lock
     * itself, so it runs after the current holder releases. The count is re-read then because a
     * batch may already have gone out in the meantime.
     */
    private fun restartTimerInternal() {
        timerJob?.cancel()
        timerJob = applicationScope.launch(ioDispatcher) {
            delay(5000L)
            mutex.withLock {
                val eventCount = analyticsRepository.getCachedEventCount().first()
                if (eventCount > 0) {
                    sendEventsInternal()
                }
            }
        }
    }

    /**
     * Sends at most EVENTS_LIMIT events per call. Whether the send succeeds, fails or is skipped
     * for lack of network, the timer is re-armed while the cache is non-empty, so offline events
     * are retried every 5 seconds.
     */
    private suspend fun sendEventsInternal() {
        if (isNetworkAvailable()) {
            try {
                analyticsRepository.sendCachedEvents(EVENTS_LIMIT)
            } catch (e: Exception) {
                // The failure is logged and not rethrown; the finally block still re-arms the
                // timer.
                crashlyticsRepository.logException(e)
            } finally {
                val eventCount = analyticsRepository.getCachedEventCount().first()
                if (eventCount > 0) {
                    restartTimerInternal()
                }
            }
        } else {
            val eventCount = analyticsRepository.getCachedEventCount().first()
            if (eventCount > 0) {
                restartTimerInternal()
            }
        }
    }

    /**
     * Created on first read and persisted; apply writes asynchronously, so concurrent first reads
     * on different threads could each generate their own UUID.
     */
    override val analyticsId: String
        get() {
            var id: String? = sharedPreferences.getString(ANALYTICS_ID_PREF_KEY, null)

            if (id == null) {
                id = UUID.randomUUID().toString()
                sharedPreferences.edit().putString(ANALYTICS_ID_PREF_KEY, id).apply()
            }
            return id
        }

    /**
     * The next analyticsId read generates and stores a fresh UUID.
     */
    override fun resetAnalyticsId() {
        sharedPreferences.edit().remove(ANALYTICS_ID_PREF_KEY).apply()
    }

    /**
     * The payload snapshots the current field values on the calling thread; only the network send
     * runs on the application scope, so the call returns immediately.
     */
    override fun sendAssociateData() {
        val permissions = PermissionsModel(
            NotificationManagerCompat.from(context).areNotificationsEnabled().toString(),
            context.isLocationPermissionGranted().toString()
        )
        val associateBody = AssociateBody(
            clientId,
            analyticsId,
            latLngBody,
            advertisingId,
            utmData,
            permissions
        )
        applicationScope.launch {
            analyticsRepository.sendAssociateData(associateBody)
        }
    }

    override fun setUserLocation(latitude: Double, longitude: Double) {
        // Replaces any earlier location with this single point and resends the associate payload
        // at once.
        latLngBody = listOf(LatLngBody(latitude, longitude))
        sendAssociateData()
    }

    override fun setUtmData(
        campaign: String?,
        source: String?,
        medium: String?,
        content: String?
    ) {
        // Replaces any earlier UTM data. When all four values are null the list stays empty, and
        // utmCampaign then reads null.
        utmData.clear()
        if (campaign != null || source != null || medium != null || content != null) {
            utmData.add(UtmDataModel(campaign, source, medium, content))
        }
        sendAssociateData()
    }

    /**
     * Reads the campaign of the first entry; setUtmData keeps at most one entry.
     */
    override val utmCampaign: String?
        get() = if (utmData.isEmpty()) {
            null
        } else {
            utmData[0].campaign
        }

    override fun trackClick(
        uuid: String,
        pageName: String,
        pageType: String,
        objectName: String,
        objectType: String,
        position: Int,
        properties: HashMap<String, String>
    ) {
        trackEvent(
            uuid = uuid,
            eventType = "Click",
            pageName = pageName,
            pageType = pageType,
            objectName = objectName,
            objectType = objectType,
            position = position,
            properties = properties
        )
    }

    override fun trackImpression(
        uuid: String,
        pageName: String,
        pageType: String,
        objectName: String,
        objectType: String,
        position: Int,
        properties: HashMap<String, String>
    ) {
        trackEvent(
            uuid = uuid,
            eventType = "Impression",
            pageName = pageName,
            pageType = pageType,
            objectName = objectName,
            objectType = objectType,
            position = position,
            properties = properties
        )
    }

    override fun trackPageView(
        uuid: String,
        pageName: String,
        pageType: String,
        properties: HashMap<String, String>
    ) {
        // Adds the logged_in flag directly into the caller's map, so the caller sees the extra key
        // afterwards.
        properties[LOGGED_IN] = authenticationManager.isLoggedIn().toString()
        trackEvent(
            uuid = uuid,
            eventType = "PageView",
            pageName = pageName,
            pageType = pageType,
            objectName = pageName,
            objectType = "Page",
            properties = properties
        )
    }

    /**
     * The timestamp and analyticsId are read when the coroutine runs, not at call time; reading
     * analyticsId may create and store it. A null position is sent as an empty string.
     */
    override fun trackEvent(
        uuid: String,
        eventType: String,
        pageName: String?,
        pageType: String?,
        objectName: String,
        objectType: String,
        position: Int?,
        properties: HashMap<String, String>
    ) {
        applicationScope.launch {
            val trackingProperties = getTrackingProperties(properties)
            val trackingEvent = TrackingEvent(
                analyticsId = analyticsId,
                clientId = clientId,
                uuid = uuid,
                eventName = eventType,
                pageName = pageName,
                pageType = pageType,
                objectName = objectName,
                objectType = objectType,
                properties = trackingProperties,
                timestamp = getTimestamp(),
                position = position?.toString().orEmpty()
            )
            // Insert failures are reported to the crash reporter and the event is dropped.
            try {
                analyticsRepository.insertEvent(trackingEvent)
            } catch (e: Exception) {
                crashlyticsRepository.logException(e)
            }
        }
    }

    companion object {
        /**
         * Serves both as the count that triggers an immediate send and as the maximum batch size
         * per send.
         */
        private const val EVENTS_LIMIT = 25
        private const val SHARED_PREFS = "SHARED_PREFS"
        /**
         * Preference key under which the generated analytics id is stored.
         */
        private const val ANALYTICS_ID_PREF_KEY = "UUID"
        private const val LOGGED_IN = "logged_in"
    }
}
