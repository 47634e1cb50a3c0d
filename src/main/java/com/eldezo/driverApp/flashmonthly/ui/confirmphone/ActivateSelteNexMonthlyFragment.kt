package com.eldezo.driverApp.flashmonthly.ui.confirmphone

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.databinding.FragmentAppComposeViewBinding
import com.eldezo.driverApp.baseapp.dialog.SuccessDialogFragment
import com.eldezo.driverApp.baseapp.utils.ToolbarConfig
import com.eldezo.driverApp.flashmonthly.R
import com.eldezo.driverApp.flashmonthly.ui.confirmphone.ui.ActivateSelteNexMonthlyScreen
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ActivateSelteNexMonthlyFragment :
    Hilt_ActivateSelteNexMonthlyFragment(),
    ActivateSelteNexMonthlyFragmentContract {

    private var _binding: FragmentAppComposeViewBinding? = null
    /**
     * Valid only between onCreateView and view destruction; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    override val viewModel: ActivateSelteNexMonthlyViewModelContract by viewModels<ActivateSelteNexMonthlyViewModel>()

    override fun getToolbarConfig(): ToolbarConfig = ToolbarConfig().apply {
            type = ToolbarConfig.Type.NONE
            isComposeManaged = true
        }

    /**
     * Registered at construction, as the result API requires before the fragment reaches STARTED.
     * Whatever the result code, returning from the SMS app is reported to the view model.
     */
    private val startSmsAppLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.onSmsAppClosed()
        }

    companion object {
        fun newInstance(): ActivateSelteNexMonthlyFragment = ActivateSelteNexMonthlyFragment()
    }

    override fun navigateBack() {
        activity?.finish()
    }

    override fun navigateToHomeScreen() {
        activity?.run {
            // The hosting activity's own intent is returned with RESULT_OK, so its caller can tell
            // that activation finished.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onConfirmSuccess(customerId: String) {
        activity?.run {
            SuccessDialogFragment.newInstance(UUID.randomUUID().toString(),
                "Success",
                pageType,
                getString(R.string.title_success),
                "",
                HashMap(),
                true
            ).apply {
                // The activity is closed only after the success dialog's delay ends, not straight
                // after confirmation.
                onSuccessDelayFinished = {
                    navigateToHomeScreen()
                }
            }.show(this@ActivateSelteNexMonthlyFragment.parentFragmentManager, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentAppComposeViewBinding.inflate(inflater, container, false)
        val root = binding.root
        binding.composeView.apply {
            setContent {
                AppTheme3(resources.getBoolean(R.bool.isEldeZo)) {
                    ActivateSelteNexMonthlyScreen(viewModel)
                }
            }
        }
        return root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        viewModel.sendPageViewAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected only while the view is at least STARTED, so no dialog is shown
            // or activity finished while the fragment is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // resetEvent runs before the event is handled, so a recollection after the view
                // returns to STARTED does not replay a navigation or SMS launch already acted on.
                viewModel.activateFlashMonthlyEvent.collect { event ->
                    viewModel.resetEvent()
                    when (event) {
                        ActivateFlashMonthlyEvent.EmptyEvent -> Unit
                        ActivateFlashMonthlyEvent.NavigateBack -> navigateBack()
                        is ActivateFlashMonthlyEvent.OnSuccess -> onConfirmSuccess(event.customerId)
                        is ActivateFlashMonthlyEvent.OpenSmsApp -> openSmsApp(event.phoneNumber, event.smsCode)
                    }
                }
            }
        }

        // Called after the collector is launched, so events that start emits reach the collector.
        viewModel.start()
    }

    override fun openSmsApp(phoneNumber: String, smsCode: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("smsto:$phoneNumber")
        intent.putExtra("sms_body", smsCode)

        // The SMS app is launched only when some activity can handle the smsto intent; otherwise
        // the view model is told the launch failed, so launch is never called with an unresolvable
        // intent.
        if (requireActivity().packageManager.resolveActivity(intent, 0) != null) {
            startSmsAppLauncher.launch(intent)
        } else {
            viewModel.onSMSAppLaunchedFailed()
        }
    }
}
