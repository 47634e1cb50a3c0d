/*
 * Runs the checkout screen for extending a booking: it shows the extension's times, location and
 * amounts and turns user actions into calls on ExtendCheckoutViewModel. The booking and preview
 * option travel as arguments from newInstance to onInitDagger, which injects the view-model
 * factory and then passes them to viewModel.initialize. onViewCreated wires the confirm button,
 * collects view states and one-off events while the view is STARTED, then calls viewModel.start.
 * Events open Google Pay, login or payment-method screens, whose results flow back into the view
 * model. The last step hands the extended booking back to the host activity and finishes it.
 */
package com.eldezo.driverApp.extend.checkout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.v3
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixlarix.android.baseapp.core.base.BaseFragment
import com.ixlarix.android.baseapp.core.mvvm.ViewModelProviderFactory
import com.ixlarix.android.baseapp.navigation.LoginNavigation
import com.ixlarix.android.baseapp.navigation.PaymentNavigation
import com.ixlarix.android.baseapp.utils.ToolbarConfig
import com.ixlarix.android.baseapp.utils.extensions.applyStyle
import com.seltenex.android.sdk.Flash as Arrive
import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.bookings.extend.ExtendPreviewOption
import com.seltenex.android.sdk.payments.GooglePayNonce
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding3.view.clicks
import com.eldezo.driverApp.extend.checkout.model.ExtendCheckoutEvent
import com.eldezo.driverApp.extend.checkout.ui.ExtendCheckoutContent
import com.eldezo.driverApp.extend.databinding.ExtendCheckoutBinding
import com.eldezo.driverApp.extend.di.ExtendComponentFactory
import com.eldezo.driverApp.extend.ExtendDrawables
import com.eldezo.driverApp.extend.ExtendPlurals
import com.eldezo.driverApp.extend.ExtendStrings
import driverapp.parkwhiz.com.core.model.DriverAccount
import driverapp.parkwhiz.com.core.model.DriverAppError
import driverapp.parkwhiz.com.core.model.PaymentMethod2
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch

class ExtendCheckoutFragment : BaseFragment() {

    /**
     * Set only in onCreateView; reading binding before that throws, because the getter asserts
     * non-null.
     */
    private var _binding: ExtendCheckoutBinding? = null
    private val binding get() = _binding!!

    /**
     * Lazy because the factory is field-injected: the first access must come after inject(this) in
     * onInitDagger, which the initialize call there satisfies.
     */
    override val viewModel: ExtendCheckoutViewModel by lazy {
        viewModelContractProviderFactory.provide(this) as ExtendCheckoutViewModel
    }

    @Inject
    lateinit var viewModelContractProviderFactory: ViewModelProviderFactory<ExtendCheckoutContract>

    /**
     * Forwards the account only on RESULT_OK with a "account" parcelable; a cancelled login or a
     * missing account leaves the view model uncalled.
     */
    private val launchLoginActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val account = result.data?.getParcelableExtra<DriverAccount>("account")
            if (account != null) {
                viewModel.onAccountReceived(account)
            }
        }
    }

    /**
     * A RESULT_OK result must carry "selected_payment_method", as both assertions throw otherwise;
     * the two trailing arguments are always passed as null from here.
     */
    private val launchSelectPaymentActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if(result.resultCode == Activity.RESULT_OK) {
            val paymentMethod = result.data!!.getParcelableExtra<PaymentMethod2>("selected_payment_method")!!
            viewModel.onPaymentMethodSelected(paymentMethod, null, null)
        }
    }

    override val pageName: String = "ExtendCheckout"

    override val pageType: String = "Checkout"

    override fun getToolbarConfig(): ToolbarConfig = ToolbarConfig().apply {
        size = ToolbarConfig.Size.SMALL
        title = getString(ExtendStrings.extendCheckoutTitle)
        icon = ExtendDrawables.toolbarIcon
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = ExtendCheckoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Injection comes first so the lazy viewModel can be built. The argument keys must match those
     * written by newInstance; a fragment created without them throws at the assertions.
     */
    override fun onInitDagger() {
        ExtendComponentFactory.builder()
            .activity(requireActivity())
            .mainAppComponent(mainAppComponent)
            .build()
            .inject(this)

        val booking = arguments?.getParcelable<Booking>("extra_booking")!!
        val extendPreviewOption = arguments?.getParcelable<ExtendPreviewOption>("extra_extend_booking_preview_option")!!
        viewModel.initialize(booking, extendPreviewOption)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Repeated taps within 500 ms are ignored
        binding.confirmChangesButton.clicks()
            .j0(500, TimeUnit.MILLISECONDS)
            .subscribe {
                viewModel.onConfirmClick()
            }
            .addTo(compositeDisposable)

        // Uses the view's lifecycle, so collection stops when the view is destroyed.
        // repeatOnLifecycle cancels both collectors below STARTED and relaunches them on return.
        // The two child launches are needed because each collect suspends indefinitely, so one
        // would block the other.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // A null field leaves that row's previous text in place, so a partial state
                    // never blanks rows that an earlier state filled.
                    viewModel.viewState().collect { state ->
                        state.location?.let {
                            updateLocation(it.name, it.address)
                        }

                        state.times?.let {
                            updateTimes(it.startTime, it.startDate, it.endTime, it.endDate)
                        }

                        state.extendedTime?.let {
                            showExtendedTime(it.hours, it.amount)
                        }

                        state.amountPaid?.let {
                            showAmountPaid(it)
                        }

                        state.amountDue?.let {
                            showAmountDue(it)
                        }

                        // Credit is the only row that is hidden when absent. A later state with
                        // credit shows the container again.
                        if (state.userCredit != null) {
                            showUserCredit(state.userCredit)
                        } else {
                            hideUserCredit()
                        }

                        state.promoCode?.let {
                            showPromoCode(it.code, it.amount)
                        }

                        // The Compose content is replaced on every state that carries a preview;
                        // its click callbacks go straight to view-model methods.
                        state.preview?.let { preview ->
                            with(binding.composeView) {
                                setViewCompositionStrategy(v3.d)
                                setContent {
                                    ExtendCheckoutContent(
                                        preview = preview,
                                        onGooglePayClick = viewModel::onGooglePayClick,
                                        onSelectPaymentMethodClick = viewModel::onSelectPaymentMethodClick
                                    )
                                }
                            }
                        }
                    }
                }
                launch {
                    viewModel.events().collect { event ->
                        when (event) {
                            is ExtendCheckoutEvent.LaunchGooglePayment -> launchGooglePayment(
                                event.currencyCode,
                                event.price,
                                event.location
                            )
                            ExtendCheckoutEvent.ShowConfirmationLoading -> showConfirmationLoading()
                            ExtendCheckoutEvent.HideConfirmationLoading -> hideConfirmationLoading()
                            is ExtendCheckoutEvent.LaunchSelectPaymentMethod -> launchSelectPaymentMethodActivity(
                                event.paymentMethod,
                                event.isLoggedIn
                            )
                            // The button spinner is stopped before the message, since a failed
                            // confirm may have started it with ShowConfirmationLoading.
                            ExtendCheckoutEvent.ShowDefaultError -> {
                                hideConfirmationLoading()
                                showDefaultErrorMessage()
                            }
                            is ExtendCheckoutEvent.ReturnExtendedBooking -> onReturnExtendedBookingResult(
                                event.booking
                            )
                        }
                    }
                }
            }
        }

        // Called on each view creation, after the click subscription and both collectors have been
        // launched.
        viewModel.start()
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        viewModel.trackPageView()
    }

    override fun showNetworkError() {
        val message = getString(ExtendStrings.networkErrorMessage)
        showSnackbarMessage(message)
    }

    /**
     * Anchored to snackbarAnchor and short by default; the base class reaches it through
     * showErrorMessage and showNetworkError.
     */
    private fun showSnackbarMessage(message: String, time: Int = Snackbar.LENGTH_SHORT) {
        Snackbar.make(binding.snackbarAnchor, message, time)
            .applyStyle()
            .show()
    }

    override fun showErrorMessage(message: String) = showSnackbarMessage(message)

    /**
     * Only Unavailable gets the extend-specific text; every other error falls through to the base
     * handling.
     */
    override fun showError(error: DriverAppError) {
        if (error is DriverAppError.Unavailable) {
            val unavailableMessage = getString(ExtendStrings.extendUnavailableError)
            showErrorMessage(unavailableMessage)
        } else {
            super.showError(error)
        }
    }

    fun updateTimes(startTime: String?, startDate: String?, endTime: String?, endDate: String?) {
        with(binding) {
            startTimeText.text = startTime
            startDateText.text = startDate
            endTimeText.text = endTime
            endDateText.text = endDate
        }
    }

    fun updateLocation(name: String?, address: String?) {
        with(binding) {
            locationNameText.text = name
            locationAddressText.text = address
        }
    }

    /**
     * The count picks the plural form and is also the format argument, e.g. hours = 3 selects the
     * many-hours form and fills in 3. A null count selects the quantity-1 form while null is still
     * passed as the argument.
     */
    fun showExtendedTime(hours: Int?, amount: String?) {
        binding.extendedAmountText.text = amount
        val hoursString = requireContext().resources.getQuantityString(
            ExtendPlurals.hours,
            hours ?: 1,
            hours
        )
        binding.extendedTimeText.text = hoursString
    }

    fun showAmountPaid(amount: String?) {
        binding.amountPaidText.text = amount
    }

    fun showAmountDue(amount: String?) {
        binding.amountDueText.text = amount
    }

    /**
     * Also restores visibility, since hideUserCredit may have removed the container for an earlier
     * state.
     */
    fun showUserCredit(amount: String?) {
        binding.userCreditText.text = amount
        binding.userCreditContainer.visibility = View.VISIBLE
    }

    fun hideUserCredit() {
        binding.userCreditContainer.visibility = View.GONE
    }

    fun showPromoCode(promoCode: String?, amount: String?) {
        binding.promoCodeText.text = promoCode
        binding.promoAmountText.text = amount
    }

    /**
     * Collects the nonce flow in the fragment's lifecycleScope rather than the view's. Created
     * forwards the nonce and email, Canceled and Error go to their own handlers, and Loading is
     * ignored.
     */
    fun launchGooglePayment(currencyCode: String, price: String, location: String) {
        lifecycleScope.d {
            Arrive.paymentMethodService.requestGooglePayNonce(requireActivity(), currencyCode, price).collect {
                when (it) {
                    is GooglePayNonce.Created -> viewModel.onGooglePayNonceCreated(it.nonce, it.email)
                    is GooglePayNonce.Canceled -> viewModel.onGooglePayCanceled()
                    is GooglePayNonce.Error -> viewModel.onGooglePayError()
                    is GooglePayNonce.Loading -> {}
                }
            }
        }
    }

    fun showConfirmationLoading() {
        binding.confirmChangesButton.startLoading()
    }

    fun hideConfirmationLoading() {
        binding.confirmChangesButton.stopLoading()
    }

    /**
     * Returns silently when detached. A logged-out user is sent to login, whose result reaches
     * onAccountReceived through launchLoginActivityResult. Otherwise the payment picker opens with
     * the current method, and its result reaches onPaymentMethodSelected.
     */
    fun launchSelectPaymentMethodActivity(selectedPaymentMethod: PaymentMethod2?, isLoggedIn: Boolean) {
        val context = context ?: return
        if (!isLoggedIn) {
            val intent = LoginNavigation.getLoginIntent(context, LoginNavigation.Type.COMBINED)
            launchLoginActivityResult.launch(intent)
        } else {
            val intent = PaymentNavigation.getSelectPaymentMethodIntent(context, selectedPaymentMethod)
            launchSelectPaymentActivityResult.launch(intent)
        }
    }

    /**
     * Does nothing when detached. Otherwise the host activity receives RESULT_OK with the booking
     * under "result_extra_booking" and then closes.
     */
    fun onReturnExtendedBookingResult(booking: Booking) {
        val activity = activity ?: return
        val intent = Intent().apply {
            putExtra("result_extra_booking", booking)
        }
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    companion object {
        /**
         * Writes the two argument keys that onInitDagger reads back; they must stay identical in
         * both places.
         */
        fun newInstance(booking: Booking, extendPreviewOption: ExtendPreviewOption) =
            ExtendCheckoutFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("extra_booking", booking)
                    putParcelable("extra_extend_booking_preview_option", extendPreviewOption)
                }
            }
    }
}
