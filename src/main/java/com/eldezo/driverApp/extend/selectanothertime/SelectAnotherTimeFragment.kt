/*
 * Runs a screen for picking a new date and time for a booking, passing each choice to an injected
 * presenter that drives the view back through the SelectAnotherTimeView methods. newInstance
 * stores the booking in the arguments. onInitDagger injects the presenter and hands it that
 * booking. onViewCreated wires the toolbar, selector and apply button, then calls presenter.start,
 * so start runs only after every listener exists. Picker dialogs hide part of the time layout
 * while open and report selections to the presenter; the presenter can answer with header updates,
 * loading state, errors or navigation to checkout.
 */
package com.eldezo.driverApp.extend.selectanothertime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.ixlarix.android.baseapp.core.base.BaseFragment
import com.ixlarix.android.baseapp.dialog.pickers.DatePickerDialogBuilder
import com.ixlarix.android.baseapp.dialog.pickers.TimePickerDialogBuilder
import com.ixlarix.android.baseapp.utils.extensions.withDefaultStyle
import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.bookings.extend.ExtendPreviewOption
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding3.view.a
import com.eldezo.driverApp.extend.R
import com.eldezo.driverApp.extend.checkout.ExtendCheckoutFragment
import com.eldezo.driverApp.extend.databinding.ExtendSelectAnotherTimeBinding
import com.eldezo.driverApp.extend.di.ExtendComponentFactory
import io.reactivex.rxkotlin.addTo
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SelectAnotherTimeFragment : BaseFragment(), SelectAnotherTimeView {

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws from the !! in the getter.
     */
    private var _binding: ExtendSelectAnotherTimeBinding? = null
    private val binding: ExtendSelectAnotherTimeBinding
        get() = _binding!!

    @Inject
    lateinit var presenter: SelectAnotherTimePresenter

    /**
     * Hides (setGone true) or shows (false) the new_time_after and end_time_after views with an
     * animation; the pickers call it with true when they open and false when they are dismissed.
     */
    private fun animateTimeSelectView(setGone: Boolean) {
        var visibility = View.VISIBLE

        if (setGone) {
            visibility = View.GONE
        }

        val constraintSetTransition = ConstraintSet()
        constraintSetTransition.f(binding.timeSelectContainer)
        constraintSetTransition.y(R.id.new_time_after, visibility)
        constraintSetTransition.y(R.id.end_time_after, visibility)

        // The divider is the only target of this transition, but it is also a target of
        // timeViewsTransition, so both animate it.
        val dividerTransition: Transition = androidx.transition.d().addTarget(R.id.time_select_divider)
        val timeViewsTransition: Transition = androidx.transition.g().addTarget(R.id.new_time_after)
        .addTarget(R.id.end_time_after)
        .addTarget(R.id.time_select_divider)
        val transitionSet: TransitionSet = TransitionSet().addTransition(timeViewsTransition).addTransition(dividerTransition)

        // Must come before the constraint change below, because the transition records the
        // container's current state and animates whatever changes after it.
        TransitionManager.beginDelayedTransition(binding.timeSelectContainer, transitionSet)
        constraintSetTransition.c(binding.timeSelectContainer)
    }

    public override fun getPageName(): String {
        return "ManualExtend"
    }

    public override fun getPageType(): String {
        return "Checkout"
    }

    override fun hideApplyLoading() {
        binding.applyButton.stopLoading()
    }

    override fun navigateToCheckout(booking: Booking, option: ExtendPreviewOption) {
        // Checkout receives both the booking and the chosen preview option, so it needs no lookup
        // of its own.
        navigateTo(ExtendCheckoutFragment.newInstance(booking, option))
    }

    override fun onBindPresenter() {
        presenter.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Passes false for attach because the fragment framework adds the returned root to the
        // container itself.
        _binding = ExtendSelectAnotherTimeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding releases the view hierarchy, which the fragment can outlive.
        _binding = null
    }

    override fun onInitDagger() {
        ExtendComponentFactory.builder()
            .activity(requireActivity())
            .mainAppComponent(mainAppComponent)
            .build()
            .inject(this)

        // The key must match the one written in newInstance, otherwise this reads null.
        val booking: Booking? = arguments?.getParcelable("extra_booking")

        // Throws if the fragment was built without newInstance or without a booking, before the
        // presenter can run with no booking.
        presenter.setBooking(booking!!)
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()

        presenter.sendPageAnalytics()
    }

    override fun onUnBindPresenter() {
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set click listeners
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        binding.dateTimeSelector.setOnDateClickListener {
            // The date view is clicked
            presenter.onDateClicked()
        }
        binding.dateTimeSelector.setOnTimeClickListener {
            // The time view is clicked
            presenter.onTimeClicked()
        }

        // Apply button events with a 500 ms time window
        binding.applyButton.a()
            .j0(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // The presenter decides what a tap leads to; its answers come back through the
                // view methods below, such as showApplyLoading and navigateToCheckout.
                presenter.onApplyClicked()
            }
            .addTo(compositeDisposable)

        // Tell the presenter that the view has been fully setup
        presenter.start()
    }

    override fun showApplyLoading() {
        binding.applyButton.startLoading()
    }

    override fun showDateSelectDialog(
        year: Int,
        month: Int,
        dayOfMonth: Int,
        minCalendar: Calendar
    ) {
        // The selector state is set before the dialog opens, so it already marks the date as the
        // field in progress.
        binding.dateTimeSelector.setState(1) // selecting the date
        animateTimeSelectView(true)
        // minCalendar is the lower bound the builder receives with the initial year, month and
        // day.
        val datePickerDialog = DatePickerDialogBuilder(year, month, dayOfMonth, minCalendar)
        datePickerDialog.setOnDateSetListener { selectedYear, selectedMonth, selectedDay ->
            presenter.onDateSet(selectedYear, selectedMonth, selectedDay)
        }
        // Dismissal restores the hidden rows and clears the selector state, whether or not a date
        // was set.
        datePickerDialog.setOnDismissListener { dialogInterface ->
            animateTimeSelectView(false)
            binding.dateTimeSelector.setState(0) // nothing selected
        }
        datePickerDialog.show(parentFragmentManager)
    }

    override fun showExtendError() {
        val message = getString(R.string.extend_error)
        showSnackbarMessage(message)
    }

    override fun showNetworkError() {
        val message = getString(R.string.network_error)
        showSnackbarMessage(message)
    }

    override fun showTimeSelectDialog(
        hourOfDay: Int,
        minute: Int
    ) {
        // Mirrors showDateSelectDialog, so both pickers leave the view in the same state when
        // closed.
        binding.dateTimeSelector.setState(2) // selecting the time
        animateTimeSelectView(true)
        val timePickerDialog = TimePickerDialogBuilder(hourOfDay, minute)
            .setOnTimeSetListener { hours, minutes -> presenter.onTimeSet(
                hours,
                minutes
            ) }
            .setOnDismissListener { dialog ->
                animateTimeSelectView(false)
                binding.dateTimeSelector.setState(0) // nothing selected
            }
        timePickerDialog.show(parentFragmentManager)
    }

    /**
     * Both strings come preformatted from the presenter; this method only displays them.
     */
    override fun updateDateAndTime(date: String, time: String) {
        binding.dateTimeSelector.setDate(date)
        binding.dateTimeSelector.setTime(time)
    }

    override fun updateHeader(
        address: String,
        name: String,
        currencySymbol: String,
        price: String
    ) {
        binding.headerView.setAddress(address)
        binding.headerView.setName(name)
        binding.headerView.setCurrencySymbol(currencySymbol)
        binding.headerView.setPrice(price)
    }

    override fun updateHeaderTime(
        startDate: String,
        startTime: String,
        endTime: String
    ) {
        // With startDate "Mon 3", startTime "10:00" and endTime "12:00", the result is
        // date_time_format filled with "Mon 3" and "10:00", then " - 12:00"; the end date is left
        // out.
        val headlineTime = "${getString(R.string.date_time_format, startDate, startTime)} - $endTime"
        binding.headerView.setTime(headlineTime)
    }

    override fun updateHeaderTime(
        startDate: String,
        startTime: String,
        endDate: String,
        endTime: String
    ) {
        val startUpdated = getString(R.string.date_time_format, startDate, startTime)
        val endUpdated = getString(R.string.date_time_format, endDate, endTime)
        // This overload formats the end date and time the same way as the start, for a range where
        // the end date also has to be shown.
        val headlineTime = "$startUpdated - $endUpdated"
        binding.headerView.setTime(headlineTime)
    }

    private fun showSnackbarMessage(message: String, duration: Int = Snackbar.LENGTH_SHORT) {
        // The snackbar is anchored to snackbarAnchor rather than the root, and uses the short
        // duration unless a caller passes another.
        Snackbar.make(binding.snackbarAnchor, message, duration)
            .withDefaultStyle()
            .a0()
    }

    companion object {
        /**
         * The only shown way to create this fragment with the "extra_booking" argument that
         * onInitDagger requires.
         */
        fun newInstance(booking: Booking) =
            SelectAnotherTimeFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("extra_booking", booking)
                }
            }
    }
}
