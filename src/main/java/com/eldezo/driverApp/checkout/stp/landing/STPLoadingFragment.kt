/*
 * Hosts a Compose off-hours screen inside a fragment and turns view-model events into navigation.
 * onCreateView inflates a binding whose ComposeView renders OffHoursDisplay with the shared view
 * model. onViewCreated launches collection of offHoursEvent, tied to the view lifecycle, and calls
 * viewModel.start() only after that launch. A checkout event opens CheckoutFragment only when the
 * quote has purchase options; otherwise the default error message is shown.
 */
package com.eldezo.driverApp.checkout.stp.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.databinding.FragmentAppComposeViewBinding
import com.eldezo.driverApp.baseapp.model.CheckoutFlow
import com.eldezo.driverApp.checkout.checkout.CheckoutFragment
import com.eldezo.driverApp.checkout.stp.ui.OffHoursDisplay
import com.eldezo.driverApp.checkout.stp.uimodel.OffHoursEvents
import com.eldezo.driverApp.core.model.QuoteModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class STPLoadingFragment: Hilt_STPLoadingFragment(), STPLoadingFragmentContract {

    private var _binding: FragmentAppComposeViewBinding? = null

    /**
     * Throws a NullPointerException if read while _binding is null, so it is only safe to read
     * once onCreateView has assigned it.
     */
    private val binding get() = _binding!!

    override val viewModel: STPLoadingViewModelContract by viewModels<STPLoadingViewModel>()

    override fun navigateBack() {
        @Suppress("DEPRECATION")
        activity?.onBackPressed()
    }

    override fun navigateToCheckout(quote: QuoteModel, tapToPayGuid: String) {
        if (quote.purchaseOptions.isNotEmpty()) {
            // Unless the landing page is showing, the current top back-stack entry is popped
            // before checkout is pushed.
            if (!viewModel.isShowingLandingPage) {
                parentFragmentManager.popBackStack()
            }
            val fragment = CheckoutFragment.newInstance(
                CheckoutFlow.STPCheckout, searchQuote = quote,
                tapToPayGuid = tapToPayGuid,
            )
            navigateTo(fragment)
        } else {
            showDefaultErrorMessage()
        }
    }

    /**
     * Returns true, meaning handled, only on the paid-hours screen, after the view model performs
     * its own back step. Returning false leaves the press to the default handling.
     */
    override fun onBackPressed(): Boolean {
        val isPaidHours = viewModel.isShowingPaidHours
        if (isPaidHours) {
            viewModel.navigateBack()
        }
        return isPaidHours
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAppComposeViewBinding.inflate(inflater, container, false)
        val root = binding.root
        val composeView = binding.composeView
        composeView.setContent {
            AppTheme3(
                isEldeZo = composeView.resources.getBoolean(R.bool.isEldeZo),
            ) {
                OffHoursDisplay(viewModel)
            }
        }
        // The composition is disposed when the view lifecycle is destroyed rather than when the
        // view detaches, which matches the binding's lifetime.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        return root
    }

    override fun onSendPageAnalytics() {
        viewModel.sendPageViewAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on return, so
            // events are never handled while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.offHoursEvent.collect { event ->
                        when(event) {
                            is OffHoursEvents.NavigateToCheckout -> navigateToCheckout(event.quoteModel, event.tapToPayGuid)
                            OffHoursEvents.NavigateBack -> navigateBack()
                        }
                    }
                }
            }
        }
        viewModel.start()
    }

    companion object {
        fun newInstance(tapToPayGuid: String): STPLoadingFragment {
            val fragment = STPLoadingFragment()
            val args = Bundle()
            // The guid is passed only through fragment arguments, under this exact key.
            args.putString("extra_tap_to_pay_id", tapToPayGuid)
            fragment.arguments = args
            return fragment
        }
    }
}
