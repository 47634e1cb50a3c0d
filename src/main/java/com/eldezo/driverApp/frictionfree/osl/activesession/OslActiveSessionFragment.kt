/*
 * Renders a running OSL session and forwards every user action to the injected presenter, which
 * calls back through the View methods. newInstance stores the ticket and new-ticket flag in the
 * arguments; onCreate passes them to presenter.init, onViewCreated wires the listeners and calls
 * start, and onResume calls onPageVisible. The extend, vehicle and validation screens are started
 * for a result, and their answers return through onActivityResult keyed by request code. View
 * methods that touch binding throw if called after onDestroyView.
 */
package com.eldezo.driverApp.frictionfree.osl.activesession

import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import com.eldezo.driverApp.baseapp.dialog.ProgressDialog
import com.eldezo.driverApp.baseapp.dialog.SuccessDialogFragment
import com.eldezo.driverApp.baseapp.model.PricingListItemModel
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.baseapp.utils.ToolbarConfig
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.VehicleModel
import com.eldezo.driverApp.data.usecase.GetCheaperTicketQuoteUseCase
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.databinding.FragmentOslActiveSessionBinding
import com.eldezo.driverApp.frictionfree.osl.dialogslegacy.CancelOriginalPromoDialog
import com.eldezo.driverApp.frictionfree.osl.dialogslegacy.EarlyCheckoutDialog
import com.eldezo.driverApp.frictionfree.osl.dialogslegacy.TurnOnAlarmsDialog
import com.eldezo.driverApp.frictionfree.osl.dialogslegacy.TurnOnNotificationsDialog
import com.seltenex.android.sdk.ticket.Ticket
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The older (MVP) screen of a running OSL session, shown while the OSL active-session migration
 * flag is off. The presenter drives it through [OslActiveSessionContract.View].
 */
@AndroidEntryPoint
class OslActiveSessionFragment : Hilt_OslActiveSessionFragment(), OslActiveSessionContract.View {

    companion object {
        private const val EXTRA_TICKET = "extra_ticket"
        private const val EXTRA_IS_NEW_TICKET = "extra_is_new_ticket"

        /**
         * These request codes tell the three child activities apart in onActivityResult, so each
         * must be distinct within this fragment.
         */
        private const val SELECT_VEHICLE_REQUEST_CODE = 1001
        private const val EXTEND_SESSION_REQUEST_CODE = 1002
        private const val VALIDATION_REQUEST_CODE = 1003

        /**
         * isNewTicket defaults to false, which is also what onCreate reads if the key is absent.
         */
        fun newInstance(ticket: Ticket, isNewTicket: Boolean = false): OslActiveSessionFragment =
            OslActiveSessionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_TICKET, ticket)
                    putBoolean(EXTRA_IS_NEW_TICKET, isNewTicket)
                }
            }
    }

    /**
     * Bound to OslActiveSessionPresenter by the activity-level module and set during onAttach, so
     * it is ready when onCreate calls init.
     */
    @Inject
    lateinit var presenter: OslActiveSessionContract.Presenter

    /**
     * Only handed on to EarlyCheckoutDialog in showShowEarlyCheckoutDialog.
     */
    @Inject
    lateinit var cheaperTicketQuoteUseCase: GetCheaperTicketQuoteUseCase

    /**
     * Nulled in onDestroyView so the fragment keeps no views while it has none, for example while
     * it sits on the back stack.
     */
    private var _binding: FragmentOslActiveSessionBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Holds at most one dialog: showing a new one dismisses the previous one, and onDestroyView
     * dismisses whatever remains.
     */
    private var progressDialog: ProgressDialog? = null

    override val pageName: String = "ActiveSession"

    override val pageType: String = "FrictionFreeFlow"

    /**
     * No shared toolbar is drawn because the layout has its own appbar, whose back button is wired
     * in onViewCreated.
     */
    override fun getToolbarConfig(): ToolbarConfig = ToolbarConfig().apply {
        type = ToolbarConfig.Type.NONE
        isComposeManaged = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ticket argument is required; a fragment built without newInstance fails here.
        val ticket: Ticket = checkNotNull(requireArguments().getParcelable(EXTRA_TICKET))
        // Runs once per fragment instance, before onViewCreated calls start, and runs again after
        // recreation because the arguments are restored with the fragment.
        presenter.init(requireArguments().getBoolean(EXTRA_IS_NEW_TICKET, false), ticket)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentOslActiveSessionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appbar.setOnBackButtonClickListener { presenter.onToolbarBackClick() }
        binding.countDownCardView.endNowView.setOnClickListener { presenter.onEndNowClick() }
        binding.countDownCardView.extendView.setOnClickListener { presenter.onExtendClick() }
        binding.validationView.setOnClickListener { presenter.onValidationClick() }
        binding.vehicleView.setOnClickListener { presenter.onVehicleClick() }
        binding.turnOnNotificationsButton.setOnClickListener { presenter.onTurnOnNotificationsClick() }
        binding.turnOnAlarmsButton.setOnClickListener { presenter.onTurnOnAlarmsClick() }
        // turnOnAlarmsButton and turnOnAlarmButton both lead to onTurnOnAlarmsClick;
        // showNotificationsEnabled and showNotificationsDisabled set which of them is visible.
        binding.turnOnAlarmButton.setOnClickListener { presenter.onTurnOnAlarmsClick() }
        binding.pricingSummaryView.apply {
            setViewDetailsButtonClickListener { presenter.onViewDetailsClick() }
            setHideDetailsButtonClickListener { presenter.onHideDetailsClick() }
            // Only the item is forwarded; the listener's first argument is ignored.
            setVisibleItemsListener { _, item -> presenter.onPricingListItemVisible(item) }
        }

        // start comes last, so any View call it makes finds the binding and every listener already
        // in place.
        presenter.start()
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, so the reminder reflects a change made in the system settings.
        presenter.onPageVisible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed before the binding is dropped, so an ending-parking dialog does not stay up
        // over a screen that has lost its view.
        progressDialog?.dismiss()
        _binding = null
    }

    override fun onBindPresenter() {
        super.onBindPresenter()
        presenter.bind(this)
    }

    override fun onUnBindPresenter() {
        super.onUnBindPresenter()
        presenter.unbind()
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        presenter.sendPageViewAnalytics()
    }

    @Deprecated("Results of the vehicle, extend and validation screens")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes other than these three fall through and are ignored.
        when (requestCode) {
            // Any result but RESULT_OK counts as a cancelled extension.
            EXTEND_SESSION_REQUEST_CODE ->
                if (resultCode == Activity.RESULT_OK) presenter.onTicketExtended()
                else presenter.onCanceledExtendActivity()

            // A cancelled vehicle pick, or a result without the selected_vehicle extra, leaves the
            // presenter untouched.
            SELECT_VEHICLE_REQUEST_CODE -> if (resultCode == Activity.RESULT_OK) {
                data?.getParcelableExtra<VehicleModel>("selected_vehicle")?.let {
                    presenter.onVehicleSelected(it)
                }
            }

            // Nothing is reported unless the result is RESULT_OK and carries a ticket under the
            // scanner's extra key.
            VALIDATION_REQUEST_CODE -> if (resultCode == Activity.RESULT_OK) {
                data?.getParcelableExtra<Ticket>("scanned_ticket_result_extra")?.let {
                    presenter.onTicketValidated(it)
                }
            }
        }
    }

    override fun closeActivity() {
        // When the fragment is already detached, activity is null and nothing finishes.
        activity?.finish()
    }

    override fun navigateToMyParking() {
        // Popping can throw after the state is saved; the screen then stays in place.
        try {
            parentFragmentManager.popBackStack()
        } catch (ignored: Exception) {
        }
    }

    override fun showToolbarImage(url: String) {
        binding.appbar.setImage(url)
    }

    override fun showLocationDetails(name: String, address: String, ticketId: String) {
        // ticketId is not used here; showTicketId displays it in its own row.
        binding.appbar.title = name
        binding.appbar.description = address
    }

    override fun showTicketId(ticketId: String) {
        binding.payAsYouGoIdView.isVisible = true
        binding.payAsYouGoDivider.isVisible = true
        // Reveals the pay-as-you-go row with its divider and joins the localized title to the id,
        // so a title T and id 42 display as "T: 42".
        binding.parkingIdTitleTextView.text = "${getString(R.string.parking_id_title)}: $ticketId"
    }

    override fun showVehicle(title: String?, subtitle: String?) {
        // Null text becomes empty text, and the subtitle row is hidden when the subtitle is null
        // or empty. For example, a null title with subtitle "X" leaves the title blank and shows
        // the subtitle row.
        binding.licensePlateTitleTextView.text = title.orEmpty()
        binding.licensePlateTextView.text = subtitle.orEmpty()
        binding.licensePlateTextView.isVisible = !subtitle.isNullOrEmpty()
    }

    override fun showStartAndEnd(start: String, end: String) {
        binding.countDownCardView.startTimeTextView.text = start
        binding.countDownCardView.endTimeTextView.text = end
    }

    override fun showTotal(total: String) {
        binding.pricingSummaryView.setTotal(total)
    }

    override fun updatePricingListItems(items: List<PricingListItemModel>) {
        binding.pricingSummaryView.setListItems(items)
    }

    /**
     * Both answers are read live from the pricing summary view rather than kept in this fragment.
     */
    override fun isDetailsButtonVisible(): Boolean = binding.pricingSummaryView.isDetailsButtonVisible()

    override fun areDetailsExpanded(): Boolean = binding.pricingSummaryView.isExpanded()

    /**
     * The heading and the disclaimer body are always shown and hidden together by this pair of
     * methods.
     */
    override fun showDisclaimers(disclaimers: String) {
        binding.whatYouShouldKnowTextView.isVisible = true
        binding.disclaimerTextView.isVisible = true
        binding.disclaimerTextView.text = disclaimers
    }

    override fun hideDisclaimers() {
        binding.whatYouShouldKnowTextView.isVisible = false
        binding.disclaimerTextView.isVisible = false
    }

    override fun showTicketValidated() {
        binding.validationView.isValidated = true
    }

    override fun startCountDownTimer(endTimeMillis: Long, onFinish: () -> Unit) {
        // onFinish is passed unchanged to the timer view, which decides when it runs.
        binding.countDownCardView.timerView.startCountDown(endTimeMillis, onFinish)
    }

    override fun showPaymentProcessingOverlay() {
        binding.countDownCardView.paymentProcessingOverlayGroup.isVisible = true
    }

    override fun showShowEarlyCheckoutDialog(ticket: Ticket, onCheckoutEarly: (QuoteModel) -> Unit) {
        // Skipped without any message when the fragment has no context.
        context?.let { context ->
            // The dialog hands back no quote when the user backs out; nothing happens then.
            EarlyCheckoutDialog(context, ticket, cheaperTicketQuoteUseCase) { quote ->
                quote?.let(onCheckoutEarly)
            }.show()
        }
    }

    override fun showEndingParkingLoadingDialog() {
        progressDialog?.dismiss()
        // requireContext throws if the fragment is detached, unlike the context?.let guards used
        // elsewhere.
        progressDialog = ProgressDialog(requireContext()).apply {
            title(R.string.title_endingParking)
        }
        progressDialog?.show()
    }

    override fun hideEndingParkingLoadingDialog() {
        // The reference is kept after dismissal; the next showEndingParkingLoadingDialog replaces
        // it.
        progressDialog?.dismiss()
    }

    override fun showParkingEndedSuccessDialog(
        pageName: String,
        pageType: String,
        properties: HashMap<String, String>,
    ) {
        val title = getString(R.string.msg_yourParkingHasEnded)
        // isAutoDismiss is false, so the dialog does not close by itself; it goes away when the
        // activity finishes.
        val dialog = SuccessDialogFragment.newInstance(
            pageName = pageName,
            pageType = pageType,
            message = title,
            properties = properties,
            isAutoDismiss = false
        )
        // The activity closes once the success dialog's delay is over.
        dialog.onSuccessDelayFinished = { activity?.finish() }
        // The tag is empty, so this dialog cannot be found later by tag.
        dialog.show(parentFragmentManager, "")
    }

    override fun showRateNotAvailableError(isSameDay: Boolean, date: String) {
        // isSameDay chooses between two messages, and each is formatted with the same date
        // argument.
        val messageResId = if (isSameDay) {
            R.string.msg_sorryRateNoLongerAvailableYourParkingWillStillEndAt
        } else {
            R.string.msg_sorryRateNoLongerAvailableYourParkingWillStillEnd
        }
        showErrorMessage(getString(messageResId, date))
    }

    override fun showCantExtendError() {
        showErrorMessage(getString(R.string.msg_cant_extend))
    }

    override fun launchExtendSessionActivity(ticket: Ticket) {
        // Each launch is skipped when the fragment is detached; its result returns through
        // onActivityResult under the matching request code.
        context?.let {
            startActivityForResult(
                Activities.FrictionFree.createExtendTicketIntent(it, ticket),
                EXTEND_SESSION_REQUEST_CODE
            )
        }
    }

    override fun launchSelectVehicleActivity(selectedVehicleId: Long) {
        context?.let {
            startActivityForResult(
                Activities.Vehicles.createSelectVehicleIntent(it, selectedVehicleId),
                SELECT_VEHICLE_REQUEST_CODE
            )
        }
    }

    override fun launchScannerActivity(ticketId: Long, ticketType: String) {
        context?.let {
            startActivityForResult(
                Activities.PromoCodeOrValidationActivity.createIntent(it, ticketType = ticketType, ticketId = ticketId),
                VALIDATION_REQUEST_CODE
            )
        }
    }

    override fun showCancelOriginalPromoDialog(onApplyValidation: () -> Unit) {
        context?.let { CancelOriginalPromoDialog(it, onApplyValidation).show() }
    }

    /**
     * Reads the app-level notification setting on each call; requireContext throws if the fragment
     * is detached.
     */
    override fun areNotificationsEnabled(): Boolean =
        NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()

    /**
     * Exact alarms can be switched off by the user only from Android 12 (API 31) on.
     */
    override fun areAlarmsEnabled(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()
        } else {
            true
        }

    override fun showNotificationsEnabled() {
        // All three turn-on buttons are hidden together, leaving only the reminder text.
        binding.reminderTextView.setText(R.string.title_reminder15MinutesBeforeParkingEnds)
        binding.turnOnNotificationsButton.isVisible = false
        binding.turnOnAlarmsButton.isVisible = false
        binding.turnOnAlarmButton.isVisible = false
    }

    override fun showNotificationsDisabled(areNotificationsEnabled: Boolean) {
        // With notifications already on, only the alarms are missing.
        binding.reminderTextView.setText(
            if (areNotificationsEnabled) R.string.msg_turnOnAlarmsNowAndWellRemindYou
            else R.string.msg_turnOnNotificationsNowAndWellRemindYou
        )
        // With areNotificationsEnabled false only turnOnNotificationsButton shows; with true only
        // turnOnAlarmsButton shows. turnOnAlarmButton stays hidden either way.
        binding.turnOnNotificationsButton.isVisible = !areNotificationsEnabled
        binding.turnOnAlarmsButton.isVisible = areNotificationsEnabled
        binding.turnOnAlarmButton.isVisible = false
    }

    override fun showTurnOnNotificationsDialog(ticket: Ticket) {
        // Both reminder dialogs receive the ticket and are skipped when the fragment has no
        // context.
        context?.let { TurnOnNotificationsDialog(it, ticket).show() }
    }

    override fun showTurnOnAlarmsDialog(ticket: Ticket) {
        context?.let { TurnOnAlarmsDialog(it, ticket).show() }
    }
}
