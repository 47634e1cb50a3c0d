/*
 * Declares the contract for sending analytics: page views, impressions, clicks and general events,
 * each tagged with a uuid, plus setters for campaign data and user location. Implementations
 * expose analyticsId, clientId and utmCampaign as read-only values.
 */
package com.eldezo.driverApp.core.util

import java.util.HashMap

interface AnalyticsManager {
    fun trackPageView(
        uuid: String,
        pageName: String,
        pageType: String,
        properties: HashMap<String, String> = hashMapOf()
    )

    fun trackImpression(
        uuid: String,
        pageName: String,
        pageType: String,
        objectName: String,
        objectType: String,
        position: Int = 0,
        properties: HashMap<String, String> = hashMapOf()
    )

    fun trackClick(
        uuid: String,
        pageName: String,
        pageType: String,
        objectName: String,
        objectType: String,
        position: Int = 0,
        properties: HashMap<String, String> = hashMapOf()
    )

    /**
     * Unlike the other track calls, properties has no default here, so callers must always pass a
     * map, while page fields may be null.
     */
    fun trackEvent(
        uuid: String,
        eventType: String,
        pageName: String? = null,
        pageType: String? = null,
        objectName: String = "",
        objectType: String = "",
        position: Int? = null,
        properties: HashMap<String, String>
    )

    fun sendAssociateData()
    /**
     * Every UTM argument defaults to null, so a caller may pass only the fields it has.
     */
    fun setUtmData(
        campaign: String? = null,
        source: String? = null,
        medium: String? = null,
        content: String? = null
    )

    fun setUserLocation(latitude: Double, longitude: Double)
    fun resetAnalyticsId()
    val analyticsId: String
    val clientId: String
    val utmCampaign: String?
}
