/*
 * Screen state for communication preferences: a loading flag, the reminder value and its toggle
 * callback, and a navigation flag.
 */
package com.eldezo.driverApp.profile.accountoverview.commprefs

import androidx.compose.runtime.Stable

@Stable
data class CommunicationPreferencesState(
    val isLoading: Boolean = false,
    val isFeedbackReminderEnabled: Boolean = false,
    val onFeedbackReminderToggle: (Boolean) -> Unit = {},
    val navigateToAccountOverview: Boolean = false,
)
