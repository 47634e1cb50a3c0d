/*
 * Lists what a screen ViewModel offers on top of AnalyticsPage: an error stream and handler,
 * setters for the analytics and feature-flag providers, and the page identity fields (uuid,
 * pageName, pageType) that analytics calls read.
 */
package com.eldezo.driverApp.baseapp.core.mvvm

import com.eldezo.driverApp.baseapp.analytics.AnalyticsPage
import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.core.util.AnalyticsManager
import com.eldezo.driverApp.core.util.featureflags.FeatureFlagsProvider
import kotlinx.coroutines.flow.SharedFlow

interface BaseViewModelContract : AnalyticsPage {

    val showError: SharedFlow<AppError>

    fun handleError(throwable: Throwable)
    fun sendPageViewAnalytics()
    fun setAnalytics(analyticsManager: AnalyticsManager)
    fun setFeatureFlags(featureFlagsProvider: FeatureFlagsProvider)

    var analyticsManager: AnalyticsManager

    var featureFlagsProvider: FeatureFlagsProvider

    var uuid: String

    var pageName: String

    var pageType: String

    val impressionHashMap: HashMap<String,String>

}
