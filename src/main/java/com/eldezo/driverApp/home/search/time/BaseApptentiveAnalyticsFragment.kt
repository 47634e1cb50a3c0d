package com.eldezo.driverApp.home.search.time

import com.eldezo.driverApp.main.BaseBottomNavigationFragment

/**
 * Base of the search-time screen: a screen opened over the bottom navigation (so the activity's
 * navigateTo takes it), which sends its own page analytics from onSendPageAnalytics.
 */
abstract class BaseApptentiveAnalyticsFragment : BaseBottomNavigationFragment()
