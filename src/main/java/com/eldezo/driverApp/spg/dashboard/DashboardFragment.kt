/*
 * Runs a scan-and-pay stepper screen as a passive view: clicks on the steps are forwarded to the
 * injected presenter, and the presenter calls back into the view methods here to fill in ticket,
 * payment method, promo code and step state. The presenter must be ready before the view uses it,
 * so onInitDagger injects it and passes it the optional ticket argument, and bind/unbind attach
 * and detach this view. Scanning, login, phone verification and payment selection run in other
 * activities, and their results come back through onActivityResult to matching presenter
 * callbacks. Every view update looks up its widget again with requireView().
 */
package com.eldezo.driverApp.spg.dashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.button.MaterialButton
import com.eldezo.driverApp.core.BaseFragment
import com.eldezo.driverApp.core.SuccessDialogFragment
import com.eldezo.driverApp.dialogs.ContactUsDialog
import com.eldezo.driverApp.network.model.AccountModel
import com.eldezo.driverApp.network.model.location.LocationModel
import com.eldezo.driverApp.network.model.paymentmethod.PaymentMethodModel
import com.eldezo.driverApp.network.model.ticket.TicketModel
import com.eldezo.driverApp.spg.R
import com.eldezo.driverApp.spg.dashboard.ui.AgreeAndPayStep
import com.eldezo.driverApp.spg.dashboard.ui.ScanAndTicketDetailsStep
import com.eldezo.driverApp.spg.di.DaggerSpgFeatureComponent
import com.eldezo.driverApp.spg.model.ScannedTicketModel
import com.eldezo.driverApp.spg.scanner.ScannerActivity
import com.eldezo.driverApp.spg.ui.PaymentMethodStep
import com.eldezo.driverApp.spg.ui.StepperGroup
import com.eldezo.driverApp.utils.Activities
import com.eldezo.driverApp.utils.ToolbarConfig
import com.eldezo.driverApp.baseapp.utils.getFormattedDescription
import com.eldezo.driverApp.baseapp.utils.getFormattedLabel
import com.eldezo.driverApp.baseapp.utils.getListItemImageRes
import javax.inject.Inject

/**
 *
 * A [BaseFragment] subclass.
 * Use the [DashboardFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 *
 */
class DashboardFragment : BaseFragment(), DashboardContract.View {

    /**
     * Each request code is used both to start an activity and to route its result, so the four
     * values must stay distinct.
     */
    companion object {

        private const val EXTRA_TICKET = "ticket"
        private const val SCAN_TICKET_REQUEST_CODE = 110
        private const val VERIFY_PHONE_REQUEST_CODE = 111
        private const val LOGIN_REQUEST_CODE = 112
        private const val SELECT_PAYMENT_METHOD_REQUEST_CODE = 113

        /**
         * Use this factory method to create a new instance of
         * this fragment with the provided parameters
         *
         * @return A new instance of fragment [DashboardFragment].
         */
        @JvmOverloads
        fun newInstance(ticket: TicketModel? = null): DashboardFragment {
            // A null ticket is allowed; it is stored as a null parcelable, and onInitDagger then
            // passes null on to presenter.init.
            return DashboardFragment().apply {
                arguments = Bundle().also {
                    it.putParcelable(EXTRA_TICKET, ticket)
                }
            }
        }
    }

    /**
     * Set only by the injection in onInitDagger; any presenter call before that throws
     * UninitializedPropertyAccessException, because the property is lateinit.
     */
    @Inject
    lateinit var presenter: DashboardContract.Presenter

    override var pageName: String = "ScanPayGo"
    override var pageType: String = "Scan"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_dashboard, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // start runs before any listener is attached below, so no click can reach the presenter
        // before start.
        presenter.start()

        // All lookups use requireView(), so this and every view method below throws
        // IllegalStateException if it is called while the fragment has no view.
        requireView().findViewById<MaterialButton>(R.id.needHelpButton).setOnClickListener { presenter.onNeedHelpClick() }

        // The setters are chained, so each one returns the same step so the next listener can be
        // attached.
        requireView().findViewById<ScanAndTicketDetailsStep>(R.id.scanAndTicketDetailsStep)
                .setScanTicketClickListener { presenter.onScanTicketClick() }
                .setEstimateTotalClickListener { presenter.onEstimateTotalClick() }

        requireView().findViewById<PaymentMethodStep>(R.id.paymentMethodStep)
                .setAddPaymentMethodClickListener { presenter.onAddPaymentMethodClick() }
                .setApplyPromoCodeClickListener { promoCode -> presenter.onApplyPromoCodeClick(promoCode) }
                .setEnterPromoCodeClickListener { presenter.onEnterPromoCodeClick() }

        requireView().findViewById<AgreeAndPayStep>(R.id.agreeAndPayStep)
                .setAgreeClickListener { presenter.onAgreeClick() }
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        presenter.sendPageViewAnalytics()
    }

    /**
     * activity!! throws if the fragment is not attached to an activity when injection runs.
     */
    override fun onInitDagger() {
        DaggerSpgFeatureComponent.builder()
                .appComponent(getAppComponent())
                .activity(activity!!)
                .build()
                .inject(this)

        // Must follow inject, since presenter is unset until then; a missing arguments bundle also
        // yields null here.
        presenter.init(arguments?.getParcelable(EXTRA_TICKET))
    }

    override fun onBindPresenter() {
        super.onBindPresenter()
        // View callbacks from the presenter are expected only between this bind and the unbind
        // below.
        presenter.bind(this)
    }

    override fun onUnBindPresenter() {
        super.onUnBindPresenter()
        presenter.unbind()
    }

    override fun getToolbarConfig(): ToolbarConfig {
        return ToolbarConfig().apply {
            type = ToolbarConfig.Type.SMALL
            backIconRes = R.drawable.ic_arrow_back_white_24dp
            title = getString(com.eldezo.driverApp.R.string.title_payTicketWithApp)
        }
    }

    override fun showScannedTicketDetails(name: String, address: String, ticketNumber: String, timeOfEntry: String) {
        requireView().findViewById<ScanAndTicketDetailsStep>(R.id.scanAndTicketDetailsStep)
                .updateScannedTicketDetails(name, address, ticketNumber, timeOfEntry)
    }

    override fun showPaymentMethod(paymentMethod: PaymentMethodModel) {

        // When the fragment is detached, context is null and the update is skipped silently
        // instead of throwing.
        context?.also { context ->
            val iconRes = paymentMethod.getListItemImageRes()
            val label = paymentMethod.getFormattedLabel(context)
            val description = paymentMethod.getFormattedDescription(context)
            requireView().findViewById<PaymentMethodStep>(R.id.paymentMethodStep)
                    .updatePaymentMethodDetails(iconRes, label, description)
        }
    }

    override fun clearStepperErrors() {
        requireView().findViewById<StepperGroup>(R.id.stepperGroup).clearErrors()
    }

    override fun showPromoCode(promoCode: String) {
        // The raw code is placed into the formatted_promoCode string resource before display.
        val formattedPromoCode = getString(R.string.formatted_promoCode, promoCode)
        requireView().findViewById<PaymentMethodStep>(R.id.paymentMethodStep).showPromoCode(formattedPromoCode)
    }

    override fun showPromoCodeInput() {
        requireView().findViewById<PaymentMethodStep>(R.id.paymentMethodStep).showPromoCodeInput()
    }

    override fun showApplyPromoCodeLoading() {
        requireView().findViewById<PaymentMethodStep>(R.id.paymentMethodStep).showPromoCodeLoading()
    }

    override fun hideApplyPromoCodeLoading() {
        requireView().findViewById<PaymentMethodStep>(R.id.paymentMethodStep).hidePromoCodeLoading()
    }

    override fun showPromoCodeError() {
        requireView().findViewById<PaymentMethodStep>(R.id.paymentMethodStep).showPromoCodeError()
    }

    override fun showAgreeLoading() {
        //Don't allow user to edit payment method while in progress of confirming payment
        requireView().findViewById<PaymentMethodStep>(R.id.paymentMethodStep).canClick = false
        // hideAgreeLoading reverses both steps, so the payment step is clickable again once
        // confirmation ends.
        requireView().findViewById<AgreeAndPayStep>(R.id.agreeAndPayStep).showAgreeLoading()
    }

    override fun hideAgreeLoading() {
        // canClick is the temporary lock used while agreeing, separate from canEdit, which the
        // presenter sets through updatePaymentMethod.
        requireView().findViewById<PaymentMethodStep>(R.id.paymentMethodStep).canClick = true
        requireView().findViewById<AgreeAndPayStep>(R.id.agreeAndPayStep).hideAgreeLoading()
    }

    override fun showNeedHelp() {
        requireView().findViewById<MaterialButton>(R.id.needHelpButton).visibility = View.VISIBLE
    }

    override fun hideNeedHelp() {
        requireView().findViewById<MaterialButton>(R.id.needHelpButton).visibility = View.GONE
    }

    /**
     * The presenter supplies the page identifiers for the dialog, and this fragment supplies the
     * fixed title and message.
     */
    override fun showSuccessDialog(newPageUuid: String, pageName: String, pageType: String) {

        val title = getString(R.string.title_success)
        val description = getString(R.string.msg_insertYourPaperTicketAtGateToExit)

        val fragment = SuccessDialogFragment.newInstance(newPageUuid, pageName, pageType, title, description)
        // The presenter hears about the dialog only after its enter animation completes, not when
        // show is called.
        fragment.setOnFinishAnimatingIn { presenter.onSuccessDialogAnimatedIn() }
        // If fragmentManager is null, the dialog is never shown and the animation callback never
        // fires.
        fragmentManager?.let { fm -> fragment.show(fm, "") }
    }

    override fun updatePaymentMethod(canEdit: Boolean) {
        // This is a lasting edit permission chosen by the presenter, independent of the canClick
        // lock above.
        requireView().findViewById<PaymentMethodStep>(R.id.paymentMethodStep).canEdit = canEdit
    }

    override fun showContactUsDialog() {
        context?.also {
            ContactUsDialog(it).show()
        }
    }

    /**
     * The presenter is told first, and the base class result still decides whether the press
     * counts as handled.
     */
    override fun onToolbarNavigationPressed(): Boolean {
        presenter.onToolbarBackClick()
        return super.onToolbarNavigationPressed()
    }

    //region StepperGroup

    override fun updateSelectedStepIndex(index: Int) {
        // The presenter sets the current step here and reads it back through getSelectedStepIndex,
        // so StepperGroup holds the only copy of the index.
        requireView().findViewById<StepperGroup>(R.id.stepperGroup).setSelectedStepIndex(index)
    }

    override fun getSelectedStepIndex(): Int {
        return requireView().findViewById<StepperGroup>(R.id.stepperGroup).getSelectedStepIndex()
    }

    //endregion

    //region Activities

    override fun launchScanTicketActivity() {
        // Every launcher below silently does nothing when the fragment has no context.
        context?.also {
            startActivityForResult(Intent(it, ScannerActivity::class.java), SCAN_TICKET_REQUEST_CODE)
        }
    }

    override fun launchEstimateTotalActivity(location: LocationModel, startTime: String) {
        context?.also {
            // Started without a request code, so no result comes back through onActivityResult.
            startActivity(Activities.Estimate.createIntent(it, location, startTime))
        }
    }

    override fun launchVerifyPhoneNumberActivity(account: AccountModel, skipConfirmPhoneNumber: Boolean) {
        context?.also {
            startActivityForResult(Activities.VerifyPhone.createIntent(it, account, skipConfirmPhoneNumber), VERIFY_PHONE_REQUEST_CODE)
        }
    }

    override fun launchLoginActivity() {
        context?.also {
            startActivityForResult(Activities.Login.createIntent(it, true, true), LOGIN_REQUEST_CODE)
        }
    }

    override fun launchSelectPaymentActivity(currentlySelectedPaymentMethod: PaymentMethodModel?) {
        context?.also {
            startActivityForResult(Activities.PaymentMethods.createSelectPaymentMethodIntent(it, true, currentlySelectedPaymentMethod), SELECT_PAYMENT_METHOD_REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK is handled; a cancelled or failed activity, or an unknown request code,
        // reaches the presenter not at all.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                SCAN_TICKET_REQUEST_CODE -> {
                    // data!! throws if an OK result carries no intent, and assigning the extra to
                    // a non-null type throws if the extra is missing.
                    val scannedTicket: ScannedTicketModel = data!!.getParcelableExtra("scanned_ticket_result_extra")
                    presenter.onTicketScanned(scannedTicket)
                }
                VERIFY_PHONE_REQUEST_CODE -> {
                    // The extra keys here must match the keys the launched activities write; a
                    // missing account extra is passed on as null.
                    val verifiedUser = data!!.getParcelableExtra<AccountModel>("result_extra_account")
                    presenter.onUserPhoneVerified(verifiedUser)
                }
                LOGIN_REQUEST_CODE -> {
                    val loggedInUser = data!!.getParcelableExtra<AccountModel>("account")
                    // Defaults to false when the login result does not include the flag.
                    val isNewAccount = data.getBooleanExtra("is_new_account", false)
                    presenter.onUserLoggedIn(loggedInUser, isNewAccount)
                }
                SELECT_PAYMENT_METHOD_REQUEST_CODE -> {
                    val selectedPaymentMethod = data!!.getParcelableExtra<PaymentMethodModel>("selected_payment_method")
                    // The selected method may be null if the extra is absent, and it reaches the
                    // presenter unchanged.
                    presenter.onPaymentMethodSelected(selectedPaymentMethod)
                }
            }
        }
    }

    //endregion
}
