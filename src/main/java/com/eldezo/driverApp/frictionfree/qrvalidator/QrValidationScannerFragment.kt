/*
 * Scanner screen that passes each scanned code to its view model and watches the view model's
 * status flow, opening a validation dialog for every non-null status. Dismissing that dialog calls
 * the base scanner's updateBarcodeProcessing and then clears the view model state, so each result
 * is handled once before the next.
 */
package com.eldezo.driverApp.frictionfree.qrvalidator

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.eldezo.driverApp.baseapp.ui.scanner.BaseScannerFragment
import com.eldezo.driverApp.baseapp.utils.ToolbarConfig
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.qrvalidator.ui.QrCodeValidationDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class QrValidationScannerFragment: Hilt_QrValidationScannerFragment<QrValidationViewModelContract>() {

    /**
     * Typed as the contract but built as QrValidationViewModel, scoped to this fragment.
     */
    override val viewModel: QrValidationViewModelContract by viewModels<QrValidationViewModel>()

    override val pageName: String = "QRValidator"
    override val pageType: String = "Scan"

    override val toolbarTitle: String
        get() = getString(R.string.title_qrValidator)
    override val toolbarIcon: Int
        get() = R.drawable.ic_close_15dp
    override val toolbarIconDescription: Int = R.string.contentDescription_close
    /**
     * Builds a new config on each call with no toolbar type and not managed by Compose.
     */
    override fun getToolbarConfig(): ToolbarConfig {
        val toolbarConfig = ToolbarConfig()
        toolbarConfig.type = ToolbarConfig.Type.NONE
        toolbarConfig.isComposeManaged=false
        return toolbarConfig
    }

    /**
     * Passes format and raw value on unchanged; the outcome comes back only through qrStatus.
     */
    override fun onCodeScanned(format: Int, value: String) {
        viewModel.onTicketScanned(format, value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return
            // to that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.qrStatus.collect {
                    // Null statuses are skipped, so a null emission opens no dialog.
                    if (it != null) {
                        var dialog =  QrCodeValidationDialog(requireContext(), it, this@QrValidationScannerFragment)
                        // The dismiss handler is the only place here that clears the view model
                        // state.
                        dialog.setOnDismissClickListener {
                            updateBarcodeProcessing()
                            viewModel.clearState()
                        }.show()
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(): QrValidationScannerFragment {
            return QrValidationScannerFragment()
        }
    }
}
