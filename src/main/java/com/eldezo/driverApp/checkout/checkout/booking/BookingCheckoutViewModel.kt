package com.eldezo.driverApp.checkout.checkout.booking

import androidx.core.util.Supplier
import androidx.lifecycle.SavedStateHandle
import com.eldezo.driverApp.baseapp.compose.models.AccountSectionUI
import com.eldezo.driverApp.baseapp.compose.models.HeaderUI
import com.eldezo.driverApp.baseapp.compose.models.OptionalAddOnsUI
import com.eldezo.driverApp.baseapp.compose.models.RatesUI
import com.eldezo.driverApp.baseapp.compose.models.SelectedTimeUI
import com.eldezo.driverApp.baseapp.compose.models.VehicleInformationUI
import com.eldezo.driverApp.baseapp.compose.models.VehicleSizeOptionsUI
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.baseapp.interfaces.AccountLogin
import com.eldezo.driverApp.baseapp.interfaces.AddOnSelection
import com.eldezo.driverApp.baseapp.interfaces.HeaderAndFacilityDetails
import com.eldezo.driverApp.baseapp.interfaces.LegalLinks
import com.eldezo.driverApp.baseapp.interfaces.RatesInfo
import com.eldezo.driverApp.baseapp.interfaces.TimeSelection
import com.eldezo.driverApp.baseapp.interfaces.VehicleSelection
import com.eldezo.driverApp.baseapp.interfaces.VehicleSizeSelection
import com.eldezo.driverApp.baseapp.model.SelectedTimeEventUI
import com.eldezo.driverApp.baseapp.model.TimeSelectionScreenUI
import com.eldezo.driverApp.baseapp.utils.RateDateTimeFormatter
import com.eldezo.driverApp.checkout.checkout.CheckoutViewModelContract
import com.eldezo.driverApp.checkout.checkout.booking.uiModel.BookingCheckoutState
import com.eldezo.driverApp.checkout.checkout.common.model.CheckoutState
import com.eldezo.driverApp.checkout.checkout.common.model.CheckoutSummaryUI
import com.eldezo.driverApp.checkout.checkout.common.model.CheckoutWarnings
import com.eldezo.driverApp.checkout.checkout.common.model.MarketingOptInUI
import com.eldezo.driverApp.checkout.checkout.common.model.ParkingOptionsUI
import com.eldezo.driverApp.checkout.checkout.common.model.PurchaseSectionUI
import com.eldezo.driverApp.checkout.checkout.common.model.SpaceIdentifierUI
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutBannerUIModel
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutError
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutEvent
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutSummary
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.MarketOptIn
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.ParkingOptions
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.PaymentSelection
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.SpaceIdentifier
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.model.PreviewModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.VehicleModel
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.manager.AppsFlyerManager
import com.eldezo.driverApp.data.manager.FirebaseAnalyticsManager
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.data.repository.DirectionsRepository
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.data.repository.QuoteRepository
import com.eldezo.driverApp.data.repository.StaticMapRepository
import com.eldezo.driverApp.data.repository.VehiclesRepository
import com.eldezo.driverApp.data.repository.VenueRepository
import com.eldezo.driverApp.data.usecase.BookParkingUseCase
import com.eldezo.driverApp.data.usecase.GetQuoteAndPricingUseCase
import com.eldezo.driverApp.data.usecase.TapToPayQuotesUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import java.time.LocalDateTime
import java.time.ZonedDateTime
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Hilt builds this view model and supplies every constructor argument, including the
 * SavedStateHandle.
 */
@HiltViewModel
class BookingCheckoutViewModel @Inject constructor(
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val authenticationManager: AuthenticationManager,
    private val directionsRepository: DirectionsRepository,
    private val bookingsRepository: BookingsRepository,
    private val quoteRepository: QuoteRepository,
    private val getQuoteAndPricingUseCase: GetQuoteAndPricingUseCase,
    private val appsFlyerManager: AppsFlyerManager,
    private val bookParkingUseCase: BookParkingUseCase,
    private val tapToPayQuotesUseCase: TapToPayQuotesUseCase,
    private val staticMapRepository: StaticMapRepository,
    private var eventDateTimeFormatter: RateDateTimeFormatter,
    private val zonedDateTimeSupplier: Supplier<ZonedDateTime>,
    private val localDateTimeSupplier: Supplier<LocalDateTime>,
    private val venueRepository: VenueRepository,
    private val vehiclesRepository: VehiclesRepository,
    private val staticFeatureFlags: StaticFeatureFlags,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val ioDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel(), CheckoutViewModelContract, HeaderAndFacilityDetails, TimeSelection, RatesInfo, AccountLogin,
    SpaceIdentifier, VehicleSelection, ParkingOptions, VehicleSizeSelection, AddOnSelection, PaymentSelection,
    CheckoutSummary, MarketOptIn, LegalLinks, CheckoutError {

    /**
     * Properties declared without an initializer must be assigned in an initializer block before
     * first use, or the class does not compile.
     */
    private var isLicensePlateRequired: Boolean
    /**
     * Stays null until a preview has been set, so every read has to handle the null case.
     */
    private var preview: PreviewModel? = null
    /**
     * Null means no payment method is selected yet.
     */
    private var selectedPaymentMethod: PaymentMethodModel? = null

    /**
     * The mutable flow stays private and only the read-only view is exposed. StateFlow skips
     * values equal to the current one, so assigning an equal state emits nothing to collectors.
     */
    private val _checkoutState = MutableStateFlow(BookingCheckoutState())
    /**
     * Exposed as the general CheckoutState type, while the backing flow always holds a
     * BookingCheckoutState.
     */
    override val checkoutState: StateFlow<CheckoutState> = _checkoutState.asStateFlow()

    /**
     * Events are held in a StateFlow that starts at Idle. Posting an event equal to the current
     * one emits nothing, so the same event posted twice in a row reaches collectors only once.
     */
    private val _checkoutEvent = MutableStateFlow<CheckoutEvent>(CheckoutEvent.Idle)
    override val checkoutEvent: StateFlow<CheckoutEvent> = _checkoutEvent.asStateFlow()
    private val searchLocationCoordinates: CoordinatesModel?
    private lateinit var quote: QuoteModel
    private val tapToPayGuid: String?
    private val location: LocationModel
    private val isEvent: Boolean
    private val eventId: Long?
    private val currencyCode: String
    private val isSTP: Boolean
    private val isSpaceIdentifierRequired: Boolean
    private var canEditStartTime: Boolean
    private var elapsedTime: LocalDateTime
    private var autoApplyCoupon: Boolean
    private var checkoutWarnings: CheckoutWarnings
    private var topPageWarnings: List<CheckoutBannerUIModel>
    private var middlePageWarnings: List<CheckoutBannerUIModel>
    private var bottomPageWarnings: List<CheckoutBannerUIModel>
    private var headerUI: HeaderUI
    private var parkingOptionsUI: ParkingOptionsUI
    /**
     * The searched start and end times are kept apart from newStartDateTime and newEndDateTime, so
     * the search values survive when the selected time changes.
     */
    private var startSearchedDateTime: ZonedDateTime
    private var endSearchedDateTime: ZonedDateTime
    private val locationTimezone: String?
    private var newStartDateTime: ZonedDateTime
    private var newEndDateTime: ZonedDateTime
    private var selectedTimeUI: SelectedTimeUI
    private var timeSelectionScreenUI: TimeSelectionScreenUI
    /**
     * Null until an event time has been selected.
     */
    private var selectedTimeEventUI: SelectedTimeEventUI? = null
    private var ratesUI: RatesUI
    private var accountSectionUI: AccountSectionUI
    private var vehicleSizeOptionsUI: VehicleSizeOptionsUI
    private var optionalAddOnsUI: OptionalAddOnsUI
    private var spaceIdentifierUI: SpaceIdentifierUI
    private var vehicleInformationUI: VehicleInformationUI
    private var checkoutSummaryUI: CheckoutSummaryUI
    private var purchaseSectionUI: PurchaseSectionUI
    /**
     * Null until a marketing opt-in section has been set.
     */
    private var marketingOptInUI: MarketingOptInUI? = null
    private var pageName: String
    private var pageType: String

    // Selecting a vehicle changes the pricing, so the preview is reloaded.
    override fun onVehicleSelected(vehicle: VehicleModel) {
        // The explicit VehicleSelection qualifier picks that interface's implementation of this
        // member from among the supertypes. It runs before the reload, so the preview is built
        // after the selection has been handled.
        super<VehicleSelection>.onVehicleSelected(vehicle)
        loadPreview()
    }
}
