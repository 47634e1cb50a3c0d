/*
 * Declares the navigation and dialog actions that a start-session view must provide: showing an
 * image viewer or a success dialog, launching the phone verification, scan-code, active-ticket or
 * login screens, or closing with a result flag.
 */
package com.eldezo.driverApp.frictionfree.sod.startsession

import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.util.ScanCodeFormat

import java.util.HashMap

interface SodStartSessionFragmentContract {

    fun showImageViewer(startPosition: Int, photos: List<String>)

    fun showSuccessDialog(properties: HashMap<String, String>, ticket: Ticket)

    fun launchVerifyPhoneActivity(account: AccountModel)

    fun launchScanCodeViewerActivity(
        format: ScanCodeFormat,
        data: String,
        locationId: String
    )

    fun launchActiveTicketActivity(ticket: Ticket)

    fun closeActivity(isResultOk: Boolean)

    fun launchLoginActivity()

}
