/*
 * Declares the tracking contract a page implements: page views, impressions and clicks for inputs,
 * content and buttons, plus generic impression, click and event calls that take an explicit object
 * type. Keyed overloads sit beside keyless ones, and an extra leading string argument selects the
 * keyed form.
 */
package com.eldezo.driverApp.analytics

import java.util.HashMap

interface AnalyticsPage {
    /**
     * Each default HashMap() is evaluated per call, so a call that omits properties gets a new
     * empty map rather than one shared across calls.
     */
    fun trackPageView(properties: HashMap<String, String> = HashMap())
    fun trackInputImpression(
        objectName: String,
        position: Int = 0,
        properties: HashMap<String, String> = HashMap()
    )
    fun trackInputImpression(
        key: String,
        objectName: String,
        position: Int = 0,
        properties: HashMap<String, String> = HashMap()
    )
    fun trackInputClick(
        objectName: String,
        position: Int = 0,
        properties: HashMap<String, String> = HashMap()
    )
    fun trackContentImpression(
        objectName: String,
        position: Int = 0,
        properties: HashMap<String, String> = HashMap()
    )
    fun trackContentImpression(
        key: String,
        objectName: String,
        position: Int = 0,
        properties: HashMap<String, String> = HashMap()
    )
    fun trackContentClick(
        objectName: String,
        position: Int = 0,
        properties: HashMap<String, String> = HashMap()
    )
    fun trackButtonImpression(
        objectName: String,
        position: Int = 0,
        properties: HashMap<String, String> = HashMap()
    )
    fun trackButtonImpression(
        key: String,
        objectName: String,
        position: Int = 0,
        properties: HashMap<String, String> = HashMap()
    )
    fun trackButtonClick(
        objectName: String,
        position: Int = 0,
        properties: HashMap<String, String> = HashMap()
    )
    fun trackImpression(
        objectName: String,
        objectType: String,
        position: Int = 0,
        properties: HashMap<String, String> = HashMap()
    )
    /**
     * Unlike the keyless trackImpression, position has no default here, so every keyed call must
     * pass it.
     */
    fun trackImpression(
        key: String,
        objectName: String,
        objectType: String,
        position: Int,
        properties: HashMap<String, String> = HashMap()
    )
    fun trackClick(
        objectName: String,
        objectType: String,
        position: Int = 0,
        properties: HashMap<String, String> = HashMap()
    )
    fun trackEvent(
        eventType: String,
        objectName: String,
        objectType: String,
        properties: HashMap<String, String> = HashMap()
    )
    /**
     * pageName and pageType default to empty strings but come before the required objectName, so a
     * call that skips them must pass objectName and objectType by name.
     */
    fun trackEvent(
        uuid: String,
        eventType: String,
        pageName: String = "",
        pageType: String = "",
        objectName: String,
        objectType: String,
        properties: HashMap<String, String> = HashMap()
    )
}
