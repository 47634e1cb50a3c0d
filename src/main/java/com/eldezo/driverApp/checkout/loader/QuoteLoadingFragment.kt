/*
 * Shows a Compose loading screen while a view model fetches a quote, then navigates based on the
 * state the view model emits. onCreate passes the Bundle arguments to viewModel.init, and
 * onViewCreated calls start and then collects quoteLoadingState. Each emitted state leads to
 * checkout, to the loading error screen with the same arguments, or to finishing the activity with
 * a result. The companion newInstance functions write the Bundle keys that onCreate reads back.
 */
package com.eldezo.driverApp.checkout.loader

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.core.base.BaseFragment
import com.eldezo.driverApp.baseapp.databinding.FragmentAppComposeViewBinding
import com.eldezo.driverApp.baseapp.model.CheckoutFlow
import com.eldezo.driverApp.checkout.checkout.CheckoutFragment
import com.eldezo.driverApp.checkout.error.LoadingErrorFragment
import com.eldezo.driverApp.checkout.loader.model.QuoteLoadingState
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.QuoteModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class QuoteLoadingFragment : Hilt_QuoteLoadingFragment(), QuoteLoadingFragmentContract {

    /**
     * The view model is scoped to this fragment but exposed only through its contract type.
     */
    override val viewModel: QuoteLoadingViewModelContract by viewModels<QuoteLoadingViewModel>()
    lateinit var binding: FragmentAppComposeViewBinding

    override fun closeActivity() {
        activity?.finish()
    }

    /**
     * When the fragment has no activity, nothing is set or finished. Otherwise the caller receives
     * RESULT_CANCELED with the coordinates and times as extras.
     */
    override fun navigateHome(coordinatesModel: CoordinatesModel?, startTime: String?, endTime: String?) {
        activity?.let {
            val intent = Intent()
            intent.putExtra("result_extra_recommendation_location_coordinates", coordinatesModel)
            intent.putExtra("result_extra_start_time", startTime)
            intent.putExtra("result_extra_end_time", endTime)
            it.setResult(Activity.RESULT_CANCELED, intent)
            it.finish()
        }
    }

    override fun navigateToCheckout(quote: QuoteModel) {
        // Only a quote with at least one purchase option opens checkout. An empty list shows the
        // default error message instead.
        if (quote.purchaseOptions.isNotEmpty()) {
            // The top back-stack entry is popped before pushing the next screen, so the next
            // screen takes its place.
            parentFragmentManager.popBackStack()
            navigateTo(
                CheckoutFragment.newInstance(
                    CheckoutFlow.BookingCheckout,
                    searchQuote = quote
                )
            )
        } else {
            showDefaultErrorMessage()
        }
    }

    override fun navigateToLoadingError() {
        parentFragmentManager.popBackStack()
        // The error screen receives the unchanged argument Bundle this fragment was created with.
        val args = requireArguments()
        navigateTo(LoadingErrorFragment.newInstance(args))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()

        // event_id is read only when the key exists, because getLong returns 0 for a missing key.
        // So newInstance with eventId = null yields null here, not 0. A missing
        // is_enhanced_airport key reads as false.
        viewModel.init(
            args.getString("location_id"),
            if (args.containsKey("event_id")) args.getLong("event_id") else null,
            args.getBoolean("is_enhanced_airport"),
            args.getString("start_time"),
            args.getString("end_time"),
            args.getParcelable("recommended_location_coordinates")
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAppComposeViewBinding.inflate(inflater, container, false)

        val composeView = binding.composeView
        composeView.setContent {
            // The theme choice comes from a boolean resource, so it can differ between resource
            // configurations.
            AppTheme3(composeView.resources.getBoolean(R.bool.isEldeZo)) {
                QuoteLoadingScreen()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // start runs every time a view is created, including after the view is recreated.
        viewModel.start()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // restarted on start, so navigation never runs while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.quoteLoadingState.collect {
                    when (it) {
                        is QuoteLoadingState.NavigateToCheckout -> navigateToCheckout(it.quote)
                        is QuoteLoadingState.NavigateToLoadingError -> navigateToLoadingError()
                        is QuoteLoadingState.NavigateHome -> navigateHome(
                            it.coordinatesModel,
                            it.startTime,
                            it.endTime
                        )
                        is QuoteLoadingState.EmptyState -> {}
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(
            locationId: String,
            eventId: Long? = null,
            isEnhancedAirport: Boolean? = false,
            startDateTime: String? = null,
            endDateTime: String? = null,
            guid: String? = null,
            recommendedLocationCoordinates: CoordinatesModel? = null
        ): QuoteLoadingFragment {
            val fragment = QuoteLoadingFragment()
            val args = Bundle().apply {
                putString("location_id", locationId)
                // A null isEnhancedAirport leaves the key out, and onCreate then reads false.
                if (isEnhancedAirport != null) {
                    putBoolean("is_enhanced_airport", isEnhancedAirport)
                }
                putString("start_time", startDateTime)
                putString("end_time", endDateTime)

                // Leaving out event_id is how a null eventId is kept distinct from 0 (see
                // onCreate).
                if (eventId != null) {
                    putLong("event_id", eventId)
                }
                putString("guid", guid)
                putParcelable("recommended_location_coordinates", recommendedLocationCoordinates)
            }

            fragment.arguments = args

            return fragment
        }

        /**
         * The Bundle is used as given, so it must use the same keys the other newInstance writes
         * for onCreate to read them.
         */
        fun newInstance(args: Bundle): QuoteLoadingFragment {
            val fragment = QuoteLoadingFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
