package com.eldezo.driverApp.data

/**
 * Each flag records that a one-time screen or dialog was already shown.
 */
interface GeneralPreferenceManager {
    var hasShownOnboarding: Boolean
    var hasShownRatingDialog: Boolean
}
