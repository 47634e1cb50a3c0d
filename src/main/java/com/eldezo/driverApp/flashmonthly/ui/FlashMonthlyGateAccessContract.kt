/*
 * Declares the MVP pair for the gate screen. The Presenter, bound to a View through BasePresenter,
 * takes an id in init and receives clicks, permission grants and location changes. The View
 * answers the two permission queries and shows banners, dialogs and the success state.
 */
package com.eldezo.driverApp.flashmonthly.ui

import android.content.Context
import com.eldezo.driverApp.baseapp.core.mvp.BasePresenter
import com.eldezo.driverApp.baseapp.core.mvp.BaseView

/**
 * View and presenter of the monthly gate access screen: the presenter checks Bluetooth, location
 * permission and location service before opening the gate, and the view shows the matching
 * banners and dialogs.
 */
interface FlashMonthlyGateAccessContract {

    interface View : BaseView {
        fun isLocationPermissionEnabled(): Boolean
        fun isBluetoothPermissionEnabled(): Boolean
        fun requestEnableLocationService()
        fun requestLocationPermission()
        fun showTurnOnBluetoothAndLocationDialog()
        fun showEnableLocationBanner(isVisible: Boolean)
        fun showEnableBluetoothBanner(isVisible: Boolean)
        fun showErrorBanner()
        fun hideErrorBanner()
        /**
         * The only outcome callbacks are this and showErrorBanner, with hideErrorBanner to clear
         * the error again.
         */
        fun openGateSuccess()
    }

    interface Presenter : BasePresenter<View> {
        fun init(id: String)
        fun isLocationServiceEnabled(): Boolean
        fun setLocationServiceEnabled(isLocationServiceEnabled: Boolean)
        fun onEnableBluetoothButtonClick()
        fun onEnableLocationButtonClick()
        fun onLocationChange(isLocationServiceEnabled: Boolean)
        fun onLocationPermissionGranted()
        fun onOpenGateClick(context: Context)
    }
}
