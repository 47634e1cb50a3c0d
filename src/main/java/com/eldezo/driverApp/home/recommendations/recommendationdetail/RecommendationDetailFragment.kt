/*
 * Shows a location recommendation's detail as a Compose screen in a dialog, sharing one view model
 * with that screen. newInstance packs the location model and walking time into the fragment
 * arguments. onCreate gives the view model its analytics, feature flags and uuid before
 * onCreateView builds the Compose content. onViewCreated then collects view model events while the
 * view is started, and opens the navigation dialog when directions are requested.
 */
package com.eldezo.driverApp.home.recommendations.recommendationdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.databinding.FragmentAppComposeViewBinding
import com.eldezo.driverApp.home.recommendations.locationcard.ui.LocationUiModel
import com.eldezo.driverApp.home.recommendations.recommendationdetail.ui.LocationRecommendationDetailScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RecommendationDetailFragment : Hilt_RecommendationDetailFragment(),
    RecommendationDetailFragmentContract {

    companion object {
        fun newInstance(
                locationUiModel: LocationUiModel,
                walkingTime: String,

                ): RecommendationDetailFragment {

            return RecommendationDetailFragment().apply {
                arguments = Bundle().apply {
                    // The keys are plain strings, so any code reading these arguments must use
                    // exactly the same spelling.
                    putParcelable("extra_location_ui_model", locationUiModel)
                    putString("extra_walking_time", walkingTime)
                }
            }
        }
    }

    /**
     * The fragment-scoped RecommendationDetailViewModel is exposed only through its contract
     * interface, which the Compose screen also receives.
     */
    override val viewModel: RecommendationDetailViewModelContract by viewModels<RecommendationDetailViewModel>()

    private var _binding: FragmentAppComposeViewBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding
        get() = _binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so the dialog style is in place when the dialog is built.
        setStyle(STYLE_NORMAL, R.style.LocationInfoDialog)
        viewModel.setAnalytics(analyticsManager)
        viewModel.setFeatureFlags(featureFlagsProvider)
        viewModel.uuid = uuid

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentAppComposeViewBinding.inflate(inflater, container, false)
        val view = binding.root

        binding.composeView.apply {
            setContent {
                AppTheme3(
                    isEldeZo = resources.getBoolean(R.bool.isEldeZo)
                ) {
                    // The screen dismisses this dialog through the callback rather than holding a
                    // fragment reference.
                    LocationRecommendationDetailScreen(
                        viewModel = viewModel,
                         onDismissDialog = {
                             dismiss()
                        }
                    )
                }
            }
            // Ties the composition to the view lifecycle, so it is disposed together with the view
            // rather than the longer-lived fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        }


        return view
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        viewModel.sendPageViewAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setAnalytics(analyticsManager)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so events
            // are not handled while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collect never returns, so each collector needs its own launch for others to run
                // beside it.
                launch {
                    viewModel.recommendationDetailEvent.collect { event ->
                        when (event) {
                            is RecommendationDetailViewModelContract.RecommendationDetailEvent.GetDirectionsClicked -> {
                            showNavigationDialog(
                                location = event.location,
                                destinationLatitude = event.coordinatesModel.latitude,
                                destinationLongitude = event.coordinatesModel.longitude
                            )
                        }
                        }
                    }
                }
            }
        }
    }
}
