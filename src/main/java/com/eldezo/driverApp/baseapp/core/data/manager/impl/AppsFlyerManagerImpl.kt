/*
 * Connects the app to the AppsFlyer SDK. init attaches the Braze device ID, registers a conversion
 * listener, starts tracking and subscribes to deep links. Deep links come from two places:
 * first-launch conversion data and deep-link lookups with status FOUND. Both become APPS_FLYER
 * DeeplinkEvents sent to the DeepLinkOrchestrator, and a first launch also logs an AppInstall
 * analytics event. The tracking methods log checkout, purchase and registration events through the
 * shared AppsFlyerLib singleton that init configures, each tagged with the user id or "guest".
 */
package com.eldezo.driverApp.baseapp.core.data.manager.impl

import android.app.Application
import android.net.Uri
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.seltenex.android.sdk.bookings.Booking
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.navigation.DeepLinkOrchestrator
import com.eldezo.driverApp.baseapp.navigation.DeeplinkEvent
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.util.AnalyticsManager
import com.eldezo.driverApp.core.util.CrashReporter
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.manager.AppsFlyerManager
import com.eldezo.driverApp.data.manager.BrazeManager
import com.eldezo.driverApp.data.manager.ConfigurationManager
import javax.inject.Inject

class AppsFlyerManagerImpl @Inject constructor(
    private val application: Application,
    private val authenticationManager: AuthenticationManager,
    private val analyticsManager: AnalyticsManager,
    private val crashReporter: CrashReporter,
    private val configurationManager: ConfigurationManager,
    private val brazeManager: BrazeManager,
    private val deepLinkOrchestrator: DeepLinkOrchestrator,
) : AppsFlyerManager {

    /**
     * Keys and values for attribution data, install properties and event parameters.
     */
    companion object {
        private const val AF_IS_FIRST_LAUNCH = "is_first_launch"
        private const val APP_INSTALL = "AppInstall"
        private const val DEEPLINK = "af_dp"
        private const val INSTALLED = "Installed"
        private const val NEW = "new"
        private const val NOT_INSTALLED = "Not Installed"
        private const val EXISTING = "existing"
        private const val CUSTOMER_STATUS = "Customer Status"

        private const val USER_ID_PROPERTY = "eldezoId"
        private const val GUEST_VALUE = "guest"

        private const val REGISTRATION_EVENT = "registration"
        private const val PRICE_PAID_PROPERTY = "v"
        private const val ORDER_ID_PROPERTY = "orderid"
        private const val BOOKING_ID_PROPERTY = "BookingIds"

        private const val BRAZE_CUSTOMER_ID = "brazeCustomerId"
    }

    /**
     * Read once at construction; the same key is passed to both init and start.
     */
    private val appsFlyerId: String = application.getString(R.string.apps_flyer_id)

    /**
     * Handed to the SDK in init, so its callbacks only fire after init has run.
     */
    private val appsFlyerListener = object : AppsFlyerConversionListener {
        // App-open attribution is ignored; only conversion data drives deep links and the install
        // event.
        override fun onAppOpenAttribution(conversionData: MutableMap<String, String>?) {}

        // Attribution and conversion failures are only logged, with the SDK's error text, which
        // prints as "null" when absent.
        override fun onAttributionFailure(error: String?) {
            crashReporter.logMessage("AttributionFailed $error")
        }

        override fun onConversionDataFail(error: String?) {
            crashReporter.logMessage("ConversionDataFail $error")
        }

        override fun onConversionDataSuccess(attributionData: MutableMap<String, Any>?) {
            //Only track install on first launch
            attributionData?.let {
                if (isFirstLaunch(it)) {
                    // Only a String value under af_dp is used; a missing, non-String or blank
                    // value skips the deep link but still logs the install event below.
                    val deeplink = it[DEEPLINK] as? String
                    if (!deeplink.isNullOrBlank()) {
                        deepLinkOrchestrator.emitEvent(
                            DeeplinkEvent(
                                Uri.parse(deeplink),
                                DeeplinkEvent.DeeplinkSource.APPS_FLYER
                            )
                        )
                    }

                    // Properties are built at callback time, so they reflect whether the user is
                    // logged in when conversion data arrives, not when the app was installed.
                    analyticsManager.trackEvent(
                        uuid = "",
                        eventType = "AnalyticsEvent",
                        pageName = "",
                        objectName = APP_INSTALL,
                        objectType = APP_INSTALL,
                        properties = getInstallProperties()
                    )
                }
            }
        }

        private fun isFirstLaunch(attributionData: Map<String, Any>): Boolean {
            // Only a Boolean true counts. For example, {is_first_launch=true} gives true, while
            // {is_first_launch="true"} or a missing key gives false.
            return (attributionData[AF_IS_FIRST_LAUNCH] ?: false) == true
        }

        private fun getInstallProperties(): HashMap<String, String> {
            // Both values follow isLoggedIn: a logged-in user gives Installed/existing, and a
            // logged-out user gives Not Installed/new.
            return hashMapOf(
                INSTALLED to if (authenticationManager.isLoggedIn()) INSTALLED else NOT_INSTALLED,
                CUSTOMER_STATUS to if (authenticationManager.isLoggedIn()) EXISTING else NEW
            )
        }
    }

    /**
     * Identifies the user in every event logged below; logged-out sessions share the single value
     * "guest".
     */
    private fun getUserId(): String {
        return if (authenticationManager.isLoggedIn()) {
            authenticationManager.userId
        } else {
            GUEST_VALUE
        }
    }

    override fun init() {
        val appsflyer = AppsFlyerLib.getInstance()

        appsflyer.run {
            // The Braze device ID is set before init and start, so it is already attached when
            // tracking begins.
            setAdditionalData(mapOf(BRAZE_CUSTOMER_ID to brazeManager.getDeviceId()))

            if (configurationManager.isDebugMode) {
                AppsFlyerLib.getInstance().setDebugLog(true)
            }

            setCollectIMEI(false)
            init(
                appsFlyerId,
                appsFlyerListener,
                application
            )
            // start must follow init, which has already registered the key and the conversion
            // listener.
            start(application, appsFlyerId)

            subscribeForDeepLink {
                // Statuses other than FOUND, or a FOUND result without a deepLinkValue, emit
                // nothing.
                if (it.status == DeepLinkResult.Status.FOUND) {
                    it.deepLink?.deepLinkValue?.let { deeplink ->
                        deepLinkOrchestrator.emitEvent(
                            DeeplinkEvent(
                                Uri.parse(deeplink),
                                DeeplinkEvent.DeeplinkSource.APPS_FLYER
                            )
                        )
                    }
                }
            }
        }
    }

    override fun registerUser(account: AccountModel) {
        val appsflyer = AppsFlyerLib.getInstance()
        // Uses the account id as a string, independent of the eldezoId value getUserId adds to
        // each event.
        appsflyer.setCustomerUserId(account.id.toString())
    }

    override fun trackCheckOutInitiatedEvent() {
        // Logged under the PURCHASE event type, like trackPurchaseEvent, but carries only the user
        // id property.
        AppsFlyerLib.getInstance().logEvent(
            application,
            AFInAppEventType.PURCHASE,
            hashMapOf<String, Any>(USER_ID_PROPERTY to getUserId())
        )
    }

    override fun trackPurchaseEvent(booking: Booking) {
        // The location's currency keys the pricePaid lookup. If pricePaid has no entry for it, for
        // example currency "EUR" with only a "USD" entry, revenue and "v" are both sent as an
        // empty string.
        val currency = booking.location.currency

        val property = hashMapOf<String, Any>(
            USER_ID_PROPERTY to getUserId()
        )

        property[ORDER_ID_PROPERTY] = booking.id.toString()
        property[AFInAppEventParameterName.REVENUE] = booking.pricePaid[currency] ?: ""
        property[AFInAppEventParameterName.CURRENCY] = booking.location.currency
        property[PRICE_PAID_PROPERTY] = booking.pricePaid[currency] ?: ""

        property[ORDER_ID_PROPERTY] = booking.id.toString()
        property["td1"] = 0
        property[BOOKING_ID_PROPERTY] = booking.id.toString()
        property[USER_ID_PROPERTY] = getUserId()
        AppsFlyerLib.getInstance().logEvent(application, AFInAppEventType.PURCHASE, property)
    }

    override fun trackRegistrationEvent() {
        // Logged under the custom name "registration" instead of a predefined AFInAppEventType.
        AppsFlyerLib.getInstance().logEvent(
            application,
            REGISTRATION_EVENT,
            hashMapOf<String, Any>(USER_ID_PROPERTY to getUserId())
        )
    }
}
