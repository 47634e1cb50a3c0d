/*
 * Contract for screens a presenter drives: errors, messages, keyboard, navigation dialog, plus
 * AnalyticsPage.
 */
package com.eldezo.driverApp.baseapp.core.mvp

import com.eldezo.driverApp.baseapp.analytics.AnalyticsPage

interface BaseView : AnalyticsPage {
    fun showNetworkError()
    fun showDefaultErrorMessage()
    fun showErrorMessage(message: String)
    fun showMessage(message: String)
    fun closeKeyboard()

    fun showNavigationDialog(location: String, latitude: Double, longitude: Double)
}
