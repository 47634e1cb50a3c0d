/*
 * Events from the profile screen: close, hide the keyboard, open account deletion with a nullable
 * id, or confirm a successful update.
 */
package com.eldezo.driverApp.profile.ui

sealed class ProfileEvent {
    object Empty : ProfileEvent()
    object CloseEvent: ProfileEvent()
    object CloseKeyboardEvent: ProfileEvent()

    data class NavigateToDeleteAccountActivityEvent(val accountId: String?): ProfileEvent()
    object ProfileUpdateSuccessful : ProfileEvent()
}
