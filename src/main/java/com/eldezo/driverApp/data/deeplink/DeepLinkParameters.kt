package com.eldezo.driverApp.data.deeplink

/**
 * Used to parse parameters of Deep Link URI.
 * URI example:
 *
 * URI: `<scheme>://nearme?lat=30.2675614&lng=-97.7434987`
 *
 * In this URI, lat is the parameter KEY and `30.2675614`
 * is the parameter value.
 */
object DeepLinkParameters {
    /**
     * Query keys are matched exactly and case-sensitively against the deep link's query string.
     */
    const val LATITUDE = "lat"
    const val LONGITUDE = "lng"
    const val LOCATION_ID = "location_id"
    const val SELLER_ID = "seller_id"
    const val ID = "id"
    const val START_TIME = "start_time"
    const val END_TIME = "end_time"
    const val EMAIL = "email"
    const val RESET_TOKEN = "resettoken"
    /**
     * Keep the value as it stands; changing it breaks links already issued.
     */
    const val AUTH_CODE = "u"
    const val COUPON = "coupon"

    /**
     * NAME and ACTION_NAME share the same key "name", so the same query value feeds both.
     */
    const val NAME = "name"
    const val KEY = "key"
    const val BY_LOCATION = "by_location"
    const val ACTION_NAME = "name"
    const val ACTION_ADDRESS ="address"
    const val ACTION_DESCRIPTION ="disambiguatingDescription"
    const val ACTION_LATITUDE = "latitude"
    const val ACTION_LONGITUDE = "longitude"

    /**
     * These keys carry the external identifiers as strings.
     */
    const val DTC_BEACON_ID = "beacon"
    const val DTC_EXTERNAL_LOCATION_ID = "external_location_id"
    const val DTC_EXTERNAL_TICKET_ID = "external_ticket_id"
    const val DTC_EXTERNAL_TICKET_TYPE = "external_ticket_type"

    const val UTM_CAMPAIGN = "utm_campaign"
    const val UTM_SOURCE = "utm_source"
    const val UTM_MEDIUM = "utm_medium"
    const val UTM_CONTENT = "utm_content"
}
