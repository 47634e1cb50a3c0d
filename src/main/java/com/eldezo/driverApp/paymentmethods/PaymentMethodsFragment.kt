/*
 * Hosts the payment-methods screen, built in Compose, inside a fragment and turns the view model's
 * one-off events into Android actions: launching the add/edit card activity, returning a chosen
 * method to the calling activity, closing, or showing messages. onCreateView inflates a binding
 * whose ComposeView renders PaymentScreen with the fragment's view model. onViewCreated collects
 * events while the view is at least STARTED, then calls viewModel.start(). When the add/edit
 * activity comes back with a non-cancelled result that carries data, start() is called again.
 * newInstance packs the select mode and any preselected method into the fragment arguments.
 */
package com.eldezo.driverApp.paymentmethods

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.databinding.FragmentAppComposeViewBinding
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.paymentmethods.ui.PaymentMethodsEvent
import com.eldezo.driverApp.paymentmethods.ui.PaymentScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PaymentMethodsFragment :
    Hilt_PaymentMethodsFragment(),
    PaymentMethodsFragmentContract {
    // This property is only valid between onCreateView and onDestroyView
    private var _binding: FragmentAppComposeViewBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding get() = checkNotNull(_binding)

    override val pageType = "Account"
    override val pageName: String = "MyPaymentMethods"

    /**
     * Registered as a field initializer, so the launcher exists before the fragment is created, as
     * the Activity Result API requires.
     */
    private val startActivityForResultAddEdit =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_CANCELED && result.data != null) {
                viewModel.start()
            }
        }

    /**
     * The viewModels delegate scopes the instance to this fragment and creates it lazily on first
     * access, from the UI, the event collector or the result callback.
     */
    override val viewModel: PaymentMethodsViewModelContract by viewModels<PaymentMethodsViewModel>()

    override fun closeActivity() {
        activity?.onBackPressed()
    }

    override fun launchAddCreditCardActivity(paymentMethod: PaymentMethodModel?, isCBCard: Boolean, isBusinessProfile: Boolean) {
        // If the fragment is not attached to a context, the launch is silently skipped.
        context?.also { safeContext ->
            val intent = Activities.AddEditCreditCard.createIntent(
                context = safeContext,
                isCBCard = isCBCard,
                isBusinessProfile = isBusinessProfile,
            )
            startActivityForResultAddEdit.launch(intent)
        }
    }

    override fun launchEditCreditCardActivity(paymentMethod: PaymentMethodModel) {
        context?.also { safeContext ->
            val intent =
                Activities.AddEditCreditCard.createIntent(
                    context = safeContext,
                    paymentMethod = paymentMethod,
                )
            startActivityForResultAddEdit.launch(intent)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentAppComposeViewBinding.inflate(inflater, container, false)
        val composeView = binding.composeView
        composeView.setContent {
            // The theme variant comes from a boolean resource, so each build flavour can choose it
            // without code changes.
            AppTheme3(composeView.resources.getBoolean(R.bool.isEldeZo)) {
                PaymentScreen(viewModel = viewModel)
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding destroyed views while it sits
        // on the back stack.
        _binding = null
    }

    override fun onReturnSelectedPaymentMethodResult(paymentMethod: PaymentMethodModel) {
        // The activity finishes with RESULT_OK, and the method goes under the same
        // "selected_payment_method" key that newInstance uses for its argument.
        activity?.also { safeActivity ->
            val intent = Intent()
            intent.putExtra("selected_payment_method", paymentMethod)
            safeActivity.setResult(Activity.RESULT_OK, intent)
            safeActivity.finish()
        }
    }

    override fun onSendPageAnalytics() {
        viewModel.sendPageViewAnalytics()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns, so no UI action runs while the screen is stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Handle one-off events from the view model.
                launch {
                    viewModel.paymentMethodsEvent.collect() {
                        // The reset happens before dispatch, so it still runs when the handler
                        // below finishes the activity.
                        viewModel.resetEvent()
                        when (it) {
                            PaymentMethodsEvent.CloseActivity -> closeActivity()
                            is PaymentMethodsEvent.LaunchAddCreditCardActivityEvent ->
                                launchAddCreditCardActivity(it.paymentMethodModel, it.isCBCard, it.isBusinessCard)

                            is PaymentMethodsEvent.LaunchEditCreditCardActivityEvent -> launchEditCreditCardActivity(it.paymentMethodModel)
                            is PaymentMethodsEvent.OnReturnSelectedPaymentMethodResultEvent -> onReturnSelectedPaymentMethodResult(it.paymentMethodModel)
                            is PaymentMethodsEvent.EmptyEvent -> Unit // no - op
                            // Failure and success messages both go through showErrorMessage, each
                            // with its own string resource.
                            PaymentMethodsEvent.DeletePaymentMethodFail ->
                                showErrorMessage(getString(R.string.msg_failedPaymentMethodDeletion))

                            PaymentMethodsEvent.DeletePaymentMethodSuccess ->
                                showErrorMessage(getString(R.string.msg_successfulPaymentMethodDeletion))

                            PaymentMethodsEvent.LoadPaymentMethodFail ->
                                showErrorMessage(getString(R.string.msg_failedLoadPaymentMethod))
                        }
                    }
                }
            }
        }
        // This runs on every view creation, so returning from the back stack starts the view model
        // again.
        viewModel.start()
    }

    companion object {
        /**
         * Only the arguments are set here; the keys "is_select_mode" and "selected_payment_method"
         * are what code reading them must use, and the method may be null.
         */
        fun newInstance(
            isSelectMode: Boolean,
            selectedPaymentMethod: PaymentMethodModel?,
        ) = PaymentMethodsFragment().apply {
            val args = Bundle()
            args.putBoolean("is_select_mode", isSelectMode)
            args.putParcelable("selected_payment_method", selectedPaymentMethod)
            this.arguments = args
        }
    }
}
