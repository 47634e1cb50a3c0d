/*
 * Shows the active parking session screen as a Compose view inside a fragment, driven by a view
 * model reached through its contract. While the view is at least started, two flows are collected:
 * a state flow that shows or hides an "ending parking" progress dialog, and an event flow whose
 * events open dialogs, other activities or system settings. Results from launched activities come
 * back through registered result launchers and are passed to the view model. The collectors are
 * launched before viewModel.start() in onViewCreated, and app capabilities are checked again on
 * every resume.
 */
package com.eldezo.driverApp.frictionfree.osl.activesessionV2

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.databinding.FragmentAppComposeViewBinding
import com.eldezo.driverApp.baseapp.dialog.ProgressDialog
import com.eldezo.driverApp.baseapp.dialog.SuccessDialogFragment
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.baseapp.utils.ToolbarConfig
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.osl.activesessionV2.ui.OSLActiveSessionDisplay
import com.eldezo.driverApp.frictionfree.osl.dialogslegacy.CancelOriginalPromoDialog
import com.eldezo.driverApp.frictionfree.osl.dialogslegacy.EarlyCheckoutDialogV2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OslActiveSessionFragmentV2 : Hilt_OslActiveSessionFragmentV2() {

    private val sessionViewModel: OslActiveSessionViewModel by viewModels()

    /**
     * Every call in this fragment goes through the contract type, while the concrete view model is
     * created and scoped by viewModels().
     */
    override val viewModel: OslActiveSessionViewModelContract get() = sessionViewModel

    private var _binding: FragmentAppComposeViewBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * A single reference is kept so that showing or hiding the dialog acts on the one already on
     * screen.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Only RESULT_OK with a Ticket parcelable under the scanned_ticket_result_extra key reaches
     * onTicketValidated. Any other result, or OK without that extra, is ignored.
     */
    private val launchPromoCodeActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        when (it.resultCode) {
            Activity.RESULT_OK -> {
                val scannedTicket = it.data?.getParcelableExtra<Ticket>("scanned_ticket_result_extra")
                scannedTicket?.let { viewModel.onTicketValidated(it) }
            }
        }
    }

    /**
     * Unlike the promo launcher, every result that is not RESULT_OK is reported to the view model
     * as a cancelled extension.
     */
    private val launchExtendSessionActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        when (it.resultCode) {
            Activity.RESULT_OK -> viewModel.onTicketExtended()
            else -> viewModel.onCanceledExtendActivity()
        }
    }

    /**
     * The dialog gets empty strings for its first and fourth arguments and an empty tag. When its
     * success delay finishes, the host activity is finished, if the fragment is still attached.
     */
    private fun showParkingEndedSuccessDialog(pageName : String, pageType : String, properties : HashMap<String,String>) {
        val title = getString(R.string.msg_yourParkingHasEnded)
        val dialog = SuccessDialogFragment.newInstance("", pageName, pageType, "", title, properties, false)

        dialog.setOnSuccessDelayFinished {
            activity?.let {
                it.finish()
            }
        }

        dialog.show(parentFragmentManager, "")
    }

    /**
     * The view model's checkoutEarly is passed as the dialog's callback. Nothing is shown when the
     * fragment has no context.
     */
    private fun showEarlyCheckoutDialog(ticket: Ticket, quote: QuoteModel?) {
        context?.let {
            EarlyCheckoutDialogV2(it, ticket, quote, viewModel::checkoutEarly).show()
        }
    }

    /**
     * Confirming in the dialog calls the view model's launchPromoCodeActivity, which may lead to a
     * LaunchPromoCodeActivity event.
     */
    private fun showCancelOriginalPromoDialog() {
        context?.let {
            CancelOriginalPromoDialog(it, viewModel::launchPromoCodeActivity).show()
        }
    }

    /**
     * Its result is handled by launchPromoCodeActivityResult. With no context, nothing is
     * launched.
     */
    private fun launchPromoCodeActivity(ticketId : Long, ticketType : String) {
        context?.let {
            val promoRequestIntent = Activities.PromoCodeOrValidationActivity.createIntent(it, ticketType = ticketType, ticketId = ticketId)
            launchPromoCodeActivityResult.launch(promoRequestIntent)
        }
    }
    private fun launchExtendSessionActivity(ticket: Ticket) {
        context?.let {
            val extendTicketIntentRequest = Activities.FrictionFree.createExtendTicketIntent(it, ticket)
            launchExtendSessionActivityResult.launch(extendTicketIntentRequest)
        }
    }
    private fun showEndingParkingLoadingDialog() {
        // Any earlier dialog is dismissed first, so repeated true states replace the dialog rather
        // than stacking several.
        progressDialog?.dismiss()
        // requireContext throws if the fragment is detached. Here it is only reached from the
        // collector, which runs while the view lifecycle is STARTED.
        progressDialog = ProgressDialog(requireContext()).apply {
            title(R.string.title_endingParking)
        }
        progressDialog?.show()
    }

    private fun hideEndingParkingLoadingDialog() {
        // The reference is kept after dismissal, and a later show dismisses it again before
        // replacing it.
        progressDialog?.dismiss()
    }

    private fun launchNotificationSystemSettings(){
        val intent = Intent()
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        // Passing the package name opens the notification settings for this app only.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context?.packageName)
        context?.startActivity(intent)
    }

    private fun launchAlarmSystemSettings(){
        // This settings action exists only from API 31 (S). On older versions, a ShowAlarmsDialog
        // event does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val intent = Intent()
            intent.action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context?.packageName)
            context?.startActivity(intent)
        }
    }

    private fun navigateToMyParking(){
        // Leaving the screen is done by popping this fragment off the parent back stack, not by
        // starting another screen.
        popFragment()
    }

    fun closeActivity() {
        activity?.finish()
    }

    private fun popFragment() {
        // Any exception from popBackStack is swallowed, so a failed pop leaves the screen in place
        // without crashing.
        try {
            parentFragmentManager.popBackStack()
        } catch (ignored: Exception) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentAppComposeViewBinding.inflate(inflater, container, false)

        with(binding.composeView) {
            setContent {
                // The theme variant comes from a boolean resource in the base app module.
                AppTheme3(isEldeZo = resources.getBoolean(com.eldezo.driverApp.baseapp.R.bool.isEldeZo)) {
                    OSLActiveSessionDisplay(viewModel = viewModel)
                }
            }
            // The composition is disposed when the view lifecycle is destroyed, not when the view
            // is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors stop when the view drops below STARTED and start again when it
            // returns.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.oslActiveSessionState.collect { state ->
                        when(state.showEndingParkingLoadingDialog){
                            true -> showEndingParkingLoadingDialog()
                            false -> hideEndingParkingLoadingDialog()
                        }
                    }
                }
                launch {
                    viewModel.oslActiveSessionEvent.collect { event ->
                        viewModel.resetEvent()
                        if (event == OSLActiveSessionEvent.EmptyEvent) return@collect

                        when(event){
                            OSLActiveSessionEvent.CloseActivity -> closeActivity()
                            OSLActiveSessionEvent.LaunchMyParking -> navigateToMyParking()
                            OSLActiveSessionEvent.ShowCancelOriginalPromoDialog -> showCancelOriginalPromoDialog()
                            is OSLActiveSessionEvent.LaunchPromoCodeActivity -> launchPromoCodeActivity(ticketId = event.ticketId, ticketType = event.ticketType)
                            is OSLActiveSessionEvent.LaunchExtendSessionActivity -> launchExtendSessionActivity(event.ticket)
                            is OSLActiveSessionEvent.ParkingEnddedSuccessfully -> showParkingEndedSuccessDialog(
                                event.pageName,
                                event.pageType,
                                event.properties
                            )
                            is OSLActiveSessionEvent.ShowAlarmsDialog -> launchAlarmSystemSettings()
                            is OSLActiveSessionEvent.ShowNotificationsDialog -> launchNotificationSystemSettings()
                            is OSLActiveSessionEvent.ShowCheckoutEarlyDialog -> showEarlyCheckoutDialog(event.ticket, event.quote)
                            OSLActiveSessionEvent.EmptyEvent -> return@collect
                        }
                    }
                }
            }
        }

        // Called on each view creation, after the collectors are launched, so state and events
        // from start are collected once the view is started.
        viewModel.start()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so changes made in the notification or alarm settings screens
        // opened above are seen on return.
        viewModel.checkAppCapabilities()
    }

    companion object {
        private const val EXTRA_TICKET = "extra_ticket"
        private const val EXTRA_IS_NEW_TICKET = "extra_is_new_ticket"

        /**
         * isNewTicket defaults to false. Both values travel in the fragment arguments under the
         * private keys above.
         */
        fun newInstance(ticket: Ticket, isNewTicket: Boolean = false): OslActiveSessionFragmentV2 {
            return OslActiveSessionFragmentV2().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_TICKET, ticket)
                    putBoolean(EXTRA_IS_NEW_TICKET, isNewTicket)
                }
            }
        }
    }

    override fun onSendPageAnalytics() {
        viewModel.sendPageViewAnalytics()
    }
    /**
     * No app toolbar is drawn. The Compose content manages the top area, with light status bar
     * icons and dark navigation bar icons.
     */
    override fun getToolbarConfig(): ToolbarConfig = ToolbarConfig().apply {
        type = ToolbarConfig.Type.NONE
        isComposeManaged = true
        showDarkSystemIcons = false
        showDarkNavigationIcons = true
    }

}
