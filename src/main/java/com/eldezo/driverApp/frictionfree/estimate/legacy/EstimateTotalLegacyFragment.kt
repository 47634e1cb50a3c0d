/*
 * Shows a cost estimate for a span that starts at a fixed time and ends at a date and time the
 * user picks, acting as the passive view for an injected EstimateTotalPresenter. The factory
 * stores a Location and a start-time string in the arguments. onCreate reads them back into
 * presenter.initialize before any view exists. onViewCreated wires the end-time selector's date
 * and time taps to the presenter and then calls presenter.start. The presenter answers through the
 * PageView overrides: it opens pickers, fills the start, end, duration and amount fields, and
 * reports errors, while the selector's state and animateTimeSelectView mark a picker as open or
 * closed.
 */
package com.eldezo.driverApp.frictionfree.estimate.legacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.seltenex.android.sdk.location.Location
import com.google.android.material.snackbar.Snackbar
import com.eldezo.driverApp.baseapp.dialog.pickers.DatePickerDialog
import com.eldezo.driverApp.baseapp.dialog.pickers.TimePickerDialog
import com.eldezo.driverApp.baseapp.utils.ToolbarConfig
import com.eldezo.driverApp.baseapp.utils.extensions.applyDefaultStyle
import com.eldezo.driverApp.baseapp.utils.extensions.formatDuration
import com.eldezo.driverApp.frictionfree.FrictionFreeStrings
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.databinding.EstimateTotalBinding
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.transition.c
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

/**
 * Hilt injects presenter when the fragment attaches, so it is ready in onBindPresenter and
 * onCreate.
 */
@AndroidEntryPoint
class EstimateTotalLegacyFragment : Hilt_EstimateTotalLegacyFragment(), PageView {

    companion object {
        /**
         * Factory for creating this fragment instance.
         *
         */
        fun newInstance(location: Location, startTime: String): EstimateTotalLegacyFragment {
            // The argument keys here must match the ones read in onCreate, or those reads throw.
            return EstimateTotalLegacyFragment().apply {
                arguments =
                    Bundle().apply {
                        this.putParcelable("extra_location", location)
                        this.putString("extra_start_time", startTime)
                    }
            }
        }
    }

    @Inject
    lateinit var presenter: EstimateTotalPresenter

    override val pageName: String = "EstimateTotal"

    override val pageType: String = "Scan"

    /**
     * Holds the binding only between onCreateView and onDestroyView; reading binding outside that
     * window throws.
     */
    private var _binding: EstimateTotalBinding? = null
    private val binding get() = _binding!!

    /**
     * Builds a fresh config on every read, with mode NONE and hidden, since the layout's own
     * toolbar handles back navigation.
     */
    override val toolbarConfig: ToolbarConfig
        get() = ToolbarConfig().let {
            it.setMode(ToolbarConfig.Mode.NONE)
            it.setVisible(false)
            it
        }

    override fun onBindPresenter() {
        super.onBindPresenter()
        presenter.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both reads use !!, so creating the fragment without newInstance crashes here.
        val location = arguments?.getParcelable<Location>("extra_location")!!
        val startTime = arguments?.getString("extra_start_time")!!

        // Runs before presenter.start in onViewCreated, so the presenter has its location and
        // start time before it updates any view.
        presenter.initialize(location, startTime)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = EstimateTotalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { presenter.onBackClicked() }

        // The date ripple starts enabled, so it marks the date as the first thing to pick.
        binding.endTimeSelectView.setDateRippleEnabled(true)

        // The first date tap moves the ripple from date to time; after that the date ripple is
        // off, so later date taps leave both ripples as they are.
        binding.endTimeSelectView.setOnDateClickListener {
            if (binding.endTimeSelectView.isDateRippleEnabled()) {
                binding.endTimeSelectView.setDateRippleEnabled(false)
                binding.endTimeSelectView.setTimeRippleEnabled(true)
            }

            presenter.onEndDateClicked()
        }

        // A time tap turns off both ripples, whatever their prior state.
        binding.endTimeSelectView.setOnTimeClickListener {
            binding.endTimeSelectView.setDateRippleEnabled(false)
            binding.endTimeSelectView.setTimeRippleEnabled(false)

            presenter.onEndTimeClicked()
        }

        // Called after the listeners are set and the binding exists, so the presenter's first view
        // updates have views to reach.
        presenter.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy reference so it is not kept after the view is destroyed.
        _binding = null
    }

    /**
     * minDate goes to the dialog along with the preset year, month and day.
     */
    override fun showDatePicker(year: Int, month: Int, day: Int, minDate: Calendar) {
        // The selector is put in state 1 while the date picker is open, 2 for the time picker, and
        // 0 when either is dismissed.
        binding.endTimeSelectView.setState(1)
        animateTimeSelectView(true)

        DatePickerDialog(year, month, day, minDate)
            .apply {
                // The lambda's year, month and day shadow the method parameters, so the presenter
                // gets the user's selection and not the preset values.
                setOnDateSetListener { year, month, day -> presenter.onEndDateSelected(year, month, day) }
                // On dismiss the presenter is told first, then the layout change is reversed and
                // the selector goes back to state 0.
                setOnDismissListener { presenter.onPickerDismissed().also { animateTimeSelectView(false) }
                    binding.endTimeSelectView.setState(0) }
            }
            .show(parentFragmentManager)
    }

    /**
     * Mirrors showDatePicker but uses state 2, and its listener passes the chosen hour and minute
     * to the presenter.
     */
    override fun showTimePicker(hour: Int, minute: Int) {
        binding.endTimeSelectView.setState(2)
        animateTimeSelectView(true)

        TimePickerDialog(hour, minute)
            .setOnTimeSetListener { hour, minute -> presenter.onEndTimeSelected(hour, minute) }
            .setOnDismissListener { presenter.onPickerDismissed().also { animateTimeSelectView(false) }
                binding.endTimeSelectView.setState(0) }
            .also { parentFragmentManager }
            .show(parentFragmentManager)
    }

    private fun animateTimeSelectView(isSelected: Boolean) {
        // Inverts the flag: true, meaning a picker is open, gives GONE, and false gives VISIBLE.
        val visible = if (isSelected) View.GONE else View.VISIBLE

        ConstraintSet().apply {
            f(binding.constraintLayout)
            y(R.id.subtotal_view, visible)
            y(R.id.fees_view, visible)
            y(R.id.date_select_view, visible)
        }.also { constraintSet ->
            val legacyGuideBetween = c().apply {
                addTarget(R.id.legacy_guide).addTarget(R.id.date_select_view)
            }
            val bounds = androidx.transition.g().addTarget(R.id.date_select_view)
            val fade =
                androidx.transition.f().addTarget(R.id.subtotal_view).addTarget(R.id.fees_view)

            // A TransitionSet plays its children together by default, so all three transitions run
            // at once.
            val transitionSet = TransitionSet().apply {
                addTransition(fade)
                addTransition(legacyGuideBetween)
                addTransition(bounds)
            }

            // beginDelayedTransition must come before the constraints are applied to the layout,
            // or the change happens without animation.
            TransitionManager.beginDelayedTransition(binding.constraintLayout, transitionSet)
            constraintSet.c(binding.constraintLayout)
        }
    }

    override fun updateDuration(days: Int, hours: Int, mins: Int) {
        // formatDuration turns the day, hour and minute counts into text that is placed into the
        // estimate_duration string.
        val readableDuration = context?.formatDuration(days, hours, mins)
        binding.durationText.text = getString(FrictionFreeStrings.estimate_duration, readableDuration)
    }

    override fun updateStartDateTime(date: String, time: String) {
        binding.startTimeSelectView.setDate(date)
        binding.startTimeSelectView.setTime(time)
    }

    override fun updateEndDateTime(date: String, time: String) {
        binding.endTimeSelectView.setDate(date)
        binding.endTimeSelectView.setTime(time)
    }

    /**
     * Shows the amount and hides the loading view; the three estimate methods keep exactly one of
     * the two visible.
     */
    override fun showEstimateAmount(amount: String) {
        binding.estimateAmountText.text = amount
        binding.estimateAmountText.visibility = View.VISIBLE
        binding.estimateLoadingView.visibility = View.GONE
    }

    override fun showNoEstimateAmount() {
        binding.estimateAmountText.text = getString(FrictionFreeStrings.estimate_not_available)
        binding.estimateAmountText.visibility = View.VISIBLE
        binding.estimateLoadingView.visibility = View.GONE
    }

    override fun showLoadingEstimateAmount() {
        binding.estimateLoadingView.visibility = View.VISIBLE
        binding.estimateAmountText.visibility = View.GONE
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        presenter.sendPageAnalytics()
    }

    /**
     * Reports through a snackbar that the chosen end is not after the start.
     */
    override fun showEndMustBePostStartError() {
        showSnackbar(getString(FrictionFreeStrings.end_must_be_after_start))
    }

    /**
     * Finishes the host activity if the fragment is still attached, and does nothing otherwise.
     */
    override fun closeActivity() {
        activity?.finish()
    }

    override fun onUnBindPresenter() {
        super.onUnBindPresenter()
        presenter.detachView()
    }

    /**
     * The snackbar is anchored to the constraint layout and uses the long duration.
     */
    private fun showSnackbar(message: String) {
        Snackbar.make(binding.constraintLayout, message, Snackbar.LENGTH_LONG).applyDefaultStyle().a0()
    }
}
