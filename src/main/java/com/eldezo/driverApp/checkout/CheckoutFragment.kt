/*
 * Drives the checkout screen as a passive view: each click, list selection, visible-item report,
 * child-activity result and payment callback is forwarded to the injected presenter, and views
 * change only when the presenter calls back through CheckoutContract.View. Injection in
 * onInitDagger must come first, because it also hands the quote from the arguments to
 * presenter.init. The presenter must also be bound before onViewCreated starts it and wires the
 * listeners. Three expandable sections (parking option, vehicle size, add-ons) switch between
 * collapsed and expanded through ConstraintSet changes that share one transition. PayPal and
 * Google Pay payments go through the shared Braintree fragment, whose nonce, cancel and error
 * results flow back to the presenter through listeners registered here.
 */
package com.eldezo.driverApp.checkout

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.GooglePayment
import com.braintreepayments.api.PayPal
import com.braintreepayments.api.interfaces.BraintreeCancelListener
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.BraintreeResponseListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.braintreepayments.api.models.GooglePaymentCardNonce
import com.braintreepayments.api.models.GooglePaymentRequest
import com.braintreepayments.api.models.PayPalRequest
import com.braintreepayments.api.models.PaymentMethodNonce
import com.google.android.gms.wallet.TransactionInfo
import com.google.android.gms.wallet.WalletConstants
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.eldezo.driverApp.checkout.di.DaggerCheckoutFeatureComponent
import com.eldezo.driverApp.checkout.location.LocationDetailsFragment
import com.eldezo.driverApp.checkout.timepicker.TimePickerActivity
import com.eldezo.driverApp.checkout.ui.AddOnsAdapter
import com.eldezo.driverApp.checkout.ui.EarlyBirdDialog
import com.eldezo.driverApp.checkout.ui.EventTimeAvailabilityDialog
import com.eldezo.driverApp.checkout.ui.ParkingOptionAdapter
import com.eldezo.driverApp.checkout.ui.PromoCodeDialog
import com.eldezo.driverApp.checkout.ui.VehicleSizeAdapter
import com.eldezo.driverApp.core.BaseFragment
import com.eldezo.driverApp.core.GlideApp
import com.eldezo.driverApp.dialogs.ProgressDialog
import com.eldezo.driverApp.model.CoordinatesModel
import com.eldezo.driverApp.network.model.AccountModel
import com.eldezo.driverApp.network.model.PricingModel
import com.eldezo.driverApp.network.model.VehicleModel
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.model.paymentmethod.PaymentMethodModel
import com.eldezo.driverApp.network.model.quote.QuoteModel
import com.eldezo.driverApp.network.model.quote.purchaseoptions.PurchaseOptionModel
import com.eldezo.driverApp.network.model.quote.purchaseoptions.addon.OptionModel
import com.eldezo.driverApp.utils.Activities
import com.eldezo.driverApp.utils.extensions.getColorSecondary
import com.eldezo.driverApp.utils.extensions.getColorSurface
import com.eldezo.driverApp.utils.extensions.getTextColorPrimary
import com.eldezo.driverApp.utils.extensions.style
import com.eldezo.driverApp.utils.extensions.models.getFormattedDescription
import com.eldezo.driverApp.utils.extensions.models.getFormattedLabel
import com.eldezo.driverApp.utils.extensions.models.getListItemImageRes

import kotlinx.android.synthetic.main.fragment_checkout.*

import javax.inject.Inject

/**
 * Implements the view side of the checkout contract; it holds no checkout state of its own besides
 * the promo-code progress dialog.
 */
class CheckoutFragment : BaseFragment(), CheckoutContract.View {

    /**
     * Receives every user action from this screen. As a lateinit field it throws if it is read
     * before onInitDagger has injected it.
     */
    @Inject
    lateinit var presenter: CheckoutContract.Presenter
    /**
     * Backs the parking-option list. Its item clicks and visible-item reports go to the presenter,
     * and swapData refreshes it.
     */
    @Inject
    lateinit var parkingOptionsAdapter: ParkingOptionAdapter
    /**
     * Backs the add-ons list, whose rows report a checked flag together with the position and
     * item.
     */
    @Inject
    lateinit var addOnsAdapter: AddOnsAdapter
    /**
     * Shared by requestPayPalNonce and requestGooglePayNonce. Both requests report back through
     * the three listeners added to it in onViewCreated.
     */
    @Inject
    lateinit var brainTreeFragment: BraintreeFragment
    /**
     * Backs the vehicle-size list, wired the same way as the parking-option adapter.
     */
    @Inject
    lateinit var vehicleSizeAdapter: VehicleSizeAdapter

    /**
     * Holds at most one promo-code progress dialog. showPromoCodeLoading dismisses any previous
     * dialog before creating a new one. showPromoCode, showAddPromoCode and hidePromoCodeLoading
     * each dismiss it. It stays null until the first loading call.
     */
    private var loadingDialog: ProgressDialog? = null

    override var pageName = "Checkout"

    override var pageType = "Checkout"

    companion object {
        /**
         * Argument keys written by newInstance and read back in onInitDagger; both sides must use
         * the same constants.
         */
        private const val EXTRA_QUOTE = "extra_quote"
        private const val EXTRA_SEARCH_LOCATION_COORDINATES = "extra_search_coordinates"

        /**
         * Distinct request codes let onActivityResult tell which child activity returned. Vehicle
         * selection gets two codes because the guest result is a plain string, while the signed-in
         * result is a parcelable vehicle.
         */
        private const val SELECT_PAYMENT_METHOD_REQUEST_CODE = 1002
        private const val LOGIN_REQUEST_CODE = 1003
        private const val SELECT_VEHICLE_REQUEST_CODE = 1004
        private const val SELECT_GUEST_VEHICLE_REQUEST_CODE = 1005
        private const val TIME_PICKER_REQUEST_CODE = 1006

        /**
         * Packs the quote and the optional search coordinates into the arguments. A null
         * coordinates value is stored as null and read back as null in onInitDagger.
         */
        fun newInstance(quoteModel: QuoteModel, coordinatesModel: CoordinatesModel? = null) = CheckoutFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_QUOTE, quoteModel)
                putParcelable(EXTRA_SEARCH_LOCATION_COORDINATES, coordinatesModel)
            }
        }
    }

    /**
     * Inflates without attaching to the container, which is the form fragments must use.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_checkout, container, false)
    }

    /**
     * Runs after injection, because every listener below captures the presenter or an injected
     * adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needs the lateinit presenter to be injected already; it throws if onInitDagger has not
        // run.
        presenter.start()

        initToolbar()

        checkoutToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        promoCodeView.setOnClickListener {
            presenter.onAddPromoCodeClick()
        }

        parkingOptionRecyclerView.adapter = parkingOptionsAdapter

        parkingOptionsAdapter.setListener { position, item ->
            presenter.onPurchaseOptionListItemClick(position, item)
        }

        parkingOptionsAdapter.setTrackVisibleItemsListener { position, item ->
            presenter.onPurchaseOptionListItemVisible(position, item)
        }

        // Sends whether the list is showing right now, so the presenter decides the toggle. For
        // example, true means the list is open and a collapse is expected.
        parkingOptionButton.setOnClickListener {
            val displayingList = parkingOptionRecyclerView.isVisible
            presenter.onPurchaseOptionButtonClick(displayingList)
        }

        // The vehicle-size section follows the same pattern as parking options: set the adapter,
        // forward clicks and visible items, and toggle using the current visibility.
        vehicleSizeRecyclerView.adapter = vehicleSizeAdapter
        vehicleSizeAdapter.setListener { position, item ->
            presenter.onVehicleSizeListItemClick(position, item)
        }
        vehicleSizeAdapter.setTrackVisibleItemsListener { position, item ->
            presenter.onVehicleSizeListItemVisible(position, item)
        }
        vehicleSizeButton.setOnClickListener {
            val displayingList = vehicleSizeRecyclerView.isVisible
            presenter.onVehicleSizeButtonClick(displayingList)
        }

        // The whole add-ons row acts as the toggle, and it passes the list's current visibility as
        // the other sections do.
        addOnsRecyclerView.adapter = addOnsAdapter
        addOnsView.setOnClickListener {
            val displayingList = addOnsRecyclerView.isVisible
            presenter.onAddOnsButtonClick(displayingList)
        }
        addOnsAdapter.setAddOnCheckListener { position, checked, item ->
            presenter.onAddOnListItemClick(position, checked, item)
        }
        addOnsAdapter.setTrackVisibleItemsListener { position, checked, item ->
            presenter.onAddOnListItemVisible(position, checked, item)
        }

        // Both purchase entry points send the same memo text. The presenter alone chooses the
        // payment path that follows.
        googlePayButton.setOnClickListener {
            presenter.onPurchaseButtonClick(memoEditText.text.toString())
        }

        purchaseButtonProgressLayout.setButtonClickListener {
            presenter.onPurchaseButtonClick(memoEditText.text.toString())
        }

        paymentMethodView.setOnClickListener {
            presenter.onSelectPaymentMethodClick()
        }

        // Re-reacts to layout changes of the purchase button container; the listener keeps a
        // reference to this fragment.
        purchaseButtonsContainer.addOnLayoutChangeListener(PurchaseButtonsLayoutChangeListener(this))

        addLicensePlateView.setOnClickListener {
            presenter.onChangeVehicleButtonClick()
        }

        // In guest mode this button lets a payment method be added before purchase.
        addPaymentButtonProgressLayout.setButtonClickListener {
            presenter.onAddPaymentMethodButtonClick()
        }

        // Nonce, cancel and error results from PayPal or Google Pay arrive only through these
        // listeners. They must be registered before any requestPayPalNonce or
        // requestGooglePayNonce call.
        brainTreeFragment.addListener(nonceListener)
        brainTreeFragment.addListener(cancelListener)
        brainTreeFragment.addListener(errorListener)

        // Only the new checked state is forwarded; the button view is ignored.
        optInMarketingEmailCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            presenter.onMarketingCheckClick(isChecked)
        }

        moreTimeSamePriceTextView.setOnClickListener {
            presenter.onMoreTimeSamePriceButtonClick()
        }

        startTimeCardView.setOnClickListener {
            presenter.onStartTimeClick()
        }

        endTimeCardView.setOnClickListener {
            presenter.onEndTimeClick()
        }

        showFacilityDetailsButton.setOnClickListener {
            presenter.onShowFacilityDetailsButtonClick()
        }
    }

    /**
     * First sends the page view, then reports the currently visible row range of each of the three
     * lists so item impressions are tracked. For example, if rows 0 to 2 of the parking list are
     * on screen, the adapter receives (0, 2). Each cast requires the RecyclerView in the layout to
     * use a LinearLayoutManager; any other manager throws ClassCastException.
     */
    override fun onSendPageAnalytics() {
        presenter.sendPageViewAnalytics()
        var layoutManager = parkingOptionRecyclerView.layoutManager as LinearLayoutManager
        parkingOptionsAdapter.notifyVisibleListItems(
            layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition()
        )
        layoutManager = vehicleSizeRecyclerView.layoutManager as LinearLayoutManager
        vehicleSizeAdapter.notifyVisibleListItems(
            layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition()
        )
        layoutManager = addOnsRecyclerView.layoutManager as LinearLayoutManager
        addOnsAdapter.notifyVisibleListItems(
            layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition()
        )
    }

    override fun onInitDagger() {
        DaggerCheckoutFeatureComponent
            .builder()
            .activity(activity!!)
            .appComponent(appComponent)
            .build()
            .inject(this)
        // The quote argument is required and the !! throws if it is absent, while the coordinates
        // may be null. Both reach the presenter before it is bound or started.
        val parkingOption = arguments!!.getParcelable<QuoteModel>(EXTRA_QUOTE)!!
        val searchLocationCoordinates = arguments!!.getParcelable<CoordinatesModel>(EXTRA_SEARCH_LOCATION_COORDINATES)
        presenter.init(parkingOption, searchLocationCoordinates)
    }

    /**
     * The presenter holds this view only between bind and unbind, so its callbacks touch views
     * only while bound.
     */
    override fun onBindPresenter() {
        super.onBindPresenter()
        presenter.bind(this)
    }

    override fun onUnBindPresenter() {
        super.onUnBindPresenter()
        presenter.unbind()
    }

    /**
     * Every short message and error on this screen goes through one short Snackbar on the
     * coordinator, styled by the shared extension.
     */
    override fun showMessage(message: String) {
        val snackbar = Snackbar.make(coordinator, message, Snackbar.LENGTH_SHORT)
        snackbar.style().show()
    }

    /**
     * Nothing is loaded when the fragment has no context. Glide centre-crops the image into the
     * toolbar.
     */
    override fun updateToolbarImage(url: String) {
        context?.run {
            GlideApp.with(this)
                .load(url)
                .centerCrop()
                .into(toolbarImageView)
        }
    }

    /**
     * Both texts are replaced in place and visibility is left unchanged.
     */
    override fun updateLocationDetails(address: String, name: String) {
        addressTextView.text = address
        nameTextView.text = name

    }

    /**
     * The minute count is converted to text and substituted into the resource string, so the view
     * is shown and filled in one step.
     */
    override fun showWalkingDuration(minutes: Int) {
        walkingDistanceTextView.isVisible = true
        walkingDistanceTextView.text = getString(com.eldezo.driverApp.R.string.msg_minWalk, minutes.toString())
    }

    override fun hideWalkingDuration() {
        walkingDistanceTextView.isVisible = false
    }

    /**
     * The show and hide pairs below only toggle fixed-text views; the presenter decides which
     * apply.
     */
    override fun showTimeExtensionMessage() {
        allowsTimeExtensionTextView.isVisible = true
    }

    override fun hideTimeExtensionMessage() {
        allowsTimeExtensionTextView.isVisible = false
    }

    override fun showKeysMayBeHeldMessage() {
        keysHeldByAttendantTextView.isVisible = true
    }

    override fun hideKeysMayBeHeldMessage() {
        keysHeldByAttendantTextView.isVisible = false
    }

    /**
     * The event text both makes the label visible and replaces its content.
     */
    override fun showEventMessage(eventDetails: String) {
        eventNameTextView.isVisible = true
        eventNameTextView.text = eventDetails
    }

    override fun hideEventMessage() {
        eventNameTextView.isVisible = false
    }

    /**
     * The hour count picks the plural form and is also the format argument. For example, 1 picks
     * the singular form and is formatted into it as "1".
     */
    override fun showHoursBeforeEventMessage(hours: Int) {
        hoursBeforeEventTextView.isVisible = true
        hoursBeforeEventTextView.text = resources.getQuantityString(
            R.plurals.hoursBeforeEventStarts, hours, hours
        )
    }

    override fun hideHoursBeforeEventMessage() {
        hoursBeforeEventTextView.isVisible = false
    }

    /**
     * Works the same as the before-event message but uses the after-event plural resource.
     */
    override fun showHoursAfterEventMessage(hours: Int) {
        hoursAfterEventTextView.isVisible = true
        hoursAfterEventTextView.text = resources.getQuantityString(
            R.plurals.hoursAfterEventEnds, hours, hours
        )
    }

    override fun hideHoursAfterEventMessage() {
        hoursAfterEventTextView.isVisible = false
    }

    override fun showMoreTimeSamePrice() {
        moreTimeSamePriceTextView.isVisible = true
    }

    override fun hideMoreTimeSamePrice() {
        moreTimeSamePriceTextView.isVisible = false
    }

    override fun hideAddLicensePlate() {
        addLicensePlateSection.isVisible = false
    }

    /**
     * Inside the with block, a bare isVisible refers to the title view. A null or blank plate (for
     * example "" or "  ") shows the title, the "required" hint, the divider and the add-vehicle
     * prompt. Any other value hides those views and shows the selected-plate label with the plate
     * text.
     */
    override fun showAddLicensePlate(licensePlate: String?) {
        addLicensePlateSection.isVisible = true
        with(licensePlateTitleTextView) {
            if (licensePlate.isNullOrBlank()) {
                isVisible = true
                licensePlateRequiredTextView.isVisible = true
                adddLicensePlateDivider.isVisible = true
                addVehicleTextView.isVisible = true
                selectedLicensePlateTextView.isVisible = false
                licensePlateNameTextView.isVisible = false
            } else {
                isVisible = false
                licensePlateRequiredTextView.isVisible = false
                adddLicensePlateDivider.isVisible = false
                addVehicleTextView.isVisible = false
                selectedLicensePlateTextView.isVisible = true
                licensePlateNameTextView.isVisible = true
                licensePlateNameTextView.text = licensePlate
            }
        }
    }

    /**
     * Start and end are written separately; the presenter supplies both strings already formatted.
     */
    override fun updateStartDateAndTime(time: String, date: String) {
        startTimeTextView.text = time
        startDateTextView.text = date
    }

    override fun updateEndDateAndTime(time: String, date: String) {
        endTimeTextView.text = time
        endDateTextView.text = date
    }

    /**
     * The cancellable flag picks both the leading icon and the message. The one-time-entry note is
     * shown independently and directly from its flag.
     */
    override fun showWarning(cancellable: Boolean, isOneTimeEntry: Boolean) {
        if (cancellable) {
            noCancellationOnceBookingStartsTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cancellations_allowed, 0, 0, 0)
            noCancellationOnceBookingStartsTextView.text = getString(R.string.msg_freeCancellationUpUntilStartTime)
        } else {
            noCancellationOnceBookingStartsTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_no_cancellation, 0, 0, 0)
            noCancellationOnceBookingStartsTextView.text = getString(R.string.msg_bookingWillStartImmediatelyNoCancellation)
        }
        oneTimeEntryTextView.isVisible = isOneTimeEntry
    }

    /**
     * The credit title, amount and divider always change together, so the row never shows
     * half-visible.
     */
    override fun hideUserCredit() {
        userCreditTitleTextView.isVisible = false
        userCreditAmountTextView.isVisible = false
        userCreditDivider.isVisible = false
    }

    override fun showUserCredit(credit: String) {
        userCreditTitleTextView.isVisible = true
        userCreditAmountTextView.isVisible = true
        userCreditDivider.isVisible = true
        userCreditAmountTextView.text = credit
    }

    /**
     * The same total is written to the summary row and to the price inside the purchase button.
     */
    override fun showTotal(total: String) {
        totalAmountTextView.text = total
        purchaseButtonPriceTextView.text = total
    }

    override fun showSubtotal(subtotal: String) {
        subtotalAmountTextView.text = subtotal
    }

    /**
     * Any promo-code progress dialog is closed first, since this is the success outcome of
     * applying a code. The title switches to the primary text colour and the code and amount rows
     * appear.
     */
    override fun showPromoCode(promoCode: String, amount: String) {
        loadingDialog?.dismiss()
        promoCodeTitleTextView.text = getString(R.string.title_promoCode)
        promoCodeTitleTextView.setTextColor(context!!.getTextColorPrimary())
        promoCodeNameTextView.isVisible = true
        promoCodeNameTextView.text = promoCode
        promoCodeAmountTextView.isVisible = true
        promoCodeAmountTextView.text = amount
    }

    /**
     * Also closes any progress dialog. The title uses the secondary colour as a call to action,
     * and the code and amount rows are hidden.
     */
    override fun showAddPromoCode() {
        loadingDialog?.dismiss()
        promoCodeTitleTextView.text = getString(R.string.title_addPromoCode)
        promoCodeTitleTextView.setTextColor(context!!.getColorSecondary())
        promoCodeNameTextView.isVisible = false
        promoCodeAmountTextView.isVisible = false
    }

    override fun hidePromoCodeLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Replaces any dialog already showing, so repeated calls never stack dialogs. When there is no
     * context, no new dialog is made and loadingDialog keeps its old, now dismissed, value.
     */
    override fun showPromoCodeLoading() {
        loadingDialog?.dismiss()
        context?.let {
            loadingDialog = ProgressDialog(it)
                .apply {
                    title(R.string.title_applyingPromoCode)
                    show()
                }
        }
    }

    /**
     * The entered code goes straight to the presenter, which is expected to call
     * showPromoCodeLoading, showPromoCode or showInvalidCouponError.
     */
    override fun showPromoCodeInputDialog() {
        context?.let { context ->
            PromoCodeDialog(context) { promoCode ->
                presenter.onSubmitPromoCode(promoCode)
            }.show()
        }
    }

    override fun showInvalidCouponError() {
        val message = getString(com.eldezo.driverApp.R.string.error_sorryThatCodeIsInvalid)
        showMessage(message)
    }

    /**
     * The divider is hidden along with the section so no stray line remains.
     */
    override fun hideParkingOption() {
        parkingOptionView.isVisible = false
        parkingOptionDivider.isVisible = false
    }

    /**
     * Shows the chosen option's name as the title in the secondary colour, plus its price. The
     * list is collapsed only when it is fully VISIBLE, whereas the expand path opens it only when
     * it is GONE; an INVISIBLE list is changed by neither. The collapse always animates.
     */
    override fun showParkingOptionCollapsed(name: String, price: String) {
        parkingOptionView.isVisible = true
        parkingOptionDivider.isVisible = true
        val secondaryColor = context!!.getColorSecondary()

        parkingOptionTitleTextView.text = name
        parkingOptionTitleTextView.setTextColor(secondaryColor)

        parkingOptionAmountTextView.text = price

        val displayingList = parkingOptionRecyclerView.isVisible
        if (displayingList) {
            // Clones the current constraints of the section, changes only the visibilities of the
            // list, amount and "required" views, and applies them. beginDelayedTransition must run
            // before applyTo so the change is animated.
            ConstraintSet()
                .apply {
                    clone(parkingOptionView)
                    setVisibility(parkingOptionRecyclerView.id, View.GONE)
                    setVisibility(parkingOptionAmountTextView.id, View.VISIBLE)
                    setVisibility(parkingOptionRequiredTextView.id, View.GONE)
                }.also {
                    TransitionManager.beginDelayedTransition(constraintLayout, getExpandCollapseTransition())
                }.applyTo(parkingOptionView)
        }
    }

    /**
     * Replaces the list content and marks the selected id; the currency code is passed on for
     * price formatting.
     */
    override fun updateParkingOptionData(currencyCode: String, selectedId: String, data: List<PurchaseOptionModel>) {
        parkingOptionsAdapter.swapData(currencyCode, selectedId, data)
    }

    /**
     * Resets the title to the generic section name in the primary colour. It opens the list, shows
     * the "required" hint and hides the amount only if the list is currently GONE. The animate
     * flag lets the first layout open without a transition.
     */
    override fun showParkingOptionExpanded(animate: Boolean) {
        parkingOptionView.isVisible = true
        parkingOptionDivider.isVisible = true
        val textColorPrimary = context!!.getTextColorPrimary()

        parkingOptionTitleTextView.text = getString(R.string.title_parkingOption)
        parkingOptionTitleTextView.setTextColor(textColorPrimary)

        val displayingList = parkingOptionRecyclerView.visibility != View.GONE
        if (!displayingList) {
            ConstraintSet()
                .apply {
                    clone(parkingOptionView)
                    setVisibility(parkingOptionRecyclerView.id, View.VISIBLE)
                    setVisibility(parkingOptionRequiredTextView.id, View.VISIBLE)
                    setVisibility(parkingOptionAmountTextView.id, View.GONE)
                }.also {
                    if (animate) {
                        TransitionManager.beginDelayedTransition(constraintLayout, getExpandCollapseTransition())
                    }
                }.applyTo(parkingOptionView)
        }
    }



    override fun hideVehicleSize() {
        vehicleSizeView.isVisible = false
        vehicleSizeDivider.isVisible = false
    }

    /**
     * Mirrors showParkingOptionCollapsed for the vehicle-size section, with the same VISIBLE and
     * GONE asymmetry and an unconditional animation.
     */
    override fun showVehicleSizeCollapsed(name: String, price: String) {
        vehicleSizeView.isVisible = true
        vehicleSizeDivider.isVisible = true
        val secondaryColor = context!!.getColorSecondary()

        vehicleSizeTitleTextView.text = name
        vehicleSizeTitleTextView.setTextColor(secondaryColor)

        vehicleSizeAmountTextView.text = price

        val displayingList = vehicleSizeRecyclerView.isVisible
        if (displayingList) {
            ConstraintSet()
                .apply {
                    clone(vehicleSizeView)
                    setVisibility(vehicleSizeRecyclerView.id, View.GONE)
                    setVisibility(vehicleSizeAmountTextView.id, View.VISIBLE)
                    setVisibility(vehicleSizeRequiredTextView.id, View.GONE)
                }.also {
                    TransitionManager.beginDelayedTransition(constraintLayout, getExpandCollapseTransition())
                }.applyTo(vehicleSizeView)
        }
    }


    /**
     * Same contract as updateParkingOptionData but for vehicle-size options.
     */
    override fun updateVehicleSizeData(currencyCode: String, selectedId: String, data: List<OptionModel>) {
        vehicleSizeAdapter.swapData(currencyCode, selectedId, data)
    }

    /**
     * Mirrors showParkingOptionExpanded, opening the list and "required" hint only from GONE and
     * animating only when asked.
     */
    override fun showVehicleSizeExpanded(animate: Boolean) {
        vehicleSizeView.isVisible = true
        vehicleSizeDivider.isVisible = true
        val textColorPrimary = context!!.getTextColorPrimary()

        vehicleSizeTitleTextView.text = getString(R.string.title_vehicleSize)
        vehicleSizeTitleTextView.setTextColor(textColorPrimary)

        val displayingList = vehicleSizeRecyclerView.visibility != View.GONE
        if (!displayingList) {
            ConstraintSet()
                .apply {
                    clone(vehicleSizeView)
                    setVisibility(vehicleSizeRecyclerView.id, View.VISIBLE)
                    setVisibility(vehicleSizeRequiredTextView.id, View.VISIBLE)
                    setVisibility(vehicleSizeAmountTextView.id, View.GONE)
                }.also {
                    if (animate) {
                        TransitionManager.beginDelayedTransition(constraintLayout, getExpandCollapseTransition())
                    }
                }.applyTo(vehicleSizeView)
        }
    }

    /**
     * The expand arrow is hidden along with the row and divider.
     */
    override fun hideAddOns() {
        addOnsView.isVisible = false
        addOnsDivider.isVisible = false
        expandIconImageView.isVisible = false
    }

    /**
     * With zero selections the title is the plain section name in the primary colour, the amount
     * is empty and the expand arrow is shown. With, for example, 2 selections the title becomes
     * the section name followed by " (2)" in the secondary colour, the given price is shown and
     * the arrow is hidden. The arrow always rotates back to 0 degrees.
     */
    override fun showAddOnsCollapsed(animate: Boolean, numberSelectedAddOns: Int, price: String?) {
        addOnsView.isVisible = true
        addOnsDivider.isVisible = true
        expandIconImageView.isVisible = numberSelectedAddOns == 0

        if (numberSelectedAddOns == 0) {
            val textColorPrimary = context!!.getTextColorPrimary()
            addOnsTitleTextView.text = getString(R.string.title_addons)
            addOnsTitleTextView.setTextColor(textColorPrimary)
            addOnsAmountTextView.text = ""
        } else {
            val secondaryColor = context!!.getColorSecondary()
            addOnsTitleTextView.text = getString(R.string.title_addons)+" ("+numberSelectedAddOns+")"
            addOnsTitleTextView.setTextColor(secondaryColor)
            addOnsAmountTextView.text = price
        }

        expandIconImageView.animate()
            .rotation(0f)
            .start()

        // Collapses only a fully VISIBLE list, and animates only when asked, unlike the other two
        // collapse methods.
        val displayingList = addOnsRecyclerView.isVisible
        if (displayingList) {
            ConstraintSet()
                .apply {
                    clone(addOnsView)
                    setVisibility(addOnsRecyclerView.id, View.GONE)
                    setVisibility(addOnsAmountTextView.id, View.VISIBLE)
                }.also {
                    if (animate) {
                        TransitionManager.beginDelayedTransition(constraintLayout, getExpandCollapseTransition())
                    }
                }.applyTo(addOnsView)
        }
    }

    /**
     * Unlike the other sections, add-ons allow several selections, so a list of selected options
     * is passed instead of one id.
     */
    override fun updateAddOnsData(currencyCode: String, selectedOptions: List<OptionModel>, data: List<OptionModel>) {
        addOnsAdapter.swapData(currencyCode, selectedOptions, data)
    }

    /**
     * The arrow turns to 180 degrees to point the other way while the list is open. The
     * ConstraintSet also forces the arrow visible because a collapsed state with selections hides
     * it.
     */
    override fun showAddOnsExpanded(animate: Boolean) {
        addOnsView.isVisible = true
        addOnsDivider.isVisible = true
        val textColorPrimary = context!!.getTextColorPrimary()
        addOnsTitleTextView.text = getString(R.string.title_addons)
        addOnsTitleTextView.setTextColor(textColorPrimary)

        expandIconImageView.animate()
            .rotation(180f)
            .start()

        val displayingList = addOnsRecyclerView.visibility != View.GONE
        if (!displayingList) {
            ConstraintSet()
                .apply {
                    clone(addOnsView)
                    setVisibility(addOnsRecyclerView.id, View.VISIBLE)
                    setVisibility(addOnsAmountTextView.id, View.GONE)
                    setVisibility(expandIconImageView.id, View.VISIBLE)
                }.also {
                    if (animate) {
                        TransitionManager.beginDelayedTransition(constraintLayout, getExpandCollapseTransition())
                    }
                }.applyTo(addOnsView)
        }
    }

    override fun hidePaymentSelected() {
        paymentMethodView.isVisible = false
        paymentMethodDivider.isVisible = false
    }

    /**
     * The icon, label and description come from the payment model's extensions. The description
     * row is hidden when its formatted text is blank. Without a context, the section becomes
     * visible but its content is not updated.
     */
    override fun showPaymentMethodSelected(paymentMethod: PaymentMethodModel) {
        paymentMethodView.isVisible = true
        paymentMethodDivider.isVisible = true
        context?.let {
            val imageResource = paymentMethod.getListItemImageRes()
            val formattedLabel = paymentMethod.getFormattedLabel(it)
            val formattedDescription = paymentMethod.getFormattedDescription(it)
            paymentImageView.isVisible = true
            paymentImageView.setImageResource(imageResource)
            paymentLabelTextView.text = formattedLabel
            paymentLabelTextView.isVisible = true
            paymentDescriptionTextView.text = formattedDescription
            paymentDescriptionTextView.isVisible = formattedDescription.isNotBlank()
        }
    }

    /**
     * Acts only when the container is not GONE. Without animation it ends GONE with alpha 0. With
     * animation it keeps alpha 1 and starts a slide down by its own height with a fade to 0, and
     * the end listener sets it GONE again.
     */
    override fun hideCheckoutButtonSection(animate: Boolean) {
        if (purchaseButtonsContainer.visibility != View.GONE) {
            purchaseButtonsContainer.isVisible = false
            purchaseButtonsContainer.alpha = if (animate) 1f else 0f
            if (animate) {
                purchaseButtonsContainer.animate()
                    .translationY(purchaseButtonsContainer.height.toFloat())
                    .alpha(0f)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            purchaseButtonsContainer.isVisible = false
                        }
                    })
            }
        }
    }

    /**
     * Acts only when the container is not VISIBLE. With animation it starts 500 px lower and
     * transparent, then after a 400 ms delay slides up and fades in. setListener(null) clears the
     * hide listener left on the same view animator, which would otherwise set the container GONE
     * when this animation ends.
     */
    override fun showCheckoutButtonSection(animate: Boolean) {
        if (!purchaseButtonsContainer.isVisible) {
            purchaseButtonsContainer.isVisible = true
            purchaseButtonsContainer.alpha = if (animate) 0f else 1f
            purchaseButtonsContainer.translationY = if (animate) 500f else 0f
            if (animate) {
                purchaseButtonsContainer.animate()
                    .translationY(0f)
                    .alpha(1f)
                    .setStartDelay(400)
                    .setListener(null)
            }
        }
    }

    /**
     * Guest mode shows Google Pay, its placeholder and the add-payment button, and hides the
     * normal purchase button.
     */
    override fun showGuestCheckoutButtons() {
        googlePayButton.visibility = View.VISIBLE
        googlePayButtonPlaceholder.visibility = View.VISIBLE
        addPaymentButtonProgressLayout.visibility = View.VISIBLE
        purchaseButtonProgressLayout.visibility = View.GONE
    }

    /**
     * Leaves Google Pay as the only visible purchase control.
     */
    override fun showOnlyGooglePayButton() {
        googlePayButton.visibility = View.VISIBLE
        googlePayButtonPlaceholder.visibility = View.GONE
        purchaseButtonProgressLayout.visibility = View.GONE
        addPaymentButtonProgressLayout.visibility = View.GONE
    }

    /**
     * Leaves the normal purchase button as the only visible purchase control.
     */
    override fun showOnlyPurchaseButton() {
        purchaseButtonProgressLayout.visibility = View.VISIBLE
        addPaymentButtonProgressLayout.visibility = View.GONE
        googlePayButton.visibility = View.GONE
        googlePayButtonPlaceholder.visibility = View.GONE
    }

    /**
     * Both purchase controls enter the loading state together, and the title and price inside the
     * button are hidden so the progress shows alone. hidePurchaseButtonLoading reverses each step.
     */
    override fun showPurchaseButtonLoading() {
        // 1 = loading state
        googlePayButton.setState(1)
        purchaseButtonProgressLayout.setState(1)
        purchaseButtonTitle.isVisible = false
        purchaseButtonPriceTextView.isVisible = false
    }

    override fun hidePurchaseButtonLoading() {
        // 0 = normal state
        googlePayButton.setState(0)
        purchaseButtonProgressLayout.setState(0)
        purchaseButtonTitle.isVisible = true
        purchaseButtonPriceTextView.isVisible = true
    }

    /**
     * GONE rather than INVISIBLE, so the box takes no space when hidden.
     */
    override fun showMarketingOptInCheckBox() {
        optInMarketingEmailCheckBox.visibility = View.VISIBLE
    }

    override fun hideMarketingOptInCheckBox() {
        optInMarketingEmailCheckBox.visibility = View.GONE
    }

    /**
     * One visibility value is applied to the divider, title and input so the memo block always
     * appears or disappears as a unit.
     */
    override fun showMemo() {
        View.VISIBLE.also {
            totalAmountCodeDivider.visibility = it
            memoTitleTextView.visibility = it
            memoEditText.visibility = it
        }
    }

    override fun hideMemo() {
        View.GONE.also {
            totalAmountCodeDivider.visibility = it
            memoTitleTextView.visibility = it
            memoEditText.visibility = it
        }
    }

    /**
     * Chooses at most one section divider. If only parking type is required, the parking divider
     * is used. If vehicle size is required, its divider is used whatever the parking flag is. If
     * neither is required, no divider changes. The promo, total, payment, warnings and next-steps
     * views then all become visible.
     */
    override fun showNonRequiredFields(isParkingTypeRequired: Boolean, isVehicleSizeRequired: Boolean) {
        if (isParkingTypeRequired && !isVehicleSizeRequired) parkingOptionDivider.visibility = View.VISIBLE
        else if (isVehicleSizeRequired) vehicleSizeDivider.visibility = View.VISIBLE
        promoCodeView.visibility = View.VISIBLE
        promoCodeDivider.visibility = View.VISIBLE
        totalTitleTextView.visibility = View.VISIBLE
        totalAmountTextView.visibility = View.VISIBLE
        paymentMethodsAndWarningsSection.visibility = View.VISIBLE
        nextStepsDivider.visibility = View.VISIBLE
        nextStepsTitle.visibility = View.VISIBLE
        nextStepsTextView.visibility = View.VISIBLE
    }

    /**
     * Exact inverse of showNonRequiredFields, using the same divider choice, with GONE in place of
     * VISIBLE.
     */
    override fun hideNonRequiredFields(isParkingTypeRequired: Boolean, isVehicleSizeRequired: Boolean) {
        if (isParkingTypeRequired && !isVehicleSizeRequired) parkingOptionDivider.visibility = View.GONE
        else if (isVehicleSizeRequired) vehicleSizeDivider.visibility = View.GONE
        promoCodeView.visibility = View.GONE
        promoCodeDivider.visibility = View.GONE
        totalTitleTextView.visibility = View.GONE
        totalAmountTextView.visibility = View.GONE
        paymentMethodsAndWarningsSection.visibility = View.GONE
        nextStepsDivider.visibility = View.GONE
        nextStepsTitle.visibility = View.GONE
        nextStepsTextView.visibility = View.GONE
    }

    /**
     * Tapping "change times" in the dialog opens the time picker with the same selection and date
     * strings the presenter supplied.
     */
    override fun showChangeTimesForEventDialog(
        sellerName: String, isStartSelected: Boolean, startDateTime: String, endDateTime: String
    ) {
        context?.let { context ->
            EventTimeAvailabilityDialog(context, sellerName).apply {
                setOnChangeTimesClickListener {
                    launchTimePickerActivity(isStartSelected, startDateTime, endDateTime)
                }
            }.show()
        }
    }

    /**
     * Inflated with a null parent, so the popup spans full width and wraps its height through the
     * PopupWindow arguments. It opens as a focusable drop-down under the "more time, same price"
     * text, and its touch handling is delegated to a listener that holds the window.
     */
    override fun showMoreTimeSamePricePopup(sellerName: String) {
        val popUpView = LayoutInflater
            .from(context)
            .inflate(R.layout.popup_window_more_time_same_price, null)

        val popUpTextView = popUpView.findViewById<TextView>(R.id.popUpTextView)
        popUpTextView.text = getString(R.string.msg_atThisFacilityNewTimeCostsTheSame, sellerName)

        val popUpWindow = PopupWindow(popUpView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popUpWindow.showAsDropDown(moreTimeSamePriceTextView, 0, 0, Gravity.BOTTOM)

        popUpView.setOnTouchListener(MoreTimeSamePriceTouchListener(popUpWindow))
    }

    override fun showTimeUnavailableError() {
        val message = getString(R.string.error_locationUnavailableForSelectedTimes)
        showMessage(message)
    }

    /**
     * Both dialog actions are built around the presenter, so the user's choice is reported to it.
     */
    override fun showEarlyBirdDialog(pricing: PricingModel) {
        context?.let { context ->
            val onEarlyBirdClick = EarlyBirdFirstAction(presenter)
            val onStandardClick = EarlyBirdSecondAction(presenter)
            EarlyBirdDialog(context, pricing, onEarlyBirdClick, onStandardClick).show()
        }
    }

    /**
     * When this fragment is the only back-stack entry it pushes the facility details screen.
     * Otherwise it pops back to the previous entry. For example, a count of 1 navigates forward
     * and a count of 2 pops. Nothing happens when the fragment is detached.
     */
    override fun navigateToParkingFacility(quote: QuoteModel, coordinatesModel: CoordinatesModel?) {
        if (fragmentManager == null) return
        if (fragmentManager?.backStackEntryCount == 1) {
            navigateTo(LocationDetailsFragment.newInstance(quote, coordinatesModel))
        } else {
            fragmentManager?.popBackStack()
        }
    }

    /**
     * Opens the payment-method picker with its own button hidden and the current method
     * preselected. The choice returns under SELECT_PAYMENT_METHOD_REQUEST_CODE.
     */
    override fun launchSelectPaymentMethodActivity(selectedPaymentMethod: PaymentMethodModel?) {
        context?.let {
            startActivityForResult(
                Activities.PaymentMethods.createSelectPaymentMethodIntent(it, showButton = false, selectedPaymentMethod = selectedPaymentMethod),
                SELECT_PAYMENT_METHOD_REQUEST_CODE
            )
        }
    }

    /**
     * A missing vehicle is passed as id -1. The request code follows the guest flag so
     * onActivityResult reads the matching kind of result.
     */
    override fun launchSelectVehicleActivity(vehicle: VehicleModel?, isGuestMode: Boolean) {
        context?.let { context ->
            startActivityForResult(
                Activities.Vehicles.createSelectVehicleIntent(
                    context,
                    vehicle?.id ?: -1L,
                    isGuestMode
                ),
                if (isGuestMode) SELECT_GUEST_VEHICLE_REQUEST_CODE else SELECT_VEHICLE_REQUEST_CODE
            )
        }
    }

    /**
     * Builds a one-time PayPal payment for the given amount and currency, with the location used
     * as the agreement description. The outcome arrives asynchronously through nonceListener,
     * cancelListener or errorListener.
     */
    override fun requestPayPalNonce(currencyCode: String, price: String, location: String) {
        PayPalRequest(price)
            .apply {
                currencyCode(currencyCode)
                billingAgreementDescription(location)
            }.also {
                PayPal.requestOneTimePayment(brainTreeFragment, it)
            }
    }

    /**
     * Asks Braintree whether Google Pay can be used, and only when it answers true builds a
     * request with a final total in the given currency. When the answer is false, no request is
     * made and no presenter method is called from here.
     */
    override fun requestGooglePayNonce(currencyCode: String, price: String, location: String) {
        GooglePayment.isReadyToPay(brainTreeFragment, object : BraintreeResponseListener<Boolean> {
            @SuppressLint("MissingPermission")
            override fun onResponse(isReadyToPay: Boolean) {
                if (isReadyToPay) {
                    GooglePaymentRequest()
                        .transactionInfo(
                            TransactionInfo.newBuilder()
                                .setTotalPrice(price)
                                .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
                                .setCurrencyCode(currencyCode)
                                .build()
                        )
                        .also {// next two lines are used to get user's email
                            val emailRequired = true
                            it.emailRequired(emailRequired)
                        }.also {
                            // The resulting card nonce carries the email because emailRequired was
                            // set; nonceListener reads it from there.
                            GooglePayment.requestPayment(brainTreeFragment, it)
                        }
                }
            }
        })
    }

    /**
     * Login is started for a result, and the returned account is handled under LOGIN_REQUEST_CODE.
     */
    override fun launchLoginActivity() {
        context?.let {
            startActivityForResult(
                Activities.Login.createIntent(it, true),
                LOGIN_REQUEST_CODE
            )
        }
    }

    /**
     * Passes the booking back to whichever activity started this one, then finishes. Nothing
     * happens when detached.
     */
    override fun returnBookingResult(booking: BookingModel) {
        activity?.let { activity ->
            val intent = Intent().apply {
                putExtra("result_extra_booking", booking)
            }
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    /**
     * Maps the start card, end card and arrow to shared-element names so the system can animate
     * them into the time picker. The picked times return under TIME_PICKER_REQUEST_CODE.
     */
    override fun launchTimePickerActivity(isStartSelected: Boolean, startDateTime: String, endDateTime: String) {
        context?.let { context ->
            val options = ActivityOptions.makeSceneTransitionAnimation(
                activity,
                Pair.create(startTimeCardView, "startTime"),
                Pair.create(endTimeCardView, "endTime"),
                Pair.create<View, String>(arrowImageView, "arrow")
            )
            val intent = TimePickerActivity.createIntent(context, isStartSelected, startDateTime, endDateTime)
            startActivityForResult(intent, TIME_PICKER_REQUEST_CODE, options.toBundle())
        }
    }

    /**
     * Any result other than RESULT_OK, such as a cancel, is ignored. For OK results the data
     * intent is asserted non-null. The guest vehicle arrives as a plate string and the signed-in
     * vehicle as a parcelable, and each goes to the matching presenter overload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                SELECT_PAYMENT_METHOD_REQUEST_CODE -> {
                    val selectedPaymentMethod = data!!.getParcelableExtra<PaymentMethodModel>("selected_payment_method")
                    presenter.onPaymentMethodSelected(selectedPaymentMethod)
                }
                LOGIN_REQUEST_CODE -> {
                    val account = data!!.getParcelableExtra<AccountModel>("account")
                    presenter.onUserLoggedIn(account)
                }
                SELECT_VEHICLE_REQUEST_CODE -> {
                    val vehicle = data!!.getParcelableExtra<VehicleModel>("selected_vehicle")
                    presenter.onVehicleSelected(vehicle)
                }
                SELECT_GUEST_VEHICLE_REQUEST_CODE -> {
                    val licensePlate = data!!.getStringExtra("selected_guest_vehicle")
                    presenter.onVehicleSelected(licensePlate)
                }
                TIME_PICKER_REQUEST_CODE -> {
                    val startTime = data!!.getStringExtra("start_time")
                    // data has already been asserted non-null on the line above, so it is used
                    // here without another check.
                    val endTime = data.getStringExtra("end_time")
                    presenter.onTimeChanged(startTime, endTime)
                }
            }
        }
    }

    /**
     * The email is only available when the nonce is a Google Pay card nonce; a PayPal nonce gives
     * a null email.
     */
    private val nonceListener = object : PaymentMethodNonceCreatedListener {
        override fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce) {
            val email = (paymentMethodNonce as? GooglePaymentCardNonce)?.email
            presenter.onNonceReceived(paymentMethodNonce.nonce, email)
        }
    }

    /**
     * The exception is not passed on; the presenter only learns that the nonce request failed.
     */
    private val errorListener = object : BraintreeErrorListener {
        override fun onError(error: Exception?) {
            presenter.onNonceError()
        }
    }

    /**
     * The request code of the cancelled flow is ignored; any cancel is reported the same way.
     */
    private val cancelListener = object : BraintreeCancelListener {
        override fun onCancel(requestCode: Int) {
            presenter.onNonceCanceled()
        }
    }

    /**
     * AutoTransition fades and moves views that change. The titles, amounts and "required" texts
     * of all three sections are excluded so they switch at once instead of animating over one
     * another during expand or collapse.
     */
    private fun getExpandCollapseTransition() = AutoTransition()
        .excludeTarget(parkingOptionTitleTextView, true)
        .excludeTarget(parkingOptionRequiredTextView, true)
        .excludeTarget(parkingOptionAmountTextView, true)
        .excludeTarget(vehicleSizeTitleTextView, true)
        .excludeTarget(vehicleSizeRequiredTextView, true)
        .excludeTarget(vehicleSizeAmountTextView, true)
        .excludeTarget(addOnsTitleTextView, true)
        .excludeTarget(addOnsAmountTextView, true)

    /**
     * Fades the toolbar from transparent to the surface colour, and its icon and title from white
     * to the primary text colour, as the app bar collapses. The end colours are read once when the
     * listener is created, which requires an attached context.
     */
    private fun initToolbar() {
        appbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            val initialToolbarColor = Color.TRANSPARENT
            val endingToolbarColor = context!!.getColorSurface()
            val initialIconColor = Color.WHITE
            val endingIconColor = context!!.getTextColorPrimary()
            var argbEvaluator: ArgbEvaluator = ArgbEvaluator()

            // The scroll range is the app bar height minus the toolbar height, and the fraction is
            // the absolute offset over that range. For example, a 400 px app bar with a 100 px
            // toolbar at offset -150 gives 150 / 300 = 0.5, so each colour sits halfway between
            // its two ends.
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                val totalScrollRange = appBarLayout.height - checkoutToolbar.height
                val percentage = Math.abs(verticalOffset).toFloat() / totalScrollRange.toFloat()

                //Calculate new colors
                val interpolatedToolbarColor =
                    argbEvaluator.evaluate(percentage, initialToolbarColor, endingToolbarColor) as Int
                val interpolatedIconColor =
                    argbEvaluator.evaluate(percentage, initialIconColor, endingIconColor) as Int

                //Apply the interpolated colors
                checkoutToolbar.setBackgroundColor(interpolatedToolbarColor)
                checkoutToolbar.navigationIcon?.setColorFilter(interpolatedIconColor, PorterDuff.Mode.SRC_ATOP)
                toolbarTitle.setTextColor(interpolatedIconColor)
            }
        })
    }

}
