/*
 * Hosts a Compose credit-card screen inside a view-binding layout and turns the view model's
 * one-shot events into keyboard, navigation and activity-result actions. onCreateView inflates the
 * binding and renders CreditCardDisplay with the shared view model. onViewCreated then launches
 * event collection tied to the view lifecycle and calls viewModel.start(). Errors are mapped to
 * string resources, and unmatched ones go to the parent class. newInstance packs the screen
 * options into arguments under fixed string keys.
 */
package com.eldezo.driverApp.paymentmethods.addedit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.databinding.FragmentAppComposeViewBinding
import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.paymentmethods.R
import com.eldezo.driverApp.paymentmethods.addedit.ui.AddEditCreditCardEvent
import com.eldezo.driverApp.paymentmethods.addedit.ui.CreditCardDisplay
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddEditCreditCardFragment : Hilt_AddEditCreditCardFragment(), AddEditCreditCardFragmentContract {

    override val pageName: String = "AddCard"
    override val pageType: String = "Account"

    override val viewModel: AddEditCreditCardViewModelContract by viewModels<AddEditCreditCardViewModel>()

    override fun onSendPageAnalytics() {
        viewModel.sendPageViewAnalytics()
    }

    /**
     * Set in onCreateView, so reading binding before then throws a NullPointerException.
     */
    private var _binding: FragmentAppComposeViewBinding? = null
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAppComposeViewBinding.inflate(inflater, container, false)

        // This changes the whole activity window, not just this fragment: the window is neither
        // resized nor panned when the keyboard opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        binding.composeView.apply {
            setContent {
                AppTheme3(resources.getBoolean(R.bool.isEldeZo)) {
                    CreditCardDisplay(viewModel)
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on return, so
            // no event is handled while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.addEditCreditCardEvent.collect { event ->
                    viewModel.resetEvent()
                    when (event) {
                        AddEditCreditCardEvent.CloseKeyboardEvent -> closeKeyboard()
                        is AddEditCreditCardEvent.NavigateBackEvent -> requireActivity().onBackPressed()
                        is AddEditCreditCardEvent.NavigateGuestBack -> onGuestPaymentMethodCanceled()
                        // EmptyEvent needs no action; listing it keeps the when exhaustive over
                        // the cases shown.
                        AddEditCreditCardEvent.EmptyEvent -> {
                        }
                        AddEditCreditCardEvent.OnAddEditCreditCardFinishEvent ->
                            onAddEditCreditCardFinish()
                    }
                }
            }
        }

        viewModel.start()
    }

    /**
     * Because of the safe call, nothing happens if the fragment is detached; otherwise the host
     * activity finishes with RESULT_CANCELED.
     */
    override fun onGuestPaymentMethodCanceled() {
        activity?.apply {
            setResult(Activity.RESULT_CANCELED, Intent())
            finish()
        }
    }

    /**
     * Same as the cancel path but with RESULT_OK, so the caller tells the two apart only by result
     * code, since both send an empty Intent.
     */
    override fun onAddEditCreditCardFinish() {
        activity?.apply {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    /**
     * An AddCardError always shows the fixed invalid-code string whatever the error holds, while a
     * GeoAddressError shows its own message text.
     */
    override fun showError(error: AppError) {
        when (error) {
            is AppError.AddCardError -> {
                val message = getString(R.string.error_sorryThatCodeIsInvalid)
                showMessage(message)
            }
            is AppError.GeoAddressError -> {
                val message = error.message
                showMessage(message)
            }
            is AppError.CaptchaError -> {
                val message = getString(R.string.error_valid_captcha_token)
                showMessage(message)
            }
            else -> {
                super.showError(error)
            }
        }
    }

    override fun showProblemAddingCardError() {
        val message = getString(R.string.error_addingCard)
        showMessage(message)
    }

    companion object {
        /**
         * Defaulted parameters sit before isCBCard and email, so a caller that skips them must
         * pass those two by name. A null paymentMethodModel is stored as a null parcelable.
         */
        fun newInstance(
            paymentMethodModel: PaymentMethodModel?,
            isBusinessProfile: Boolean = false,
            isGuestCreditCardAdded: Boolean = false,
            isCBCard: Boolean,
            email: String
        ): AddEditCreditCardFragment {
            val addEditCreditCardFragment = AddEditCreditCardFragment()
            val arguments = Bundle()
            arguments.putParcelable("extra_payment_method", paymentMethodModel)
            arguments.putBoolean("commuter_benefits_card", isCBCard)
            arguments.putString("extra_is_email_address", email)
            arguments.putBoolean("is_business_profile", isBusinessProfile)
            arguments.putBoolean("is_add_guest_credit_card", isGuestCreditCardAdded)
            addEditCreditCardFragment.arguments = arguments
            return addEditCreditCardFragment
        }
    }
}
