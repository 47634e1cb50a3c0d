/*
 * A closed set of sharing states, where the pending and accepted states carry the email they
 * involve.
 */
package com.eldezo.driverApp.baseapp.model

sealed class ShareStatus {
    object NotShared : ShareStatus()
    data class Pending(val email: String) : ShareStatus()
    data class Accepted(val email: String) : ShareStatus()
    object ThirdPartyTransfer : ShareStatus()
}
