/*
 * Zero-argument callback that forwards to onTopBarIconClick on the view model contract, the same
 * target as DeclineTopBarIconClickReference.
 */
package com.eldezo.driverApp.profile.deleteaccount.ui

import com.eldezo.driverApp.profile.deleteaccount.DeleteAccountViewModelContract

private class TopBarIconClickReference(private val receiver: DeleteAccountViewModelContract) : () -> kotlin.Unit {
    override fun invoke() {
        receiver.onTopBarIconClick()
    }
}
