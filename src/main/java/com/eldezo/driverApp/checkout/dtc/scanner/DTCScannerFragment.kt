/*
 * Scans a digital ticket for a parking location and routes the result. newInstance stores the
 * location id in the arguments, and onCreate passes it to the view model. Each scanned code goes
 * to the view model. The view then collects the view model's ticket state while started. An
 * invalid ticket shows an error, a valid one swaps this screen for checkout, and the empty and
 * loading states change nothing.
 */
package com.eldezo.driverApp.checkout.dtc.scanner

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.seltenex.android.sdk.ticket.preview.TicketPreview
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.model.CheckoutFlow
import com.eldezo.driverApp.baseapp.utils.ToolbarConfig
import com.eldezo.driverApp.checkout.checkout.CheckoutFragment
import com.eldezo.driverApp.checkout.dtc.model.TicketState
import com.eldezo.driverApp.core.model.AppError
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DTCScannerFragment : Hilt_DTCScannerFragment(), DTCScannerFragmentContract {
    override val viewModel: DTCScannerViewModelContract by viewModels<DTCScannerViewModel>()

    override val toolbarIconDescription: Int
        get() = R.string.contentDescription_close

    override val pageName: String
        get() = "DTCScanner"

    override val pageType: String
        get() = "Scan"

    override fun getToolbarConfig(): ToolbarConfig = ToolbarConfig().apply {
        type = ToolbarConfig.Type.NONE
        isComposeManaged = false
    }

    override val toolbarIcon: Int
        get() = R.drawable.ic_close_15dp

    override val toolbarTitle: String
        get() = getString(R.string.title_scanDigitalTicket)

    /**
     * Pops the top entry of the parent's back stack first, then opens checkout in the DTC flow
     * with the scanned number and preview.
     */
    override fun navigateToCheckout(ticketNumber: String, ticketPreview: TicketPreview) {
        parentFragmentManager.popBackStack()
        navigateTo(
            CheckoutFragment.newInstance(
                CheckoutFlow.DTCCheckout,
                ticketNumber = ticketNumber,
                ticketPreview = ticketPreview
            )
        )
    }

    /**
     * Both values go on unchecked. The outcome comes back only through ticketState, collected in
     * onViewCreated.
     */
    override fun onCodeScanned(format: Int, value: String) {
        viewModel.onTicketScanned(format, value)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or empty id skips init entirely. For example, newInstance("") leaves the view
        // model uninitialised.
        arguments?.getString(EXTRA_LOCATION_ID)
            ?.takeIf { it.isNotEmpty() }
            ?.let { viewModel.init(it) }
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        trackPageView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // restarted from the flow on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.ticketState.collect { ticketState ->
                    when (ticketState) {
                        is TicketState.EmptyState -> Unit
                        is TicketState.InvalidTicketState -> {
                            showError(ticketState.appError)
                        }
                        is TicketState.LoadingState -> Unit
                        is TicketState.ValidTicketState -> {
                            navigateToCheckout(ticketState.ticketNumber, ticketState.ticketPreview)
                        }
                    }
                }
            }
        }
    }

    override fun showError(error: AppError) {
        // A not-accepted ticket gets its own facility-specific message, and every other error
        // falls back to the base handling.
        when (error) {
            is AppError.TicketNotAccepted -> showTicketNotAcceptedError()
            else -> super.showError(error)
        }
    }

    override fun showTicketNotAcceptedError() {
        val title = getString(R.string.error_ticketNotAccepted)
        val body = getString(R.string.error_sorryCantScanTicketAtThisFacility)
        showErrorMessage(title, body)
    }

    companion object {
        /**
         * The same key is written by newInstance and read in onCreate, so both must use this
         * constant.
         */
        private const val EXTRA_LOCATION_ID = "extra_location_id"
        fun newInstance(locationId: String): DTCScannerFragment {
            return DTCScannerFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_LOCATION_ID, locationId)
                }
            }
        }
    }
}
