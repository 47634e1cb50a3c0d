/*
 * Hosts the transfer-pass screen: a Compose view inside an inflated binding renders
 * TransferPassDisplay against the view model, while the fragment turns one-shot events from that
 * view model into back navigation, error messages and a success dialog. The view model is started
 * in onCreate, before any view exists, and events are collected only while the view is resumed. A
 * successful transfer with a share returns the BookingShare to the calling activity as an OK
 * result and finishes it. Callers build the fragment through newInstance, which stores the booking
 * id under BOOKING_ID_TAG.
 */
package com.eldezo.driverApp.home.transferpass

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
import com.seltenex.android.sdk.bookings.share.BookingShare
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.core.base.BaseFragment
import com.eldezo.driverApp.baseapp.databinding.FragmentAppComposeViewBinding
import com.eldezo.driverApp.baseapp.dialog.SuccessDialogFragment
import com.eldezo.driverApp.home.transferpass.ui.TransferPassDisplay
import com.eldezo.driverApp.home.transferpass.ui.TransferPassEvent
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TransferPassFragment: Hilt_TransferPassFragment() {
    private var _binding: FragmentAppComposeViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Exposed as the contract type, while viewModels still creates the concrete
     * TransferPassViewModel scoped to this fragment.
     */
    override val viewModel: TransferPassViewModelContract by viewModels<TransferPassViewModel>()

    /**
     * Passed to the success dialog together with pageType.
     */
    override val pageName: String = "TransferPass"
    override val pageType: String = "Pass"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation rather than per view, so recreating the view after
        // back-stack navigation does not start the view model again.
        viewModel.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAppComposeViewBinding.inflate(inflater, container, false)

        binding.composeView.apply {
            setContent {
                AppTheme3(isEldeZo = resources.getBoolean(R.bool.isEldeZo)) {
                    TransferPassDisplay(viewModel = viewModel)
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment no longer holds the destroyed view hierarchy.
        _binding = null
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        viewModel.sendPageViewAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below RESUMED and relaunched on the next
            // resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.transferPassEvent.collect { event ->
                    viewModel.resetEvent()
                    when (event) {
                        TransferPassEvent.EmptyEvent -> Unit
                        TransferPassEvent.OnBackPressed -> activity?.onBackPressed()
                        TransferPassEvent.ShowDefaultError -> showDefaultErrorMessage()
                        TransferPassEvent.ShowStpError -> showMessage(getString(R.string.invalid_transfer_error_msg))
                        is TransferPassEvent.OnTransferPassSuccess -> {
                            // A success event without a BookingShare shows no dialog.
                            event.bookingShare?.let { bookingShare ->
                                showSuccessDialog(bookingShare)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The message names the first recipient in sharedWith, or an empty value when that list is
     * empty.
     */
    private fun showSuccessDialog(bookingShare: BookingShare) = SuccessDialogFragment.newInstance(
        uuid = UUID.randomUUID().toString(),
        pageName = pageName,
        pageType = pageType,
        title = getString(R.string.title_success_exclamation),
        message = getString(R.string.msg_thisPassHasBeenSentTo, bookingShare.sharedWith.firstOrNull()?.value ?: "")
    ).apply {
        // Hand the share back to the calling activity and close it
        onSuccessDelayFinished = {
            activity?.let { currentActivity ->
                Intent().also {
                    // Stored under the literal key booking_share; putExtra only accepts
                    // BookingShare because it is Parcelable or Serializable.
                    it.putExtra("booking_share", bookingShare)
                    currentActivity.setResult(Activity.RESULT_OK, it)
                    // setResult is called before finish so the OK result and share are delivered
                    // to the caller.
                    currentActivity.finish()
                }
            }
        }
    }.show(parentFragmentManager, "")


    companion object {
        const val BOOKING_ID_TAG = "booking_id"

        // The id is kept in the arguments bundle, which survives fragment recreation.
        fun newInstance(bookingId: Long) = TransferPassFragment().apply {
            arguments = Bundle().apply {
                putLong(BOOKING_ID_TAG, bookingId)
            }
        }
    }
}
