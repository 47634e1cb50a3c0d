/*
 * Result of a version check: either Valid, or Invalid carrying a title, a message and a link.
 */
package com.eldezo.driverApp.core.state

sealed class AppVersionState {
    object Valid: AppVersionState()
    data class Invalid(val title: String, val message: String, val link: String): AppVersionState()
}
