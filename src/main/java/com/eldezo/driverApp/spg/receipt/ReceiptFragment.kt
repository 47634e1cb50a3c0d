/*
 * Shows the receipt for a booking passed in the fragment arguments. During Dagger setup the
 * fragment reads the booking and hands it to the injected presenter. The presenter then fills the
 * ticket-details and payment-details sections through the view callbacks. onViewCreated calls
 * start, which reads that booking, so injection and init must already have run by then. The
 * need-help button, analytics and toolbar back press are all passed on to the presenter.
 */
package com.eldezo.driverApp.spg.receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.eldezo.driverApp.core.BaseFragment
import com.eldezo.driverApp.dialogs.ContactUsDialog
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.spg.R
import com.eldezo.driverApp.spg.di.DaggerSpgFeatureComponent
import com.eldezo.driverApp.utils.getFormattedDuration
import com.eldezo.driverApp.utils.ToolbarConfig

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_receipt.view.*

class ReceiptFragment: BaseFragment(), ReceiptContract.View {

    @Inject
    lateinit var presenter: ReceiptContract.Presenter

    override var pageName: String = "Receipt"
    override var pageType: String = "Receipt"

    companion object {
        private const val EXTRA_BOOKING = "booking"

        /**
         * The booking is stored as a Parcelable argument, so it is kept with the fragment and read
         * again in onInitDagger.
         */
        fun newInstance(booking: BookingModel): ReceiptFragment {
            val fragment = ReceiptFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_BOOKING, booking)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_receipt, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // start renders every value at once. The view callbacks use view!!, so this call has to
        // come after the view exists.
        presenter.start()
        view.needHelpButton.setOnClickListener { presenter.onNeedHelpClick() }
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        presenter.sendPageViewAnalytics()
    }

    override fun onInitDagger() {
        // Builds the feature component from the app component and the host activity, which must be
        // attached here because of activity!!.
        DaggerSpgFeatureComponent
            .builder()
            .appComponent(appComponent)
            .activity(activity!!)
            .build()
            .inject(this)

        // A fragment created without newInstance has no booking, so this assertion throws.
        val booking = arguments?.getParcelable<BookingModel>(EXTRA_BOOKING)!!
        presenter.init(booking)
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
        val toolbarConfig = ToolbarConfig()
        toolbarConfig.type = ToolbarConfig.Type.SMALL
        toolbarConfig.backIconRes = R.drawable.ic_arrow_back_white_24dp
        // The title comes from the app module's resources rather than this feature's R.
        toolbarConfig.title = getString(com.eldezo.driverApp.R.string.title_payTicketWithApp)
        return toolbarConfig
    }

    override fun onToolbarNavigationPressed(): Boolean {
        // The presenter tracks the click and returns false.
        return presenter.onToolbarBackButtonClick()
    }

    override fun showTicketDetails(name: String, address: String, ticketNumber: String) {
        // view!! means these callbacks are valid only while the fragment's view exists, that is,
        // after onCreateView returns a layout.
        view!!.ticketDetailsStep.updateLocationDetails(name, address, ticketNumber)
    }

    override fun showTicketTimes(timeOfEntry: String, timeOfExit: String) {
        view!!.ticketDetailsStep.updateTimes(timeOfEntry, timeOfExit)
    }

    override fun showParkingDuration(days: Int, hours: Int, mins: Int) {
        // Skipped when no Context is attached, since duration formatting needs one. For example, 1
        // day, 2 hours and 30 minutes are passed through as three separate numbers.
        context?.let {
            val duration = it.getFormattedDuration(days, hours, mins)
            view!!.ticketDetailsStep.updateParkingDuration(duration)
        }
    }

    override fun updateParkingFee(fee: String) {
        view!!.paymentDetailsStep.updateParkingFee(fee)
    }

    override fun updateTotalPaid(paid: String) {
        view!!.paymentDetailsStep.updateTotalPaid(paid)
    }

    override fun showPromoCode(promoCode: String, amount: String) {
        view!!.paymentDetailsStep.showPromoCode(promoCode, amount)
    }

    override fun hidePromoCode() {
        view!!.paymentDetailsStep.hidePromoCode()
    }

    override fun showCredits(amount: String) {
        view!!.paymentDetailsStep.showCredits(amount)
    }

    override fun hideCredits() {
        view!!.paymentDetailsStep.hideCredits()
    }

    override fun showContactUsDialog() {
        // The dialog is shown only while the fragment has a Context to build it with.
        context?.let {
            val dialog = ContactUsDialog(it)
            dialog.show()
        }
    }
}
