/*
 * Tracking contract for pages, covering page views, clicks, impressions and generic events, each
 * taking a map of extra string properties. Overloads differ in whether page identity comes from
 * the implementer or is passed in explicitly.
 */
package com.eldezo.driverApp.baseapp.analytics

/**
 * Interface that provides common functionality to all pages in the app.
 */
interface AnalyticsPage {
    fun trackPageView(properties: HashMap<String, String> = HashMap())
    /**
     * Unlike the other members this has an empty default body, so it does nothing unless an
     * implementer overrides it.
     */
    fun trackPageView(pageName: String, pageType: String, properties: HashMap<String, String> = HashMap()){}

    fun trackClick(
        objectName: String,
        objectType: String,
        position: Int = 0,
        properties: HashMap<String, String> = HashMap()
    )

    fun trackImpression(
        objectName: String,
        objectType: String,
        position: Int = 0, properties: HashMap<String, String> = HashMap()
    )

    fun trackImpression(
        key: String, objectName: String, objectType: String, position: Int,
        properties: HashMap<String, String> = HashMap()
    )

    fun trackEvent(
        eventType: String,
        objectName: String,
        objectType: String,
        position: Int? = null,
        properties: HashMap<String, String> = HashMap()
    )

    /**
     * pageName and pageType default to empty strings and position to null, so events can go out
     * without page or position data.
     */
    fun trackEvent(
        uuid: String, eventType: String, pageName: String = "", pageType: String = "",
        objectName: String, objectType: String, position: Int? = null, properties: HashMap<String,
                String> = HashMap()
    )
}
