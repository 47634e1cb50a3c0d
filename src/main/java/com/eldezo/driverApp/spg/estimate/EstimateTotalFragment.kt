/*
 * Shows an estimate screen with a fixed start date and time, a user-chosen end date and time, the
 * duration between them and an estimated amount, while the presenter makes every decision. The
 * location and start time travel through the fragment arguments set by newInstance, are read back
 * in onInitDagger and handed to presenter.init. onViewCreated forwards toolbar and end date/time
 * clicks to the presenter and then calls presenter.start, and the presenter answers through the
 * update and show methods. Opening a picker puts the end view into a selection state and animates
 * the other views away, and dismissing the picker reverses both steps.
 */
package com.eldezo.driverApp.spg.estimate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import androidx.transition.Explode
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.google.android.material.snackbar.Snackbar
import com.eldezo.driverApp.core.BaseFragment
import com.eldezo.driverApp.core.ui.SelectDateAndTimeView
import com.eldezo.driverApp.dialogs.pickers.ThemedDatePickerDialog
import com.eldezo.driverApp.dialogs.pickers.ThemedTimePickerDialog
import com.eldezo.driverApp.network.model.location.LocationModel
import com.eldezo.driverApp.spg.R
import com.eldezo.driverApp.spg.di.DaggerSpgFeatureComponent
import com.eldezo.driverApp.utils.getFormattedDuration
import com.eldezo.driverApp.utils.extensions.style
import com.philliphsu.bottomsheetpickers.date.DatePickerDialog
import com.philliphsu.bottomsheetpickers.time.BottomSheetTimePickerDialog
import java.util.Calendar
import javax.inject.Inject

class EstimateTotalFragment : BaseFragment(), EstimateTotalContract.View {

    /**
     * Set by inject in onInitDagger, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var presenter: EstimateTotalContract.Presenter

    override var pageName = "EstimateTotal"
    override var pageType = "Scan"

    companion object {
        private const val EXTRA_LOCATION = "extra_location"
        private const val EXTRA_START_TIME = "extra_start_time"

        /**
         * onInitDagger reads both arguments back with !!, so a fragment created any other way
         * crashes with NullPointerException during injection.
         */
        fun newInstance(location: LocationModel, startTime: String): EstimateTotalFragment {
            return EstimateTotalFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_LOCATION, location)
                    putString(EXTRA_START_TIME, startTime)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_estimate_total, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each listener only forwards the click, and the presenter decides whether a picker or
        // screen close follows.
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            presenter.onBackToolbarClick()
        }
        view.findViewById<SelectDateAndTimeView>(R.id.endDateAndTimeView).setDateClickListener {
            presenter.onEndDateClick()
        }
        view.findViewById<SelectDateAndTimeView>(R.id.endDateAndTimeView).setTimeClickListener {
            presenter.onEndTimeClick()
        }

        // Called after the listeners are set, so anything the presenter triggers on start already
        // finds a fully wired view.
        presenter.start()
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        presenter.sendPageViewAnalytics()
    }

    override fun onInitDagger() {
        DaggerSpgFeatureComponent.builder()
                .appComponent(appComponent)
                .activity(activity!!)
                .build()
                .inject(this)

        // A missing location or start time throws NullPointerException here, before presenter.init
        // is reached.
        val location = arguments?.getParcelable<LocationModel>(EXTRA_LOCATION)!!
        val startTime = arguments?.getString(EXTRA_START_TIME)!!

        presenter.init(location, startTime)
    }

    override fun onBindPresenter() {
        super.onBindPresenter()
        presenter.bind(this)
    }

    override fun onUnBindPresenter() {
        super.onUnBindPresenter()
        presenter.unbind()
    }

    /**
     * requireView throws IllegalStateException when no view exists, so the presenter may call
     * these methods only between onViewCreated and view destruction.
     */
    override fun updateStartDateTime(date: String, time: String) {
        requireView().findViewById<SelectDateAndTimeView>(R.id.startDateAndTimeView).setDate(date)
        requireView().findViewById<SelectDateAndTimeView>(R.id.startDateAndTimeView).setTime(time)
    }

    override fun updateEndDateTime(date: String, time: String) {
        requireView().findViewById<SelectDateAndTimeView>(R.id.endDateAndTimeView).setDate(date)
        requireView().findViewById<SelectDateAndTimeView>(R.id.endDateAndTimeView).setTime(time)
    }

    override fun updateDuration(days: Int, hours: Int, mins: Int) {
        // For example days=1, hours=2, mins=30 go to the getFormattedDuration extension, and its
        // result fills the placeholder of R.string.formatted_duration. If context is null, null is
        // passed to that placeholder.
        val formattedDuration = context?.getFormattedDuration(days, hours, mins)
        val durationText = getString(R.string.formatted_duration, formattedDuration)
        requireView().findViewById<TextView>(R.id.durationTextView).text = durationText
    }

    override fun showTimePicker(hour: Int, minute: Int) {
        // State 2: the time part is being selected
        requireView().findViewById<SelectDateAndTimeView>(R.id.endDateAndTimeView).setState(2)
        animateTimeSelectView(true)

        // Passes only the chosen hour and minute on, and the presenter validates them and updates
        // the view.
        val timeListener = BottomSheetTimePickerDialog.OnTimeSetListener { _, newHourOfDay, newMinute ->
            presenter.onTimeSelected(newHourOfDay, newMinute)
        }

        val dialog = ThemedTimePickerDialog.newInstance(context!!, hour, minute, timeListener)
        // Undoes what showTimePicker did first: the hidden views come back and the end view
        // returns to state 0.
        dialog.setDismissListener {
            presenter.onDateOrTimeDialogCanceled()
            animateTimeSelectView(false)
            requireView().findViewById<SelectDateAndTimeView>(R.id.endDateAndTimeView).setState(0)
        }
        // Shown with an empty tag, and only while a fragment manager is available.
        fragmentManager?.let { fm -> dialog.show(fm, "") }
    }

    override fun showDatePicker(year: Int, month: Int, day: Int, minDate: Calendar) {
        // State 1: the date part is being selected
        requireView().findViewById<SelectDateAndTimeView>(R.id.endDateAndTimeView).setState(1)
        animateTimeSelectView(true)

        // Forwards the raw year, month and day from the dialog, and the presenter interprets them.
        val dateListener = DatePickerDialog.OnDateSetListener { _, newYear, newMonth, newDay ->
            presenter.onDateSelected(newYear, newMonth, newDay)
        }

        val dialog = ThemedDatePickerDialog.newInstance(year, month, day)
        dialog.setOnDateSetListener(dateListener)
        // Dates before minDate cannot be picked in the dialog.
        dialog.setMinDate(minDate)
        // Same reset as the time picker dismissal, so both pickers leave the screen in the same
        // state.
        dialog.setDismissListener {
            presenter.onDateOrTimeDialogCanceled()
            animateTimeSelectView(false)
            requireView().findViewById<SelectDateAndTimeView>(R.id.endDateAndTimeView).setState(0)
        }
        fragmentManager?.let { fm -> dialog.show(fm, "") }
    }

    override fun showEstimateAmount(amount: String) {
        // The estimate text and the progress bar swap visibility in all three estimate methods, so
        // exactly one of them shows afterwards.
        requireView().findViewById<TextView>(R.id.estimateTextView).text = amount
        requireView().findViewById<TextView>(R.id.estimateTextView).visibility = View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.estimateProgressBar).visibility = View.GONE
    }

    override fun showNoEstimateAmount() {
        // Shows the R.string.msg_na text in the estimate slot instead of an amount.
        requireView().findViewById<TextView>(R.id.estimateTextView).text = getString(R.string.msg_na)
        requireView().findViewById<TextView>(R.id.estimateTextView).visibility = View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.estimateProgressBar).visibility = View.GONE
    }

    override fun showLoadingEstimateAmount() {
        // Hides the old amount while the next one loads, so a stale value never shows next to the
        // spinner.
        requireView().findViewById<ProgressBar>(R.id.estimateProgressBar).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.estimateTextView).visibility = View.GONE
    }

    override fun showTimeEstimateNotAvailableError() {
        showSnackbar(getString(R.string.error_estimateUnavailableForSelectedEndTime))
    }

    override fun showEndMustBePostStartError() {
        showSnackbar(getString(R.string.error_endTimeAfterStartTime))
    }

    private fun showSnackbar(message: String) {
        // Anchored to the root container and shown for LENGTH_LONG after the style() extension is
        // applied.
        val snackbar = Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.container), message, Snackbar.LENGTH_LONG)
        snackbar.style().show()
    }

    override fun closeActivity() {
        activity?.finish()
    }

    /**
     * isSelected true hides the app bar, estimate container and duration text so the end date/time
     * view can take the screen, and false shows them again.
     */
    private fun animateTimeSelectView(isSelected: Boolean) {
        val visibility = if (isSelected) View.GONE else View.VISIBLE

        val set = ConstraintSet()
        // Cloning copies the current constraints, so only the three visibilities set below change.
        set.clone(requireView().findViewById<ConstraintLayout>(R.id.container))
        set.setVisibility(R.id.appBarLayout, visibility)
        set.setVisibility(R.id.estimateTotalContainer, visibility)
        set.setVisibility(R.id.durationTextView, visibility)

        // ChangeBounds moves the end view and duration text into their new positions, and Fade
        // below also fades the duration text.
        val changeBoundsTransition = ChangeBounds()
                .addTarget(R.id.endDateAndTimeView)
                .addTarget(R.id.durationTextView)

        val fadeTransition = Fade().addTarget(R.id.durationTextView)

        // Explode pushes the app bar and estimate container out of or back into the screen.
        val explodeTransition = Explode()
                .addTarget(R.id.appBarLayout)
                .addTarget(R.id.estimateTotalContainer)

        val transition = TransitionSet()
                .addTransition(explodeTransition)
                .addTransition(changeBoundsTransition)
                .addTransition(fadeTransition)

        // Must come before applyTo so the transition records the layout before the change and
        // animates to the new constraints, and reversing the order would apply them without
        // animation.
        TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(R.id.container), transition)
        set.applyTo(requireView().findViewById<ConstraintLayout>(R.id.container))
    }
}
