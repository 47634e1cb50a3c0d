/*
 * Connects the app to the AppsFlyer SDK through the shared AppsFlyerLib singleton. startTracking
 * initialises the SDK with the key from resources and registers the conversion listener.
 * registerUser ties later events to the account id. The track methods send in-app events tagged
 * with the logged-in user id, or with a guest marker when no one is logged in. The listener
 * forwards an install event to AnalyticsManager only when AppsFlyer reports a first launch, with
 * properties taken from the login state at that moment.
 */
package com.eldezo.driverApp.data.manager.impl

import android.app.Application
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.eldezo.driverApp.R
import com.eldezo.driverApp.data.manager.AnalyticsManager
import com.eldezo.driverApp.data.manager.AppsFlyerManager
import com.eldezo.driverApp.data.manager.AuthenticationManager
import com.eldezo.driverApp.network.model.AccountModel
import com.eldezo.driverApp.network.model.booking.BookingModel
import javax.inject.Inject

class AppsFlyerManagerImpl @Inject constructor(
    private val application: Application,
    private val authenticationManager: AuthenticationManager,
    private val analyticsManager: AnalyticsManager
) : AppsFlyerManager {
    /**
     * Read from resources once at construction and passed to both init and startTracking.
     */
    private val APPS_FLYER_KEY = application.getString(R.string.apps_flyer_id)

    override fun registerUser(account: AccountModel) {
        AppsFlyerLib.getInstance().setCustomerUserId(account.id.toString())
    }

    override fun startTracking() {
        AppsFlyerLib.getInstance().setCollectIMEI(false)
        AppsFlyerLib.getInstance().init(APPS_FLYER_KEY, appsFlyerListener, application)
        AppsFlyerLib.getInstance().startTracking(application, APPS_FLYER_KEY)
    }

    override fun trackPurchaseEvent(booking: BookingModel) {
        // The booking location's currency picks the price out of pricePaid, so pricePaid {"EUR":
        // 12.5} with currency "EUR" sends 12.5 under "v". A missing entry sends an empty string.
        // The booking id goes out twice, under "orderid" and "BookingIds".
        val currency = booking.embedded.location.currency
        AppsFlyerLib.getInstance().trackEvent(application, AFInAppEventType.PURCHASE, hashMapOf(
            PRICE_PAID_PROPERTY to (booking.pricePaid[currency] ?: ""),
            ORDER_ID_PROPERTY to booking.id.toString(),
            "td1" to 0,
            BOOKING_ID_PROPERTY to booking.id.toString(),
            USER_ID_PROPERTY to getUserId()
        ))
    }

    override fun trackCheckOutInitiatedEvent() {
        AppsFlyerLib.getInstance().trackEvent(application, AFInAppEventType.PURCHASE, hashMapOf(
            USER_ID_PROPERTY to getUserId()
        ))
    }

    override fun trackRegistrationEvent() {
        AppsFlyerLib.getInstance().trackEvent(application, REGISTRATION_EVENT, hashMapOf(
            USER_ID_PROPERTY to getUserId()
        ))
    }


    /**
     * Logged-out sessions all report the same "guest" id instead of the stored userId.
     */
    private fun getUserId() = if (authenticationManager.isLoggedIn) authenticationManager.userId else GUEST_VALUE

    private val appsFlyerListener: AppsFlyerConversionListener = object : AppsFlyerConversionListener {
        override fun onInstallConversionDataLoaded(attributionData: MutableMap<String, String>?) {
            // A null map, or one that does not mark a first launch, sends nothing.
            attributionData?.takeIf { it.isFirstLaunch() }?.apply {
                analyticsManager.trackEvent(
                    "",
                    APP_INSTALL,
                    eventName = APP_INSTALL,
                    eventType = "AnalyticsEvent",
                    properties = getInstallProperties()
                )
            }
        }

        override fun onAppOpenAttribution(conversionData: MutableMap<String, String>?) {
            // override method not needed
        }

        // Failures are ignored, so no install event is recorded in these cases.
        override fun onAttributionFailure(error: String?) {
        }

        override fun onInstallConversionFailure(error: String?) {
        }
    }

    /**
     * Elvis binds tighter than ==, so this reads as (value ?: "false") == "true". A missing key
     * gives false, and the match is case-sensitive, so "TRUE" also gives false.
     */
    private fun Map<String, String>.isFirstLaunch() = get(AF_IS_FIRST_LAUNCH)?: false.toString() == true.toString()

    /**
     * Both values depend on isLoggedIn when the conversion data arrives. Logged in gives
     * {"Installed": "Installed", "Customer Status": "existing"}, otherwise {"Installed": "Not
     * Installed", "Customer Status": "new"}.
     */
    private fun getInstallProperties() = hashMapOf(
        INSTALLED to if (authenticationManager.isLoggedIn) INSTALLED else NOT_INSTALLED,
        CUSTOMER_STATUS to if (authenticationManager.isLoggedIn) EXISTING else NEW
    )

    companion object {
        private const val USER_ID_PROPERTY = "eldezoId"
        private const val REGISTRATION_EVENT = "registration"
        private const val BOOKING_ID_PROPERTY = "BookingIds"
        private const val GUEST_VALUE = "guest"
        private const val INSTALLED = "Installed"
        private const val NOT_INSTALLED = "Not Installed"
        private const val CUSTOMER_STATUS = "Customer Status"
        private const val EXISTING = "existing"
        private const val NEW = "new"
        private const val APP_INSTALL = "AppInstall"
        private const val AF_IS_FIRST_LAUNCH = "is_first_launch"
        private const val PRICE_PAID_PROPERTY = "v"
        private const val ORDER_ID_PROPERTY = "orderid"
    }
}
