/*
 * Gives screen ViewModels shared analytics tracking and error reporting. Tracking methods stamp
 * each call with this instance's uuid and, mostly, its pageName and pageType, then forward it to
 * analyticsManager; they log instead when uuid is blank. analyticsManager, pageName and pageType
 * are lateinit, so setAnalytics and both page fields must be set before a tracking call reads
 * them. handleError turns any throwable into an AppError on showError.
 */
package com.eldezo.driverApp.baseapp.core.mvvm

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.core.util.AnalyticsManager
import com.eldezo.driverApp.core.util.featureflags.FeatureFlagsProvider
import com.eldezo.driverApp.core.util.isNetworkConnectionError
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
open class BaseViewModel @Inject constructor(

) : ViewModel(),
    BaseViewModelContract {

    /**
     * With no replay or buffer, emit suspends until every current collector takes the value, and
     * errors emitted while nothing collects are lost.
     */
    val _showError = MutableSharedFlow<AppError>()
    override val showError: SharedFlow<AppError> = _showError
    /**
     * Made once per ViewModel. Setting it blank turns off every tracking method that checks it.
     */
    override var uuid: String = UUID.randomUUID().toString()
    override lateinit var pageName: String
    override lateinit var pageType: String
    /**
     * Holds impressions already sent, keyed "key-objectName". The values are always empty strings.
     */
    override val impressionHashMap= hashMapOf<String,String>()

    override lateinit var analyticsManager : AnalyticsManager
    override lateinit var featureFlagsProvider : FeatureFlagsProvider

    override fun sendPageViewAnalytics() {
    }

    override fun setAnalytics(analyticsManager: AnalyticsManager) {
        this.analyticsManager = analyticsManager
    }

    override fun setFeatureFlags(featureFlagsProvider: FeatureFlagsProvider) {
        this.featureFlagsProvider = featureFlagsProvider
    }

    override fun trackClick(objectName: String, objectType: String, position: Int, properties: HashMap<String, String>){
        if(uuid.isNotBlank()) {
            analyticsManager.trackClick(uuid, pageName, pageType, objectName, objectType, position, properties)
        } else {
            Log.e("AnalyticPageError", "Missing UUID for Object Click: $objectName")
        }
    }

    override fun trackEvent(eventType: String, objectName: String, objectType: String, position: Int?, properties: HashMap<String, String>){
        if(uuid.isNotBlank()) {
            // Goes to the eight-argument overload below, filling in this instance's uuid, pageName
            // and pageType.
            trackEvent(uuid, eventType, pageName, pageType, objectName, objectType, position, properties)
        } else {
            Log.e("AnalyticPageError", "Missing UUID for Object Event: $objectName")

        }
    }

    override fun trackImpression(objectName: String, objectType: String, position: Int, properties: HashMap<String, String>){
        if(uuid.isNotBlank()) {
            analyticsManager.trackImpression(uuid, pageName, pageType, objectName, objectType, position, properties)
        } else {
            Log.e("AnalyticPageError", "Missing UUID for Object Impression: $objectName")
        }
    }

    override fun trackPageView(properties: HashMap<String, String>){
        if(uuid.isNotBlank()) {
            analyticsManager.trackPageView(uuid, pageName, pageType, properties)
        } else {
            Log.e("AnalyticPageError", "Missing UUID for Page: $pageName")
        }
    }

    /**
     * Unlike the short overloads, this does not check uuid, so a blank uuid is passed straight
     * through.
     */
    override fun trackEvent(
        uuid: String,
        eventType: String,
        pageName: String,
        pageType: String,
        objectName: String,
        objectType: String,
        position: Int?,
        properties: HashMap<String, String>
    ) {
        analyticsManager.trackEvent(uuid, eventType, pageName, pageType, objectName , objectType , position, properties)
    }

    override fun trackImpression(
        key: String,
        objectName: String,
        objectType: String,
        position: Int,
        properties: HashMap<String, String>
    ) {
        // For example, key "list" and objectName "item" give "list-item". A later call with the
        // same pair returns without tracking.
        val impressionKey = "$key-$objectName"
        if (!impressionHashMap.containsKey(impressionKey)) {
            impressionHashMap[impressionKey] = ""
            // The key is stored before this call's own uuid check, so an impression skipped
            // because uuid is blank is never retried.
            trackImpression(objectName, objectType, position, properties)
        }
    }

    /**
     * Reports the pageName and pageType passed in rather than the fields, but still uses this
     * instance's uuid.
     */
    override fun trackPageView(
        pageName: String,
        pageType: String,
        properties: HashMap<String, String>
    ) {
        if(uuid.isNotBlank()) {
            analyticsManager.trackPageView(uuid, pageName, pageType, properties)
        } else {
            Log.e("AnalyticPageError", "Missing UUID for Page: $pageName")
        }
    }

    override fun handleError(throwable: Throwable) {
        // Runs in viewModelScope because emit suspends. Network connection errors become
        // NetworkError and all others become DefaultError.
        viewModelScope.launch {
            if (throwable.isNetworkConnectionError) {
                _showError.emit(AppError.NetworkError)
            } else {
                _showError.emit(AppError.DefaultError)
            }
        }
    }

}
