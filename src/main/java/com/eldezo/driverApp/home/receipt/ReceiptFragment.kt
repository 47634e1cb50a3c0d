/*
 * Shows the receipt as Compose content inside a view-binding ComposeView, driven by
 * ReceiptViewModel. newInstance stores the inputs as arguments, onCreate starts the view model and
 * onCreateView builds the composition. onViewCreated then collects receiptEvent, so a CloseEvent
 * leaves the screen through the activity's back handling.
 */
package com.eldezo.driverApp.home.receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.core.base.BaseFragment
import com.eldezo.driverApp.baseapp.databinding.FragmentAppComposeViewBinding
import com.eldezo.driverApp.baseapp.model.CheckoutFlow
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.home.receipt.ui.ReceiptDisplay
import com.eldezo.driverApp.home.receipt.uimodel.ReceiptEvent
import com.seltenex.android.sdk.bookings.Booking
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReceiptFragment : Hilt_ReceiptFragment() {
    companion object {
        fun newInstance(
            booking: Booking,
            originFlow: CheckoutFlow?,
            ticketId: String?,
            onSiteTicketId: String?,
            userToken: String?
        ) = ReceiptFragment().apply {
            // The keys match the extras the activity reads, so the arguments bundle mirrors the
            // launching intent (and reaches the view model through its SavedStateHandle).
            arguments = Bundle().apply {
                putParcelable(Activities.Receipt.EXTRA_BOOKING, booking)
                putParcelable(Activities.Receipt.EXTRA_CHECKOUT_FLOW, originFlow)
                // Null strings are skipped, so their keys are absent, while booking and flow are
                // put even when null.
                ticketId?.let { putString(Activities.Receipt.EXTRA_TICKET_ID, it) }
                onSiteTicketId?.let { putString(Activities.Receipt.EXTRA_TICKET_ONSITE_ID, it) }
                userToken?.let { putString(Activities.Receipt.EXTRA_TOKEN, it) }
            }
        }
    }

    private var _binding: FragmentAppComposeViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    override val viewModel: ReceiptViewModelContract by viewModels<ReceiptViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs each time the fragment is created, including after a configuration change that the
        // viewModels() instance survives, so start can be called more than once on one view model.
        viewModel.start()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAppComposeViewBinding.inflate(inflater, container, false)

        binding.composeView.apply {
            setContent {
                AppTheme3(isEldeZo = resources.getBoolean(R.bool.isEldeZo)) {
                    ReceiptDisplay(viewModel = viewModel)
                }
            }

            // Disposes the composition with the view lifecycle rather than the fragment's,
            // matching the binding released in onDestroyView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this@ReceiptFragment.viewLifecycleOwner))
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onSendPageAnalytics() {
        viewModel.sendPageViewAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and is cancelled when it
            // stops.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.receiptEvent.collect {
                    when (it) {
                        // If the fragment is no longer attached, activity is null and the close is
                        // dropped.
                        ReceiptEvent.CloseEvent -> activity?.onBackPressed()
                    }
                }
            }
        }
    }
}
