/*
 * Actions a presenter may ask of its screen: hiding the keyboard and showing error or plain
 * messages.
 */
package com.eldezo.driverApp.core.mvp

import com.eldezo.driverApp.analytics.AnalyticsPage

interface BaseView : AnalyticsPage {

    fun closeKeyboard()

    fun showDefaultErrorMessage()

    fun showNetworkError()

    fun showErrorMessage(message: String)

    fun showMessage(message: String)
}
