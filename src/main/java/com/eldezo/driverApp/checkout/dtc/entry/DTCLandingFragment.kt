/*
 * Hosts a Compose ticket-entry screen and turns its view model's flows into navigation and
 * analytics. onCreate reads the beacon, location and ticket values from the arguments and passes
 * them to the view model. onCreateView builds the Compose content. onViewCreated collects the view
 * model's flows while the view is started. A valid ticket or an error replaces this screen with
 * checkout or the error page. A scan request pushes the scanner on top of this screen.
 */
package com.eldezo.driverApp.checkout.dtc.entry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.seltenex.android.sdk.ticket.preview.TicketPreview
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackInputImpression
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.databinding.FragmentAppComposeViewBinding
import com.eldezo.driverApp.baseapp.model.CheckoutFlow
import com.eldezo.driverApp.baseapp.utils.ToolbarConfig
import com.eldezo.driverApp.checkout.checkout.CheckoutFragment
import com.eldezo.driverApp.checkout.dtc.entry.ui.DTCEntryDisplay
import com.eldezo.driverApp.checkout.dtc.model.TicketState
import com.eldezo.driverApp.checkout.dtc.scanner.DTCScannerFragment
import com.eldezo.driverApp.checkout.error.LoadingErrorFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DTCLandingFragment:
    Hilt_DTCLandingFragment(),
    DTCLandingFragmentContract {

    private var _binding: FragmentAppComposeViewBinding? = null
    /**
     * Throws if read while _binding is null, so it is only usable once onCreateView has inflated
     * the layout.
     */
    private val binding get() = _binding!!

    /**
     * Created through the Fragment's viewModels delegate as DTCLandingViewModel, but exposed only
     * through its contract type.
     */
    override val viewModel: DTCLandingViewModelContract by viewModels<DTCLandingViewModel>()

    override val pageName: String = "DTCTicketEntry"
    override val pageType: String = "Landing"

    override fun getToolbarConfig(): ToolbarConfig {
        val config = ToolbarConfig()
        config.type = ToolbarConfig.Type.NONE
        config.isComposeManaged = true
        return config
    }

    override fun navigateBack() {
        this.activity?.onBackPressed()
    }

    override fun navigateToCheckout(ticketNumber: String, ticketPreview: TicketPreview) {
        // Pops the parent manager's top back-stack entry first, so checkout takes the place of
        // that entry instead of being stacked above it.
        parentFragmentManager.popBackStack()
        navigateTo(
            CheckoutFragment.newInstance(CheckoutFlow.DTCCheckout, ticketNumber = ticketNumber, ticketPreview = ticketPreview),
        )
    }

    override fun navigateToError() {
        parentFragmentManager.popBackStack()
        // The error page receives this fragment's own arguments. requireArguments throws if they
        // are missing, but newInstance always sets them.
        navigateTo(
            LoadingErrorFragment.newInstance(requireArguments()),
        )
    }

    /**
     * No pop here, unlike checkout and error, so going back from the scanner returns to this
     * screen.
     */
    override fun navigateToScanner(locationId: String) {
        navigateTo(
            DTCScannerFragment.newInstance(locationId),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val beaconId = arguments?.getString(EXTRA_BEACON_ID)
        val externalLocationId = arguments?.getString(EXTRA_LOCATION_ID)
        val ticketNumber = arguments?.getString(EXTRA_TICKET_NUMBER)
        val ticketType = arguments?.getString(EXTRA_TICKET_TYPE)

        // init is skipped only when both beaconId and ticketType are null. For example, a bundle
        // holding just a location id and a ticket number never reaches the view model. onCreate
        // runs again after recreation, so init is called again with the same restored arguments.
        if (beaconId == null && ticketType == null) return

        viewModel.init(
            beaconId = beaconId,
            externalLocationId = externalLocationId,
            externalTicketNumber = ticketNumber,
            externalTicketType = ticketType
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentAppComposeViewBinding.inflate(inflater, container, false)
        val root = binding.root
        val composeView = binding.composeView
        composeView.setContent {
            // The theme flag comes from a boolean resource, so it can differ between resource
            // configurations.
            AppTheme3(composeView.resources.getBoolean(R.bool.isEldeZo)) {
                DTCEntryDisplay(viewModel)
            }
        }
        // Keeps the composition alive until the view lifecycle is destroyed, rather than tying it
        // to the window attachment.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        return root
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        // Each time page analytics is sent, the page view and a DTCScan button impression are
        // recorded together.
        trackPageView()
        trackButtonImpression("DTCScan")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // All five collectors are cancelled when the view drops below STARTED and relaunched
            // when it reaches STARTED again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { 
                    viewModel.trackAction.collect {
                        // Only these two action strings are tracked; any other value is ignored.
                        when (it) {
                            "DTCTicketEntry" -> trackInputImpression("DTCTicketEntry")
                            "DTCScan" -> trackButtonImpression("DTCScan")
                        }
                    }
                }
                launch {
                    viewModel.navigateToDTCScanner.collect { locationId -> navigateToScanner(locationId) }
                }
                launch {
                    viewModel.navigateToErrorPage.collect { navigateToError() }
                }
                launch {
                    viewModel.ticketState.collect { s -> 
                        if (s is TicketState.ValidTicketState) {
                            navigateToCheckout(s.ticketNumber, s.ticketPreview)
                        }
                    }
                }
                launch {
                    viewModel.navigateBack.collect { navigateBackEvent ->
                        if (navigateBackEvent) navigateBack()
                    }
                }
            }
        }
    }

    companion object {
        const val EXTRA_BEACON_ID = "beacon_id"
        const val EXTRA_LOCATION_ID = "location_id"
        const val EXTRA_TICKET_NUMBER = "ticket_number"
        const val EXTRA_TICKET_TYPE = "ticket_type"

        fun newInstance(
            beaconId: String?=null,
            externalLocationId: String?=null,
            ticketNumber: String?=null,
            ticketType: String?=null,
            args: Bundle?=null
        ): DTCLandingFragment {
            val fragment = DTCLandingFragment()

            // A non-null args bundle is used as-is, and the four string parameters are then
            // ignored. Otherwise all four keys are written, with null values read back as null by
            // getString.
            fragment.arguments = args ?: Bundle().apply {
                putString(EXTRA_BEACON_ID, beaconId)
                putString(EXTRA_LOCATION_ID, externalLocationId)
                putString(EXTRA_TICKET_NUMBER, ticketNumber)
                putString(EXTRA_TICKET_TYPE, ticketType)
            }

            return fragment
        }
    }
}
