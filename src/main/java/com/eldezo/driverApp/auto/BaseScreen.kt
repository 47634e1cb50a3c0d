/*
 * Base class for car app screens that wires Hilt injection, a per-screen ViewModel store, back
 * handling and page analytics into the screen lifecycle. The constructor registers the screen as
 * its own lifecycle observer, so onCreate injects fields and installs the back callback, onResume
 * starts a new page view, and onDestroy clears view models. Each resume assigns a fresh uuid,
 * empties the impression record and then calls onSendPageAnalytics. The short analytics overloads
 * send only while uuid is non-blank, which first holds after onResume, so earlier calls are logged
 * as errors and dropped.
 */
package com.eldezo.driverApp.auto

import android.content.pm.PackageManager
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.constraints.ConstraintManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.eldezo.driverApp.auto.di.ScreenEntryPoint
import com.eldezo.driverApp.auto.di.ViewModelFactory
import com.eldezo.driverApp.auto.session.AutoSession
import com.eldezo.driverApp.baseapp.analytics.AnalyticsPage
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.core.util.AnalyticsManager
import com.eldezo.driverApp.core.util.CoroutineContextProvider
import dagger.hilt.android.EntryPointAccessors
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.withContext

abstract class BaseScreen(carContext: CarContext) :
    Screen(carContext), DefaultLifecycleObserver, ViewModelStoreOwner,
    AnalyticsPage {
    /**
     * Sent with every analytics call; subclasses override these to name and classify the page.
     */
    open val pageName: String = ""
    open val pageType: String = ""
    /**
     * Empty until the first onResume, then replaced with a new random value on every resume.
     */
    open var uuid: String = ""
    /**
     * Owned by this screen alone and cleared in onDestroy, so its view models live exactly as long
     * as the screen.
     */
    override val viewModelStore: ViewModelStore = ViewModelStore()
    /**
     * All lateinit fields here are filled by the entry point in onCreate; reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    @Named("client_id")
    lateinit var clientId: String
    @Inject
    lateinit var contextProvider: CoroutineContextProvider
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var session: AutoSession
    /**
     * Impressions already tracked for the current page view
     */
    private val impressionHashMap = HashMap<String,String>()

    init {
        // Without this, none of the lifecycle overrides below would be called, so nothing would be
        // injected or tracked.
        lifecycle.addObserver(this)
    }

    /**
     * The factory lambda runs on first access, so the view model must not be read before onCreate
     * has injected viewModelFactory.
     */
    internal inline fun <reified VM : ViewModel> ViewModelStoreOwner.viewModels(
        noinline ownerProducer: () -> ViewModelStoreOwner = { this }
    ) = ViewModelLazy(VM::class, { ownerProducer().viewModelStore }, { viewModelFactory })

    internal val placeListLimit: Int
        get() {
            // Asks the host on every read, so the limit follows the current driving constraints
            // instead of a cached value.
            val manager =
                carContext.getCarService(ConstraintManager::class.java)
            return manager.getContentLimit(ConstraintManager.CONTENT_LIMIT_TYPE_PLACE_LIST)
        }

    internal fun getString(@StringRes stringRes: Int): String = carContext.getString(stringRes)

    /**
     * True only when running on the automotive OS itself, not when projected from a phone.
     */
    open fun isAAOS(): Boolean = carContext.packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)

    /**
     * Records the click before popping, so it is logged under the uuid of the screen being left.
     */
    open fun onBackPressed() {
        trackButtonClick("Back")
        screenManager.pop()
    }

    override fun onCreate(owner: LifecycleOwner) {
        val hiltEntryPoint = EntryPointAccessors.fromApplication(
            carContext.applicationContext,
            ScreenEntryPoint::class.java
        )
        // The screen is not built by Hilt, so injection goes through the application-level entry
        // point.
        hiltEntryPoint.inject(this)
        // Bound to this screen as lifecycle owner and enabled from the start, so back events reach
        // onBackPressed only while this screen is active.
        carContext.onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(
                true
            ) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Clears view models before the superclass call, so their onCleared runs while the screen
        // is being torn down.
        viewModelStore.clear()
        super.onDestroy(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        generatePageViewUUID()
    }

    /**
     * Hook run right after a new uuid is set, so page views sent from here are never dropped for a
     * blank uuid.
     */
    open fun onSendPageAnalytics(){

    }

    ///region Analytics
    override fun trackEvent(
        eventType: String,
        objectName: String,
        objectType: String,
        position: Int?,
        properties: HashMap<String, String>
    ) {
        if (uuid.isNotBlank()) {
            // Passes this page's uuid, name and type to the full overload below, which does no
            // uuid check of its own.
            trackEvent(
                uuid,
                eventType,
                pageName,
                pageType,
                objectName,
                objectType,
                position,
                properties
            )
        } else {
            Log.e("AnalyticPageError", "Missing UUID for Object Event: $objectName")
        }
    }

    override fun trackImpression(
        objectName: String,
        objectType: String,
        position: Int,
        properties: HashMap<String, String>
    ) {
        if (uuid.isNotBlank()) {
            analyticsManager.trackImpression(uuid, pageName, pageType, objectName, objectType, position, properties)
        } else {
            Log.e("AnalyticPageError", "Missing UUID for Object Impression: $objectName")
        }
    }

    /**
     * Delegates to the interface default; page and category passed here are not replaced with
     * pageName or pageType.
     */
    override fun trackPageView(page: String, category: String, properties: HashMap<String, String>) {
        super.trackPageView(page, category, properties)
    }

    override fun trackPageView(properties: HashMap<String, String>) {
        if (uuid.isNotBlank()) {
            analyticsManager.trackPageView(uuid, pageName, pageType, properties)
        } else {
            Log.e("AnalyticPageError", "Missing UUID for Page: $pageName")
        }
    }

    override fun trackEvent(
        uuid: String,
        eventType: String,
        pageName: String,
        pageType: String,
        objectName: String,
        objectType: String,
        position: Int?,
        properties: HashMap<String, String>
    ) {
        analyticsManager.trackEvent(uuid, eventType, pageName, pageType, objectName, objectType, position, properties)
    }

    override fun trackImpression(
        key: String,
        objectName: String,
        objectType: String,
        position: Int,
        properties: HashMap<String, String>
    ) {
        // Deduplicates per page view: key "row" and objectName "Home" give "row-Home", and any
        // later call with that pair is skipped until the next resume clears the map.
        if (!impressionHashMap.containsKey("$key-$objectName")) {
            impressionHashMap["$key-$objectName"] = ""
            trackImpression(objectName, objectType, position, properties)
        }
    }

    private fun generatePageViewUUID(){
        val uuid = UUID.randomUUID()
        this.uuid = uuid.toString()

        /** Clear on each new re load of page (such as on page resume
        this will reset around all of the tracked impressions to ensure they get
        tracked if on resume is called again. */
        impressionHashMap.clear()

        onSendPageAnalytics()
    }

    override fun trackClick(
        objectName: String,
        objectType: String,
        position: Int,
        properties: HashMap<String, String>
    ) {
        if (uuid.isNotBlank()) {
            analyticsManager.trackClick(uuid, pageName, pageType, objectName, objectType, position, properties)
        } else {
            Log.e("AnalyticPageError", "Missing UUID for Object Click: $objectName")
        }
    }
    ///endregion

    /**
     * Helper function to ensure that call to invalidate is called on main thread.
     * Often coroutine blocks are initiated on non-main threads so this avoids any error message
     * about call to invalidate needing to be on main thread
     */
    suspend fun invalidateOnMain() {
        // Suspends until invalidate has run on the main dispatcher that the provider supplies.
        withContext(contextProvider.main) {
            invalidate()
        }
    }
}
