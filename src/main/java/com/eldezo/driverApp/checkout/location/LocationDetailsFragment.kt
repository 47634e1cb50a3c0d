/*
 * Hosts the location-details Compose screen inside a view-binding layout and turns events from the
 * view model's uiModelFlow into Android actions: opening the time picker, going to checkout or
 * back, and showing a navigation dialog. Dagger injection supplies the assisted factory that
 * builds the view model from the fragment's arguments, which newInstance fills with the quote,
 * search coordinates and optional tap-to-pay id. Time picker results flow back into the view model
 * through setFlexibleTimes. viewModel.start() is called at the end of onViewCreated, after the
 * collector coroutine has been launched.
 */
package com.eldezo.driverApp.checkout.location

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.ixlarix.android.baseapp.AppBools
import com.ixlarix.android.baseapp.AppStrings
import com.ixlarix.android.baseapp.compose.theme.AppTheme
import com.ixlarix.android.baseapp.core.base.BaseFragment
import com.ixlarix.android.baseapp.databinding.FragmentConfirmPhoneBinding
import com.ixlarix.android.baseapp.model.PageIdentity
import com.eldezo.driverApp.checkout.checkout.CheckoutFragment
import com.eldezo.driverApp.checkout.di.DaggerCheckoutComponent
import com.eldezo.driverApp.checkout.di.LocationDetailsViewModelFactory
import com.eldezo.driverApp.checkout.location.ui.LocationScreen
import com.eldezo.driverApp.checkout.location.uimodel.LocationUiModel
import com.eldezo.driverApp.checkout.timepicker.TimePickerActivity
import com.eldezo.driverApp.checkout.timepicker.TimeUnavailableDialog

import driverapp.parkwhiz.com.core.model.DriverAppError
import driverapp.parkwhiz.com.core.model.GeoLocation
import driverapp.parkwhiz.com.core.model.PricingModel
import driverapp.parkwhiz.com.core.model.Quote2

import javax.inject.Inject

import kotlinx.coroutines.launch

class LocationDetailsFragment : BaseFragment() {

    /**
     * The factory lambda runs on first access to viewModel, so assistedFactory must already be
     * injected by then; the fragment's arguments bundle is handed to the view model unchanged.
     */
    override val viewModel: LocationViewModel by viewModels {
        assistedFactory.create(this, arguments)
    }

    @Inject
    lateinit var assistedFactory: LocationDetailsViewModelFactory.AssistedFactory

    /**
     * Registered as a field initializer because activity-result callbacks must be registered
     * before the fragment reaches the CREATED state.
     */
    private val launchTimePickerActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Cancelled or other result codes leave the view model untouched; a missing extra is
            // passed on as null.
            if (it.resultCode == Activity.RESULT_OK) {
                val resultedStartTime = it.data?.getStringExtra("start_time")
                val resultedEndTime = it.data?.getStringExtra("end_time")

                viewModel.setFlexibleTimes(resultedStartTime, resultedEndTime)
            }
        }

    private var _binding: FragmentConfirmPhoneBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override val pageName: String = "LocationDetails"
    override val pageType: String = "LocationDetails"

    fun launchTimePickerActivity(startDateTime: String, endDateTime: String) {
        // When the fragment is detached, context is null and the picker is silently not launched.
        context?.let {
            launchTimePickerActivityResult.launch(
                TimePickerActivity.intent(
                    context = it,
                    startDateTime = startDateTime,
                    endDateTime = endDateTime,
                    isNaasMode = viewModel.isNaasMode
                )
            )
        }
    }

    fun navigateToCheckout(
        quote: Quote2,
        selectedQuote: PricingModel,
        searchLocationCoordinates: GeoLocation?,
        tapToPayGuid: String?
    ) {
        // With more than one back stack entry and no tap-to-pay id, the previous entry is shown
        // again instead of pushing a new checkout; for example, a count of 2 with a null guid
        // pops, while any non-null guid always opens a fresh CheckoutFragment.
        if (parentFragmentManager.backStackEntryCount > 1 && tapToPayGuid == null) {
            parentFragmentManager.popBackStack()
        } else {
            navigateTo(
                CheckoutFragment.newInstance(
                    pageIdentity = PageIdentity.Source.LOCATION_DETAILS,
                    quote = quote,
                    selectedQuote = selectedQuote,
                    searchLocationCoordinates = searchLocationCoordinates,
                    tapToPayGuid = tapToPayGuid
                )
            )
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentConfirmPhoneBinding.inflate(inflater, container, false)
        return binding.run {
            composeView.apply {
                setContent {
                    AppTheme(
                        isTablet = resources.getBoolean(AppBools.is_tablet)
                    ) {
                        LocationScreen(viewModel)
                    }
                }
                // Dispose the composition when the view lifecycle is destroyed
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                        viewLifecycleOwner
                    )
                )
            }
            // The binding's root, which contains the compose view, becomes the fragment's view.
            root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

    /**
     * Builds the checkout component from the host activity and the main app component, then
     * injects this fragment's fields, including assistedFactory.
     */
    override fun onInitDagger() {
        DaggerCheckoutComponent.builder()
            .activity(requireActivity())
            .mainAppComponent(mainAppComponent)
            .build()
            .inject(this)
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        // Page-view analytics from the view model are sent after the base class's own handling.
        viewModel.onPageViewAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // stops, so no navigation is attempted while the fragment is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiModelFlow
                    .collect {
                        when (it) {
                            is LocationUiModel.LaunchTimePicker -> launchTimePickerActivity(
                                startDateTime = it.startTime,
                                endDateTime = it.endTime
                            )

                            is LocationUiModel.NavigateToCheckout -> navigateToCheckout(
                                quote = it.quote,
                                selectedQuote = it.product,
                                searchLocationCoordinates = it.searchCoordinates,
                                tapToPayGuid = it.tapToPayGuid,
                            )

                            is LocationUiModel.ShowNavigationDialog -> showNavigationDialog(
                                destinationLocation = it.destinationLocation,
                                latitude = it.latitude,
                                longitude = it.longitude
                            )

                            // If the fragment is detached, activity is null and the back event is
                            // dropped.
                            LocationUiModel.NavigateBack -> activity?.onBackPressed()
                        }
                    }
            }
        }

        viewModel.start()
    }

    override fun showError(error: DriverAppError) {
        // Only TimeUnavailable gets special handling; every other error falls through to the base
        // implementation.
        if (error is DriverAppError.TimeUnavailable) {
            showTimeUnavailableError()
        } else {
            super.showError(error)
        }
    }

    fun showTimeUnavailableError() {
        // In NaaS mode the error appears as a message; otherwise a TimeUnavailableDialog is shown,
        // which requires an attached context.
        if (viewModel.isNaasMode) {
            showMessage(getString(AppStrings.time_unavailable_message))
        } else {
            TimeUnavailableDialog(requireContext()).show()
        }
    }

    companion object {
        fun newInstance(
            quote: Quote2,
            coordinatesModel: GeoLocation?,
            tapToPayGuid: String? = null
        ): LocationDetailsFragment {
            return LocationDetailsFragment().apply {
                // Both coordinatesModel and tapToPayGuid may be null; tapToPayGuid defaults to
                // null when callers omit it.
                arguments = Bundle().apply {
                    putParcelable("extra_quote", quote)
                    putParcelable("extra_search_coordinates", coordinatesModel)
                    putString("extra_tap_to_pay_guid", tapToPayGuid)
                }
            }
        }
    }
}
