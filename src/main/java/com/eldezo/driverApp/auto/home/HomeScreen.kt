/*
 * Shows the car app's landing screen: a welcome message with two actions, each of which logs a
 * click under a constant from the nested Analytics object and then pushes the search or the
 * account screen onto the screen manager's stack. onSendPageAnalytics logs impressions for those
 * same two button names, so click and impression events share names. Back ends the whole car app
 * rather than popping a screen.
 */
package com.eldezo.driverApp.auto.home

import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.Template
import com.eldezo.driverApp.auto.BaseScreen
import com.eldezo.driverApp.auto.R
import com.eldezo.driverApp.auto.account.AccountScreen
import com.eldezo.driverApp.auto.search.SearchScreen
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression

class HomeScreen(carContext: CarContext) : BaseScreen(carContext) {

    /**
     * Assigned on every onGetTemplate call just before it is returned, and lateinit, so it must
     * not be read before the first call.
     */
    private lateinit var template: Template

    override fun onGetTemplate(): Template {
        template = MessageTemplate.Builder(getString(R.string.msg_welcome))
            .setTitle(getString(R.string.app_name))
            .setIcon(
                CarIcon.APP_ICON

            )
            .setHeaderAction(Action.APP_ICON)
            .addAction(
                Action.Builder()
                    .setTitle(getString(R.string.navigate_to_search))
                    .setBackgroundColor(CarColor.PRIMARY)
                    .setOnClickListener {
                        // Each tap logs its click and then pushes a fresh screen instance, so
                        // repeated taps stack separate copies.
                        trackButtonClick(Analytics.SEARCH_LOCATION)
                        screenManager.push(SearchScreen(carContext))
                    }
                    .build())
            .addAction(
                Action.Builder()
                    .setTitle(getString(R.string.navigate_to_user_profile))
                    .setOnClickListener {
                        trackButtonClick(Analytics.ACCOUNT_DETAILS)
                        screenManager.push(AccountScreen(carContext))
                    }
                    .build()
            )
            .build()

        return template
    }

    override fun onSendPageAnalytics() {
        // Only button impressions are logged here, with no trackPageView call.
        trackButtonImpression(Analytics.ACCOUNT_DETAILS)
        trackButtonImpression(Analytics.SEARCH_LOCATION)
    }

    // exit the car app
    override fun onBackPressed() {
        carContext.finishCarApp();
    }

    /**
     * Both values are fixed strings, so changing them changes what this page reports as its name
     * and type.
     */
    override val pageName: String
        get() = Analytics.ANDROID_AUTO_HOME_PAGE_NAME

    object Analytics {
        const val ANDROID_AUTO_HOME_PAGE_NAME = "AndroidAutoHome"
        const val SEARCH_LOCATION = "SearchLocation"
        const val ACCOUNT_DETAILS = "AccountDetails"
    }

    override val pageType: String
        get() = "Landing"
}
