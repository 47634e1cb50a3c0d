/*
 * Mutable flags recording whether each permission prompt, onboarding and the rating dialog has
 * been shown.
 */
package com.eldezo.driverApp.baseapp.core.data.manager

interface GeneralPreferenceManager {
    var hasShownLocationPermissions: Boolean
    var hasShownNotificationPermission: Boolean
    var hasShownOnboarding: Boolean
    var hasShownRatingDialog: Boolean
}
