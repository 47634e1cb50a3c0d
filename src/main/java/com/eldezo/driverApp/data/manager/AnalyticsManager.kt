/*
 * Contract for analytics reporting: each tracking call carries a uuid, page context and a string
 * property map, while identifier, UTM and location state are set separately and read back through
 * properties.
 */
package com.eldezo.driverApp.data.manager

interface AnalyticsManager {
    val clientId: String
    val analyticsId: String
    val utmCampaign: String?

    fun trackEvent(
        uuid: String,
        eventType: String,
        pageName: String? = null,
        pageType: String? = null,
        objectName: String = "",
        objectType: String = "",
        properties: HashMap<String, String>
    )

    fun trackPageView(
        uuid: String,
        pageName: String,
        pageType: String,
        properties: HashMap<String, String> = HashMap()
    )

    /**
     * Position defaults to 0 and properties to a new empty map when omitted.
     */
    fun trackImpression(
        uuid: String,
        pageName: String,
        pageType: String,
        objectName: String,
        objectType: String,
        position: Int = 0,
        properties: HashMap<String, String> = HashMap()
    )

    fun trackClick(
        uuid: String,
        pageName: String,
        pageType: String,
        objectName: String,
        objectType: String,
        position: Int = 0,
        properties: HashMap<String, String> = HashMap()
    )

    fun sendAssociateData()

    fun resetAnalyticsId()

    /**
     * Each UTM field defaults to null, so any omitted field is passed as null.
     */
    fun setUtmData(
        campaign: String? = null,
        source: String? = null,
        medium: String? = null,
        content: String? = null
    )

    fun setUserLocation(latitude: Double, longitude: Double)
}
