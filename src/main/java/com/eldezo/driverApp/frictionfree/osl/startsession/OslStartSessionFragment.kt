/*
 * Hosts a screen where the user picks a rate, vehicle, vehicle size, payment method and add-ons,
 * then slides to start or extend a session. It acts as a passive view for an injected presenter.
 * onCreate passes the presenter a location id or a ticket from the arguments. The presenter is
 * bound and unbound through base-class hooks and is started at the end of onViewCreated. Input
 * reaches it through click listeners and through RxJava observables exposed by the two adapters
 * and the vehicle size view, and each child screen's request code routes its result to a matching
 * presenter callback.
 */
package com.eldezo.driverApp.frictionfree.osl.startsession

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.AutoTransition
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.seltenex.android.sdk.ticket.Ticket
import com.seltenex.android.sdk.ticket.preview.TicketPreview
import com.google.android.material.snackbar.Snackbar
import com.eldezo.driverApp.baseapp.dialog.SuccessDialogFragment
import com.eldezo.driverApp.baseapp.model.ListItemModel
import com.eldezo.driverApp.baseapp.model.SelectableListItemModel
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.baseapp.utils.getTextColorPrimary
import com.eldezo.driverApp.baseapp.utils.ToolbarConfig
import com.eldezo.driverApp.baseapp.utils.extensions.requireStringExtra
import com.eldezo.driverApp.baseapp.utils.extensions.setThrottleClickListener
import com.eldezo.driverApp.baseapp.utils.extensions.style
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.model.AddOnModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.VehicleModel
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.osl.customend.CustomEndTimeActivity
import com.eldezo.driverApp.frictionfree.osl.startsession.ui.MoreInfoFragment
import com.eldezo.driverApp.frictionfree.osl.startsession.ui.OptionalAddOnsAdapter
import com.eldezo.driverApp.frictionfree.osl.startsession.ui.RatesAdapter
import com.eldezo.driverApp.frictionfree.osl.startsession.ui.model.RateItemModel
import com.eldezo.driverApp.frictionfree.databinding.FragmentOslStartSessionBinding
import com.eldezo.driverApp.frictionfree.utils.showImageViewer
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Hilt fills the lateinit presenter and adapter fields when the fragment is attached, so they are
 * already usable when onCreate calls presenter.init.
 */
@AndroidEntryPoint
class OslStartSessionFragment : Hilt_OslStartSessionFragment(), OslStartSessionContract.View {

    /**
     * Each request code is distinct so onActivityResult can tell which child screen returned. The
     * login and verify-phone screens are launched under several codes, which lets the presenter
     * learn which button began the flow.
     */
    companion object {
        /**
         * Each factory sets only one of these two keys, so onCreate always reads the other as
         * null.
         */
        private const val EXTRA_LOCATION_ID = "extra_location_id"
        private const val EXTRA_TICKET = "extra_ticket"
        private const val LOGIN_BUTTON_LOGIN_REQUEST_CODE = 1002
        private const val SELECT_PAYMENT_METHOD_REQUEST_CODE = 1003
        private const val SELECT_VEHICLE_LOGIN_REQUEST_CODE = 1004
        private const val SELECT_VEHICLE_REQUEST_CODE = 1005
        private const val SELECT_CUSTOM_END_TIME_REQUEST_CODE = 1006
        private const val SELECT_EXTEND_END_TIME_REQUEST_CODE = 1007
        private const val VERIFY_PHONE_FROM_VERIFY_BUTTON_REQUEST_CODE = 1008
        private const val VERIFY_PHONE_FROM_LOGIN_BUTTON_REQUEST_CODE = 1009
        private const val VERIFY_PHONE_FROM_ADD_VEHICLE_BUTTON_REQUEST_CODE = 1010
        private const val PROMO_CODE_OR_VALIDATION_REQUEST_CODE = 1011

        /**
         * Builds the fragment from a location id alone, so onCreate passes a null ticket to
         * presenter.init.
         */
        fun newInstance(locationId: String) = OslStartSessionFragment().apply {
            arguments = bundleOf(EXTRA_LOCATION_ID to locationId)
        }

        /**
         * Builds the fragment from an existing ticket, so onCreate passes a null location id. The
         * ticket is stored as a Parcelable and read back with getParcelable.
         */
        fun newInstance(ticket: Ticket) = OslStartSessionFragment().apply {
            arguments = bundleOf(EXTRA_TICKET to ticket)
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws if a
     * presenter callback touches the view outside that window.
     */
    private var _binding: FragmentOslStartSessionBinding? = null
    private val binding: FragmentOslStartSessionBinding get() = _binding!!

    /**
     * Kept so onDestroyView can try to remove the keyboard layout listener registered in
     * onViewCreated.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    @Inject
    lateinit var presenter: OslStartSessionContract.Presenter

    @Inject
    lateinit var optionalAddOnsAdapter: OptionalAddOnsAdapter

    @Inject
    lateinit var ratesAdapter: RatesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Either argument may be null. The presenter is initialised here, before it is bound or
        // started, so it knows its source when the view calls back.
        val locationId = arguments?.getString(EXTRA_LOCATION_ID)
        val ticket = arguments?.getParcelable<Ticket>(EXTRA_TICKET)

        presenter.init(locationId, ticket)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentOslStartSessionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The listener is cleared before super.onDestroyView and the binding afterwards. Once
        // _binding is null, any later View call from the presenter fails.
        globalLayoutListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        globalLayoutListener = null
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume; isPageVisible reports isResumed, so it stays in step with these
        // two presenter notifications.
        presenter.onPageHidden()
    }

    override fun onResume() {
        super.onResume()
        presenter.onPageVisible()
    }

    /**
     * After the presenter records the page view, the gallery, rate list, vehicle size view and
     * add-on list are each asked to report the items now on screen, in that order.
     */
    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        presenter.sendPageViewAnalytics()
        binding.appbar.trackVisibleGalleryItems()
        ratesAdapter.notifyVisibleListItems()
        binding.vehicleSizeView.trackVisibleItems()
        optionalAddOnsAdapter.notifyVisibleListItems()
    }

    override fun onBindPresenter() {
        super.onBindPresenter()
        // From here until onUnBindPresenter, the presenter may call any View method of this
        // fragment.
        presenter.bind(this)
    }

    override fun onUnBindPresenter() {
        super.onUnBindPresenter()
        presenter.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All listeners and adapters are attached before presenter.start at the end, so the
        // presenter's first updates and observable lookups find them in place.
        super.onViewCreated(view, savedInstanceState)

        binding.appbar.setOnBackButtonClickListener { presenter.onBackButtonClick() }
        binding.appbar.setImageClickListener { presenter.onGalleryListItemClick(it) }
        binding.appbar.setVisibleImageListener { presenter.onGalleryListItemVisible(it) }

        binding.ratesRecyclerView.adapter = ratesAdapter

        // This is the only button wired with the throttled click helper; the others use plain
        // listeners.
        binding.vehicleAndPaymentMethodView.verifyPhoneView.setThrottleClickListener {
            presenter.onVerifyPhoneClick()
        }
        // showExtendUi later clears this listener, so the vehicle can only be changed while
        // starting a session.
        binding.vehicleAndPaymentMethodView.vehicleView.setOnClickListener { presenter.onVehicleButtonClick() }

        binding.optionalAddOnsRecyclerView.adapter = optionalAddOnsAdapter

        binding.vehicleAndPaymentMethodView.enterPromoCodeTextView.setOnClickListener {
            presenter.onAddPromoCodeButtonClick()
        }

        binding.infoButton.setOnClickListener {
            presenter.onInfoButtonClick()
        }

        // The slider's completion is the only trigger for the purchase; the presenter decides
        // whether it starts or extends.
        binding.sliderView.slideCompleteListener = {
            presenter.onSlideParkingComplete()
        }

        // This listener is removed in onDestroyView, so it runs on every layout pass for as long as
        // the view lives, not only when the keyboard first opens.
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            // The keyboard height is the root height minus the visible frame height. With a root
            // of 2400 and a frame of 0..1600, the height is 800, which exceeds 500 and causes a
            // scroll. With a frame of 0..2300 the height is 100 and nothing happens.
            override fun onGlobalLayout() {
                val r = Rect()
                view.getWindowVisibleDisplayFrame(r)
                val screenHeight = view.rootView.height
                val keypadHeight = screenHeight - (r.bottom - r.top)
                if (keypadHeight > 500) {
                    // Keyboard is open, check if sticky slider is showing
                    val scrollAmount = if (binding.sliderContainer.visibility == View.VISIBLE) {
                        binding.sliderContainer.height
                    } else {
                        0
                    }
                    binding.scrollView.smoothScrollBy(0, scrollAmount)
                }
            }
        }
        // Stored before registration so onDestroyView has the same instance to remove.
        globalLayoutListener = listener
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)

        // Started last, once every listener, adapter and layout hook above is ready.
        presenter.start()
    }

    /**
     * Reuses the enter-promo text view as a label for the applied code: the discount title, one
     * space, then the code. Both the text view and its divider are made visible in case
     * hidePromoCode ran earlier.
     */
    override fun showValidPromoCode(code: String) {
        binding.vehicleAndPaymentMethodView.enterPromoCodeTextView.visibility = View.VISIBLE
        binding.vehicleAndPaymentMethodView.promoCodeDivider.visibility = View.VISIBLE
        val text = "${getString(R.string.title_discount_applied)} ${code}"
        binding.vehicleAndPaymentMethodView.enterPromoCodeTextView.text = text
    }

    /**
     * No framework toolbar is used; the app bar in this layout supplies the title and its own back
     * button.
     */
    override fun getToolbarConfig(): ToolbarConfig {
            return ToolbarConfig().apply {
                type = ToolbarConfig.Type.NONE
                isComposeManaged = false
            }
        }
    /**
     * The page name comes from the presenter, so it can differ between the start and extend flows,
     * while the page type is fixed.
     */
    override val pageName: String get() = presenter.getPageName()
    override val pageType: String get() = "FrictionFreeFlow"

    /**
     * When the fragment is detached there is no activity, and the call does nothing.
     */
    override fun closeActivity() {
        activity?.let {
            it.finish()
        }
    }

    override fun closeActivityWithResultOk() {
        activity?.apply {
            // An empty Intent with RESULT_OK tells the caller that the flow succeeded; no extras
            // are returned.
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    /**
     * Uses the same login intent as launchLoginActivityFromAddVehicle. Only the request code
     * differs, so the returned account reaches onUserLoggedInFromLoginButton.
     */
    override fun launchLoginActivityFromAddPayment() {
        context?.let {
            startActivityForResult(Activities.Login.createIntent(it), LOGIN_BUTTON_LOGIN_REQUEST_CODE)
        }
    }

    /**
     * The ticket type is always "osl"; the promo screen's result returns as the
     * "promo_code_result_extra" string.
     */
    override fun launchPromoCodeOrValidationActivity(locationId: String) {
        context?.let {
            startActivityForResult(
                    Activities.PromoCodeOrValidationActivity.createIntent(it,
                            locationId = locationId,
                            ticketType = "osl"),
                    PROMO_CODE_OR_VALIDATION_REQUEST_CODE)
        }
    }

    /**
     * The current payment method, possibly null, is passed along so the picker can mark it; the
     * choice returns as "selected_payment_method".
     */
    override fun launchSelectPaymentActivity(selectedPaymentMethod: PaymentMethodModel?) {
        context?.let {
            startActivityForResult(
                    Activities.PaymentMethods.createSelectPaymentMethodIntent(it, selectedPaymentMethod),
                    SELECT_PAYMENT_METHOD_REQUEST_CODE)
        }
    }

    /**
     * The account from this login goes to onUserLoggedInFromAddVehicle rather than the
     * login-button handler.
     */
    override fun launchLoginActivityFromAddVehicle() {
        context?.let {
            startActivityForResult(Activities.Login.createIntent(it), SELECT_VEHICLE_LOGIN_REQUEST_CODE)
        }
    }

    /**
     * The chosen vehicle returns as the "selected_vehicle" extra.
     */
    override fun launchSelectVehicleActivity(selectedVehicleId: Long) {
        context?.let {
            startActivityForResult(Activities.Vehicles.createSelectVehicleIntent(it, selectedVehicleId),
                    SELECT_VEHICLE_REQUEST_CODE)
        }
    }

    /**
     * Started without a request code, so nothing returns to onActivityResult from this screen.
     */
    override fun launchActiveTicketActivity(ticket: Ticket, isNewTicket: Boolean) {
        context?.let {
            startActivity(Activities.FrictionFree.createActiveTicketIntent(it, ticket, isNewTicket))
        }
    }

    /**
     * Opens the custom end-time screen from a ticket preview. Its result shares a branch with the
     * extend flow, but a cancel here is ignored.
     */
    override fun launchCustomEndTimeActivity(ticketPreview: TicketPreview) {
        context?.let {
            startActivityForResult(CustomEndTimeActivity.createIntent(it, ticketPreview),
                    SELECT_CUSTOM_END_TIME_REQUEST_CODE)
        }
    }

    /**
     * Opens the same screen from an existing ticket under the extend code. Only this code reports
     * a cancel to the presenter.
     */
    override fun launchExtendCustomEndTimeActivity(ticket: Ticket) {
        context?.let {
            startActivityForResult(CustomEndTimeActivity.createIntent(it, ticket),
                    SELECT_EXTEND_END_TIME_REQUEST_CODE)
        }
    }

    /**
     * Calls the verify intent without the trailing true flag that the login and add-vehicle
     * variants pass.
     */
    override fun launchVerifyPhoneActivityFromVerifyButton(account: AccountModel) {
        context?.let {
            startActivityForResult(Activities.VerifyPhone.createIntent(it, null, null, account),
                    VERIFY_PHONE_FROM_VERIFY_BUTTON_REQUEST_CODE)
        }
    }

    /**
     * Identical intent to launchVerifyPhoneActivityFromAddVehicle; the request code alone decides
     * which presenter callback gets the account.
     */
    override fun launchVerifyPhoneActivityFromLoginButton(account: AccountModel) {
        context?.let {
            startActivityForResult(Activities.VerifyPhone.createIntent(it, null, null, account, true),
                    VERIFY_PHONE_FROM_LOGIN_BUTTON_REQUEST_CODE)
        }
    }

    override fun launchVerifyPhoneActivityFromAddVehicle(account: AccountModel) {
        context?.let {
            startActivityForResult(Activities.VerifyPhone.createIntent(it, null, null, account, true),
                    VERIFY_PHONE_FROM_ADD_VEHICLE_BUTTON_REQUEST_CODE)
        }
    }

    /**
     * The cancel check runs first and is independent of the OK branch. Cancels for other codes,
     * and OK results with unknown codes, are dropped. Every OK branch needs non-null data carrying
     * its expected extra, and throws otherwise.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Extending was canceled on the custom end time screen
        if (resultCode == Activity.RESULT_CANCELED && requestCode == SELECT_EXTEND_END_TIME_REQUEST_CODE) {
            presenter.onSelectCustomEndTimeCanceled()
        }

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PROMO_CODE_OR_VALIDATION_REQUEST_CODE -> {
                    // The key must match the one the promo code screen writes; requireStringExtra
                    // insists on its presence.
                    presenter.onPromoCodeAddedToTicketPreview(data!!.requireStringExtra("promo_code_result_extra"))
                }

                SELECT_VEHICLE_REQUEST_CODE -> {
                    // The vehicle's Parcelable type is inferred from the declared VehicleModel;
                    // checkNotNull throws if the extra is absent.
                    val selectedVehicle: VehicleModel = checkNotNull(data!!.getParcelableExtra("selected_vehicle"))
                    presenter.onVehicleSelected(selectedVehicle)
                }

                SELECT_VEHICLE_LOGIN_REQUEST_CODE -> {
                    val account: AccountModel = checkNotNull(data!!.getParcelableExtra("account"))
                    presenter.onUserLoggedInFromAddVehicle(account)
                }

                LOGIN_BUTTON_LOGIN_REQUEST_CODE -> {
                    val account: AccountModel = checkNotNull(data!!.getParcelableExtra("account"))
                    presenter.onUserLoggedInFromLoginButton(account)
                }

                SELECT_PAYMENT_METHOD_REQUEST_CODE -> {
                    val paymentMethod: PaymentMethodModel = checkNotNull(data!!.getParcelableExtra("selected_payment_method"))
                    presenter.onPaymentMethodSelected(paymentMethod)
                }

                // Start and extend results carry the same extras and go to one presenter method.
                // The previous end time is read with getStringExtra and may be null.
                SELECT_CUSTOM_END_TIME_REQUEST_CODE, SELECT_EXTEND_END_TIME_REQUEST_CODE -> {
                    val quote: QuoteModel = checkNotNull(data!!.getParcelableExtra("quote_result_extra"))
                    val previousEndTime = data.getStringExtra("result_previous_end_time")
                    presenter.onCustomRateSelected(quote, previousEndTime)
                }

                VERIFY_PHONE_FROM_VERIFY_BUTTON_REQUEST_CODE -> {
                    // All three verify-phone branches read the same "result_extra_account" key and
                    // differ only in the presenter method called.
                    val account: AccountModel = checkNotNull(data!!.getParcelableExtra("result_extra_account"))
                    presenter.onUserPhoneVerifiedFromVerifyButton(account)
                }

                VERIFY_PHONE_FROM_LOGIN_BUTTON_REQUEST_CODE -> {
                    val account: AccountModel = checkNotNull(data!!.getParcelableExtra("result_extra_account"))
                    presenter.onUserPhoneVerifiedFromLoginButton(account)
                }

                VERIFY_PHONE_FROM_ADD_VEHICLE_BUTTON_REQUEST_CODE -> {
                    val account: AccountModel = checkNotNull(data!!.getParcelableExtra("result_extra_account"))
                    presenter.onUserPhoneVerifiedFromAddVehicle(account)
                }
            }
        }
    }

    override fun showDefaultPaymentError() {
        // All three error methods show a fixed string resource through the same snackbar path in
        // showMessage.
        showMessage(getString(R.string.error_hmmThatDidntWork))
    }

    override fun showMaximumActiveTicketsError() {
        showMessage(getString(R.string.msg_sorryOnlyTwoActiveSessionsAllowedAtTime))
    }

    override fun showRateNotAvailableError() {
        showMessage(getString(R.string.error_sorryRateIsUnavailable))
    }

    override fun updateGallery(data: List<String>) {
        binding.appbar.setImages(data)
    }

    override fun showImageViewer(startPosition: Int, photos: List<String>) {
        context?.let {
            // The extension takes the photo list first and the start index second, the reverse of
            // this method's parameter order.
            it.showImageViewer(photos, startPosition)
        }
    }

    override fun showMessage(message: String) {
        // Anchored to the coordinator layout so the snackbar sits inside this screen; style() is
        // applied before show().
        Snackbar.make(binding.selectRateCoordinatorLayout, message, Snackbar.LENGTH_SHORT)
            .setActionTextColor(Color.WHITE)
            .style()
            .show()
    }

    /**
     * The seller name fills both the card and the app bar title, and the facility name both the
     * card and the app bar description.
     */
    override fun updateLocationDetails(sellerName: String, facilityName: String, address: String) {
        binding.facilityCardView.sellerNameTextView.text = sellerName
        binding.appbar.title = sellerName
        binding.appbar.description = facilityName
        binding.facilityCardView.facilityNameTextView.text = facilityName
        binding.facilityCardView.addressTextView.text = address
    }

    override fun updatePaymentMethod(state: Int, paymentMethod: PaymentMethodModel?) {
        // The state code is passed through unchanged; the payment method view decides how to draw
        // it and the optional method.
        binding.vehicleAndPaymentMethodView.paymentMethodView.setState(state, paymentMethod)
    }

    /**
     * Does nothing if the slider is already visible, so repeated calls do not restart the
     * animation. On first reveal it starts 500 px lower and fully transparent, slides up while
     * fading in, then collapses the app bar.
     */
    override fun showPurchaseSlider() {
        if (binding.sliderContainer.visibility != View.VISIBLE) {
            binding.sliderContainer.visibility = View.VISIBLE
            binding.sliderContainer.alpha = 0f
            binding.sliderContainer.translationY = 500f
            binding.sliderContainer.animate()
                .translationY(0f)
                .alpha(1f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.sliderContainer.visibility = View.VISIBLE
                    }
                })

            binding.appbar.setExpanded(false)
        }
    }

    override fun rateListItemClick(): Observable<ListItemModel<RateItemModel>> {
        // Each of these four methods returns the adapter's stream directly, so every caller shares
        // that stream rather than getting a copy.
        return ratesAdapter.itemClick
    }

    override fun rateListItemVisible(): Observable<ListItemModel<RateItemModel>> {
        return ratesAdapter.itemVisible
    }

    override fun customRateListItemVisible(): Observable<Int> {
        return ratesAdapter.customTimeButtonVisible
    }

    override fun customRateListItemClick(): Observable<Int> {
        return ratesAdapter.customTimeButtonClick
    }

    override fun updateOptionalAddOns(items: List<AddOnModel>, selectedIds: List<String>) {
        // The selected ids are passed with the items so the adapter can mark which add-ons are
        // chosen.
        optionalAddOnsAdapter.swapData(items, selectedIds)
    }

    override fun isPurchaseSliderVisible(): Boolean {
        // showPurchaseSlider sets VISIBLE before animating, so this returns true even while the
        // slider is still fading in.
        return binding.sliderContainer.visibility == View.VISIBLE
    }

    override fun hidePurchaseSlider() {
        // Guarded like showPurchaseSlider, so a second call while the slider is GONE does nothing.
        // The slide target is the container's own current height.
        if (binding.sliderContainer.visibility != View.GONE) {
            binding.sliderContainer.visibility = View.GONE
            binding.sliderContainer.alpha = 1f

            binding.sliderContainer.animate()
                .translationY(binding.sliderContainer.height.toFloat())
                .alpha(0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.sliderContainer.visibility = View.GONE
                    }
                })
        }
    }

    override fun isPageVisible(): Boolean {
        // Matches the onResume/onPause pair that notifies the presenter.
        return isResumed
    }

    override fun showSuccessDialog(
        pageUuid: String,
        pageName: String,
        pageType: String,
        properties: HashMap<String, String>,
        isExtend: Boolean,
        onSuccessDelayFinished: () -> Unit
    ) {
        // The subtitle is the only thing isExtend changes; the analytics fields and properties are
        // passed through as given.
        val subtitle = if (isExtend) {
            getString(R.string.msg_yourTimeHasBeenExtended)
        } else {
            getString(R.string.msg_yourParkingHasStarted)
        }
        val successDialog: SuccessDialogFragment = SuccessDialogFragment.newInstance(
            pageUuid = pageUuid,
            pageName = pageName,
            pageType = pageType,
            subtitle = subtitle,
            additionalAnalyticsProperties = properties,
            isNonPwSuccess = false
        ).also {
            // The callback is attached before show so it is already in place when the dialog's
            // delay finishes.
            it.setOnSuccessDelayFinished(onSuccessDelayFinished)
        }
        successDialog.show(parentFragmentManager, "")
    }

    override fun showVehicle(title: String, description: String?) {
        binding.vehicleAndPaymentMethodView.addLicensePlateTextView.text = title
        binding.vehicleAndPaymentMethodView.selectedLicensePlateTextView.text = description
        // A null description hides the second line entirely instead of leaving an empty row.
        binding.vehicleAndPaymentMethodView.selectedLicensePlateTextView.visibility = if (description != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun updateVehicleSizes(selectedOption: AddOnModel?, options: List<AddOnModel>) {
        // The selection is set before the options are swapped in.
        binding.vehicleSizeView.setSelectedOption(selectedOption)
        binding.vehicleSizeView.swapAddOns(options)
    }

    override fun vehicleSizeListItemClick(): Observable<ListItemModel<AddOnModel>> {
        return binding.vehicleSizeView.itemClick
    }

    override fun vehicleSizeListItemVisible(): Observable<ListItemModel<AddOnModel>> {
        return binding.vehicleSizeView.itemVisible
    }

    override fun optionalAddOnListItemClick(): Observable<SelectableListItemModel<AddOnModel>> {
        return optionalAddOnsAdapter.itemClick
    }

    override fun optionalAddOnListItemVisible(): Observable<SelectableListItemModel<AddOnModel>> {
        return optionalAddOnsAdapter.itemVisible
    }

    /**
     * The set is cloned from the live layout, so only the listed views change. List mode shows the
     * hint, info button and pay-as-you-go label and hides every detail section. The rate list
     * children and facility card are excluded so only the surrounding layout animates before the
     * adapter gets the full list.
     */
    override fun showRateSelectList(items: List<RateItemModel>) {
        val constraintSet = ConstraintSet().apply {
            clone(binding.constraintLayout)
            setVisibility(R.id.youCanChangeThisRateTextView, View.VISIBLE)
            setVisibility(R.id.infoButton, View.VISIBLE)
            setVisibility(R.id.selectPayAsYouGoTextView, View.VISIBLE)
            setVisibility(R.id.needToKnowTextView, View.GONE)
            setVisibility(R.id.needToKnowDescriptionTextView, View.GONE)
            setVisibility(R.id.vehicleSizeView, View.GONE)
            setVisibility(R.id.optionalAddOnsTitle, View.GONE)
            setVisibility(R.id.optionalAddOnsRecyclerView, View.GONE)
        }

        val transition = ChangeBounds().apply {
            interpolator = FastOutSlowInInterpolator()
            startDelay = 0L
            excludeChildren(binding.ratesRecyclerView, true)
            excludeTarget(binding.facilityCardView.root, true)
        }

        TransitionManager.beginDelayedTransition(binding.constraintLayout, transition)
        constraintSet.applyTo(binding.constraintLayout)

        // The true flag marks list mode; showRateItemSelected passes false with a single item.
        ratesAdapter.swapData(true, items)
    }

    /**
     * The reverse of showRateSelectList: it hides the list hints and shows each detail section
     * only when its flag is set. The adapter then shrinks to the chosen rate alone.
     */
    override fun showRateItemSelected(item: RateItemModel, isVehicleSizeVisible: Boolean,
                                      isOptionalAddOnsVisible: Boolean, isKnowBeforeYouGoVisible: Boolean) {
        val constraintSet = ConstraintSet().apply {
            clone(binding.constraintLayout)
            setVisibility(R.id.youCanChangeThisRateTextView, View.GONE)
            setVisibility(R.id.infoButton, View.GONE)
            setVisibility(R.id.selectPayAsYouGoTextView, View.GONE)
            setVisibility(R.id.vehicleSizeView, if (isVehicleSizeVisible) View.VISIBLE else View.GONE)
            setVisibility(R.id.optionalAddOnsTitle, if (isOptionalAddOnsVisible) View.VISIBLE else View.GONE)
            setVisibility(R.id.optionalAddOnsRecyclerView, if (isOptionalAddOnsVisible) View.VISIBLE else View.GONE)
            setVisibility(R.id.needToKnowTextView, if (isKnowBeforeYouGoVisible) View.VISIBLE else View.GONE)
            setVisibility(R.id.needToKnowDescriptionTextView, if (isKnowBeforeYouGoVisible) View.VISIBLE else View.GONE)
        }
        val visibilityTransition = ChangeBounds().apply {
            interpolator = FastOutSlowInInterpolator()
            // Bounds changes start 150 ms late, while the AutoTransition runs without that delay.
            startDelay = 150L
        }
        val alphaTransition = AutoTransition()

        // The exclusions are set on the whole TransitionSet, so neither child transition animates
        // the rate list children or the facility card.
        val transition: Transition = TransitionSet()
            .addTransition(visibilityTransition)
            .addTransition(alphaTransition)
            .excludeChildren(binding.ratesRecyclerView, true)
            .excludeTarget(binding.facilityCardView.root, true)

        TransitionManager.beginDelayedTransition(binding.constraintLayout, transition)
        constraintSet.applyTo(binding.constraintLayout)

        ratesAdapter.swapData(false, listOf(item))
    }

    override fun showMoreInfoDialog(seller: String) {
        // No title is passed; the message is the string resource formatted with the seller name.
        // showNow commits the dialog at once rather than queuing it.
        MoreInfoFragment.newInstance(
            null,
            getString(R.string.msg_ratesAreSetBySellerAndMayBeUnique, seller)
        ).showNow(parentFragmentManager, MoreInfoFragment::class.java.name)
    }

    override fun showPromoCode() {
        binding.vehicleAndPaymentMethodView.enterPromoCodeTextView.visibility = View.VISIBLE
        binding.vehicleAndPaymentMethodView.promoCodeDivider.visibility = View.VISIBLE
    }

    override fun hidePromoCode() {
        binding.vehicleAndPaymentMethodView.enterPromoCodeTextView.visibility = View.GONE
        binding.vehicleAndPaymentMethodView.promoCodeDivider.visibility = View.GONE
    }

    /**
     * The divider and button are shown together; isVerified is set on each call, so the same
     * button can show both states.
     */
    override fun showVerifyPhoneButton(isVerified: Boolean) {
        binding.vehicleAndPaymentMethodView.vehicleDivider.visibility = View.VISIBLE
        binding.vehicleAndPaymentMethodView.verifyPhoneView.visibility = View.VISIBLE
        binding.vehicleAndPaymentMethodView.verifyPhoneView.isVerified = isVerified
    }

    override fun hideVerifyPhoneButton() {
        // Hides the divider with the button, mirroring showVerifyPhoneButton.
        binding.vehicleAndPaymentMethodView.vehicleDivider.visibility = View.GONE
        binding.vehicleAndPaymentMethodView.verifyPhoneView.visibility = View.GONE
    }

    override fun updateNeedToKnowDescription(description: String?) {
        // A null description clears the text; visibility is handled by showRateItemSelected.
        binding.needToKnowDescriptionTextView.text = description
    }

    /**
     * Configures the page for starting a new parking session.
     */
    override fun showStartUi() {
        // Restores clickability and the click listener, which showExtendUi may have turned off or
        // cleared.
        binding.vehicleAndPaymentMethodView.paymentMethodView.isClickable = true
        binding.vehicleAndPaymentMethodView.paymentMethodView.setOnClickListener { presenter.onPaymentMethodButtonClick() }

        // The vehicle size picker can be expanded here, unlike in extend mode.
        binding.vehicleSizeView.setExpandable(true)
        binding.sliderView.text = getString(R.string.action_slideToStartParking)
        binding.sliderView.textCompleted = getString(R.string.action_startingParking)
    }

    /**
     * Configures the page for extending an existing ticket; payment method, vehicle and vehicle size
     * can no longer be changed.
     */
    override fun showExtendUi() {
        // When there is no context, the click and colour changes are skipped, but the vehicle size
        // and slider text below are still updated.
        context?.let {
            val defaultTextColor = getTextColorPrimary(it)
            binding.vehicleAndPaymentMethodView.paymentMethodView.isClickable = false

            // Clearing the listener means a vehicle tap no longer reaches onVehicleButtonClick.
            binding.vehicleAndPaymentMethodView.vehicleView.setOnClickListener(null)
            binding.vehicleAndPaymentMethodView.addLicensePlateTextView.setTextColor(defaultTextColor)
        }

        binding.vehicleSizeView.setExpandable(false)
        binding.sliderView.text = getString(R.string.action_slideToExtendParking)
        binding.sliderView.textCompleted = getString(R.string.action_extendingParking)
    }

    override fun resetPurchaseSlider() {
        // Returns the slider to its starting position so the user can slide again.
        binding.sliderView.resetSlider()
    }

    override fun showAddVehicle(isLoggedIn: Boolean) {
        // The prompt always reads "add license plate". The sign-in hint below is shown only when
        // the user is not logged in.
        binding.vehicleAndPaymentMethodView.addLicensePlateTextView.text = getString(R.string.action_addLicensePlate)
        binding.vehicleAndPaymentMethodView.selectedLicensePlateTextView.text = getString(R.string.msg_signInOrSignUpFirst)
        binding.vehicleAndPaymentMethodView.selectedLicensePlateTextView.visibility = if (!isLoggedIn) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
