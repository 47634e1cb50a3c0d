/*
 * Lists, as a sealed hierarchy, the actions the start-session screen can emit, so a when over them
 * can cover every case without an else branch.
 */
package com.eldezo.driverApp.frictionfree.sod.startsession.uimodel

import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.util.ScanCodeFormat

sealed class SodStartSessionEvent {
    /**
     * account is a var, so it can be reassigned after the event is built.
     */
    data class LaunchVerifyPhoneActivityEvent(var account: AccountModel) : SodStartSessionEvent()
    data object LaunchLoginActivityEvent : SodStartSessionEvent()
    data class ShowSuccessDialogEvent(val properties: HashMap<String, String>, val ticket: Ticket) : SodStartSessionEvent()
    data class ShowImageViewerEvent(val position: Int, val photos: List<String>) : SodStartSessionEvent()
    data class LaunchScanCodeViewerActivityEvent(val format: ScanCodeFormat, val scanCode: String?, val id: String) : SodStartSessionEvent()
    data class CloseActivityEvent(val isResultOk: Boolean) : SodStartSessionEvent()
    data object EmptyEvent : SodStartSessionEvent()
}
