/*
 * Runs the gate-opening screen by tracking whether Bluetooth and location are usable, telling the
 * view which enable banners to show, and reporting taps and impressions to analytics. When the
 * open-gate button is tapped, it launches the open call in the scope supplied by the base
 * presenter. It then tracks a success or failure impression and shows the matching view state. The
 * location-service flag comes in through setLocationServiceEnabled or onLocationChange, and both
 * the banner logic and the page-view analytics read it back. The open call's callback fills the
 * beacon field, which is then sent with both result events.
 */
package com.eldezo.driverApp.flashmonthly.ui

import android.content.Context
import android.os.Build
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.core.data.manager.FlashBluetoothAdapter
import com.eldezo.driverApp.baseapp.core.mvp.PagePresenter
import com.eldezo.ondemand.ble.flash.FlashMonthlyBleManager
import javax.inject.Inject

class FlashMonthlyGateAccessPresenter @Inject constructor(
    private val bluetoothAdapter: FlashBluetoothAdapter
) : PagePresenter<FlashMonthlyGateAccessContract.View>(), FlashMonthlyGateAccessContract.Presenter {

    private var locationServiceEnabled: Boolean = false
    /**
     * This must be set by init before the open-gate tap. If it is unset, reading it inside
     * runCatching throws, and the attempt takes the fail branch.
     */
    private lateinit var customerId: String
    /**
     * Holds the last beacon reported by the open callback. It is never reset between attempts, so
     * the result events carry whatever value was set last.
     */
    private var beacon: String = ""

    override fun bind(view: FlashMonthlyGateAccessContract.View) {
        super.bind(view)
        enableBluetoothBannerState()
    }

    override fun init(id: String) {
        customerId = id
    }

    override fun isLocationServiceEnabled(): Boolean {
        return locationServiceEnabled
    }

    override fun onEnableBluetoothButtonClick() {
        bluetoothAdapter.enable()
        view?.trackButtonClick(Analytics.BLUETOOTH_PERMISSION_ENABLE)
        enableBluetoothBannerState()
    }

    override fun onEnableLocationButtonClick() {
        view?.trackButtonClick(Analytics.LOCATION_PERMISSION_ENABLE)
        // If permission is already granted, only the system location service still needs switching
        // on. Otherwise the permission is requested first.
        if (view?.isLocationPermissionEnabled() == true) {
            view?.requestEnableLocationService()
        } else {
            view?.requestLocationPermission()
        }
    }

    override fun onLocationChange(isLocationServiceEnabled: Boolean) {
        // The flag must be stored before the banner is recomputed, because
        // onLocationPermissionGranted reads it through isLocationServiceEnabled.
        setLocationServiceEnabled(isLocationServiceEnabled)
        onLocationPermissionGranted()
    }

    override fun onLocationPermissionGranted() {
        // The banner stays visible unless both the permission and the service are on. For example,
        // a granted permission with the service off still shows it.
        val shouldShowLocationBanner =
            view?.isLocationPermissionEnabled() != true || !isLocationServiceEnabled()
        view?.showEnableLocationBanner(shouldShowLocationBanner)
    }

    override fun onOpenGateClick(context: Context) {
        view?.trackEvent("Click", Analytics.MONTHLY_ACCESS_OPEN_GATE, "Button")
        // Bluetooth counts as usable only with both the permission and the adapter on. Location is
        // judged by permission alone here, not by the stored service flag.
        val bluetoothEnabled = view?.isBluetoothPermissionEnabled() == true && bluetoothAdapter.isEnabled
        val locationEnabled = view?.isLocationPermissionEnabled() == true

        if (bluetoothEnabled && locationEnabled) {
            scope?.launchWhenStarted {
                // Only a true result counts as success. A thrown exception, a null result or a
                // false result all lead to the fail branch.
                if (runCatching {
                    FlashMonthlyBleManager.openMonthly(context, customerId) { beacon = it }
                    }.getOrNull() == true) {
                    view?.trackImpression(Analytics.MONTHLY_ACCESS_OPEN_GATE_SUCCESS, "Interstitial", properties = hashMapOf(
                        Analytics.BEACON to beacon,
                        Analytics.DEVICE_MANUFACTURER to Build.MANUFACTURER,
                        Analytics.DEVICE_MODEL to Build.MODEL,
                        Analytics.DEVICE_SDK_VERSION to Build.VERSION.SDK_INT.toString()
                    ))
                    view?.openGateSuccess()
                } else {
                    view?.trackImpression(Analytics.MONTHLY_ACCESS_OPEN_GATE_FAIL, "Interstitial", properties = hashMapOf(
                        Analytics.BEACON to beacon,
                        Analytics.DEVICE_MANUFACTURER to Build.MANUFACTURER,
                        Analytics.DEVICE_MODEL to Build.MODEL,
                        Analytics.DEVICE_SDK_VERSION to Build.VERSION.SDK_INT.toString()
                    ))
                    view?.showErrorBanner()
                }
            }
        } else {
            // A single dialog covers the case where either requirement is missing.
            view?.showTurnOnBluetoothAndLocationDialog()
        }
    }

    private fun enableBluetoothBannerState() {
        // Because it uses launchWhenResumed, the check waits until the scope is resumed. The
        // banner is shown whenever either the permission or the adapter is off.
        scope?.launchWhenResumed {
            val bluetoothEnabled = view?.isBluetoothPermissionEnabled() == true && bluetoothAdapter.isEnabled
            view?.showEnableBluetoothBanner(!bluetoothEnabled)
        }
    }

    override fun sendPageViewAnalytics() {
        view?.trackPageView()
        view?.run {
            // This applies the same condition as the location banner, so the enable button's
            // impression is tracked only when that banner would be visible.
            if (!isLocationPermissionEnabled() || !isLocationServiceEnabled())
                trackButtonImpression(Analytics.LOCATION_PERMISSION_ENABLE)
        }
        // The Bluetooth and open-gate impressions are tracked every time, whatever the current
        // Bluetooth state.
        view?.trackButtonImpression(Analytics.BLUETOOTH_PERMISSION_ENABLE)
        view?.trackButtonImpression(Analytics.OPEN_GATE_BUTTON)
    }

    override fun setLocationServiceEnabled(isLocationServiceEnabled: Boolean) {
        locationServiceEnabled = isLocationServiceEnabled
    }

    /**
     * These are event and property names shared by the click, impression and page-view tracking
     * calls above.
     */
    object Analytics {
        const val CLOSE_BUTTON = "Close"
        const val MONTHLY_ACCESS_OPEN_GATE = "MonthlyAccessOpenGate"
        const val MONTHLY_ACCESS_OPEN_GATE_FAIL = "MonthlyAccessOpenGateFail"
        const val MONTHLY_ACCESS_OPEN_GATE_SUCCESS = "MonthlyAccessOpenGateSuccess"
        const val BLUETOOTH_PERMISSION_ENABLE = "BluetoothPermissionEnable"
        const val LOCATION_PERMISSION_ENABLE = "LocationPermissionEnable"
        const val OPEN_GATE_BUTTON = "OpenGate"
        const val BEACON = "Beacon"
        const val DEVICE_MANUFACTURER = "DeviceManufacturer"
        const val DEVICE_MODEL = "DeviceModel"
        const val DEVICE_SDK_VERSION = "DeviceSdkVersion"
    }
}
