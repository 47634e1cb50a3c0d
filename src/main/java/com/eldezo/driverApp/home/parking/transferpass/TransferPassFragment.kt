/*
 * Shows the pass-transfer screen for one booking, hosting the TransferPassScreen composable inside
 * a view-binding layout. Dagger injection in onInitDagger supplies the assisted factory before the
 * view model is first read, and then starts it. While the view is resumed, the fragment collects
 * the view model's events and acknowledges each one. It then shows a message or an error,
 * navigates back, or opens a success dialog that hands the share back to the calling activity.
 */
package com.eldezo.driverApp.home.parking.transferpass

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixlarix.android.baseapp.compose.theme.ArriveTheme
import com.ixlarix.android.baseapp.core.base.BaseFragment
import com.ixlarix.android.baseapp.databinding.FragmentConfirmPhoneBinding
import com.ixlarix.android.baseapp.dialog.SuccessDialogFragment
import com.seltenex.android.sdk.bookings.share.BookingShare
import com.eldezo.driverApp.R
import com.eldezo.driverApp.home.di.DaggerParkThenPayLocationsComponent
import com.eldezo.driverApp.home.di.transferpass.TransferPassViewModelFactory
import com.eldezo.driverApp.home.parking.transferpass.ui.TransferPassEvent
import com.eldezo.driverApp.home.parking.transferpass.ui.TransferPassScreen
import kotlinx.coroutines.launch
import java.util.UUID
import javax.inject.Inject

class TransferPassFragment : BaseFragment() {

  companion object {
    /**
     * The booking id is put in the arguments bundle, and the view model factory receives that
     * whole bundle.
     */
    fun newInstance(bookingId: Long) = TransferPassFragment().apply {
      arguments = Bundle().apply {
        putLong(INTENT_BOOKING_ID, bookingId)
      }
    }

    const val INTENT_BOOKING_ID = "booking_id"
  }

  private var _binding: FragmentConfirmPhoneBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; any access outside that window throws.
   */
  private val binding get() = _binding!!

  override val pageName: String = "TransferPass"
  override val pageType: String = "Pass"

  @Inject
  lateinit var assistedFactory: TransferPassViewModelFactory

  /**
   * Created lazily, so the factory must already be injected on first access; onInitDagger injects
   * before it calls start.
   */
  override val viewModel: TransferPassViewModel by viewModels {
    assistedFactory.create(this, arguments)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    _binding = FragmentConfirmPhoneBinding.inflate(inflater, container, false)

    with(binding) {
      composeView.setContent {
        ArriveTheme(useColorStatusBar = composeView.resources.getBoolean(R.bool.semanticIsDarkTheme)) {
          TransferPassScreen(transferPassVM = viewModel)
        }
      }
    }

    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding so the destroyed view hierarchy isn't kept alive by a fragment that
    // outlives its view.
    _binding = null
  }

  override fun onInitDagger() {
    DaggerParkThenPayLocationsComponent.builder()
      .mainAppComponent(mainAppComponent)
      .build()
      .inject(this)

    viewModel.start()
  }

  override fun onSendPageAnalytics() {
    super.onSendPageAnalytics()
    viewModel.trackPageView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewLifecycleOwner.lifecycleScope.launch {
      // Collection stops when the view drops below RESUMED and restarts from scratch on the next
      // resume.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        viewModel.eventFlow.collect {
          // Acknowledged before the branch runs, so this still happens when a branch below ends
          // the activity.
          viewModel.acknowledgeEvent()
          when (it) {
            is TransferPassEvent.ShowSuccess -> {
              // A success event without a share shows no dialog.
              it.share?.let { transferedShare -> showSuccessDialog(transferedShare) }
            }
            TransferPassEvent.ShowMessage -> {
              showMessage(getString(R.string.transfer_pass_message))
            }
            TransferPassEvent.ShowDefaultError -> {
              showDefaultErrorMessage()
            }
            TransferPassEvent.NavigateBack -> {
              activity?.onBackPressed()
            }
            TransferPassEvent.Idle -> {

            }
          }
        }
      }
    }
  }

  private fun showSuccessDialog(transferedShare: BookingShare) {
    SuccessDialogFragment.newInstance(
      dialogId = UUID.randomUUID().toString(),
      pageName = pageName,
      pageType = pageType,
      title = getString(R.string.transfer_pass_success_title),
      message = getString(R.string.transfer_pass_success_message,
        transferedShare.sharedWith.firstOrNull()?.value ?: ""
      )
    ).apply {
      // Runs after the dialog's delay: it returns the share under "booking_share" with RESULT_OK
      // and finishes the host activity.
      onSuccessDelayFinished = {
        this@TransferPassFragment.activity?.let {
          with(Intent()) {
            putExtra("booking_share", transferedShare)
            it.setResult(Activity.RESULT_OK, this)
            it.finish()
          }
        }
      }
      show(this@TransferPassFragment.parentFragmentManager, "")
    }
  }
}
