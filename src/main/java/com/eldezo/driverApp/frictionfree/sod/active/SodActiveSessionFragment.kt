/*
 * Hosts the Compose screen for an active session and turns the view model's one-shot events into
 * Android navigation: launching other activities, showing dialogs and finishing the host. While
 * the view is at least STARTED, onViewCreated collects sodActiveSessionEvent, calls resetEvent,
 * then dispatches each event to a launch or show method. Results from the payment-method,
 * promo-code and scan-code activities come back through launchers registered as fields and are
 * passed on to the view model. The screen is forced to full brightness while resumed and set back
 * to the system value on pause. A success dialog ends the flow by finishing the host with
 * RESULT_OK.
 */
package com.eldezo.driverApp.frictionfree.sod.active

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.databinding.FragmentAppComposeViewBinding
import com.eldezo.driverApp.baseapp.dialog.SuccessDialogFragment
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.baseapp.utils.extensions.requireParcelableExtra
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.util.ScanCodeFormat
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.sod.OverridePromoCodeDialog
import com.eldezo.driverApp.frictionfree.sod.active.ui.SodActiveSessionDisplay
import com.eldezo.driverApp.frictionfree.sod.active.uimodel.SodActiveSessionEvent
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SodActiveSessionFragment : Hilt_SodActiveSessionFragment(), SodActiveSessionFragmentContract {
  override val viewModel: SodActiveSessionViewModelContract by viewModels<SodActiveSessionViewModel>()

  /**
   * Launchers are registered as field initializers so registration happens during construction,
   * before the fragment reaches STARTED, which the Activity Result API requires. A null result
   * counts as RESULT_CANCELED, and only RESULT_OK reports the ticket as closed.
   */
  private val startScanCodeViewerActivityForResult =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      val resultCode = result?.resultCode ?: Activity.RESULT_CANCELED
      if (resultCode == Activity.RESULT_OK) {
        viewModel.onTicketClosed()
      }
    }

  private val startPromoCodeOrValidateActivityForResult =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      val resultCode = result?.resultCode ?: Activity.RESULT_CANCELED
      if (resultCode == Activity.RESULT_OK) {
        // Nothing reaches the view model unless the result carries a Ticket under this key.
        val ticket = result?.data?.requireParcelableExtra<Ticket>("scanned_ticket_result_extra")
        ticket?.let { viewModel.onPromoCodeAdded(it) }
      }
    }

  private val startPaymentMethodActivityForResult =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      val resultCode = result?.resultCode ?: Activity.RESULT_CANCELED
      if (resultCode == Activity.RESULT_OK) {
        // Unlike the promo-code launcher, this forwards the extra even when it is null, so the
        // view model must accept a null payment method.
        val paymentMethod =
          result?.data?.requireParcelableExtra<PaymentMethodModel>("selected_payment_method")
        viewModel.onPaymentMethodSelected(paymentMethod)
      }
    }

  private var _binding: FragmentAppComposeViewBinding? = null
  /**
   * Valid only once onCreateView has assigned _binding; reading it earlier throws
   * NullPointerException.
   */
  private val binding get() = _binding!!

  companion object {
    /**
     * The ticket is stored under the key "extra_location", so any code reading these arguments
     * must use that key.
     */
    fun newInstance(ticket: Ticket): SodActiveSessionFragment {
      val fragment = SodActiveSessionFragment()
      val args = Bundle()
      args.putParcelable("extra_location", ticket)
      fragment.arguments = args
      return fragment
    }
  }

  /**
   * The host is finished in both cases, but RESULT_OK with an empty Intent is set only when
   * isResultOk is true. Otherwise the host keeps whatever result it already had. If the fragment
   * is detached, nothing happens.
   */
  override fun closeActivity(isResultOk: Boolean) {
    activity?.let { host ->
      if (isResultOk) host.setResult(Activity.RESULT_OK, Intent())
      host.finish()
    }
  }

  override fun launchEstimateTotalActivity(location: Location, start: String) {
    context?.let {
      startActivity(
        Activities.Estimate.createIntent(it, location, start)
      )
    }
  }

  override fun launchPromoCodeOrValidateActivity(ticketId: Long, ticketType: String) {
    context?.let {
      startPromoCodeOrValidateActivityForResult.launch(
        Activities.PromoCodeOrValidationActivity.createIntent(
          context = it,
          ticketId = ticketId,
          ticketType = ticketType
        )
      )
    }
  }

  override fun launchScanCodeViewerActivity(
    format: ScanCodeFormat,
    data: String,
    locationId: String,
    ticketId: Long
  ) {
    // Uses the host activity as the Context; when the fragment is detached, no activity is
    // launched.
    activity?.let {
      startScanCodeViewerActivityForResult.launch(
        Activities.ScanCodeViewer.createOnDemandIntent(
          context = it,
          format = format,
          data = data,
          locationId = locationId,
          ticketId = ticketId
        )
      )
    }
  }

  override fun launchSelectPaymentMethodActivity(selectedPaymentMethod: PaymentMethodModel?) {
    context?.let {
      startPaymentMethodActivityForResult.launch(
        Activities.PaymentMethods.createSelectPaymentMethodIntent(
          it, selectedPaymentMethod
        )
      )
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    _binding = FragmentAppComposeViewBinding.inflate(inflater, container, false)
    binding.composeView.setContent {
      AppTheme3(
        isEldeZo = resources.getBoolean(R.bool.isEldeZo),
      ) {
        SodActiveSessionDisplay(
          viewModel = viewModel,
        )
      }
    }

    // Ties disposal of the composition to the view lifecycle rather than the fragment's, so it is
    // torn down when the view is destroyed, for example on the back stack.
    binding.composeView.setViewCompositionStrategy(
      ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
    )

    return binding.root
  }

  /**
   * Restores the system-controlled brightness set aside in onResume, so full brightness lasts only
   * while this fragment is resumed.
   */
  override fun onPause() {
    super.onPause()
    requireActivity().window.attributes = requireActivity().window.attributes.apply {
      screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
    }
  }

  override fun onResume() {
    super.onResume()
    requireActivity().window.attributes = requireActivity().window.attributes.apply {
      screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection stops below STARTED and starts again on each return to STARTED. Events emitted
      // while stopped are handled only if the flow still holds them when collection restarts.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.sodActiveSessionEvent.collect { event ->
          viewModel.resetEvent()
          when (event) {
            SodActiveSessionEvent.EmptyEvent -> {}

            is SodActiveSessionEvent.CloseActivityEvent -> closeActivity(event.isResultOk)

            is SodActiveSessionEvent.LaunchEstimateTotalActivityEvent -> {
              // Events missing any required field are dropped without a message. For example, a
              // scan-code event with a null scanCode launches nothing.
              if (event.location != null && event.startTime != null) {
                launchEstimateTotalActivity(event.location, event.startTime)
              }
            }

            is SodActiveSessionEvent.LaunchPromoCodeOrValidateActivityEvent -> {
              if (event.ticketId != null && event.ticketType != null) {
                launchPromoCodeOrValidateActivity(
                  ticketId = event.ticketId,
                  ticketType = event.ticketType
                )
              }
            }

            is SodActiveSessionEvent.LaunchScanCodeViewerActivityEvent -> {
              if (event.format != null && event.locationId != null && event.scanCode != null && event.ticketId != null) {
                launchScanCodeViewerActivity(
                  format = event.format,
                  data = event.scanCode,
                  locationId = event.locationId,
                  ticketId = event.ticketId
                )
              }

            }

            is SodActiveSessionEvent.LaunchSelectPaymentMethodActivityEvent -> {
              launchSelectPaymentMethodActivity(event.paymentMethod)
            }

            is SodActiveSessionEvent.ShowOverridePromoCodeDialogEvent -> {
              if (event.ticketId != null && event.ticketType != null) {
                showOverridePromoCodeDialog(
                  ticketId = event.ticketId,
                  ticketType = event.ticketType
                )
              }
            }

            is SodActiveSessionEvent.ShowSuccessDialogEvent -> {
              showSuccessDialog(event.properties)
            }
          }
        }
      }
    }

    // Runs on every view creation, including each time the view is recreated after returning from
    // the back stack.
    viewModel.start()
  }

  override fun showOverridePromoCodeDialog(ticketId: Long, ticketType: String) {
    // Confirming the dialog opens the same promo-code flow with the ticket id and type passed in.
    val dialog = OverridePromoCodeDialog(requireContext(), this) {
      launchPromoCodeOrValidateActivity(ticketId, ticketType)
    }

    dialog.show()
  }

  override fun showSuccessDialog(properties: HashMap<String, String>) {
    val title = getString(R.string.msg_yourParkingHasEnded)
    // A fresh random UUID is generated for every dialog shown.
    val dialog = SuccessDialogFragment.newInstance(
      uuid = UUID.randomUUID().toString(),
      pageName = "ParkingStartSuccess",
      pageType = pageType,
      message = title,
      properties = properties
    )

    // Once the dialog's success delay finishes, the host finishes with RESULT_OK. This is how a
    // completed session closes the screen.
    dialog.setOnSuccessDelayFinished {
      closeActivity(true)
    }

    dialog.show(parentFragmentManager, "")
  }
}
