package com.eldezo.driverApp.home.search.event

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.seltenex.android.sdk.bookings.Booking
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.baseapp.utils.ToolbarConfig
import com.eldezo.driverApp.baseapp.utils.extensions.setThrottleClickListener
import com.eldezo.driverApp.core.model.EventModel
import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.core.model.VenueAndUpcomingEventsModel
import com.eldezo.driverApp.core.model.VenueModel
import com.eldezo.driverApp.databinding.FragmentSearchEventsBinding
import com.eldezo.driverApp.home.map.MapFragment
import com.eldezo.driverApp.home.search.event.pagination.EventLoadStateAdapter
import com.eldezo.driverApp.home.search.time.SearchTimeFragment
import com.eldezo.driverApp.main.BottomNavigationActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Hilt injects the fields before the view is created, so eventsAdapter can be used from
 * onViewCreated onward.
 */
@AndroidEntryPoint
class SearchEventsFragment :
    Hilt_SearchEventsFragment(), SearchEventFragmentContract {

    @Inject
    lateinit var eventsAdapter: EventsAdapter

    /**
     * Nullable backing field so the view hierarchy can be dropped in onDestroyView while the
     * fragment instance lives on.
     */
    private var _binding: FragmentSearchEventsBinding? = null

    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * The view model is scoped to this fragment; callers see it only through the contract type,
     * but the instance created is SearchEventViewModel.
     */
    override val viewModel: SearchEventViewModelContract by viewModels<SearchEventViewModel>()

    override var pageName: String = "EventSearch"

    override var pageType: String = "Search"

    /**
     * Builds a fresh config on each call: no toolbar type, not managed by Compose, and no dark
     * system icons.
     */
    override fun getToolbarConfig(): ToolbarConfig =
        ToolbarConfig().apply {
            type = ToolbarConfig.Type.NONE
            composeManaged = false
            showDarkSystemIcons = false
        }

    override val isBottomNavigationBarEnabled: Boolean = false

    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the fragment is created. Only RESULT_OK is handled; any other result code is ignored.
     */
    val launchCheckout: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The extra may be absent, so a null booking can reach the view model.
                val booking: Booking? = result.data?.getParcelableExtra("result_extra_booking")
                viewModel.onBookingPurchased(booking)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These transitions apply when the search bar is passed as a shared element in the
        // navigateTo calls below.
        sharedElementEnterTransition = AutoTransition()
        sharedElementReturnTransition = AutoTransition()
        enterTransition = Fade()
        exitTransition = Fade()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentSearchEventsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here stops the fragment from holding views after they are
        // destroyed.
        _binding = null
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        // Adds the view model's page-view report on top of the base class's own analytics.
        viewModel.sendPageViewAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter and layout manager are attached before any paging data is submitted.
        setupEventsAdapter()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors run only while the view is RESUMED; they are cancelled on pause and
            // restarted from scratch on resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    // resetEvent is called as soon as each event arrives, before it is dispatched;
                    // EmptyEvent does nothing.
                    viewModel.searchEventsEvent.collect { event ->
                        viewModel.resetEvent()
                        when (event) {
                            SearchEventsEvent.EmptyEvent -> Unit
                            SearchEventsEvent.NavigateBackToSearchLocation -> navigateBackToSearchLocation()
                            is SearchEventsEvent.LaunchCheckout -> launchCheckout(event.locationId, event.eventId)
                            is SearchEventsEvent.LaunchParkingPass -> launchParkingPass(event.booking)
                            is SearchEventsEvent.NavigateToSearchTime -> {
                                navigateToSearchTime(
                                    event.venue,
                                    event.place,
                                    event.currentInput
                                )
                            }

                            is SearchEventsEvent.ShowSearchBarLoading -> {
                                // The event's boolean shows the search bar's spinner when true and
                                // hides it when false.
                                showLoading(event.boolean)
                            }

                            is SearchEventsEvent.NavigateToMapFragment -> {
                                navigateToMapFragment(
                                    event.venue,
                                    event.event,
                                    event.currentInput
                                )
                            }
                        }
                    }
                }

                launch {
                    // collectLatest cancels the inner collection of the previous state's events
                    // flow whenever a new state arrives, so only the newest paging flow keeps
                    // submitting.
                    viewModel.searchEventState
                        .collectLatest { state ->

                            state.venueName?.let { updateVenueName(it) }

                            // submitData suspends while a paging generation is active, so this
                            // inner collection lasts as long as its state. It is given the
                            // fragment's lifecycle, not the view's.
                            state.events?.collectLatest { eventData ->
                                eventsAdapter.submitData(lifecycle, eventData)
                            }
                        }
                }

                launch {
                    eventsAdapter.loadStateFlow.collect { combinedLoadStates ->
                        if (combinedLoadStates.source.refresh is LoadState.NotLoading
                            && combinedLoadStates.append.endOfPaginationReached
                        ) {
                            viewModel.onEventsFinishedLoading(eventsAdapter.itemCount > 0)
                        }

                        // Any failed paging load shows the default error
                        (combinedLoadStates.source.refresh as? LoadState.Error
                            ?: combinedLoadStates.source.append as? LoadState.Error
                            ?: combinedLoadStates.source.prepend as? LoadState.Error
                            ?: combinedLoadStates.refresh as? LoadState.Error
                            ?: combinedLoadStates.append as? LoadState.Error
                            ?: combinedLoadStates.prepend as? LoadState.Error)?.let {
                            // The chain checks the source states first and then the combined ones,
                            // but any error gives the same message. It fires again on each
                            // emission while an error persists.
                            showDefaultErrorMessage()
                        }
                    }
                }
            }
        }

        // Clicks and visibility reports are passed to the view model along with the adapter
        // position.
        eventsAdapter.itemClickListener = { position, item ->
            viewModel.onEventListItemClick(position, item)
        }

        eventsAdapter.trackVisibleItemsListener = { position, item ->
            viewModel.onEventListItemVisible(position, item)
        }

        binding.searchBar.setOnClickListener {
            viewModel.onSearchBarClick()
        }

        // Throttled, unlike the search bar, so rapid repeat taps don't trigger the action several
        // times.
        binding.imNotLookingForAnEventButton.setThrottleClickListener {
            viewModel.onNotLookingForAnEventClick()
        }

        // Called last, once the collectors are launched and the listeners are set.
        viewModel.start()
    }

    /**
     * Shows or hides the progress bar beside the list.
     */
    override fun recyclerViewLoading(loading: Boolean) {
        when (loading) {
            true -> binding.recyclerViewProgressBar.isVisible = true

            false -> binding.recyclerViewProgressBar.isVisible = false
        }
    }

    override fun showLoading(loading: Boolean) {
        when (loading) {
            true -> binding.searchBar.showLoading()

            false -> binding.searchBar.hideLoading()
        }
    }

    /**
     * If the fragment has no context, nothing is launched. The result returns through the
     * launchCheckout launcher field.
     */
    override fun launchCheckout(locationId: String, eventId: Long) {
        context?.let { ctx ->
            val intent = Activities.LocationDetails.createIntent(
                context = ctx,
                locationId = locationId,
                eventId = eventId
            )
            launchCheckout.launch(intent)
        }
    }

    override fun launchParkingPass(booking: Booking) {
        // Pops this screen before starting the parking pass, so going back from the pass does not
        // return here.
        parentFragmentManager.popBackStack()
        context?.let { ctx ->
            startActivity(Activities.ParkingPass.createIntent(ctx, booking, true))
        }
    }

    override fun updateVenueName(venueName: String) {
        // Writes the venue name into the search bar's input text.
        binding.searchBar.inputText = venueName
    }

    override fun navigateToSearchTime(
        venue: VenueModel?,
        place: PlaceModel?,
        currentInput: String?
    ) {
        // Any exception from popping is swallowed, so navigation below still runs.
        try {
            parentFragmentManager.popBackStack()
        } catch (e: Exception) {
        }
        when {
            // place takes precedence over venue. If both are null, the back stack is still popped
            // but nothing new is shown.
            place != null -> {
                (activity as BottomNavigationActivity).navigateTo(
                    SearchTimeFragment.newInstance(
                        currentInput = currentInput,
                        place = place
                    ),
                    listOf(binding.searchBar)
                )
            }
            venue != null -> {
                (activity as BottomNavigationActivity).navigateTo(
                    SearchTimeFragment.newInstance(
                        currentInput = currentInput,
                        venue = venue
                    ),
                    listOf(binding.searchBar)
                )
            }
        }
    }

    /**
     * The venue's own coordinates are used as the map location, with the search bar as a shared
     * element.
     */
    override fun navigateToMapFragment(venue: VenueModel, event: EventModel, currentInput: String?) {
        (activity as BottomNavigationActivity).navigateTo(
            MapFragment.newInstance(
                currentInput = currentInput,
                venue = venue,
                event = event,
                locationCoordinates = venue.coordinates
            ),
            listOf(binding.searchBar)
        )
    }

    override fun navigateBackToSearchLocation() {
        parentFragmentManager.popBackStack()
    }

    override fun navigateToMapFragmentAndShowCampaignError(venue: VenueModel, event: EventModel, currentInput: String?) {
        // Shows the campaign message through the activity with a delay argument of 1000 before
        // rebuilding the stack.
        val msg = getString(R.string.msg_unfortunatelyLocationForThisCampaignIsNoLongerAvailableForThis)
        (activity as BottomNavigationActivity).showDelayedSnackbar(msg, 1000)
        // Replaces this screen with a fresh copy whose arguments lack the location id, then pushes
        // the map on top. Going back from the map therefore lands on a search screen without that
        // id.
        parentFragmentManager.popBackStack()
        (activity as BottomNavigationActivity).navigateTo(
            SearchEventsFragment().apply {
                // apply mutates this fragment's own arguments Bundle and shares it with the new
                // instance; it is not a copy.
                arguments = this@SearchEventsFragment.arguments?.apply {
                    remove("extra_location_id")
                }
            }
        )
        (activity as BottomNavigationActivity).navigateTo(
            MapFragment.newInstance(
                currentInput = currentInput,
                venue = venue,
                event = event,
                locationCoordinates = venue.coordinates
            )
        )
    }

    private fun setupEventsAdapter() {

        // A vertical divider is drawn between event rows.
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)

        binding.autoCompleteEventRecyclerView.also { recyclerView ->
            recyclerView.adapter = eventsAdapter.withLoadStateFooter(
                footer = EventLoadStateAdapter()
            )
            recyclerView.addItemDecoration(dividerItemDecoration)
        }

        val listLayoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.autoCompleteEventRecyclerView.layoutManager = listLayoutManager
        // The list container, heading and button are made visible here.
        binding.autoCompleteEventListContainer.visibility = View.VISIBLE
        binding.selectEventTextView.visibility = View.VISIBLE
        binding.imNotLookingForAnEventButton.visibility = View.VISIBLE

        // The fade is limited to these three targets inside searchEventsContainer.
        val transition = Fade()
            .addTarget(R.id.selectEventTextView)
            .addTarget(R.id.autoCompleteEventListContainer)
            .addTarget(R.id.imNotLookingForAnEventButton)

        TransitionManager.beginDelayedTransition(
            binding.searchEventsContainer,
            transition
        )
    }

    companion object {

        /**
         * currentInput defaults to an empty string, and the other arguments default to null. A
         * null is stored under its key instead of being left out. The "extra_location_id" key is
         * the one removed in the campaign error path.
         */
        fun newInstance(
            place: PlaceModel? = null,
            currentInput: String? = "",
            venueAndUpcomingEvent: VenueAndUpcomingEventsModel? = null,
            locationId: String? = null
        ) = SearchEventsFragment().apply {
            arguments = Bundle().apply {
                putParcelable("extra_place", place)
                putString("extra_current_input", currentInput)
                putParcelable("extra_venue_and_upcoming_event", venueAndUpcomingEvent)
                putString("extra_location_id", locationId)
            }
        }
    }
}
