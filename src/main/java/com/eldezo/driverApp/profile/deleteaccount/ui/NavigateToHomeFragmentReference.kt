/*
 * Zero-argument callback that calls navigateToHomeFragment on the view model contract when
 * invoked.
 */
package com.eldezo.driverApp.profile.deleteaccount.ui

import com.eldezo.driverApp.profile.deleteaccount.DeleteAccountViewModelContract

private class NavigateToHomeFragmentReference(private val receiver: DeleteAccountViewModelContract) : () -> kotlin.Unit {
    override fun invoke() {
        receiver.navigateToHomeFragment()
    }
}
