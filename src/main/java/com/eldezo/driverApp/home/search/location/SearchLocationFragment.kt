/*
 * Shows a location search screen: a Compose view inside a view-binding layout, driven by a view
 * model that receives search input, permission results and analytics calls. The fragment reacts to
 * the one-shot events the view model emits by navigating through the hosting
 * BottomNavigationActivity, passing the search bar along as a shared element. Arguments built by
 * newInstance carry the query, a deep-link flag and a map flag. onViewCreated reads them, prefills
 * the search bar for deep links and may start the current-location flow. The binding exists only
 * from onCreateView until onDestroyView.
 */
package com.eldezo.driverApp.home.search.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.ChangeBounds
import androidx.transition.ChangeTransform
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionSet
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.dialog.LocationPermissionInstructionsDialog
import com.eldezo.driverApp.baseapp.utils.LOCATION_PERMISSIONS
import com.eldezo.driverApp.baseapp.utils.ToolbarConfig
import com.eldezo.driverApp.baseapp.utils.extensions.isLocationPermissionGranted
import com.eldezo.driverApp.core.model.EventModel
import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.core.model.VenueModel
import com.eldezo.driverApp.core.util.featureflags.FeatureFlag
import com.eldezo.driverApp.databinding.FragmentSearchLocationBinding
import com.eldezo.driverApp.home.HomeFragment
import com.eldezo.driverApp.home.map.MapFragment
import com.eldezo.driverApp.home.search.event.SearchEventsFragment
import com.eldezo.driverApp.home.search.location.SearchLocationEvent.CloseKeyboardEvent
import com.eldezo.driverApp.home.search.location.SearchLocationEvent.NavigateToMapFragmentEvent
import com.eldezo.driverApp.home.search.location.SearchLocationEvent.NavigateToSearchEventsFragmentEvent
import com.eldezo.driverApp.home.search.location.SearchLocationEvent.NavigateToSearchTimeFragmentEvent
import com.eldezo.driverApp.home.search.location.SearchLocationEvent.RequestLocationPermissionEvent
import com.eldezo.driverApp.home.search.location.ui.SearchLocationScreen
import com.eldezo.driverApp.home.search.time.SearchTimeFragment
import com.eldezo.driverApp.homev2.HomeFragmentV2
import com.eldezo.driverApp.main.BottomNavigationActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchLocationFragment : Hilt_SearchLocationFragment(), SearchLocationFragmentContract {

  /**
   * Set in onCreateView and cleared in onDestroyView; the binding getter wraps it in checkNotNull,
   * so touching the view outside that window throws IllegalStateException.
   */
  private var _binding: FragmentSearchLocationBinding? = null

  /**
   * Created lazily as SearchLocationViewModel, but the rest of the fragment sees it only through
   * its contract type.
   */
  override val viewModel: SearchLocationViewModelContract by viewModels<SearchLocationViewModel>()

  override val isBottomNavigationBarEnabled: Boolean = false

  /**
   * Stays empty when the arguments have no "extra_query", because getString then returns null and
   * the let block is skipped.
   */
  private var currentSearch: String = ""
  private var isDeepLink: Boolean = false

  override fun getPageUUID(): String = uuid

  override fun getToolbarConfig(): ToolbarConfig =
    ToolbarConfig().apply {
      type = ToolbarConfig.Type.NONE
      isComposeManaged = false
      showDarkSystemIcons = false
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Enter and return share one TransitionSet, so the search bar moves back the same way it
    // arrived; ORDERING_TOGETHER runs the bounds and transform changes in parallel.
    sharedElementEnterTransition =
      TransitionSet()
        .setOrdering(TransitionSet.ORDERING_TOGETHER)
        .addTransition(ChangeBounds())
        .addTransition(ChangeTransform())
    sharedElementReturnTransition = sharedElementEnterTransition

    enterTransition =
      Fade().apply {
        interpolator = LinearInterpolator()
        duration = 350
        addListener(
          object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
              // Clearing the field after the first run means later entries of this same fragment
              // instance show no fade.
              enterTransition = null
            }
          },
        )
      }

    // Runs in onCreate, before any view exists, so recent searches can start loading while the
    // view is still being built.
    viewModel.preLoadRecentSearches()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)

    // attachToRoot is false because the fragment manager adds the returned root to the container
    // itself.
    _binding = FragmentSearchLocationBinding.inflate(inflater, container, false)

    return binding
      .root
      .apply {
        with(binding.composeView) {
          // Makes the Compose view act as one unit in transitions instead of having its children
          // handled separately.
          isTransitionGroup = true
          setContent {
            val isEldeZo = resources.getBoolean(R.bool.isEldeZo)
            AppTheme3(isEldeZo) { SearchLocationScreen(viewModel) }
          }
          // Disposes the composition when the view lifecycle is destroyed, the same point at which
          // onDestroyView drops the binding.
          setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner),
          )
        }
      }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel.start()

    // getBoolean returns false for a missing key, so whenever arguments exist isDeepLink is
    // overwritten, with false if the key is absent.
    arguments
      ?.getBoolean("extra_is_deep_link")
      ?.let {
        isDeepLink = it
      }

    arguments
      ?.getString("extra_query")
      ?.let {
        currentSearch = it
      }

    // The input listener is only attached further down, so setting inputText here is followed by a
    // direct call that makes the view model search the prefilled text.
    if (isDeepLink) {
      binding.searchBar.inputText = currentSearch
      viewModel.onSearchInputChanged(currentSearch)
    }

    viewLifecycleOwner.lifecycleScope.launch {
      // The block stops below STARTED and runs again on each return to STARTED, so the opening
      // steps below also repeat: the keyboard is shown again and the map flow is started again
      // after every restart.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // VIEW MODEL EVENTS
        launch {
          // Each event is reset before it is handled, and the when below ignores EmptyEvent.
          viewModel.searchLocationEvent.collect { searchLocationEvent ->
            viewModel.resetEvent()

            when (searchLocationEvent) {
              is NavigateToSearchEventsFragmentEvent ->
                navigateToSearchEventsFragment(
                  searchLocationEvent.selectedLocation,
                  searchLocationEvent.targetInput,
                )
              is NavigateToMapFragmentEvent ->
                navigateToMapFragment(
                  searchLocationEvent.venue,
                  searchLocationEvent.event,
                  searchLocationEvent.targetInput,
                )
              is NavigateToSearchTimeFragmentEvent ->
                navigateToSearchTimeFragment(
                  searchLocationEvent.selectedLocation,
                  searchLocationEvent.targetInput,
                  searchLocationEvent.navigateToMap,
                )
              CloseKeyboardEvent -> closeKeyboard()
              RequestLocationPermissionEvent -> requestLocationPermission()
              SearchLocationEvent.EmptyEvent -> Unit
            }
          }
        }

        // FRAGMENT OPEN FUNCTIONALITY
        launch {
          // Asks for the keyboard 250 ms after STARTED, while the 350 ms enter fade is still
          // running.
          delay(250)
          binding.searchBar.showKeyboard()

          // Compared with true so that null arguments count as false.
          val navigateToMap = arguments?.getBoolean("navigate_to_map") == true

          if (navigateToMap) {
            viewModel.onCurrentLocationClick()
          }
        }
      }
    }

    with(binding.searchBar) {
      isInputMode = true
      // Every text change goes to the view model, which then decides on results and navigation.
      inputListener = viewModel::onSearchInputChanged
      inputClickListener = { viewModel.onSearchBarClick() }
    }
  }

  override fun onSendPageAnalytics() {
    viewModel.sendPageViewAnalytics()
  }

  override fun onPermissionGranted() {
    viewModel.locationPermissionGranted(getString(R.string.title_currentLocation))
  }

  override fun onPermissionDenied() {
    // A denial triggers the same permission request again.
    requestPermissions(LOCATION_PERMISSIONS)
  }

  override fun requestLocationPermission() {
    requestPermissions(LOCATION_PERMISSIONS)
  }

  override fun showRationale() {
    LocationPermissionInstructionsDialog(requireContext()).show()
  }

  override fun hasLocationPermission(): Boolean {
    // A null context counts as no permission, and the view model is told the result on every call.
    val hasPermission = context?.isLocationPermissionGranted() ?: false
    viewModel.hasLocationPermission(hasPermission)
    return hasPermission
  }

  override fun showWaitingForLocationSnackBar() {
    showMessage(getString(R.string.msg_waitingForLocationToUpdate))
  }

  /**
   * Always returns true, consuming the back press even when the host is not a
   * BottomNavigationActivity and nothing navigates. The HOME_MIGRATION flag chooses between the
   * two home screens.
   */
  override fun onBackPressed(): Boolean {
    (activity as? BottomNavigationActivity)?.let {
      val fragment =
        if (featureFlagsProvider.isFeatureEnabled(FeatureFlag.HOME_MIGRATION)) {
          HomeFragmentV2()
        } else {
          HomeFragment()
        }
      it.navigateTo(fragment)
    }

    return true
  }

  override fun navigateToSearchEventsFragment(venuePlace: PlaceModel, currentInput: String) {
    // The search bar is passed as a shared element, matching the shared-element transitions set up
    // in onCreate.
    val fragment = SearchEventsFragment.newInstance(venuePlace, currentInput)
    (activity as BottomNavigationActivity).navigateTo(
      fragment,
      listOf(binding.searchBar),
    )
  }

  /**
   * place may be null, and navigateToMap is forwarded so the time screen can continue to the map
   * afterwards.
   */
  override fun navigateToSearchTimeFragment(
    place: PlaceModel?,
    currentInput: String,
    navigateToMap: Boolean,
  ) {
    (activity as BottomNavigationActivity)
      .navigateTo(
        SearchTimeFragment.newInstance(
          currentInput = currentInput,
          place = place,
          navigateToMap = navigateToMap,
        ),
        listOf(binding.searchBar),
      )
  }

  override fun navigateToMapFragment(venue: VenueModel, event: EventModel, currentInput: String?) {

    // The venue's coordinates are passed separately alongside the venue itself.
    val coordinates = venue.coordinates

    val fragment =
      MapFragment.newInstance(
        currentInput = currentInput,
        venue = venue,
        event = event,
        coordinates = coordinates,
      )
    (activity as BottomNavigationActivity).navigateTo(fragment, listOf(binding.searchBar))
  }

  /**
   * Non-null accessor for the view binding.
   */
  private val binding
    get() = checkNotNull(_binding)

  companion object {
    // The keys match those read in onViewCreated; navigateToMap defaults to false, so the
    // current-location flow only starts when a caller asks for it.
    fun newInstance(query: String, isDeepLink: Boolean, navigateToMap: Boolean = false) =
      SearchLocationFragment().apply {
        arguments =
          bundleOf(
            "extra_query" to query,
            "extra_is_deep_link" to isDeepLink,
            "navigate_to_map" to navigateToMap,
          )
      }
  }
}
