/*
 * Shows the failed-payment screen and turns view model events into navigation. A ComposeView
 * inside the inflated binding draws FailedPaymentDisplay from the shared view model. The fragment
 * collects the view model's event stream while its view is started. Each event either finishes the
 * host activity or opens the payment method picker. The method the user picks is passed back to
 * the view model. The view model is started only after event collection has been set up.
 */
package com.eldezo.driverApp.frictionfree.failed

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.databinding.FragmentAppComposeViewBinding
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.baseapp.utils.ToolbarConfig
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.failed.ui.FailedPaymentDisplay
import com.eldezo.driverApp.frictionfree.failed.uimodel.FailedPaymentsEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FailedPaymentFragment : Hilt_FailedPaymentFragment(),
    FailedPaymentFragmentContract {

    companion object {
        /**
         * Argument key under which newInstance stores the parcelable Ticket.
         */
        const val EXTRA_TICKET = "ticket"

        fun newInstance(ticket: Ticket): FailedPaymentFragment {
            val args = Bundle()
            args.putParcelable(EXTRA_TICKET, ticket)
            return FailedPaymentFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentAppComposeViewBinding? = null
    private val binding get() = _binding!!

    override val viewModel: FailedPaymentViewModelContract by viewModels<FailedPaymentViewModel>()

    override fun getToolbarConfig(): ToolbarConfig =
            // close icon will be rendered by Compose.
            ToolbarConfig().apply {
                type = ToolbarConfig.Type.NONE
                isComposeManaged = true
            }

    override val pageName: String = "PaymentFailed"
    override val pageType: String = "Overlay"

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment is started. The view model only gets a method for RESULT_OK with a
     * non-null "selected_payment_method" extra; cancels or a missing extra are ignored.
     */
    private val startPaymentMethodActivityForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                activityResult.data?.getParcelableExtra<PaymentMethodModel>(
                    "selected_payment_method")
                    ?.let { viewModel.onPaymentMethodSelected(it) }
            }
        }

    override fun launchSelectPaymentActivity(currentlySelectedPaymentMethod: PaymentMethodModel?) {
        // If the fragment is detached the context is null, so nothing is launched and no error is
        // raised.
        context?.let {
            val intent = Activities.PaymentMethods.createSelectPaymentMethodIntent(it,
                currentlySelectedPaymentMethod)

            startPaymentMethodActivityForResult.launch(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentAppComposeViewBinding.inflate(inflater, container, false)
        val composeView = binding.composeView
        composeView.apply {
            setContent {
                AppTheme3(isEldeZo = resources.getBoolean(R.bool.isEldeZo)) {
                    FailedPaymentDisplay(viewModel)
                }

                // Ties disposal to the view lifecycle, so the composition is torn down in
                // onDestroyView, before the binding is cleared.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner))
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Finishes the whole host activity, not just this fragment.
     */
    override fun closeActivity() {
        activity?.finish()
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        // Runs after the base class's own page analytics.
        viewModel.sendPageViewAnalytics()
    }

    /**
     * Sets up the view of the current Fragment the first time it is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it stops,
            // so no navigation happens while the screen is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // resetEvent is called before handling each event, so the view model's event is
                // cleared before it is acted on; EmptyEvent does nothing.
                viewModel.failedPaymentsEvent.collect { event ->
                    viewModel.resetEvent()
                    when (event) {
                        FailedPaymentsEvent.EmptyEvent -> {}
                        FailedPaymentsEvent.CloseActivityEvent -> closeActivity()
                        is FailedPaymentsEvent.LaunchPaymentActivity -> launchSelectPaymentActivity(
                            event.selectPaymentMethod)
                    }
                }
            }
        }

        // Called after the collector is launched, but collection itself only begins once the view
        // reaches STARTED.
        viewModel.start()
    }
}
