/*
 * One-shot delete-account screen events: dialogs to show, closing, or opening sign-up.
 */
package com.eldezo.driverApp.profile.deleteaccount.ui

sealed class DeleteAccountEvent {
    /**
     * The keep-account callback defaults to a no-op.
     */
    data class ShowDeleteAccountDialog(
        val onConfirmDeleteClick: () -> Unit,
        val onKeepAccountClick: () -> Unit = {}
    ): DeleteAccountEvent()
    object ShowErrorDialog: DeleteAccountEvent()
    object CloseEvent: DeleteAccountEvent()
    object LaunchSignUpFragment: DeleteAccountEvent()
}
