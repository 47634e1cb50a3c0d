/*
 * Feature flags with hard-coded values injected as ToggleManager, so changing a flag means editing
 * this class; four flags are on and three are off.
 */
package com.eldezo.driverApp.data.impl

import com.eldezo.driverApp.data.manager.ToggleManager

import javax.inject.Inject

class ToggleManagerImpl @Inject constructor() : ToggleManager {
    override val isReferAFriendEnabled: Boolean = true
    override val isCreateAccountPasswordResetEnabled: Boolean = false
    override val isNoteForAttendantEnabled: Boolean = false
    override val isNonBookableListingsEnabled: Boolean = false
    override val isGoogleSignInEnabled: Boolean = true
    override val isBusinessProfileEnabled: Boolean = true
    override val isSpgEnabled: Boolean = true
}
