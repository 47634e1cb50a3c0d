/*
 * Lists every event kind together with the type name sent for it.
 */
package com.aldabex.mobile.fortersdk

/**
 * The kinds of events the SDK produces; [typeName] is the type the server sees.
 */
internal enum class EventType(val typeName: String) {
    /**
     * Enum names serve as keys in the event manager's status map, and the type names appear in its
     * logs.
     */
    DEVICE_INFO("deviceInfo"),
    SESSION_INFO("sessionInfo"),
    NETWORK_INFO("networkInfo"),
    PERMISSIONS("permissions"),
    DISPLAY_INFO("displayInfo"),
    LOCALE_INFO("localeInfo"),
    SECURITY_INFO("securityInfo"),
    STORAGE_INFO("storageInfo"),
    BATTERY_INFO("batteryInfo"),
    SETTINGS_INFO("settingsInfo"),
    ACCESSIBILITY_INFO("accessibilityInfo"),
    TELEPHONY_INFO("telephonyInfo"),
    CPU_INFO("cpuInfo"),
    CLIPBOARD("clipboard"),
    TRACK("track"),
    NAVIGATION("navigation"),
    ERROR("error"),
    /**
     * Renaming a type name changes what the server receives for that event kind.
     */
    EVENT_SENDING("eventSending")
}
