/*
 * Runs a ticket scanner screen: each scanned code's format and value go to the view model, which
 * reports back through three streams collected while the view is at least started. One stream
 * carries analytics properties for scan errors, one carries errors to display, and one carries the
 * scanned ticket to hand back. Known ticket errors become a title and description message, and any
 * other error goes to the base class. A non-null scanned ticket ends the host activity with an OK
 * result carrying that ticket.
 */
package com.eldezo.driverApp.frictionfree.spg.scanner

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackContentImpression
import com.eldezo.driverApp.baseapp.utils.ToolbarConfig
import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.core.model.ScannedTicketModel
import com.eldezo.driverApp.frictionfree.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SpgScannerFragment : Hilt_SpgScannerFragment<SpgScannerViewModelContract>(), SpgScannerFragmentContract {

    override fun getToolbarConfig(): ToolbarConfig = ToolbarConfig().apply {
            type = ToolbarConfig.Type.NONE
            isComposeManaged = false
        }

    override var pageName: String = "Scanner"
    override var pageType: String = "Scan"

    override val toolbarTitle: String
        get() = getString(R.string.title_scanTicketToPayInApp)
    override val toolbarIcon: Int
        get() = R.drawable.ic_close_15dp
    override val toolbarIconDescription: Int = R.string.contentDescription_close

    /**
     * The concrete SpgScannerViewModel is created scoped to this fragment but used only through
     * its contract type.
     */
    override val viewModel: SpgScannerViewModelContract by viewModels<SpgScannerViewModel>()

    /**
     * Passes the raw format and value on unchecked; the outcome returns asynchronously through the
     * streams collected in onViewCreated.
     */
    override fun onCodeScanned(format: Int, value: String) {
        viewModel.onTicketScanned(format, value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Cancels all three collectors when the view drops below STARTED and restarts them on
            // return, so no error or result is handled while stopped; each collect has its own
            // launch because each one suspends indefinitely.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.trackOnError.collect {
                        trackOnErrorEvent(it)
                    }
                }

                launch {
                    viewModel.showError.collect {
                        showError(it)
                    }
                }

                launch {
                    // A null emission is ignored, so only an actual ticket finishes the activity.
                    viewModel.closeActivityAndReturnResult.collect { data ->
                        data?.let { closeActivityAndReturnResult(it) }
                    }
                }
            }
        }
    }

    override fun showError(error: AppError) {
        // The two-active-tickets case reuses the not-accepted title with a ticket-limit
        // description; unmatched errors keep the base class behaviour.
        when (error) {
            is AppError.TicketNotAccepted -> showTicketNotAcceptedError()
            is AppError.TwoActiveTickets -> showOnlyTwoActiveTicketsError()
            is AppError.TicketAlreadyScanned -> showTicketAlreadyScannedError()
            is AppError.TicketAlreadyPaid -> showTicketAlreadyPaidError()
            else -> super.showError(error)
        }
    }

    override fun showOnlyTwoActiveTicketsError() {
        showErrorMessage(
            getString(R.string.error_ticketNotAccepted),
            getString(R.string.error_ticketLimitDescription)
        )
    }

    override fun showTicketAlreadyPaidError() {
        showErrorMessage(
            getString(R.string.error_ticketAlreadyPaid),
            getString(R.string.error_ticketAlreadyPaidDescription)
        )
    }

    override fun showTicketAlreadyScannedError() {
        showErrorMessage(
            getString(R.string.error_ticketAlreadyScanned),
            getString(R.string.error_ticketAlreadyScannedDescription)
        )
    }

    override fun showTicketNotAcceptedError() {
        showErrorMessage(
            getString(R.string.error_ticketNotAccepted),
            getString(R.string.error_sorryCantScanTicketAtThisFacility)
        )
    }

    override fun trackOnErrorEvent(properties: HashMap<String, String>) {
        trackContentImpression(
            "ScanError",
            0,
            properties
        )

        trackButtonImpression("CloseErrorOverlay")
        trackButtonImpression("CloseError")
    }

    override fun closeActivityAndReturnResult(scannedTicket: ScannedTicketModel) {
        // If the fragment has no activity, the ticket is silently dropped and nothing finishes.
        activity?.let {
            val intent = Intent().apply {
                putExtra("scanned_ticket_result_extra", scannedTicket)
            }
            // The result is set before finish so it reaches whoever launched the activity.
            it.setResult(Activity.RESULT_OK, intent)

            it.finish()
        }
    }
}
