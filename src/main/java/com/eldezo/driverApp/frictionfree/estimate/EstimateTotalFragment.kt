/*
 * Shows the estimate-total screen as a Compose view inside a view-binding layout and hands the
 * view model to EstimateTotalDisplay. While the view is at least STARTED, it collects the view
 * model's events. Each event is first reset through resetEvent and then turned into closing the
 * activity or opening a date or time picker. Values picked in those dialogs go back to the view
 * model. newInstance packs a location and start time into the arguments. start is called at the
 * end of onViewCreated, before the view reaches STARTED and collection begins.
 */
package com.eldezo.driverApp.frictionfree.estimate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.seltenex.android.sdk.location.Location
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.databinding.FragmentAppComposeViewBinding
import com.eldezo.driverApp.baseapp.dialog.pickers.DatePickerDialog
import com.eldezo.driverApp.baseapp.dialog.pickers.TimePickerDialog
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.estimate.ui.EstimateTotalDisplay
import com.eldezo.driverApp.frictionfree.estimate.uimodel.EstimateTotalEvent
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EstimateTotalFragment : Hilt_EstimateTotalFragment(),
    EstimateTotalFragmentContract {

    companion object {
        const val EXTRA_LOCATION = "extra_location"
        const val EXTRA_START_TIME = "extra_start_time"

        /**
         * Stores the location as a Parcelable and the start time as a String, under the two keys
         * above.
         */
        fun newInstance(location: Location, startTime: String): EstimateTotalFragment =
            EstimateTotalFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_LOCATION, location)
                    putString(EXTRA_START_TIME, startTime)
                }
            }
    }

    private var _binding: FragmentAppComposeViewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    override fun closeActivity() {
        activity?.finish()
    }

    override val pageName: String = "EstimateTotal"

    override val pageType: String = "Scan"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The result of the super call is ignored; the inflated binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentAppComposeViewBinding.inflate(inflater, container, false)
        val composeView = binding.composeView
        composeView.setContent {
            // The theme variant comes from a boolean resource, so resource qualifiers can switch
            // it without code changes.
            AppTheme3(
                isEldeZo = composeView.resources.getBoolean(R.bool.isEldeZo)
            ) {
                EstimateTotalDisplay(viewModel)
            }
        }
        // Ties the composition to the view lifecycle rather than the fragment, so a view rebuilt
        // from the back stack gets a fresh composition.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

    /**
     * Declared as the contract type but backed by EstimateTotalViewModel, scoped to this fragment.
     */
    override val viewModel: EstimateTotalViewModelContract by viewModels<EstimateTotalViewModel>()

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        viewModel.sendPageViewAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarted on the next start, so no
            // event is acted on while the screen is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.estimateTotalEvent.collect { event ->
                    viewModel.resetEvent()
                    when (event) {
                        // No action is needed for EmptyEvent.
                        EstimateTotalEvent.EmptyEvent -> {
                            // Empty event
                        }
                        EstimateTotalEvent.CloseActivityEvent -> {
                            closeActivity()
                        }
                        is EstimateTotalEvent.ShowEndDatePickerEvent -> {
                            showDatePicker(
                                event.year,
                                event.month,
                                event.day,
                                event.minDate
                            )
                        }
                        is EstimateTotalEvent.ShowEndTimePickerEvent -> {
                            showTimePicker(
                                event.hour,
                                event.minute
                            )
                        }
                    }
                }
            }
        }

        viewModel.start()
    }

    override fun showDatePicker(
        year: Int,
        month: Int,
        day: Int,
        minDate: Calendar
    ) {
        val dialog = DatePickerDialog(
            year,
            month,
            day,
            minDate
        )
        // Year, month and day are forwarded unchanged, in whatever form DatePickerDialog reports
        // them.
        dialog.addPositiveListener { y, m, d ->
            viewModel.onDateSelected(y, m, d)
        }
        dialog.show(parentFragmentManager)
    }

    override fun showTimeEstimateNotAvailableError() {
        showMessage(getString(R.string.error_estimateUnavailableForSelectedEndTime))
    }

    override fun showTimePicker(
        hour: Int,
        minute: Int
    ) {
        // picker holds what addPositiveListener returns, and that object is then shown.
        val picker = TimePickerDialog(
            hour,
            minute
        )
            .addPositiveListener { h, m ->
                viewModel.onTimeSelected(
                    h,
                    m
                )
            }
        picker.show(parentFragmentManager)
    }
}
