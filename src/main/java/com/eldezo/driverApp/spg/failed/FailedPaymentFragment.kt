/*
 * Hosts the screen as an Android fragment that injects its presenter, hands it the ticket from the
 * fragment arguments and forwards button, toolbar and activity-result events to it. The presenter
 * drives the display back through the View methods, most of which look up one step view in the
 * inflated layout and pass the values on. Injection and init happen in onInitDagger, binding
 * happens in the base fragment's bind and unbind hooks, and start runs only after the layout
 * exists. A newly picked payment method returns through onActivityResult, and a finished payment
 * pops this screen and opens the receipt.
 */
package com.eldezo.driverApp.spg.failed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.button.MaterialButton
import com.eldezo.driverApp.core.BaseFragment
import com.eldezo.driverApp.core.SuccessDialogFragment
import com.eldezo.driverApp.dialogs.ContactUsDialog
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.model.paymentmethod.PaymentMethodModel
import com.eldezo.driverApp.network.model.ticket.TicketModel
import com.eldezo.driverApp.spg.R
import com.eldezo.driverApp.spg.di.DaggerSpgFeatureComponent
import com.eldezo.driverApp.spg.failed.ui.AgreeAndPaymentDetailsStep
import com.eldezo.driverApp.spg.receipt.ReceiptFragment
import com.eldezo.driverApp.spg.ui.PaymentMethodStep
import com.eldezo.driverApp.spg.ui.StepperGroup
import com.eldezo.driverApp.spg.ui.TicketDetailsStep
import com.eldezo.driverApp.utils.Activities
import com.eldezo.driverApp.utils.ToolbarConfig
import com.eldezo.driverApp.utils.getFormattedDuration
import com.eldezo.driverApp.baseapp.utils.getFormattedDescription
import com.eldezo.driverApp.baseapp.utils.getFormattedLabel
import com.eldezo.driverApp.baseapp.utils.getListItemImageRes

import javax.inject.Inject

class FailedPaymentFragment : BaseFragment(), FailedPaymentContract.View {

    override var pageName = "PaymentFailed"
    override var pageType = "Scan"

    companion object {
        private const val EXTRA_TICKET = "ticket"

        /**
         * Matched in onActivityResult to recognise the payment method picker's reply; results
         * carrying other request codes are ignored here.
         */
        private const val SELECT_PAYMENT_METHOD_REQUEST_CODE = 113

        /**
         * Stores the ticket as a parcelable argument under EXTRA_TICKET, which onInitDagger reads
         * back with the same key.
         */
        fun newInstance(ticket: TicketModel): FailedPaymentFragment {
            val fragment = FailedPaymentFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_TICKET, ticket)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned by the Dagger component in onInitDagger, so any use before that hook throws an
     * uninitialized lateinit error.
     */
    @Inject
    lateinit var presenter: FailedPaymentContract.Presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_failed_payment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // start runs here rather than at creation because the View calls it triggers look up child
        // views through requireView, which throws while no view exists.
        presenter.start()

        requireView().findViewById<MaterialButton>(R.id.needHelpButton).setOnClickListener {
            presenter.onNeedHelpClick()
        }

        requireView().findViewById<PaymentMethodStep>(R.id.paymentMethodStep).apply {
            setAddPaymentMethodClickListener {
                presenter.onPaymentMethodClick()
            }
        }

        requireView().findViewById<AgreeAndPaymentDetailsStep>(R.id.agreeAndPaymentDetailsStep).apply {
            setAgreeClickListener {
                presenter.onAgreeClick()
            }
        }
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        presenter.sendPageViewAnalytics()
    }

    override fun onInitDagger() {
        // Builds the feature component from the app component and the host activity, then injects
        // this fragment; activity!! throws if the fragment is not attached.
        DaggerSpgFeatureComponent.builder()
                .appComponent(appComponent)
                .activity(activity!!)
                .build()
                .inject(this)

        // The !! turns a missing ticket argument into an immediate exception rather than a
        // presenter with no ticket.
        val ticket = arguments?.getParcelable<TicketModel>(EXTRA_TICKET)!!
        presenter.init(ticket)
    }

    override fun onBindPresenter() {
        super.onBindPresenter()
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
            title = getString(com.eldezo.driverApp.R.string.title_paymentFailed)
        }
    }

    override fun onToolbarNavigationPressed(): Boolean {
        return presenter.onToolbarBackButtonClick()
    }

    override fun showTicketDetails(name: String, address: String, ticketNumber: String) {
        requireView().findViewById<TicketDetailsStep>(R.id.ticketDetailsStep).apply {
            updateLocationDetails(name, address, ticketNumber)
        }
    }

    override fun showTicketTimes(timeOfEntry: String, timeOfExit: String) {
        requireView().findViewById<TicketDetailsStep>(R.id.ticketDetailsStep).apply {
            updateTimes(timeOfEntry, timeOfExit)
        }
    }

    /**
     * Formatting the days, hours and minutes needs a Context, so context?.apply skips the update
     * entirely while the fragment is detached.
     */
    override fun showParkingDuration(days: Int, hours: Int, mins: Int) {
        context?.apply {
            val formattedDuration = getFormattedDuration(this, days, hours, mins)
            requireView().findViewById<TicketDetailsStep>(R.id.ticketDetailsStep).apply {
                updateParkingDuration(formattedDuration)
            }
        }
    }

    /**
     * The image, label and description are all derived from the payment method, with the label and
     * description needing the Context; nothing is shown when it is absent.
     */
    override fun showPaymentMethod(paymentMethod: PaymentMethodModel) {
        context?.apply {
            val imageRes = paymentMethod.getListItemImageRes()
            val label = paymentMethod.getFormattedLabel(this)
            val description = paymentMethod.getFormattedDescription(this)

            requireView().findViewById<PaymentMethodStep>(R.id.paymentMethodStep).apply {
                updatePaymentMethodDetails(imageRes, label, description)
            }
        }
    }

    override fun updateParkingFee(fee: String) {
        requireView().findViewById<AgreeAndPaymentDetailsStep>(R.id.agreeAndPaymentDetailsStep).apply {
            updateParkingFee(fee)
        }
    }

    override fun updateTotalDue(due: String) {
        requireView().findViewById<AgreeAndPaymentDetailsStep>(R.id.agreeAndPaymentDetailsStep).apply {
            updateTotalDue(due)
        }
    }

    override fun showPromoCode(promoCode: String, amount: String) {
        requireView().findViewById<AgreeAndPaymentDetailsStep>(R.id.agreeAndPaymentDetailsStep).apply {
            showPromoCode(promoCode, amount)
        }
    }

    override fun hidePromoCode() {
        requireView().findViewById<AgreeAndPaymentDetailsStep>(R.id.agreeAndPaymentDetailsStep).apply {
            hidePromoCode()
        }
    }

    override fun showCredits(amount: String) {
        requireView().findViewById<AgreeAndPaymentDetailsStep>(R.id.agreeAndPaymentDetailsStep).apply {
            showCredits(amount)
        }
    }

    override fun hideCredits() {
        requireView().findViewById<AgreeAndPaymentDetailsStep>(R.id.agreeAndPaymentDetailsStep).apply {
            hideCredits()
        }
    }

    override fun showContactUsDialog() {
        context?.apply { ContactUsDialog(this).show() }
    }

    /**
     * Marks both the payment method step and the agree step as in error; hideErrors clears them
     * through clearErrors on the enclosing stepperGroup rather than step by step.
     */
    override fun showPaymentError() {
        requireView().findViewById<PaymentMethodStep>(R.id.paymentMethodStep).apply {
            setHasError(true)
        }

        requireView().findViewById<AgreeAndPaymentDetailsStep>(R.id.agreeAndPaymentDetailsStep).apply {
            setHasError(true)
        }
    }

    override fun hideErrors() {
        requireView().findViewById<StepperGroup>(R.id.stepperGroup).clearErrors()
    }

    /**
     * Stops clicks on the payment method step while the agree action is loading, so the method
     * cannot be changed meanwhile; hideAgreeLoading re-enables clicks and hides the loader in the
     * same two steps.
     */
    override fun showAgreeLoading() {
        requireView().findViewById<PaymentMethodStep>(R.id.paymentMethodStep).apply {
            setCanClick(false)
        }

        requireView().findViewById<AgreeAndPaymentDetailsStep>(R.id.agreeAndPaymentDetailsStep).apply {
            showAgreeLoading()
        }
    }

    override fun hideAgreeLoading() {
        requireView().findViewById<PaymentMethodStep>(R.id.paymentMethodStep).apply {
            setCanClick(true)
        }

        requireView().findViewById<AgreeAndPaymentDetailsStep>(R.id.agreeAndPaymentDetailsStep).apply {
            hideAgreeLoading()
        }
    }

    /**
     * Does nothing without a context, and the dialog is shown only when a fragment manager is
     * available, under an empty tag.
     */
    override fun showSuccessDialog(successPageUuid: String, pageName: String, pageType: String, animateInFinishListener: () -> Unit) {
        context?.let {
            val dialog = SuccessDialogFragment.newInstance(successPageUuid, pageName, pageType, getString(R.string.title_success))
            // The presenter's listener is forwarded to the dialog's finish-animating-in callback,
            // so it never runs if the dialog is not shown.
            dialog.setOnFinishAnimatingIn {
                animateInFinishListener.invoke()
            }
            fragmentManager?.let { fm -> dialog.show(fm, "") }
        }
    }

    override fun navigateToReceiptFragment(booking: BookingModel) {
        // Drop this screen from the back stack before showing the receipt
        fragmentManager?.popBackStack()
        // The receipt fragment is built from the booking that the presenter passes in.
        navigateTo(ReceiptFragment.newInstance(booking))
    }

    /**
     * The current method may be null when none is chosen yet; the picker's reply comes back
     * through onActivityResult under SELECT_PAYMENT_METHOD_REQUEST_CODE.
     */
    override fun launchSelectPaymentActivity(currentlySelectedPaymentMethod: PaymentMethodModel?) {
        context?.let { ctx ->
            startActivityForResult(
                    Activities.PaymentMethods.createSelectPaymentMethodIntent(ctx, true, currentlySelectedPaymentMethod),
                    SELECT_PAYMENT_METHOD_REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for the picker request is handled, so a cancelled picker leaves the
        // current payment method untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_PAYMENT_METHOD_REQUEST_CODE) {
            // The picker's choice is read under the selected_payment_method extra key, and data!!
            // requires an Intent to come with every OK result.
            val paymentMethod = data!!.getParcelableExtra<PaymentMethodModel>("selected_payment_method")
            presenter.onPaymentMethodSelected(paymentMethod)
        }
    }

}
