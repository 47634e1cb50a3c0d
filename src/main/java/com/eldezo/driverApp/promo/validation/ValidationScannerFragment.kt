/*
 * Runs a code-scanning screen that sends each scanned value to a view model and returns the
 * validation outcome to the hosting activity. newInstance puts the inputs into the fragment
 * arguments, and onCreate reads them once and passes them to the view model's init. Each scan goes
 * to onTicketScanned. While the view is started, four flows are collected: three lead to a close
 * method that sets RESULT_OK with an extra and finishes the activity, and one leads to error
 * display.
 */
package com.eldezo.driverApp.promo.validation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.core.model.ScannedTicketModel
import com.eldezo.driverApp.promo.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ValidationScannerFragment : Hilt_ValidationScannerFragment(), ValidationScannerFragmentContract {

    /**
     * The concrete ValidationScannerViewModel is created scoped to this fragment and exposed only
     * through its contract type.
     */
    override val viewModel: ValidationScannerViewModelContract by viewModels<ValidationScannerViewModel>()

    private var quoteId: String? = null

    /**
     * The pair's first value goes under promo_code_result_extra and its nullable flag under
     * external_validation_applied. If the fragment is not attached, activity is null and nothing
     * is returned.
     */
    override fun closeActivityAndReturnResult(promoCodeResult: Pair<String, Boolean?>) {
        activity?.let {
            val resultIntent = Intent()
            resultIntent.putExtra("promo_code_result_extra", promoCodeResult.first)
            resultIntent.putExtra("external_validation_applied", promoCodeResult.second)
            it.setResult(Activity.RESULT_OK, resultIntent)
            it.finish()
        }
    }

    override fun closeActivityAndReturnResult(updatedTicket: Ticket) {
        activity?.let {
            val resultIntent = Intent()
            resultIntent.putExtra("scanned_ticket_result_extra", updatedTicket)
            it.setResult(Activity.RESULT_OK, resultIntent)
            it.finish()
        }
    }

    /**
     * Uses the same result key as the pair variant but adds no external_validation_applied extra,
     * so a caller reading that flag gets its default.
     */
    override fun closeActivityAndReturnBookingCoupon(verifiedCouponCode: String) {
        activity?.let {
            val resultIntent = Intent()
            resultIntent.putExtra("promo_code_result_extra", verifiedCouponCode)
            it.setResult(Activity.RESULT_OK, resultIntent)
            it.finish()
        }
    }

    override val toolbarTitle: String
        get() = getString(R.string.title_scanQrCodeToApplyDiscount)

    override val toolbarIcon: Int
        get() = R.drawable.ic_close_15dp

    override val toolbarIconDescription: Int
        get() = R.string.contentDescription_close

    /**
     * Scanner callback; format and raw value are forwarded unchanged and all handling happens in
     * the view model.
     */
    override fun onCodeScanned(format: Int, value: String) {
        viewModel.onTicketScanned(format, value)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments, so it must be
        // built through one of the newInstance factories.
        val ticketType = requireArguments().getString(EXTRA_TICKET_TYPE)
        val locationId = requireArguments().getString(EXTRA_LOCATION_ID)
        val scannedTicket = requireArguments().getParcelable<ScannedTicketModel>(EXTRA_SCANNED_TICKET)
        // -1 marks a missing ticket id
        val ticketVal  = requireArguments().getLong(EXTRA_TICKET_ID,-1L)
        // A null ticketId passed to newInstance is stored as null, and getLong returns the -1
        // default for it, which becomes null here. A real id of -1 would also end up as null.
        val ticketId = if (ticketVal == -1L) null else ticketVal
        quoteId  = requireArguments().getString(EXTRA_QUOTE_ID)
        val currencyCode  = requireArguments().getString(EXTRA_CURRENCY_CODE)
        // newInstance copies the list into an ArrayList so that it can be read back here as a
        // string ArrayList.
        val addons  = requireArguments().getStringArrayList(EXTRA_ADDONS)
        val externalTicketId  = requireArguments().getString(EXTRA_EXTERNAL_TICKET_ID)
        viewModel.init(ticketId,locationId,scannedTicket,ticketType,quoteId,currencyCode,addons,externalTicketId)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle cancels the collectors when the view stops and restarts them on start,
        // so finishing the activity or showing errors only happens while the view is at least
        // started.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Null emissions are skipped, so a flow that starts at null closes nothing
                    // until a real result arrives.
                    viewModel.closeActivityAndReturnResult.collect { value ->
                        value?.let {
                            closeActivityAndReturnResult(it)
                        }
                    }
                }
                launch {
                    viewModel.closeActivityAndReturnTicket.collect { value ->
                        value?.let {
                            closeActivityAndReturnResult(it)
                        }
                    }
                }
                launch {
                    viewModel.showError.collect { value ->
                        showError(value)
                    }
                }
                launch {
                    viewModel.closeActivityAndReturnBookingCoupon.collect { value ->
                        if (!value.isNullOrEmpty()) {
                            closeActivityAndReturnBookingCoupon(value)
                        }
                    }
                }
            }
        }
    }

    override fun showError(error: AppError) {
        // A rejected validation gets its own message with a hint to scan again, and every other
        // error falls through to the inherited handling.
        if (error is AppError.ValidationNotAcceptedError) {
            showValidationNotAccepted()
        } else {
            super.showError(error)
        }
    }

    override fun showValidationNotAccepted() {
        this.showErrorMessage(
            getString(R.string.error_validationNotAccepted),
            getString(R.string.error_somethingWentWrongTryScanningAgain)
        )
    }

    companion object {
        private const val EXTRA_TICKET_TYPE = "extra_ticket_type"
        private const val EXTRA_LOCATION_ID = "extra_location_id"
        private const val EXTRA_SCANNED_TICKET = "extra_scanned_ticket"
        private const val EXTRA_TICKET_ID = "extra_ticket_id"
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
            externalTicketId: String?
        ): ValidationScannerFragment =
            ValidationScannerFragment().apply {
                // These keys must match the ones read in onCreate; a mismatched key reads back as
                // null, or as -1 for the ticket id.
                arguments = bundleOf(
                    EXTRA_TICKET_ID to ticketId,
                    EXTRA_TICKET_TYPE to ticketType,
                    EXTRA_SCANNED_TICKET to scannedTicket,
                    EXTRA_LOCATION_ID to locationId,
                    EXTRA_QUOTE_ID to quoteId,
                    EXTRA_CURRENCY_CODE to currencyCode,
                    EXTRA_ADDONS to addons?.let { ArrayList(it) },
                    EXTRA_EXTERNAL_TICKET_ID to externalTicketId
                )
            }

        /**
         * The bundle is used as given, so it must already hold the EXTRA_ keys that onCreate
         * expects.
         */
        fun newInstance(args: Bundle): ValidationScannerFragment =
            ValidationScannerFragment().apply {
                arguments = args
            }
    }
}
