package com.eldezo.driverApp.home.parking.receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixlarix.android.baseapp.compose.theme.AppTheme
import com.ixlarix.android.baseapp.core.base.BaseFragment
import com.ixlarix.android.baseapp.databinding.FragmentConfirmPhoneBinding
import com.ixlarix.android.baseapp.model.CheckoutFlow
import com.seltenex.android.sdk.bookings.Booking
import com.eldezo.driverApp.R
import com.eldezo.driverApp.home.di.ParkThenPayLocationsComponent
import com.eldezo.driverApp.home.di.ReceiptViewModelFactory
import com.eldezo.driverApp.home.parking.receipt.ui.ReceiptScreen
import com.eldezo.driverApp.home.parking.receipt.uimodel.ReceiptEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class ReceiptFragment : BaseFragment() {
    companion object {
        fun newInstance(
            booking: Booking,
            originFlow: CheckoutFlow?,
            ticketId: String?,
            onSiteTicketId: String?,
            userToken: String?
        ) = ReceiptFragment().apply {
            // The keys match the extras the activity reads, so the arguments bundle mirrors the
            // launching intent.
            arguments = Bundle().apply {
                putParcelable("extra_booking", booking)
                putParcelable("extra_checkoutFlow", originFlow)
                // Null strings are left out of the bundle rather than stored, so a read of an
                // absent key sees the same null.
                ticketId?.let { putString("extra_ticketId", it) }
                onSiteTicketId?.let { putString("extra_ticketOnSiteId", it) }
                userToken?.let { putString("extra_user_token", it) }
            }
        }
    }

    private var _binding: FragmentConfirmPhoneBinding? = null
    /**
     * Valid only between onCreateView and view destruction; access outside that window throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var assistedFactory: ReceiptViewModelFactory
    override val viewModel: ReceiptViewModel by viewModels {
        // The arguments bundle goes to the assisted factory, so the view model gets the booking
        // and ticket extras directly.
        assistedFactory.create(this, arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentConfirmPhoneBinding.inflate(inflater, container, false)

        binding.composeView.apply {
            setContent {
                AppTheme(
                    isDarkTheme = this@apply.resources.getBoolean(R.bool.is_dark_theme),
                ) {
                    ReceiptScreen(viewModel = viewModel)
                }
            }

            // Ties disposal of the composition to the view lifecycle, not the fragment, so it is
            // released when the view is torn down.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this@ReceiptFragment.viewLifecycleOwner))
        }

        return binding.root
    }

    override fun onInitDagger() {
        ParkThenPayLocationsComponent.builder()
            .mainAppComponent(getMainAppComponent())
            .build()
            .inject(this)
        // Starts the view model right after injection, because the factory must be injected before
        // the lazy viewModel is first read.
        viewModel.start()
    }

    override fun onSendPageAnalytics() {
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected only while the view is at least STARTED, so navigation does not
            // run while the fragment is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    when (it) {
                        ReceiptEvent.NavigateBack -> activity?.onBackPressed()
                    }
                }
            }
        }
    }
}
