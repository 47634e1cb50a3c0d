/*
 * Lets the user either enter a promo or discount code or go on to scan a ticket for validation,
 * and reports the outcome to the host activity as an activity result. The arguments built by
 * newInstance are read in onCreate and passed to the view model's init. onCreateView inflates the
 * binding, picks the wording and wires clicks to view model calls. onViewCreated collects the view
 * model's flows and turns each emission into a UI change, a navigation or a finished activity. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.eldezo.driverApp.promo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.baseapp.core.base.BaseFragment
import com.eldezo.driverApp.baseapp.utils.ToolbarConfig
import com.eldezo.driverApp.baseapp.utils.extensions.setInputClickListener
import com.eldezo.driverApp.baseapp.utils.extensions.setThrottleClickListener
import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.core.model.ScannedTicketModel
import com.eldezo.driverApp.promo.databinding.FragmentPromoCodeOrValidateBinding
import com.eldezo.driverApp.promo.validation.ValidationScannerFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PromoCodeOrValidateFragment : Hilt_PromoCodeOrValidateFragment(), PromoCodeOrValidationFragmentContract {

    private var _binding: FragmentPromoCodeOrValidateBinding? = null
    /**
     * Throws if read outside the view's lifetime. The collectors in onViewCreated are tied to
     * viewLifecycleOwner, so they stop before onDestroyView clears _binding.
     */
    private val binding get() = _binding!!

    override val viewModel: PromoCodeOrValidationViewModelContract by viewModels<PromoCodeOrValidationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val scannedTicket = requireArguments().getParcelable<ScannedTicketModel?>(EXTRA_SCANNED_TICKET)
        val locationId = requireArguments().getString(EXTRA_LOCATION_ID)
        // A helper is used here because getLong cannot return null, and a null ticket id must
        // reach init as null.
        val ticketId = getLongExtraOrNull(EXTRA_TICKET_ID)
        // A missing ticket type is passed on as an empty string rather than null.
        val ticketType = requireArguments().getString(EXTRA_TICKET_TYPE).orEmpty()

        val quoteId = requireArguments().getString(EXTRA_QUOTE_ID)
        val currencyCode = requireArguments().getString(EXTRA_CURRENCY_CODE)
        val addons = requireArguments().getStringArrayList(EXTRA_ADDONS)
        val externalTicketId = requireArguments().getString(EXTRA_EXTERNAL_TICKET_ID)

        // The view model is initialised before any view exists, so the flows collected in
        // onViewCreated start after init has run.
        viewModel.init(ticketId, locationId, scannedTicket, ticketType, quoteId, currencyCode, addons, externalTicketId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentPromoCodeOrValidateBinding.inflate(inflater, container, false)

        // The presence of a quote id decides the wording. With a quote id the screen asks for a
        // discount code; without one it offers a promo code or parking validation.
        val quoteId = requireArguments().getString(EXTRA_QUOTE_ID)
        if (quoteId != null) {
            binding.applyPromoCodeTitle.text = getString(R.string.msg_applyDiscountCode)
            binding.promoCodeInput.hint = getString(R.string.hint_discountCode)
        } else {
            binding.applyPromoCodeTitle.text = getString(R.string.msg_applyAPromoCodeOrValidateParking)
            binding.promoCodeInput.hint = getString(R.string.hint_promoCode)
        }

        binding.apply {
            closeButton.setOnClickListener { closeActivity() }

            // Clicking the input and pressing apply both go to the view model. The text is read at
            // the moment of the click.
            promoCodeInput.editText?.setInputClickListener { viewModel.onPromoCodeInputClick() }
            applyPromoCodeButton.setOnClickListener {
                val promoCode = promoCodeInput.editText?.text.toString()
                viewModel.onApplyPromoCodeClick(promoCode)
            }
            continueToScanButton.setThrottleClickListener { viewModel.onContinueToScanClick() }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // repeatOnLifecycle cancels every inner collector when the view drops below STARTED and
        // relaunches them when it returns. Each flow gets its own child coroutine, so a slow
        // collector does not block the others.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // A null emission is ignored; a non-null pair finishes the activity with the
                    // code result.
                    viewModel.closeActivityAndReturnResult.collect { promoCode ->
                        if (promoCode != null) {
                            closeActivityAndReturnResult(promoCode)
                        }
                    }
                }
                launch {
                    viewModel.showLoader.collect { shouldShowLoading ->
                        if (shouldShowLoading) showApplyButtonLoading() else hideApplyButtonLoading()
                    }
                }
                launch {
                    // The same function name is used here, but a Ticket argument selects the
                    // overload that returns a scanned ticket.
                    viewModel.closeActivityAndReturnTicket.collect { scannedTicketResponse ->
                        if (scannedTicketResponse != null) {
                            closeActivityAndReturnResult(scannedTicketResponse)
                        }
                    }
                }
                launch {
                    viewModel.showError.collect { showError(it) }
                }
                launch {
                    // True shows the invalid-code message on the input, and false removes it.
                    viewModel.showPromoCodeError.collect { shouldShowError ->
                        if (shouldShowError) {
                            showInvalidPromoCodeErrorMessage()
                        } else {
                            clearPromoCodeError()
                        }
                    }
                }
                launch {
                    viewModel.navigateToTicketFlow.collect { navigate ->
                        if (navigate) {
                            // The scanner fragment receives this fragment's own arguments bundle,
                            // so it sees the same extras.
                            navigateTo(ValidationScannerFragment.newInstance(requireArguments()))
                        }
                    }
                }
                launch {
                    viewModel.closeActivityAndReturnBookingCoupon.collect { couponCode ->
                        if (!couponCode.isNullOrEmpty()) {
                            closeActivityAndReturnBookingCoupon(couponCode)
                        }
                    }
                }
            }
        }
    }

    /**
     * The parent's page analytics run first, then the view model sends its own page view event.
     */
    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        viewModel.sendPageViewAnalytics()
    }

    override fun getToolbarConfig(): ToolbarConfig = ToolbarConfig().apply {
        type = ToolbarConfig.Type.NONE
        isComposeManaged = false
        showDarkNavigationIcons = true
    }

    override fun showInvalidPromoCodeErrorMessage() {
        binding.promoCodeInput.error = getString(R.string.error_sorryThatCodeIsInvalid)
    }

    override fun showApplyButtonLoading() {
        binding.applyPromoCodeButton.showLoading()
    }

    override fun hideApplyButtonLoading() {
        binding.applyPromoCodeButton.hideLoading()
    }

    /**
     * A NetworkError shows the network message. A ValidationNotAcceptedError shows the
     * invalid-code message on the input. Any other AppError falls back to the default message.
     */
    override fun showError(error: AppError) {
        if (error is AppError.NetworkError) {
            showNetworkError()
        } else if (error is AppError.ValidationNotAcceptedError) {
            showValidationError()
        } else {
            showDefaultErrorMessage()
        }
    }

    /**
     * The first element of the pair is stored under "promo_code_result_extra" and the nullable
     * Boolean under "external_validation_applied". Both are set with RESULT_OK before the activity
     * finishes.
     */
    override fun closeActivityAndReturnResult(promoCodeResult: Pair<String, Boolean?>) {
        activity?.let {
            val intent = Intent().apply {
                putExtra("promo_code_result_extra", promoCodeResult.first)
                putExtra("external_validation_applied", promoCodeResult.second)
            }
            it.setResult(Activity.RESULT_OK, intent)
            it.finish()
        }
    }

    /**
     * This uses the same result key as a promo code but sets no external validation extra.
     */
    override fun closeActivityAndReturnBookingCoupon(verifiedCouponCode: String) {
        activity?.let {
            val intent = Intent().apply {
                putExtra("promo_code_result_extra", verifiedCouponCode)
            }
            it.setResult(Activity.RESULT_OK, intent)
            it.finish()
        }
    }

    override fun closeActivity() {
        activity?.let {
            // The activity is cancelled with no result data.
            it.setResult(Activity.RESULT_CANCELED)
            it.finish()
        }
    }

    override fun closeActivityAndReturnResult(updatedTicket: Ticket) {
        activity?.let {
            val intent = Intent().apply {
                // The ticket is returned under its own key, "scanned_ticket_result_extra",
                // separate from the promo code key.
                putExtra("scanned_ticket_result_extra", updatedTicket)
            }
            it.setResult(Activity.RESULT_OK, intent)
            it.finish()
        }
    }

    override fun clearPromoCodeError() {
        binding.promoCodeInput.error = null
    }

    // A stored value of -1 is treated as absent.
    private fun getLongExtraOrNull(key: String): Long? {
        // Both an absent key and a stored null give null. For example, newInstance with ticketId
        // null puts the key with a null value, so containsKey is true, getLong returns the default
        // -1, and the result is null.
        return if (requireArguments().containsKey(key)) {
            val value = requireArguments().getLong(key, -1)
            if (value != -1L) value else null
        } else null
    }

    private fun showValidationError() {
        // This message is the same one used for an invalid code, but it is paired with a watcher
        // on the edit text.
        binding.promoCodeInput.error = getString(R.string.error_sorryThatCodeIsInvalid)

        binding.promoCodeEditTextInput.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            // Once the field is emptied, error display is switched off on the layout, which hides
            // the message.
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null && editable.isEmpty()) {
                    binding.promoCodeInput.isErrorEnabled = false
                }
            }
        })
    }

    companion object {
        /**
         * These keys are shared by newInstance, which writes them, and onCreate, which reads them.
         * The same bundle is also handed to ValidationScannerFragment.
         */
        private const val EXTRA_TICKET_ID = "extra_ticket_id"
        private const val EXTRA_TICKET_TYPE = "extra_ticket_type"
        private const val EXTRA_SCANNED_TICKET = "extra_scanned_ticket"
        private const val EXTRA_LOCATION_ID = "extra_location_id"

        private const val EXTRA_QUOTE_ID = "extra_quote_id"
        private const val EXTRA_CURRENCY_CODE = "extra_currency_code"
        private const val EXTRA_ADDONS = "extra_addons"
        private const val EXTRA_EXTERNAL_TICKET_ID = "extra_external_ticket_id"

        fun newInstance(
            ticketType: String,
            ticketId: Long?,
            scannedTicket: ScannedTicketModel?,
            locationId: String?,
            quoteId: String?,
            currencyCode: String?,
            addons: List<String>?,
            externalTicketId: String?,
        ): PromoCodeOrValidateFragment {
            // Addons are copied into an ArrayList so that onCreate can read them with
            // getStringArrayList. A null list stays null.
            val args = bundleOf(
                EXTRA_TICKET_ID to ticketId,
                EXTRA_TICKET_TYPE to ticketType,
                EXTRA_SCANNED_TICKET to scannedTicket,
                EXTRA_LOCATION_ID to locationId,

                EXTRA_QUOTE_ID to quoteId,
                EXTRA_CURRENCY_CODE to currencyCode,
                EXTRA_ADDONS to addons?.let { ArrayList(it) },
                EXTRA_EXTERNAL_TICKET_ID to externalTicketId
            )
            return PromoCodeOrValidateFragment().apply {
                arguments = args
            }
        }
    }
}
