/*
 * Wraps the page's generic tracking calls in named helpers, each of which forwards to
 * trackImpression, trackClick or trackEvent with a fixed object-type string such as "Button",
 * "Card" or "List". Callers pass only the object name and, optionally, a position and extra
 * properties. Position defaults to 0. Each call gets a fresh empty HashMap by default, because
 * Kotlin evaluates default arguments on every call. Impression and click helpers use the same type
 * strings, so a type's impressions and clicks can be matched up.
 */
package com.eldezo.driverApp.baseapp.analytics

fun AnalyticsPage.trackBottomSheetSlide(
    objectName: String,
    position: Int = 0,
    properties: HashMap<String, String> = HashMap()
) {
    // A slide is sent through trackEvent with the action "Swipe" and the type "List", the same
    // type that trackBottomSheetImpression uses, so a sheet's swipes and impressions share one
    // type.
    trackEvent("Swipe", objectName, "List", position, properties)
}

fun AnalyticsPage.trackBottomSheetImpression(
    objectName: String,
    position: Int = 0,
    properties: HashMap<String, String> = HashMap()
) {
    trackImpression(objectName, "List", position, properties)
}

fun AnalyticsPage.trackUniqueContentImpression(
    objectName: String,
    position: Int = 0,
    properties: HashMap<String, String> = HashMap()
) {
    // The single-name variant passes objectName as both the id and the name, so
    // trackUniqueContentImpression("promo") reports the id "promo" and the name "promo".
    trackImpression(objectName, objectName, "Content", position, properties)
}

fun AnalyticsPage.trackUniqueButtonImpression(
    objectName: String,
    position: Int = 0,
    properties: HashMap<String, String> = HashMap()
) {
    trackImpression(objectName, objectName, "Button", position, properties)
}

/**
 * This overload takes a separate id. A call with two strings, such as
 * trackUniqueContentImpression("row-3", "promo"), resolves here because the other overload needs
 * an Int second; one string resolves to the single-name variant.
 */
fun AnalyticsPage.trackUniqueContentImpression(
    id: String,
    objectName: String,
    position: Int = 0,
    properties: HashMap<String, String> = HashMap()
) {
    trackImpression(id, objectName, "Content", position, properties)
}

fun AnalyticsPage.trackUniqueButtonImpression(
    id: String,
    objectName: String,
    position: Int = 0,
    properties: HashMap<String, String> = HashMap()
) {
    // The id and the name stay distinct, so several buttons that share one objectName can still be
    // told apart by id.
    trackImpression(id, objectName, "Button", position, properties)
}

fun AnalyticsPage.trackItemClick(
    objectName: String,
    properties: HashMap<String, String> = HashMap()
) {
    // No position is passed here, unlike the other click helpers, so the value comes from
    // trackClick's own default rather than this file's 0.
    trackClick(objectName, "Item", properties = properties)
}

fun AnalyticsPage.trackBannerImpression(
    objectName: String,
    position: Int = 0,
    properties: HashMap<String, String> = HashMap()
) {
    trackImpression(objectName, "Banner", position, properties)
}

fun AnalyticsPage.trackInterstitialImpression(
    objectName: String,
    position: Int = 0,
    properties: HashMap<String, String> = HashMap()
) {
    trackImpression(objectName, "Interstitial", position, properties)
}

fun AnalyticsPage.trackDropDownImpression(
    objectName: String,
    position: Int = 0,
    properties: HashMap<String, String> = HashMap()
) {
    trackImpression(objectName, "DropDown", position, properties)
}

fun AnalyticsPage.trackButtonImpression(
    objectName: String,
    position: Int = 0,
    properties: HashMap<String, String> = HashMap()
) {
    trackImpression(objectName, "Button", position, properties)
}

fun AnalyticsPage.trackOptionImpression(
    objectName: String,
    position: Int = 0,
    properties: HashMap<String, String> = HashMap()
) {
    trackImpression(objectName, "Option", position, properties)
}

fun AnalyticsPage.trackInputImpression(
    objectName: String,
    position: Int = 0,
    properties: HashMap<String, String> = HashMap()
) {
    trackImpression(objectName, "Input", position, properties)
}

fun AnalyticsPage.trackPinImpression(
    objectName: String,
    position: Int = 0,
    properties: HashMap<String, String> = HashMap()
) {
    trackImpression(objectName, "Pin", position, properties)
}

fun AnalyticsPage.trackCardImpression(
    objectName: String,
    position: Int = 0,
    properties: HashMap<String, String> = HashMap()
) {
    trackImpression(objectName, "Card", position, properties)
}

fun AnalyticsPage.trackContentImpression(
    objectName: String,
    position: Int = 0,
    properties: HashMap<String, String> = HashMap()
) {
    trackImpression(objectName, "Content", position, properties)
}

fun AnalyticsPage.trackModalImpression(
    objectName: String,
    position: Int = 0,
    properties: HashMap<String, String> = HashMap()
) {
    trackImpression(objectName, "Modal", position, properties)
}

fun AnalyticsPage.trackButtonClick(
    objectName: String,
    position: Int = 0,
    properties: HashMap<String, String> = HashMap()
) {
    // Each click helper passes its position straight through, with the same type string as the
    // matching impression helper above.
    trackClick(objectName, "Button", position, properties)
}

fun AnalyticsPage.trackInputClick(
    objectName: String,
    position: Int = 0,
    properties: HashMap<String, String> = HashMap()
) {
    trackClick(objectName, "Input", position, properties)
}

fun AnalyticsPage.trackOptionClick(
    objectName: String,
    position: Int = 0,
    properties: HashMap<String, String> = HashMap()
) {
    trackClick(objectName, "Option", position, properties)
}

fun AnalyticsPage.trackPinClick(
    objectName: String,
    position: Int = 0,
    properties: HashMap<String, String> = HashMap()
) {
    trackClick(objectName, "Pin", position, properties)
}

fun AnalyticsPage.trackCardClick(
    objectName: String,
    position: Int = 0,
    properties: HashMap<String, String> = HashMap()
) {
    trackClick(objectName, "Card", position, properties)
}

fun AnalyticsPage.trackContentClick(
    objectName: String,
    position: Int = 0,
    properties: HashMap<String, String> = HashMap()
) {
    // "Content" clicks pair with trackContentImpression and with both trackUniqueContentImpression
    // overloads, which report the same type.
    trackClick(objectName, "Content", position, properties)
}
