/*
 * Zero-argument callback that forwards a click to onTopBarIconClick on the view model contract.
 */
package com.eldezo.driverApp.profile.deleteaccount.ui

import com.eldezo.driverApp.profile.deleteaccount.DeleteAccountViewModelContract

private class DeclineTopBarIconClickReference(private val receiver: DeleteAccountViewModelContract) : () -> kotlin.Unit {
    override fun invoke() {
        receiver.onTopBarIconClick()
    }
}
