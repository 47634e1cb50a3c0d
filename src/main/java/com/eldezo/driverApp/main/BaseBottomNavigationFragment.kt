/*
 * Base fragment that reports analytics for a bottom navigation bar with explore, parking, account
 * and more entries. When page analytics are sent, it records impressions for the first three
 * entries unless a subclass turns off the bar or automatic tracking. Subclasses call
 * trackBottomNavBarClick when an entry is tapped. Each entry maps to a fixed position index, which
 * is sent with its analytics name.
 */
package com.eldezo.driverApp.main

import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseBottomNavigationFragment: Hilt_BaseBottomNavigationFragment() {
    open fun getAutoTrackBottomNavigationBarImpressions() = true
    open val isBottomNavigationBarEnabled: Boolean = true
    open fun isStartingFragment() = false

    override fun onResume() {
        super.onResume()
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()

        // Impressions are sent only when both overridable switches are true. If either returns
        // false, impressions are skipped, and a subclass can call trackBottomNavBarImpressions
        // itself.
        if (isBottomNavigationBarEnabled && getAutoTrackBottomNavigationBarImpressions()) {
            trackBottomNavBarImpressions()
        }
    }

    fun trackBottomNavBarClick(navigation: Navigation) {
        val position = getPosition(navigation)
        when (navigation) {
            Navigation.EXPLORE -> trackButtonClick(Analytics.EXPLORE_NAVIGATION, position)
            Navigation.PARKING -> trackButtonClick(Analytics.MY_PASSES_NAVIGATION, position)
            Navigation.ACCOUNT -> trackButtonClick(Analytics.ACCOUNT_NAVIGATION, position)
            // MORE sends no click event, and trackBottomNavBarImpressions sends no impression for
            // it either.
            Navigation.MORE -> {
                // No tracking
            }
        }
    }

    fun trackBottomNavBarImpressions() {
        trackButtonImpression(
            objectName = Analytics.EXPLORE_NAVIGATION,
            position = getPosition(Navigation.EXPLORE)
        )
        trackButtonImpression(
            objectName = Analytics.MY_PASSES_NAVIGATION,
            position = getPosition(Navigation.PARKING)
        )
        trackButtonImpression(
            objectName = Analytics.ACCOUNT_NAVIGATION,
            position = getPosition(Navigation.ACCOUNT)
        )
    }

    /**
     * Fixed order of the bar's entries. For example, PARKING reports position 1.
     */
    private fun getPosition(navigation: Navigation): Int {
        return when (navigation) {
            Navigation.EXPLORE -> 0
            Navigation.PARKING -> 1
            Navigation.ACCOUNT -> 2
            Navigation.MORE -> 3
        }
    }

    /**
     * Takes the simple name of the runtime subclass, so each concrete fragment gets its own tag.
     */
    val fragmentTag: String = javaClass.simpleName

    object Analytics{
        const val EXPLORE_NAVIGATION = "NavigationParking"
        const val MY_PASSES_NAVIGATION = "NavigationMyPasses"
        const val ACCOUNT_NAVIGATION = "NavigationAccount"
    }
}
