/*
 * Zero-argument callback that calls showDeleteAccountDialog on the view model contract when
 * invoked.
 */
package com.eldezo.driverApp.profile.deleteaccount.ui

import com.eldezo.driverApp.profile.deleteaccount.DeleteAccountViewModelContract

private class ShowDeleteAccountDialogReference(private val receiver: DeleteAccountViewModelContract) :
    () -> kotlin.Unit {
    override fun invoke() {
        receiver.showDeleteAccountDialog()
    }
}
