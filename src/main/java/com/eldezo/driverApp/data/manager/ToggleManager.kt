/*
 * Read-only boolean feature flags, one per feature, implemented with fixed values in
 * ToggleManagerImpl.
 */
package com.eldezo.driverApp.data.manager

interface ToggleManager {
    val isReferAFriendEnabled: Boolean
    val isCreateAccountPasswordResetEnabled: Boolean
    val isNoteForAttendantEnabled: Boolean
    val isNonBookableListingsEnabled: Boolean
    val isGoogleSignInEnabled: Boolean
    val isBusinessProfileEnabled: Boolean
    val isSpgEnabled: Boolean
}
