/*
 * Declares stored minimum app and OS versions plus a message title, body and link.
 */
package com.eldezo.driverApp.data.local.preferences.appversion

interface DisallowedAppVersionsPreferences {
    var minimumVersion: Long
    var minimumOsVersion: Long

    var messageTitle: String
    var messageBody: String
    var messageLink: String
}
