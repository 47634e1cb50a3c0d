/*
 * Lets the user choose a start and end date and time for a parking search, then hands the chosen
 * window and location on to the map screen. User taps go to the view model. The view model replies
 * through displayEvent, which opens pickers or navigates, and through displayState, which refills
 * the date, time, duration and search-bar views. A picker's positive choice goes back into the
 * view model, so the display is only updated through displayState. The binding exists only between
 * onCreateView and onDestroyView, so callbacks that can run later, such as dialog dismissals and
 * animations, check _binding instead of using binding. newInstance packs the arguments, and the
 * navigate_to_map flag among them makes the screen trigger find-parking as soon as its view is
 * created.
 */
package com.eldezo.driverApp.home.search.time

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.AutoTransition
import androidx.transition.ChangeBounds
import androidx.transition.Explode
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.core.ui.SelectDateAndTimeView
import com.eldezo.driverApp.baseapp.dialog.pickers.DatePickerDialog
import com.eldezo.driverApp.baseapp.dialog.pickers.TimePickerDialog
import com.eldezo.driverApp.baseapp.utils.ToolbarConfig
import com.eldezo.driverApp.baseapp.utils.extensions.getFormattedTimeSpan
import com.eldezo.driverApp.baseapp.utils.extensions.getLongOrNull
import com.eldezo.driverApp.baseapp.utils.extensions.setThrottleClickListener
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.EventModel
import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.core.model.VenueModel
import com.eldezo.driverApp.databinding.FragmentSearchTimeBinding
import com.eldezo.driverApp.home.map.MapFragment
import com.eldezo.driverApp.main.BottomNavigationActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.collections.listOf

@AndroidEntryPoint
class SearchTimeFragment : Hilt_SearchTimeFragment() {
    override val isBottomNavigationBarEnabled = false

    /**
     * Nullable backing field for the view binding. It is set in onCreateView and cleared in
     * onDestroyView, so the fragment holds no views after its view is gone.
     */
    private var _binding: FragmentSearchTimeBinding? = null
    /**
     * Non-null accessor that throws if read outside the view's lifetime. Code that may run after
     * the view is destroyed uses _binding?.let instead.
     */
    private val binding: FragmentSearchTimeBinding get() = _binding!!

    /**
     * The property is typed as the contract interface, but the instance is a SearchTimeViewModel
     * scoped to this fragment by viewModels.
     */
    override val viewModel: SearchTimeViewModelContract by viewModels<SearchTimeViewModel>()

    /**
     * Read lazily from the arguments, and false when there are no arguments or no such key. The
     * flag both triggers an immediate find-parking in onViewCreated and is passed on to
     * MapFragment.
     */
    private val navigateToMap: Boolean by lazy { arguments?.getBoolean("navigate_to_map") ?: false }

    override fun getToolbarConfig(): ToolbarConfig =
        ToolbarConfig().apply {
            type = ToolbarConfig.Type.NONE
            composeManaged = false
            showDarkSystemIcons = false
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AutoTransition animates shared elements into and back out of this screen, while the rest
        // of the screen fades in.
        sharedElementEnterTransition = AutoTransition()
        sharedElementReturnTransition = AutoTransition()
        enterTransition = Fade()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentSearchTimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        viewModel.sendPageViewAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // repeatOnLifecycle starts both collectors each time the view reaches STARTED and cancels
        // them when it stops, so no UI update runs while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.displayEvent.collect {
                        // resetEvent is called before the branch runs. Each event is handled from
                        // the value already captured in it, so resetting first does not lose it.
                        viewModel.resetEvent()
                        when (it) {
                            is SearchTimeEvent.NavigateToMap -> navigateToMap(it.place, it.venue, it.coordinate, it.startTime, it.endTime, it.currentInput, navigateToMap)
                            SearchTimeEvent.NavigateToSearchLocation -> navigateBackToSearchLocation()
                            is SearchTimeEvent.ShowDateSelectDialog -> showDateSelectDialog(it.isStartTime, it.minDate, it.year, it.month, it.dayOfMonth)
                            is SearchTimeEvent.ShowTimeSelectDialog -> showTimeSelectDialog(it.isStartTime, it.hourOfDay, it.minute)
                            SearchTimeEvent.EmptyEvent -> Unit
                        }
                    }
                }

                launch {
                    viewModel.displayState.collect { displayState ->
                        withContext(this.coroutineContext) {
                            // A null duration is shown as a zero span. If the fragment has no
                            // context, formattedDuration is null and is passed into the format
                            // string as it is.
                            val formattedDuration = context?.getFormattedTimeSpan(duration = displayState.duration ?: 0L)
                            binding.durationTimeTextView.text = getString(R.string.formatted_duration, formattedDuration)

                            // An empty search-bar input shows the current-location title in its
                            // place.
                            val inputText = displayState.searchBarInput.ifEmpty { getString(R.string.title_currentLocation) }
                            binding.searchBar.inputText = inputText

                            // Missing date or time parts become empty strings, so the row shows
                            // blanks rather than stale text.
                            binding.startDateAndTimeView.date = displayState.startDateTime.date ?: ""
                            binding.startDateAndTimeView.time = displayState.startDateTime.time ?: ""

                            binding.endDateAndTimeView.date = displayState.endDateTime.date ?: ""
                            binding.endDateAndTimeView.time = displayState.endDateTime.time ?: ""
                        }
                    }
                }
            }
        }

        binding.searchBar.setOnClickListener {
            viewModel.onSearchBarClick()
        }
        // start() runs after the collectors are scheduled on the view's lifecycleScope and before
        // the click listeners below are attached.
        viewModel.start()
        // Each listener setter returns the view, which lets the date and time listeners be chained
        // on one row.
        binding.startDateAndTimeView.setDateClickListener { viewModel.onStartDateClick() }.setTimeClickListener { viewModel.onStartTimeClick() }
        binding.endDateAndTimeView.setDateClickListener { viewModel.onEndDateClick() }.setTimeClickListener { viewModel.onEndTimeClick() }
        // The throttled listener limits rapid repeat taps on find-parking.
        binding.findParkingButton.setThrottleClickListener { viewModel.onFindParkingClick() }

        // With the flag set, find-parking runs without a tap, and the NavigateToMap event it
        // produces is handled by the collector above.
        if (navigateToMap) viewModel.onFindParkingClick()
    }

    fun navigateBackToSearchLocation() {
        // Going back to location search pops the parent back stack instead of pushing a new
        // screen.
        parentFragmentManager.popBackStack()
    }

    fun navigateToMap(
        place: PlaceModel?,
        venue: VenueModel?,
        coordinates: CoordinatesModel?,
        startTime: String,
        endTime: String,
        currentInput: String?,
        navigateToMap: Boolean
    ) {
        // Coordinates are chosen in order of precedence: place, then venue, then the passed
        // coordinates. For example, with place null and venue set, venue.coordinates is used and
        // fallbackCoordinates is null. With both null, the passed coordinates go in as both
        // coordinates and fallbackCoordinates.
        val coordinate = if (place != null) place.coordinates else if (venue != null) venue.coordinates else coordinates
        // The search bar is the shared element handed to the activity for the transition into the
        // map screen.
        val sharedElements = listOf(binding.searchBar)
        val fragment = MapFragment.newInstance(
            place = place,
            sellerId = arguments?.getLongOrNull("extra_seller_id"),
            venue = venue,
            currentInput = currentInput,
            coordinates = coordinate,
            fallbackCoordinates = if (venue == null && place == null) coordinates else null,
            startTime = startTime,
            endTime = endTime,
            navigateToMap = navigateToMap
        )
        (activity as BottomNavigationActivity).navigateTo(fragment, sharedElements)
    }

    /**
     * The dialog is built from the year, month and day passed in, with minDate as the earliest
     * date that can be picked; the row is marked with DATE_SELECTED_STATE while the date picker
     * is open.
     */
    fun showDateSelectDialog(isStartTime: Boolean, minDate: Calendar, year: Int, month: Int, dayOfMonth: Int) {
        // Opening the picker collapses the layout around the chosen row and marks that row, so
        // only the date rows stay on screen.
        if (isStartTime) {
            animateStartTime(true)
            binding.startDateAndTimeView.state = SelectDateAndTimeView.DATE_SELECTED_STATE
            binding.startDateAndTimeView.setStartDateAndTime(true)
        } else {
            animateEndTime(true)
            binding.endDateAndTimeView.state = SelectDateAndTimeView.DATE_SELECTED_STATE
            binding.startDateAndTimeView.setStartDateAndTime(false)
        }

        val dialog = DatePickerDialog(year, month, dayOfMonth, minDate)
        // The lambda parameters shadow the function's year, month and dayOfMonth. The values sent
        // to the view model are the ones the user picked, not the initial ones.
        dialog.addPositiveListener { year, month, dayOfMonth ->
            if (isStartTime) viewModel.onStartDateSelected(year, month, dayOfMonth)
            else viewModel.onEndDateSelected(year, month, dayOfMonth)
        }
        dialog.addOnDismissListener {
            // The dismissal can arrive after the view is destroyed. In that case _binding is null
            // and the layout restore is skipped.
            _binding?.let {
                if (isStartTime) animateStartTime(false)
                else animateEndTime(false)

                // Both rows return to NORMAL_STATE on dismiss regardless of which one was opened,
                // so neither stays highlighted.
                it.startDateAndTimeView.state = SelectDateAndTimeView.NORMAL_STATE
                it.endDateAndTimeView.state = SelectDateAndTimeView.NORMAL_STATE
            }

        }
        // The dialog is shown on the parent fragment manager, the same one used to pop back to
        // location search.
        parentFragmentManager.let { fragmentManager -> dialog.show(fragmentManager) }
    }

    /**
     * The row is marked with TIME_SELECTED_STATE while the time picker is open; a positive
     * selection is routed to the start or end handler by isStartTime.
     */
    fun showTimeSelectDialog(isStartTime: Boolean, hourOfDay: Int, minute: Int) {
        if (isStartTime) {
            binding.startDateAndTimeView.state = SelectDateAndTimeView.TIME_SELECTED_STATE
            binding.startDateAndTimeView.setStartDateAndTime(true)
            animateStartTime(true)
        } else {
            binding.endDateAndTimeView.state = SelectDateAndTimeView.TIME_SELECTED_STATE
            binding.startDateAndTimeView.setStartDateAndTime(false)
            animateEndTime(true)
        }

        // Each add call returns the dialog, so dialog holds the fully configured picker that is
        // shown below.
        val dialog = TimePickerDialog(hourOfDay, minute).addPositiveListener { hour, minute ->
            if (isStartTime) viewModel.onStartTimeSelected(hour, minute)
            else viewModel.onEndTimeSelected(hour, minute)
        }.addOnDismissListener {
            // As with the date picker, the restore is skipped when the view no longer exists.
            _binding?.let {
                if (isStartTime) animateStartTime(false)
                else animateEndTime(false)
                it.startDateAndTimeView.state = SelectDateAndTimeView.NORMAL_STATE
                it.endDateAndTimeView.state = SelectDateAndTimeView.NORMAL_STATE
            }
        }
        parentFragmentManager.let { fragmentManager -> dialog.show(fragmentManager) }
    }

    /**
     * Hides or restores every control except the two date rows. While hidden, the end row's top is
     * connected to id 0 instead of to the bottom of the start row. Restoring reconnects it below
     * the start row.
     */
    private fun animateStartTime(isSelected: Boolean) {
        _binding?.let { binding ->
            val visibility = if (isSelected) View.GONE else View.VISIBLE
            try {
                // Cloning the container's current constraints means only the visibility and
                // connection changes listed here differ from the live layout.
                val startState = ConstraintSet().apply {
                    clone(binding.searchContainer)
                    setVisibility(R.id.searchBar, visibility)
                    setVisibility(R.id.selectDateAndTimeTextView, visibility)
                    setVisibility(R.id.spacer, visibility)
                    setVisibility(R.id.findParkingButton, visibility)
                    setVisibility(R.id.durationTimeTextView, visibility)

                    if (visibility == View.GONE) {
                        connect(R.id.endDateAndTimeView, ConstraintSet.TOP, 0, ConstraintSet.BOTTOM)
                    } else {
                        connect(R.id.endDateAndTimeView, ConstraintSet.TOP, R.id.startDateAndTimeView, ConstraintSet.BOTTOM)
                    }
                }

                // The three transitions split the work. The duration text auto-transitions, the
                // two rows animate their bounds as they move, and the hidden controls explode out
                // or back in.
                val durationTextTransition = AutoTransition().apply {
                    addTarget(R.id.durationTimeTextView)
                }

                val changeBoundsTransition = ChangeBounds().apply {
                    addTarget(R.id.startDateAndTimeView)
                    addTarget(R.id.endDateAndTimeView)
                }

                val explodeTransition = Explode().apply {
                    addTarget(R.id.searchBar)
                    addTarget(R.id.selectDateAndTimeTextView)
                    addTarget(R.id.spacer)
                    addTarget(R.id.findParkingButton)
                }

                val transitionSet = TransitionSet().apply {
                    addTransition(durationTextTransition)
                    addTransition(explodeTransition)
                    addTransition(changeBoundsTransition)
                }

                // beginDelayedTransition must be called before applyTo, so the constraint change
                // is captured and animated rather than applied at once.
                TransitionManager.beginDelayedTransition(binding.searchContainer, transitionSet)
                startState.applyTo(binding.searchContainer)
            } catch (e: Exception) {
                // Transition failures are ignored
            }
        }
    }

    /**
     * Works like animateStartTime, but also hides the start row so the end row stands alone, and
     * it changes no constraint connections.
     */
    private fun animateEndTime(isSelected: Boolean) {
        _binding?.let { binding ->
            val visibility = if (isSelected) View.GONE else View.VISIBLE
            val endState = ConstraintSet().apply {
                clone(binding.searchContainer)
                setVisibility(R.id.searchBar, visibility)
                setVisibility(R.id.selectDateAndTimeTextView, visibility)
                setVisibility(R.id.spacer, visibility)
                setVisibility(R.id.startDateAndTimeView, visibility)
                setVisibility(R.id.findParkingButton, visibility)
                setVisibility(R.id.durationTimeTextView, visibility)
            }

            val durationTextTransition = AutoTransition().apply {
                addTarget(R.id.durationTimeTextView)
            }

            val changeBoundsTransition = ChangeBounds().apply {
                addTarget(R.id.startDateAndTimeView)
                addTarget(R.id.endDateAndTimeView)
            }

            // The start row joins the exploding views here because it is hidden in this case.
            val explodeTransition = Explode().apply {
                addTarget(R.id.searchBar)
                addTarget(R.id.selectDateAndTimeTextView)
                addTarget(R.id.startDateAndTimeView)
                addTarget(R.id.spacer)
                addTarget(R.id.findParkingButton)
            }

            val transitionSet = TransitionSet().apply {
                addTransition(durationTextTransition)
                addTransition(explodeTransition)
                addTransition(changeBoundsTransition)
            }

            TransitionManager.beginDelayedTransition(binding.searchContainer, transitionSet)
            endState.applyTo(binding.searchContainer)
        }
    }

    companion object {
        /**
         * Builds the fragment with all inputs stored in its arguments. Null values are stored as
         * null entries.
         */
        fun newInstance(
            currentInput: String? = null,
            place: PlaceModel? = null,
            sellerId: Long? = null,
            venue: VenueModel? = null,
            event: EventModel? = null,
            coordinates: CoordinatesModel? = null,
            navigateToMap: Boolean = false,
            locationName: String? = null,
            initialStartTime: String? = null,
            initialEndTime: String? = null
        ): SearchTimeFragment {
            return SearchTimeFragment().apply {
                arguments = bundleOf(
                    "extra_current_input" to currentInput,
                    "extra_place" to place,
                    "extra_venue" to venue,
                    "extra_event" to event,
                    "extra_coordinates" to coordinates,
                    "navigate_to_map" to navigateToMap,
                    "extra_location_name" to locationName,
                    "extra_initial_start_time" to initialStartTime,
                    "extra_initial_end_time" to initialEndTime,
                ).apply {
                    // The seller id is written only when present, which lets getLongOrNull tell an
                    // absent id apart from a stored value.
                    sellerId?.let { putLong("extra_seller_id", it) }
                }
            }
        }
    }
}
