/*
 * Displays one scan code full screen. onCreate feeds the launch arguments to the presenter, which
 * answers the bound view through showScanCode, drawn in a compose view, and through
 * returnScannedTicketStatusResult, which sets RESULT_OK with the ticket and finishes the activity.
 */
package com.eldezo.driverApp.scancodeviewer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.compose.components.QRScanCodeViewer
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.core.base.BaseFragment
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.core.util.ScanCodeFormat
import com.eldezo.driverApp.scancodeviewer.databinding.FragmentScanCodeViewerBinding
import com.seltenex.android.sdk.ticket.Ticket
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ScanCodeViewerFragment : Hilt_ScanCodeViewerFragment(), ScanCodeViewerContract.View {

    /**
     * Injected during onAttach, so it is ready before onCreate uses it.
     */
    @Inject
    lateinit var presenter: ScanCodeViewerContract.Presenter

    private var _binding: FragmentScanCodeViewerBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override val pageName: String = "ScanCodeViewer"
    override val pageType: String = "Pass"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when newInstance got null extras. Format, data and locationId
        // must also be present, and format must name a ScanCodeFormat constant, or evaluating the
        // arguments throws before the presenter sees them. Without containsKey, getLong would turn
        // a missing id into 0.
        val args = requireArguments()
        // The optional ids are absent rather than null in the bundle; a missing one stays null.
        presenter.init(
            format = ScanCodeFormat.valueOf(args.getString(Activities.ScanCodeViewer.EXTRA_FORMAT)!!),
            data = args.getString(Activities.ScanCodeViewer.EXTRA_DATA)!!,
            errorCorrection = args.getString(Activities.ScanCodeViewer.EXTRA_ERROR_CORRECTION),
            locationId = args.getString(Activities.ScanCodeViewer.EXTRA_LOCATION_ID)!!,
            bookingId = if (args.containsKey(Activities.ScanCodeViewer.EXTRA_BOOKING_ID))
                args.getLong(Activities.ScanCodeViewer.EXTRA_BOOKING_ID) else null,
            ticketId = if (args.containsKey(Activities.ScanCodeViewer.EXTRA_TICKET_ID))
                args.getLong(Activities.ScanCodeViewer.EXTRA_TICKET_ID) else null,
            isOnDemandScanCode = args.getBoolean(Activities.ScanCodeViewer.EXTRA_IS_ONDEMAND_SCAN_CODE, false)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentScanCodeViewerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound before start, so the presenter has a View for whatever start sends.
        presenter.bind(this)
        presenter.start()
    }

    override fun onDestroyView() {
        // Unbinds while the binding is still set; showScanCode reads binding, so it must not be
        // called after _binding is cleared below.
        presenter.unbind()
        super.onDestroyView()
        _binding = null
    }

    override fun onSendPageAnalytics() {
        presenter.sendPageViewAnalytics()
    }

    /**
     * The code is drawn full width; QRScanCodeViewer encodes with its own fixed error correction,
     * so errorCorrection is not applied to the drawing.
     */
    override fun showScanCode(format: ScanCodeFormat, data: String, errorCorrection: String?) {
        // setContent replaces any earlier composition, so a repeated call redraws with the new
        // code.
        binding.imageView.setContent {
            AppTheme3 {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // CODE_128 gets a wide 320 by 160 dp box; every other format gets a square 280
                    // by 280 dp.
                    QRScanCodeViewer(
                        content = data,
                        format = format,
                        width = if (format == ScanCodeFormat.CODE_128) 320.dp else 280.dp,
                        height = if (format == ScanCodeFormat.CODE_128) 160.dp else 280.dp
                    )
                }
            }
        }
    }

    /**
     * Hands the started ticket (or none, when the session closed) back to the caller and closes.
     */
    override fun returnScannedTicketStatusResult(ticket: Ticket?) {
        // Does nothing when the fragment has no activity; with a null ticket the result still
        // carries the key, holding null.
        activity?.let {
            it.setResult(
                Activity.RESULT_OK,
                Intent().putExtra(Activities.ScanCodeViewer.RESULT_EXTRA_SCANNED_IN_TICKET, ticket)
            )
            it.finish()
        }
    }

    companion object {
        /**
         * The extras become the arguments as they are, so callers must use the
         * Activities.ScanCodeViewer keys that onCreate reads.
         */
        fun newInstance(extras: Bundle?) = ScanCodeViewerFragment().apply {
            arguments = extras
        }
    }
}
