/*
 * Interface whose default methods keep the implementer's accountSectionUI property up to date:
 * initializeAccountSection builds and stores the first state, and the other two replace it with
 * modified copies. The property must hold a value before the copy-based methods run, since they
 * read it.
 */
package com.eldezo.driverApp.baseapp.interfaces

import com.eldezo.driverApp.baseapp.compose.models.AccountSectionUI

interface AccountLogin {
    var accountSectionUI: AccountSectionUI

    /**
     * Stores the new state before returning it, so the caller and the property share the same
     * value.
     */
    fun initializeAccountSection(
         showSection: Boolean,
         onSectionShow: (String) -> Unit,
         showRequiredError: Boolean? = null,
         onSignInClick: () -> Unit,
    ): AccountSectionUI {
        val ui = AccountSectionUI(
            showSection = showSection,
            onSignInClick = onSignInClick,
            onSectionShow = onSectionShow,
            showRequiredError = showRequiredError,
        )
        accountSectionUI = ui
        return ui
    }

    fun onUserAccountSelected() {
        // Copy keeps the callbacks and error flag; only the section visibility changes.
        accountSectionUI = accountSectionUI.copy(
            showSection = false,
        )
    }

    fun showAccountSectionRequired() {
        // Only the error flag changes, so the section stays shown or hidden as it was.
        accountSectionUI = accountSectionUI.copy(
            showRequiredError = true,
        )
    }
}
