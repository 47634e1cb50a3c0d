/*
 * Delete-account screen states: nothing yet, loading, content carrying the UI model, or finished
 * successfully.
 */
package com.eldezo.driverApp.profile.deleteaccount.ui

sealed class DeleteAccountState {
    object EmptyState: DeleteAccountState()
    object LoadingState: DeleteAccountState()

    data class DeleteAccount(val deleteAccountUiModel: DeleteAccountUiModel): DeleteAccountState()
    object SuccessState: DeleteAccountState()
}
