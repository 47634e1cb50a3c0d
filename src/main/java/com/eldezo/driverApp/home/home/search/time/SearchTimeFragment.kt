/*
 * Lets the user choose a start and end date and time for a parking search by acting as the passive
 * view of an injected presenter. onInitDagger injects the presenter and gives it the place or
 * venue from the arguments. onViewCreated starts it and sends every click to it. The presenter
 * then calls back the update, show and navigate methods to render times, open pickers or move on
 * to the map. While a picker is open, the layout collapses around the row being edited and is
 * restored when the picker is dismissed.
 */
package com.eldezo.driverApp.home.home.search.time

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.transition.AutoTransition
import androidx.transition.ChangeBounds
import androidx.transition.Explode
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.google.android.material.button.MaterialButton
import com.eldezo.driverApp.core.ui.SelectDateAndTimeView
import com.eldezo.driverApp.dialogs.pickers.ThemedDatePickerDialog
import com.eldezo.driverApp.dialogs.pickers.ThemedTimePickerDialog
import com.eldezo.driverApp.main.BaseBottomNavigationFragment
import com.eldezo.driverApp.home.BottomNavigationActivity
import com.eldezo.driverApp.home.Navigation
import com.eldezo.driverApp.home.R
import com.eldezo.driverApp.home.di.DaggerMainFeatureComponent
import com.eldezo.driverApp.home.home.map.MapFragment
import com.eldezo.driverApp.home.ui.SearchBar
import com.eldezo.driverApp.model.CoordinatesModel
import com.eldezo.driverApp.network.model.autocomplete.PlaceModel
import com.eldezo.driverApp.network.model.venue.VenueModel
import com.eldezo.driverApp.utils.getFormattedTimeSpan
import com.philliphsu.bottomsheetpickers.date.DatePickerDialog
import com.philliphsu.bottomsheetpickers.time.BottomSheetTimePickerDialog
import java.util.Calendar
import javax.inject.Inject

/**
 * Class(Fragment) for selecting date and time how long user want park.
 */
class SearchTimeFragment : BaseBottomNavigationFragment(), SearchTimeContract.View {
    override var pageName: String = "DateTimeSearch"
    override var pageType: String = "Search"

    override var isBottomNavigationBarEnabled = false

    @Inject
    lateinit var presenter: SearchTimeContract.Presenter

    /**
     * Argument keys and factories: at most one of place or venue is stored, so the other key reads
     * back as null in onInitDagger.
     */
    companion object {
        const val EXTRA_PLACE = "extra_place"
        const val EXTRA_VENUE = "extra_venue"

        /**
         * Without arguments, presenter.init receives null for both place and venue.
         */
        fun newInstance(): SearchTimeFragment = SearchTimeFragment()
        /**
         * The place is read back with getParcelable under the same key, so the two must stay in
         * sync.
         */
        fun newInstance(place: PlaceModel): SearchTimeFragment {
            return SearchTimeFragment().apply {
                arguments = bundleOf(EXTRA_PLACE to place)
            }
        }

        fun newInstance(venue: VenueModel): SearchTimeFragment {
            return SearchTimeFragment().apply {
                arguments = bundleOf(EXTRA_VENUE to venue)
            }
        }
    }

    /**
     * AutoTransition animates shared elements entering from and returning to the neighbouring
     * screen, while the rest of the content fades in.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = AutoTransition()
        sharedElementReturnTransition = AutoTransition()
        enterTransition = Fade()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_search_time, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter starts before the click listeners exist, so it can fill the fields first,
        // but clicks cannot reach it until the lines below have run.
        presenter.start()
        requireView().findViewById<SearchBar>(R.id.searchBar).setOnClickListener { presenter.onSearchBarClick() }
        // Each row reports date and time taps separately; the setters return the view, which
        // allows the chained call.
        requireView().findViewById<SelectDateAndTimeView>(R.id.startDateAndTimeView)
            .setDateClickListener { presenter.onStartDateClick() }
            .setTimeClickListener { presenter.onStartTimeClick() }
        requireView().findViewById<SelectDateAndTimeView>(R.id.endDateAndTimeView)
            .setDateClickListener { presenter.onEndDateClick() }
            .setTimeClickListener { presenter.onEndTimeClick() }
        requireView().findViewById<MaterialButton>(R.id.findParkingButton).setOnClickListener { presenter.onFindParkingClick() }
    }

    /**
     * The component must inject the presenter before init runs, because init is the presenter's
     * first use here; getParcelable yields null when the fragment was built without that key.
     */
    override fun onInitDagger() {
        DaggerMainFeatureComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this)
        // Both values go to init even though a factory sets at most one, leaving the presenter to
        // decide which search source applies.
        presenter.init(
                arguments?.getParcelable(EXTRA_PLACE),
                arguments?.getParcelable(EXTRA_VENUE)
        )
    }

    override fun onBindPresenter() {
        presenter.bind(this)
    }

    override fun onUnBindPresenter() {
        presenter.unbind()
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        presenter.sendPageViewAnalytics()
    }

    /**
     * The row is looked up once per setter; both the date and the time string come preformatted
     * from the presenter.
     */
    override fun updateStartDateAndTime(date: String, time: String) {
        requireView().findViewById<SelectDateAndTimeView>(R.id.startDateAndTimeView).setDate(date)
        requireView().findViewById<SelectDateAndTimeView>(R.id.startDateAndTimeView).setTime(time)
    }

    override fun updateEndDateAndTime(date: String, time: String) {
        requireView().findViewById<SelectDateAndTimeView>(R.id.endDateAndTimeView).setDate(date)
        requireView().findViewById<SelectDateAndTimeView>(R.id.endDateAndTimeView).setTime(time)
    }

    /**
     * Nothing is shown if the fragment has no context; otherwise the span text from
     * getFormattedTimeSpan is wrapped in the formatted_duration string.
     */
    override fun updateDuration(millis: Long) {
        context?.let {
            val formattedDuration = it.getString(com.eldezo.driverApp.R.string.formatted_duration, getFormattedTimeSpan(it, millis))
            requireView().findViewById<TextView>(R.id.durationTimeTextView).text = formattedDuration
        }
    }

    override fun showSearchInputText(text: String) = requireView().findViewById<SearchBar>(R.id.searchBar).setInputText(text)

    override fun showCurrentLocationInputText() = requireView().findViewById<SearchBar>(R.id.searchBar).setInputText(getString(com.eldezo.driverApp.R.string.title_currentLocation))
    /**
     * Before the picker opens, the layout collapses around the chosen row and that row's state is
     * set to 1; the time picker uses 2, and dismissal resets both rows to 0.
     */
    override fun showDateSelectDialog(isStartTime: Boolean, minDate: Calendar, year: Int, month: Int, dayOfMonth: Int) {
        if (isStartTime) {
            animateStartTime(true)
            requireView().findViewById<SelectDateAndTimeView>(R.id.startDateAndTimeView).state = 1
        } else {
            animateEndTime(true)
            requireView().findViewById<SelectDateAndTimeView>(R.id.endDateAndTimeView).state = 1
        }

        // Inside the lambda, year and dayOfMonth are the picked values and shadow the method's
        // initial ones; the selection is routed to the start or end handler by the captured flag.
        val onSelectDateListener = DatePickerDialog.OnDateSetListener { dialog, year, monthOfYear, dayOfMonth ->
            if (isStartTime) {
                presenter.onStartDateSelected(year, monthOfYear, dayOfMonth)
            } else {
                presenter.onEndDateSelected(year, monthOfYear, dayOfMonth)
            }
        }

        val dialog = ThemedDatePickerDialog.newInstance(year, month, dayOfMonth)
        // minDate stops the picker from offering days before the bound the presenter supplies.
        dialog.setMinDate(minDate)
        dialog.setOnDateSetListener(onSelectDateListener)
        // Dismissal reverses the collapse for the row that was edited and clears both rows' state,
        // whichever one was active.
        dialog.setDismissListener {
            if (isStartTime) {
                animateStartTime(false)
            } else {
                animateEndTime(false)
            }
            requireView().findViewById<SelectDateAndTimeView>(R.id.startDateAndTimeView).state = 0
            requireView().findViewById<SelectDateAndTimeView>(R.id.endDateAndTimeView).state = 0
        }
        // The dialog is shown only when a fragment manager exists; the animation and state change
        // above have already been applied by then.
        fragmentManager?.let { fm -> dialog.show(fm, "") }

    }

    override fun showTimeSelectDialog(isStartTime: Boolean, hourOfDay: Int, minute: Int) {
        if (isStartTime) {
            requireView().findViewById<SelectDateAndTimeView>(R.id.startDateAndTimeView).state = 2
            animateStartTime(true)
        } else {
            requireView().findViewById<SelectDateAndTimeView>(R.id.endDateAndTimeView).state = 2
            animateEndTime(true)
        }

        // The picked hour and minute shadow the initial values and go to the start or end handler
        // according to the captured flag.
        val onSelectTimeListener = BottomSheetTimePickerDialog.OnTimeSetListener { dialog, hourOfDay, minute ->
            if (isStartTime) {
                presenter.onStartTimeSelected(hourOfDay, minute)
            } else {
                presenter.onEndTimeSelected(hourOfDay, minute)
            }
        }

        // context!! throws if the fragment is detached when the presenter asks for the picker.
        val dialog = ThemedTimePickerDialog.newInstance(
                context!!,
                hourOfDay,
                minute,
                onSelectTimeListener
        )

        dialog.setDismissListener {
            if (isStartTime) {
                animateStartTime(false)
            } else {
                animateEndTime(false)
            }
            requireView().findViewById<SelectDateAndTimeView>(R.id.startDateAndTimeView).state = 0
            requireView().findViewById<SelectDateAndTimeView>(R.id.endDateAndTimeView).state = 0
        }

        fragmentManager?.let { fm -> dialog.show(fm, "") }
    }

    /**
     * Popping the back stack returns to the screen that opened this one.
     */
    override fun navigateBackToSearchLocation() {
        fragmentManager?.popBackStack()
    }

    /**
     * The search bar is passed as the shared element, so it can animate into the map screen; the
     * three overloads differ only in which MapFragment factory receives the search target.
     */
    override fun navigateToMap(place: PlaceModel, startTime: String, endTime: String) {
        (activity as BottomNavigationActivity)
                .navigateTo(Navigation.HOME, MapFragment.newInstance(place, startTime, endTime),
                        listOf(requireView().findViewById<SearchBar>(R.id.searchBar)))
    }

    override fun navigateToMap(venue: VenueModel, startTime: String, endTime: String) {
        (activity as BottomNavigationActivity)
                .navigateTo(Navigation.HOME, MapFragment.newInstance(venue, startTime, endTime),
                        listOf(requireView().findViewById<SearchBar>(R.id.searchBar)))
    }

    override fun navigateToMap(coordinates: CoordinatesModel, startTime: String, endTime: String) {
        (activity as BottomNavigationActivity)
                .navigateTo(Navigation.HOME, MapFragment.newInstance(coordinates, startTime, endTime),
                        listOf(requireView().findViewById<SearchBar>(R.id.searchBar)))
    }

    /**
     * Collapses or restores the layout around the start row by cloning the container's current
     * constraints, editing them, and applying the result inside a delayed transition. When
     * selected, the search bar, heading, spacer, button area and duration are hidden, and the end
     * row's top is pinned to the parent's bottom so it moves below the container. When deselected,
     * everything is shown again and the end row is re-anchored under the start row.
     */
    private fun animateStartTime(isSelected: Boolean) {
        val visibility = if (isSelected) View.GONE else View.VISIBLE
        ConstraintSet().apply {
            clone(requireView().findViewById<ConstraintLayout>(R.id.searchContainer))
            setVisibility(R.id.searchBar, visibility)
            setVisibility(R.id.selectDateAndTimeTextView, visibility)
            setVisibility(R.id.spacer, visibility)
            setVisibility(R.id.buttonProgressLayout, visibility)
            setVisibility(R.id.durationTimeTextView, visibility)
            if (visibility == View.GONE) {
                connect(R.id.endDateAndTimeView, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            } else {
                connect(R.id.endDateAndTimeView, ConstraintSet.TOP, R.id.startDateAndTimeView, ConstraintSet.BOTTOM)
            }

            // Each hidden view gets its own transition: the duration text uses AutoTransition, the
            // other hidden views explode, and the two rows use ChangeBounds to slide to their new
            // positions.
            val changeDuration = AutoTransition().addTarget(R.id.durationTimeTextView)
            val changeStartAndEndDate = ChangeBounds()
                    .addTarget(R.id.startDateAndTimeView)
                    .addTarget(R.id.endDateAndTimeView)
            val explode = Explode()
                    .addTarget(R.id.searchBar)
                    .addTarget(R.id.selectDateAndTimeTextView)
                    .addTarget(R.id.spacer)
                    .addTarget(R.id.buttonProgressLayout)

            // beginDelayedTransition must run before applyTo so the constraint change is captured
            // and animated; applying the constraints first would make the layout jump.
            TransitionManager.beginDelayedTransition(
                    requireView().findViewById<ConstraintLayout>(R.id.searchContainer),
                    TransitionSet()
                            .addTransition(changeDuration)
                            .addTransition(explode)
                            .addTransition(changeStartAndEndDate)
            )
            applyTo(requireView().findViewById<ConstraintLayout>(R.id.searchContainer))
        }
    }

    /**
     * Like animateStartTime, but the start row is hidden as well and exploded with the others,
     * leaving only the end row visible. The end row's top constraint is not changed here.
     */
    private fun animateEndTime(isSelected: Boolean) {
        val visibility = if (isSelected) View.GONE else View.VISIBLE
        ConstraintSet().apply {
            clone(requireView().findViewById<ConstraintLayout>(R.id.searchContainer))
            setVisibility(R.id.searchBar, visibility)
            setVisibility(R.id.selectDateAndTimeTextView, visibility)
            setVisibility(R.id.spacer, visibility)
            setVisibility(R.id.startDateAndTimeView, visibility)
            setVisibility(R.id.buttonProgressLayout, visibility)
            setVisibility(R.id.durationTimeTextView, visibility)

            val changeDuration = AutoTransition().addTarget(R.id.durationTimeTextView)
            val changeStartAndEndDate = ChangeBounds()
                    .addTarget(R.id.startDateAndTimeView)
                    .addTarget(R.id.endDateAndTimeView)
            val explode = Explode()
                    .addTarget(R.id.searchBar)
                    .addTarget(R.id.selectDateAndTimeTextView)
                    .addTarget(R.id.startDateAndTimeView)
                    .addTarget(R.id.spacer)
                    .addTarget(R.id.buttonProgressLayout)

            TransitionManager.beginDelayedTransition(
                    requireView().findViewById<ConstraintLayout>(R.id.searchContainer),
                    TransitionSet()
                            .addTransition(changeDuration)
                            .addTransition(explode)
                            .addTransition(changeStartAndEndDate)
            )
            applyTo(requireView().findViewById<ConstraintLayout>(R.id.searchContainer))
        }
    }
}
