/*
 * Collects analytics events: each tracking call builds a TrackingEvent and stores it through the
 * DAO, and a batching loop sends the stored events to the events endpoint in groups of up to
 * EVENTS_LIMIT, deleting them afterward. The DAO's count stream drives the loop. A count at or
 * above the limit sends at once; a lower count restarts a five-second timer; every send attempt
 * ends by restarting that timer. A separate associate request reports the client id, analytics id,
 * location, advertising id, UTM data and permission states, and is sent again whenever the
 * location or UTM data change. The isSendingEvents flag and eventTimerDisposable are shared by the
 * count observer, the timer and the send callbacks, so that no second batch starts while one is in
 * flight.
 */
package com.eldezo.driverApp.data.manager.impl

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.eldezo.driverApp.R
import com.eldezo.driverApp.analytics.AssociateBody
import com.eldezo.driverApp.analytics.CachedTrackingEvent
import com.eldezo.driverApp.analytics.LatLngBody
import com.eldezo.driverApp.analytics.PermissionsModel
import com.eldezo.driverApp.analytics.TrackingEvent
import com.eldezo.driverApp.analytics.TrackingProperty
import com.eldezo.driverApp.analytics.UtmDataModel
import com.eldezo.driverApp.analytics.api.AnalyticsApiService
import com.eldezo.driverApp.data.manager.AnalyticsManager
import com.eldezo.driverApp.data.manager.AuthenticationManager
import com.eldezo.driverApp.data.manager.CrashlyticsManager
import com.eldezo.driverApp.database.analytics.AnalyticsDao
import com.eldezo.driverApp.utils.extensions.isLocationPermissionGranted
import com.eldezo.driverApp.utils.extensions.isNetworkConnectionError
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AnalyticsManagerImpl @Inject constructor(
    private val context: Context,
    private val analyticsDao: AnalyticsDao,
    private val authenticationManager: AuthenticationManager,
    private val analyticsApiService: AnalyticsApiService,
    private val crashlyticsManager: CrashlyticsManager
) : AnalyticsManager {

    companion object {
        private const val SHARED_PREFS = "SHARED_PREFS"
        private const val ANALYTICS_ID_PREF_KEY = "UUID"
        private const val LOGGED_IN = "logged_in"
        private const val POSITION = "position"
        /**
         * Serves both as the count that triggers an immediate send and as the most cached events
         * fetched for one batch.
         */
        private const val EVENTS_LIMIT = 25
    }

    /**
     * Set in init from string resources, together with the two URLs below, which are the base
     * analytics URL plus "/associate/" or "/events/".
     */
    private lateinit var apiKey: String

    private lateinit var associateUrl: String
    private lateinit var eventsUrl: String
    private lateinit var sharedPreferences: SharedPreferences

    /**
     * Holds Settings.Secure.ANDROID_ID, read once in init and returned unchanged by getClientId.
     */
    private val clientId: String

    private val compositeDisposable = CompositeDisposable()
    /**
     * Kept apart from compositeDisposable so that sendAssociateData can cancel pending associate
     * requests without touching the advertising id subscription.
     */
    private val associateCompositeDisposable = CompositeDisposable()

    /**
     * Holds the pending five-second timer. It is disposed before each new timer and before each
     * send, so at most one timer is pending.
     */
    private var eventTimerDisposable: Disposable? = null

    /**
     * Stays empty until loadAdvertisingId emits, so associate bodies built before then carry the
     * empty string.
     */
    private var advertisingId = ""
    private var latLngBody: List<LatLngBody>? = null
    private val utmData = mutableListOf<UtmDataModel>()

    /**
     * Holds the last count from the DAO. restartTimer schedules a timer only while this is above
     * zero.
     */
    private var eventCount = 0

    private var isSendingEvents = false

    init {
        loadAdvertisingId().subscribe { result ->
            advertisingId = result
        }.addTo(compositeDisposable)

        // Each emitted count decides the next step unless a batch is in flight. For example, a
        // count of 30 sends a batch now, while a count of 3 only restarts the timer.
        analyticsDao.getCount().map { count ->
            eventCount = count
            if (!isSendingEvents) {
                if (eventCount >= EVENTS_LIMIT) {
                    sendEvents()
                } else {
                    restartTimer()
                }
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe()

        sharedPreferences = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE)

        apiKey = context.getString(R.string.analytics_api_key)

        val baseUrl = context.getString(R.string.base_analytics_url)
        associateUrl = "$baseUrl/associate/"
        eventsUrl = "$baseUrl/events/"

        clientId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    override fun sendAssociateData() {
        // Clearing cancels an earlier request still inside its one-second delay, so quick
        // successive calls send only the last body.
        associateCompositeDisposable.clear()

        val permissions = PermissionsModel(
            NotificationManagerCompat.from(context).areNotificationsEnabled().toString(),
            isLocationPermissionGranted(context).toString()
        )

        val body = AssociateBody(
            getClientId(),
            getAnalyticsId(),
            latLngBody,
            advertisingId,
            utmData,
            permissions
        )

        // Waits one second before posting. Both handlers in subscribe are empty, so a failed
        // associate request is dropped without a retry.
        Observable.timer(1000, TimeUnit.MILLISECONDS)
            .flatMap {
                analyticsApiService.sendAssociate(apiKey, associateUrl, body)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({}, {})
            .addTo(associateCompositeDisposable)
    }

    override fun setUserLocation(latitude: Double, longitude: Double) {
        latLngBody = listOf(LatLngBody(latitude, longitude))
        sendAssociateData()
    }

    override fun setUtmData(campaign: String?, source: String?, medium: String?, content: String?) {
        utmData.clear()
        // An entry is added only when at least one UTM value is non-null. Otherwise the list stays
        // empty and the associate body carries an empty list.
        if (campaign != null || source != null || medium != null || content != null) {
            val trackingUtmData = UtmDataModel(
                campaign,
                source,
                medium,
                content
            )
            utmData.add(trackingUtmData)
        }

        sendAssociateData()
    }

    override fun getUtmCampaign(): String? {
        return if (utmData.isEmpty()) {
            null
        } else {
            // Only the first entry is read, and setUtmData clears the list before adding, so it
            // never holds more than one entry.
            utmData[0].campaign
        }
    }

    override fun getAnalyticsId(): String {
        // The id is created lazily and persisted. After resetAnalyticsId removes it, the next call
        // generates and stores a fresh UUID.
        var analyticsId = sharedPreferences.getString(ANALYTICS_ID_PREF_KEY, null)
        if (analyticsId == null) {
            analyticsId = UUID.randomUUID().toString()
            sharedPreferences.edit().putString(ANALYTICS_ID_PREF_KEY, analyticsId).apply()
        }
        return analyticsId
    }

    override fun getClientId(): String {
        return clientId
    }

    override fun resetAnalyticsId() {
        sharedPreferences.edit().remove(ANALYTICS_ID_PREF_KEY).apply()
    }

    override fun trackPageView(uuid: String, pageName: String, pageType: String, properties: HashMap<String, String>) {
        // Writes into the caller's map, so the "logged_in" entry stays in that map after the call.
        properties[LOGGED_IN] = authenticationManager.isLoggedIn().toString()
        trackEvent(uuid, "PageView", pageName, pageType, pageName, "Page", properties)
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
        // Overwrites any "position" entry already in the caller's map.
        properties[POSITION] = position.toString()
        trackEvent(uuid, "Impression", pageName, pageType, objectName, objectType, properties)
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
        properties[POSITION] = position.toString()
        trackEvent(uuid, "Click", pageName, pageType, objectName, objectType, properties)
    }

    override fun trackEvent(
        uuid: String,
        eventType: String,
        pageName: String?,
        pageType: String?,
        objectName: String,
        objectType: String,
        properties: HashMap<String, String>
    ) {
        // An empty properties map gives null here rather than an empty list.
        val trackingProperties = getTrackingProperties(properties)
        val event = TrackingEvent(
            getAnalyticsId(),
            getClientId(),
            uuid,
            eventType,
            pageName,
            pageType,
            objectName,
            objectType,
            trackingProperties,
            getTimestamp(),
        )
        val cachedEvent = CachedTrackingEvent(0, event)

        // Only stores the event on the io scheduler. Sending is left to the count observer and the
        // timer.
        Flowable.fromCallable {
            analyticsDao.insert(cachedEvent)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe()
    }

    private fun sendEvents() {
        // Disposing the timer first keeps it from firing and starting a second overlapping send.
        // The flag is set before the fetch for the same reason.
        eventTimerDisposable?.dispose()

        isSendingEvents = true

        // Fetches at most EVENTS_LIMIT cached events. If the fetch fails, only the flag is
        // cleared.
        analyticsDao.getTrackingEvents(EVENTS_LIMIT)
            .map { sendEvents(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(onError = {
                isSendingEvents = false
            })
    }

    /**
     * Posts one batch. Every outcome clears isSendingEvents and restarts the timer, so the loop
     * continues.
     */
    private fun sendEvents(cachedEvents: List<CachedTrackingEvent>) {
        if (cachedEvents.isNotEmpty()) {
            val trackingEvents = mutableListOf<TrackingEvent>()
            cachedEvents.forEach {
                trackingEvents.add(it.trackingEvent)
            }

            analyticsApiService.sendEvents(apiKey, eventsUrl, trackingEvents)
                .map {
                    // The batch is deleted only after the server call succeeds, so events stay
                    // cached until they are delivered.
                    analyticsDao.deleteEvents(cachedEvents)
                    isSendingEvents = false
                    restartTimer()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeBy(onError = {
                    if (!isNetworkConnectionError(it)) {
                        // A non-network failure deletes the batch and logs the exception, so that
                        // batch is not resent. A network error keeps the events for the next
                        // attempt.
                        analyticsDao.deleteEvents(cachedEvents)
                        crashlyticsManager.logException(it, true)
                    }
                    isSendingEvents = false
                    restartTimer()
                })
        } else {
            // With nothing cached, the loop just clears the flag and rearms the timer, and the
            // timer is rearmed only if eventCount is above zero.
            isSendingEvents = false
            restartTimer()
        }
    }

    private fun restartTimer() {
        eventTimerDisposable?.dispose()
        // With a count of zero no timer is scheduled, and the loop resumes only when the count
        // observer emits again.
        if (eventCount > 0) {
            eventTimerDisposable = Completable.complete()
                .delay(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnComplete {
                    // The flag is checked again when the timer fires, because a limit-triggered
                    // send may have started during the delay.
                    if (!isSendingEvents) {
                        sendEvents()
                    }
                }
                .subscribe()
        }
    }

    /**
     * Each map entry becomes one TrackingProperty, ordered by HashMap iteration rather than by
     * insertion.
     */
    private fun getTrackingProperties(properties: HashMap<String, String>) : List<TrackingProperty>? {
        return if (properties.isEmpty()) {
            null
        } else {
            val trackingProperties = ArrayList<TrackingProperty>()
            properties.forEach {
                val trackingProperty = TrackingProperty(
                    it.key,
                    it.value
                )
                trackingProperties.add(trackingProperty)
            }
            trackingProperties
        }
    }

    // Epoch time in nanoseconds
    private fun getTimestamp() : Long {
        // Multiplies milliseconds by 1,000,000. For example, 1,700,000,000,000 ms gives 1.7e18 ns,
        // which is still below Long.MAX_VALUE of about 9.22e18.
        return System.currentTimeMillis() * 1000000
    }

    private fun loadAdvertisingId() : Observable<String> {
        return Observable.fromCallable {
            // The call runs on the io scheduler. A limited-ad-tracking setting yields "", and any
            // thrown error, including a failed !! check, becomes "" through onErrorReturn.
            val info = AdvertisingIdClient.getAdvertisingIdInfo(context)!!
            if (info.isLimitAdTrackingEnabled) "" else info.id
        }
            .onErrorReturn { "" }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }
}
