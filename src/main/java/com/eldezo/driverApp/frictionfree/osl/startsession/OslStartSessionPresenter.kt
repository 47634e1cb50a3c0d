package com.eldezo.driverApp.frictionfree.osl.startsession

import com.seltenex.android.sdk.quote.Quote
import com.seltenex.android.sdk.ticket.Ticket
import com.seltenex.android.sdk.ticket.preview.TicketPreview
import com.seltenex.android.sdk.vehicle.Vehicle
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackContentClick
import com.eldezo.driverApp.baseapp.analytics.trackContentImpression
import com.eldezo.driverApp.baseapp.analytics.trackOptionClick
import com.eldezo.driverApp.baseapp.analytics.trackUniqueButtonImpression
import com.eldezo.driverApp.baseapp.core.mvp.PagePresenter
import com.eldezo.driverApp.baseapp.model.ListItemModel
import com.eldezo.driverApp.baseapp.ui.PaymentMethodView
import com.eldezo.driverApp.baseapp.utils.extensions.getGalleryUrls
import com.eldezo.driverApp.baseapp.utils.extensions.toCamelCase
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.model.AddOnModel
import com.eldezo.driverApp.core.model.OnDemandOptionModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.VehicleModel
import com.eldezo.driverApp.core.util.AnalyticsManager
import com.eldezo.driverApp.core.util.Availability
import com.eldezo.driverApp.core.util.EmptyResultException
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.getFormattedApiDateAndTime
import com.eldezo.driverApp.core.util.isNetworkConnectionError
import com.eldezo.driverApp.core.util.extensions.isPast
import com.eldezo.driverApp.core.util.extensions.network.hasCouponError
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.mapper.QuoteToQuoteModelMapper
import com.eldezo.driverApp.data.mapper.VehicleToVehicleModelMapper
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.data.repository.QuoteRepository
import com.eldezo.driverApp.data.repository.TicketsRepository
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.data.repository.VehiclesRepository
import com.eldezo.driverApp.data.usecase.ExtendOslTicketUseCase
import com.eldezo.driverApp.data.usecase.PurchaseOslTicketUseCase
import com.eldezo.driverApp.frictionfree.osl.startsession.ui.model.RateItemModel
import com.eldezo.driverApp.frictionfree.osl.startsession.ui.model.toRateItem
import com.eldezo.driverApp.frictionfree.osl.startsession.ui.model.toRateItemList
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable

/**
 * The OSL start session presenter responsible for controlling the flow of the back-end logic and
 * performing the required business logic.
 *
 * @param authenticationManager Repository used to handle authentication related tasks.
 * @param ticketsRepository Repository used to load ticket data.
 * @param extendOslTicketUseCase use case used to extend an existing OSL ticket.
 * @param purchaseOslTicketUseCase use case used to start a new OSL ticket.
 * @param paymentMethodsRepository Repository used to load payment methods.
 * @param userRepository Repository used to load the current user's account
 * @param quoteRepository Repository used to reload the current API quote for a custom rate
 * @param vehiclesRepository Repository used to load the current users vehicles
 * @param analyticsManager Allows tracking of analytics events.
 * @param quoteMapper Used to map instances of [Quote] to [QuoteModel]
 * @param vehicleMapper Used to map instances of [Vehicle] to [VehicleModel]
 */
class OslStartSessionPresenter @Inject constructor(
        private val authenticationManager: AuthenticationManager,
        private val ticketsRepository: TicketsRepository,
        private val extendOslTicketUseCase: ExtendOslTicketUseCase,
        private val purchaseOslTicketUseCase: PurchaseOslTicketUseCase,
        private val paymentMethodsRepository: PaymentMethodsRepository,
        private val userRepository: UserRepository,
        private val quoteRepository: QuoteRepository,
        private val vehiclesRepository: VehiclesRepository,
        private val analyticsManager: AnalyticsManager,
        private val quoteMapper: QuoteToQuoteModelMapper,
        private val vehicleMapper: VehicleToVehicleModelMapper
) : PagePresenter<OslStartSessionContract.View>(), OslStartSessionContract.Presenter {

    private lateinit var model: OslStartSessionStateModel
    private val previewsCompositeDisposable = CompositeDisposable()
    private val customQuoteCompositeDisposable = CompositeDisposable()

    object Analytics{
        const val LOCATION_ID_PROPERTY = "LocationId"
        const val FRICTION_FREE_TYPE_PROPERTY = "FrictionFreeType"
        const val TICKET_ID_PROPERTY = "TicketId"
        const val ADD_ON_COST_PROPERTY = "AddOnCost"
        const val ADD_ON_OPTION_PREFIX = "AddOn_"
        const val BACK_BUTTON = "Back"
        const val INFO_BUTTON = "Info"
        const val SELECT_RATE_BUTTON = "SelectRate"
        const val CUSTOM_RATE_BUTTON = "SelectDuration"
        const val START_SESSION_BUTTON = "StartSession"
        const val PARKING_RATE_BUTTON = "ParkingRate"
        const val OVERSIZE_CONTENT = "Oversize"
        const val VERIFY_MOBILE_NUMBER_BUTTON = "VerifyMobile"
        const val FACILITY_DETAILS_CONTENT = "FacilityDetails"
        const val FACILITY_IMAGE_CONTENT = "FacilityImage"
        const val PRICING_ID_PROPERTY = "PricingId"
        const val RATE_NAME_PROPERTY = "RateName"
        const val PROMO_CODE_BUTTON = "PromoCode"
        const val ADD_VEHICLE_BUTTON = "AddVehicle"
        const val VEHICLE_BUTTON = "Vehicle"
        const val PREVIOUS_END_TIME_PROPERTY = "PreviousEndTime"
        const val UPDATED_END_TIME_PROPERTY = "UpdatedEndTime"
        const val ADD_PAYMENT_BUTTON = "AddPaymentMethod"
        const val PAYMENT_BUTTON = "PaymentMethod"
        const val MOBILE_VERIFIED_CONTENT = "MobileVerified"
        const val TICKET_CREATED = "TicketCreated"
        const val QUOTE_ID_PROPERTY = "quoteId"
        const val EXTEND = "Extend"
        const val OSL_VALUE = "OSL"
    }

    override fun getPageName() = model.pageName

    override fun getPageType() = "FrictionFreeFlow"

    /**
     * locationId takes priority over ticket; with neither the presenter cannot start and throws.
     */
    override fun init(locationId: String?, ticket: Ticket?) {
        when {
            locationId != null -> {
                model = OslStartSessionStateModel(locationId = locationId)
            }

            ticket != null -> {
                // The ticket's vehicle is mapped up front so start() shows it without loading the
                // default vehicle.
                val vehicle = ticket.vehicle?.let { vehicleMapper.map(it) }
                model = OslStartSessionStateModel(
                        locationId = ticket.location.id,
                        ticket = ticket,
                        vehicle = vehicle
                )
            }
            else -> {
                throw IllegalArgumentException("No valid variables")
            }
        }
    }

    override fun start() {
        // Extending goes straight to choosing a new end time for the existing ticket; a new
        // session loads the preview rates first.
        if(model.isExtend()){
            view?.showExtendUi()

            updateExtendUi()
            updateLocationUi()

            // Extend mode is only set up from a ticket, so the ticket is present here.
            view?.launchExtendCustomEndTimeActivity(model.ticket!!)
        } else {
            view?.showStartUi()

            loadPreview(isRefresh = false)
        }

        updatePhoneVerificationUi()
        loadPaymentMethod()

        val vehicle = model.vehicle
        if (vehicle == null) {
            loadDefaultVehicle()
            view?.showAddVehicle(authenticationManager.isLoggedIn())
        } else {
            onVehicleSelected(vehicle)
        }

        // Page view analytics are not sent here since the slider state is only being set up.
        updatePurchaseUi(autoSendPageViewAnalytics = false)

    }

    override fun bind(view: OslStartSessionContract.View) {
        super.bind(view)

        // Clicking on a rate list item
        view.rateListItemClick()
                .subscribe { handleRateListItemClick(it) }
                .addTo(compositeDisposable)

        // Showing a rate list item
        view.rateListItemVisible()
                .subscribe {
                    val rateName = model.getOnDemandOptionFromId(it.data.id, quoteMapper)
                    val properties = if (rateName != null) rateProperties(rateName, it.data.title) else hashMapOf()
                    if (model.onDemandOption !=null){
                        view.trackUniqueButtonImpression(
                            id = it.data.id,
                            objectName = Analytics.PARKING_RATE_BUTTON,
                            position = it.position,
                            properties = properties
                        )
                    } else {
                        view.trackUniqueButtonImpression(
                            id = it.data.id,
                            objectName = Analytics.SELECT_RATE_BUTTON,
                            position = it.position,
                            properties = properties
                        )
                    }

                }
                .addTo(compositeDisposable)

        // Clicking on the custom rate item
        view.customRateListItemClick()
                .subscribe {
                    view.trackButtonClick(Analytics.CUSTOM_RATE_BUTTON, it, defaultProperties())

                    // The custom rate item appears only once a preview was loaded, so the preview
                    // is expected to be present.
                    val ticketPreview = model.ticketPreview!!
                    view.launchCustomEndTimeActivity(ticketPreview)
                }
                .addTo(compositeDisposable)

        // Showing a custom rate item
        view.customRateListItemVisible()
                .subscribe {
                    view.trackButtonImpression(Analytics.CUSTOM_RATE_BUTTON, it, defaultProperties())
                }
                .addTo(compositeDisposable)

        // Clicking on a vehicle size item
        view.vehicleSizeListItemClick()
                .subscribe {
                    view.trackImpression(
                            key = objectName(it.data),
                            objectName = objectName(it.data),
                            objectType = "Option",
                            position = it.position,
                            properties = properties(it.data)
                    )

                    model.setVehicleSizeOption(it.data.id)

                    updatePurchaseUi()
                }
                .addTo(compositeDisposable)

        // Showing a vehicle size item
        view.vehicleSizeListItemVisible()
                .subscribe {
                    view.trackOptionClick(
                            objectName = objectName(it.data),
                            position = it.position,
                            properties = properties(it.data)
                    )
                }
                .addTo(compositeDisposable)

        // Clicking on an optional add-on item
        view.optionalAddOnListItemClick()
                .subscribe {
                    view.trackOptionClick(
                            objectName = objectName(it.data),
                            position = it.position,
                            properties = properties(it.data)
                    )

                    if (it.isSelected) {
                        model.selectedOptionalAddOns.add(it.data.id)
                    } else {
                        model.selectedOptionalAddOns.remove(it.data.id)
                    }
                }
                .addTo(compositeDisposable)

        // Showing an optional add-on item
        view.optionalAddOnListItemVisible()
                .subscribe {
                    view.trackImpression(
                            key = objectName(it.data),
                            objectName = objectName(it.data),
                            objectType = "Option",
                            position = it.position,
                            properties = properties(it.data)
                    )
                }
                .addTo(compositeDisposable)
    }

    override fun onBackButtonClick() {
        view?.trackButtonClick(Analytics.BACK_BUTTON, properties = defaultProperties())
        view?.closeActivity()
    }

    override fun onInfoButtonClick() {
        view?.trackButtonClick(Analytics.INFO_BUTTON, properties = defaultProperties())

        val sellerName = model.location?.seller?.name ?: ""
        view?.showMoreInfoDialog(sellerName)
    }

    override fun onPageVisible() {
        initCustomRateRefreshTimer(isFromApiResponse = false)
        initRefreshTimer(isFromApiResponse = false)
    }

    override fun onPageHidden() {
        previewsCompositeDisposable.clear()
        customQuoteCompositeDisposable.clear()
    }

    override fun onAddPromoCodeButtonClick() {
        // Do not continue if promo code has already been added
        if (!model.couponCode.isNullOrBlank()) {
            return
        }

        view?.trackButtonClick(Analytics.PROMO_CODE_BUTTON, properties = defaultProperties())
        view?.closeKeyboard()
        view?.launchPromoCodeOrValidationActivity(model.locationId)
    }

    override fun onVehicleButtonClick() {
        if (model.vehicle == null) {
            view?.trackButtonClick(Analytics.ADD_VEHICLE_BUTTON, properties = defaultProperties())
        } else {
            view?.trackButtonClick(Analytics.VEHICLE_BUTTON, properties = defaultProperties())
        }

        // -1 tells the vehicle picker that no vehicle is selected yet.
        val vehicleId = model.vehicle?.id ?: -1

        if (authenticationManager.isLoggedIn()) {
            view?.launchSelectVehicleActivity(selectedVehicleId = vehicleId)
        } else {
            view?.launchLoginActivityFromAddVehicle()
        }
    }

    override fun onVerifyPhoneClick() {
        view?.trackButtonClick(Analytics.VERIFY_MOBILE_NUMBER_BUTTON, properties = defaultProperties())

        userRepository.loadUserAccountFlow(forceRefresh = false)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it is RequestState.Success) {
                        view?.launchVerifyPhoneActivityFromVerifyButton(it.data!!)
                    }
                }
                .addTo(compositeDisposable)
    }

    override fun onPromoCodeAddedToTicketPreview(promoCode: String) {
        scope?.launchWhenStarted {
            // Auto-applied promotions are requested only when logged in and no code was typed, so
            // an entered code is not mixed with automatic ones.
            val includePromoCodes = authenticationManager.isLoggedIn() && promoCode.isBlank()

            ticketsRepository.getTicketPreviewFlow(
                    locationId = model.locationId,
                    autoApplyCoupon = includePromoCodes,
                    couponCode = promoCode,
                    type = "osl"
            ).collect {
                when (it) {
                    is RequestState.Loading -> {
                        // Do Nothing
                    }
                    is RequestState.Success -> {
                        // Errors are shown because the user entered this code.
                        addCouponIfValid(it.data, showErrors = true)
                        // Passed as a first load, so the preview and rate list are replaced and
                        // the selection is rebuilt.
                        handleLoadPreviewRequestState(false, it)
                    }
                    is RequestState.Error -> {
                        view?.showDefaultErrorMessage()
                    }
                }
            }
        }
    }

    override fun onPaymentMethodButtonClick() {
        val paymentMethodModel = model.paymentMethod
        if (paymentMethodModel == null) {
            view?.trackButtonClick(Analytics.ADD_PAYMENT_BUTTON, properties = defaultProperties())
        } else {
            view?.trackButtonClick(Analytics.PAYMENT_BUTTON, properties = defaultProperties())
        }

        if (authenticationManager.isLoggedIn()) {
            view?.launchSelectPaymentActivity(selectedPaymentMethod = paymentMethodModel)
        } else {
            view?.launchLoginActivityFromAddPayment()
        }
    }

    override fun onPaymentMethodSelected(paymentMethod: PaymentMethodModel) {
        model.paymentMethod = paymentMethod

        handlePaymentMethodChanged()
        updatePurchaseUi()
    }

    override fun onUserLoggedInFromAddVehicle(account: AccountModel) {
        model.account = account

        view?.showAddVehicle(true)
        loadPaymentMethod()
        loadDefaultVehicle()

        // An already verified account skips verification and continues straight to the vehicle
        // picker.
        if (account.isPhoneVerified) {
            onUserPhoneVerifiedFromAddVehicle(account)
        } else {
            view?.showVerifyPhoneButton(false)

            // The cached account is used because it was just set by the login.
            userRepository.loadUserAccountFlow(forceRefresh = false)
                    .asObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (it is RequestState.Success) {
                            view?.launchVerifyPhoneActivityFromAddVehicle(it.data!!)
                        }
                    }
                    .addTo(compositeDisposable)
        }
    }

    override fun onUserLoggedInFromLoginButton(account: AccountModel) {
        model.account = account

        view?.showAddVehicle(true)
        loadPaymentMethod()
        loadDefaultVehicle()

        if (account.isPhoneVerified) {
            onUserPhoneVerifiedFromLoginButton(account)
        } else {
            view?.showVerifyPhoneButton(false)

            userRepository.loadUserAccountFlow(forceRefresh = false)
                    .asObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (it is RequestState.Success) {
                            view?.launchVerifyPhoneActivityFromLoginButton(it.data!!)
                        }
                    }
                    .addTo(compositeDisposable)
        }
    }

    override fun onUserPhoneVerifiedFromAddVehicle(account: AccountModel) {
        // Show verify button as verified
        view?.showVerifyPhoneButton(true)

        // Set the account in the view model
        model.account = account

        // Update the purchase button
        updatePurchaseUi()

        // Launch the select vehicle activity
        view?.launchSelectVehicleActivity(model.vehicle?.id ?: -1)
    }

    override fun onUserPhoneVerifiedFromLoginButton(account: AccountModel) {
        // Show verify button as verified
        view?.showVerifyPhoneButton(true)

        // Set the user's account
        model.account = account

        // Update the purchase button
        updatePurchaseUi()

        // Launch the select payment method activity
        view?.launchSelectPaymentActivity(model.paymentMethod)
    }

    override fun onUserPhoneVerifiedFromVerifyButton(account: AccountModel) {
        view?.showVerifyPhoneButton(account.isPhoneVerified)

        model.account = account

        updatePurchaseUi()
    }

    override fun onVehicleSelected(vehicle: VehicleModel) {
        model.vehicle = vehicle
        updateSelectedVehicleUi(vehicle.label ?: "", vehicle.licensePlateNumber)

        updatePurchaseUi()
    }

    override fun onSelectCustomEndTimeCanceled() {
        // If no rate / option is selected on initial purchase then close activity
        if (model.onDemandOption == null) {
            view?.closeActivity()
        }
    }

    override fun onCustomRateSelected(quote: QuoteModel, previousEndTime: String?) {
        model.setOnDemandOption(quote)
        model.previousEndTime = previousEndTime

        // A custom quote is shown by its first option.
        updateSelectedQuote(quote.onDemandOptions[0].id)
        updatePurchaseUi()

        // A newly chosen custom rate needs its own reload timer; after cancel it is not started.
        initCustomRateRefreshTimer(isFromApiResponse = false)
    }

    override fun onGalleryListItemClick(position: Int) {
        model.ticketPreview?.apply {
            view?.trackContentClick(Analytics.FACILITY_IMAGE_CONTENT, position, defaultProperties())
            val galleryUrls = this.location.photos.getGalleryUrls()
            view?.showImageViewer(position, galleryUrls)
        }
    }

    override fun onGalleryListItemVisible(position: Int) {
        view?.trackContentImpression(Analytics.FACILITY_IMAGE_CONTENT, position, defaultProperties())
    }

    override fun onSlideParkingComplete() {
        view?.trackButtonClick(Analytics.START_SESSION_BUTTON, properties = defaultProperties())

        getPurchaseObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handlePurchaseRequestState(it) }
                .addTo(compositeDisposable)
    }

    override fun sendPageViewAnalytics() {
        super.sendPageViewAnalytics()

        // Without a ticket the type falls back to OSL.
        val properties =  HashMap<String, String>().apply{
            put(Analytics.FRICTION_FREE_TYPE_PROPERTY, model.ticket?.type ?: Analytics.OSL_VALUE)

            model.ticket?.let {
                put(Analytics.TICKET_ID_PROPERTY, it.id.toString())
            }
        }

        view?.trackPageView(properties)

        // Show back button
        view?.trackButtonImpression(Analytics.BACK_BUTTON, properties = defaultProperties())

        // Show facility details
        view?.trackContentImpression(Analytics.FACILITY_DETAILS_CONTENT, properties = defaultProperties())

        // Show purchase button
        if (model.canPurchase) {
            view?.trackButtonImpression(Analytics.START_SESSION_BUTTON, properties = defaultProperties())
        }

        if (model.isExtend()) {
            sendExtendPageViewAnalytics()
        } else {
            sendStartPageViewAnalytics()
        }

    }

    /**
     * Loads the user's default vehicle and shows it, or shows the add vehicle button when the user
     * has no vehicle.
     */
    private fun loadDefaultVehicle() {
        scope?.launchWhenStarted {
            val requestState = vehiclesRepository.loadDefaultVehicle()
            if (requestState is RequestState.Success) {
                model.vehicle = requestState.data

                val vehicle = requestState.data
                updateSelectedVehicleUi(vehicle.label ?: "", vehicle.licensePlateNumber)
                updatePurchaseUi()
            } else if (requestState is RequestState.Error && requestState.throwable is EmptyResultException) {
                view?.showAddVehicle(authenticationManager.isLoggedIn())
            }
        }
    }

    /**
     * Handles the [RequestState] for loading the ticket preview.
     *
     * @param isRefresh - When true will update the currently displayed [OnDemandOptionModel].
     * @param requestState - The request state.
     */
    private fun handleLoadPreviewRequestState(isRefresh: Boolean, requestState: RequestState<TicketPreview>?) {
        if (requestState is RequestState.Success) {
            // The first load replaces the preview and rebuilds the whole rate list; refreshes
            // instead try to keep the current selection.
            if(!isRefresh){
                model.ticketPreview = requestState.data

                // Errors are not shown here, so a promo code that is not applied on the initial
                // load stays silent.
                addCouponIfValid(requestState.data, false)
                updateLocationUi()
                updateRatesUi()
            } else {
                val selectedRate = model.onDemandOption
                val ticketPreview = requestState.data

                // An empty quote list leaves the current preview and selection untouched, but the
                // timer is still rescheduled below.
                if (ticketPreview.quotes.isNotEmpty()) {

                    // Update the selected rate
                    when {
                        // A preset rate the user chose is matched in the fresh preview by equal
                        // price and equal duration, since option ids can differ between previews.
                        selectedRate != null && !model.isCustomQuote() -> {
                            // A final rate was selected by the user so attempt to select a matching rate from the preview's quotes
                            val rateModels = ticketPreview.quotes.map     { quoteMapper.map(it) }
                            // Only the first option of each quote is compared, so each mapped
                            // quote is expected to hold at least one option.
                            val matchingRate = rateModels.firstOrNull { matches(selectedRate, it.onDemandOptions[0]) }

                            model.ticketPreview = ticketPreview

                            if (matchingRate != null) {
                                model.setOnDemandOption(matchingRate)
                                updateSelectedQuote(matchingRate.onDemandOptions[0].id)

                            } else {
                                // No equivalent rate exists any more, so the selection is cleared
                                // and the user must choose again from the new list.
                                model.onDemandOption = null

                                val rateItems = model.ticketPreview!!.quotes
                                    .map { quote -> quoteMapper.map(quote) }
                                    .toRateItemList()

                                view?.showRateSelectList(rateItems)
                                view?.showRateNotAvailableError()
                            }
                        }

                        // A selected custom quote falls through both branches here; it is
                        // refreshed by the custom quote timer instead.
                        selectedRate == null -> {
                            // No rate selected so just update the rate list
                            model.ticketPreview = ticketPreview

                            val rateItems = model.ticketPreview!!.quotes
                                .map { quote -> quoteMapper.map(quote) }
                                .toRateItemList()

                            view?.showRateSelectList(rateItems)
                        }
                    }

                    updatePurchaseUi()
                }

                // Rescheduling with padding, because this call follows an API response.
                initRefreshTimer(isFromApiResponse = true)
            }

        } else if (requestState is RequestState.Error) {
            handleError(requestState.throwable)
        }
    }

    /**
     * Handles the purchase / extend ticket request being successful or having an error.
     *
     * @param requestState - The request state to handle.
     */
    private fun handlePurchaseRequestState(requestState: RequestState<Ticket>?) {
        if(requestState is RequestState.Success) {
            val properties = hashMapOf(
                    Analytics.TICKET_ID_PROPERTY to requestState.data.id.toString(),
                    Analytics.FRICTION_FREE_TYPE_PROPERTY to Analytics.OSL_VALUE
            )
            val properties1 = hashMapOf(
                Analytics.FRICTION_FREE_TYPE_PROPERTY to Analytics.OSL_VALUE,
                Analytics.UPDATED_END_TIME_PROPERTY to (requestState.data.scheduledEndQuote?.maxEnd ?: ""),
                Analytics.PREVIOUS_END_TIME_PROPERTY to (model.previousEndTime ?: ""),
                Analytics.TICKET_ID_PROPERTY to requestState.data.id.toString(),
                Analytics.LOCATION_ID_PROPERTY to requestState.data.location.id,
                Analytics.QUOTE_ID_PROPERTY to (model.onDemandOption?.id ?: "")
            )
            // The same screen id links the success dialog and the purchase or extend event.
            val screenId = UUID.randomUUID().toString()
            view?.showSuccessDialog(screenId, getPageName(), getPageType(), properties, model.isExtend()) {
                view?.closeActivityWithResultOk()
                // The vehicle can be edited on the active ticket only after a new purchase, not
                // after an extension.
                view?.launchActiveTicketActivity(ticket = requestState.data, isNewTicket = !model.isExtend())
            }
            if (!model.isExtend()) {
                analyticsManager.trackEvent(screenId, "Purchase", getPageName(), getPageType(), Analytics.TICKET_CREATED,
                        "AnalyticsEvent", properties = properties)
            } else {
                analyticsManager.trackEvent(screenId, "Submit", getPageName(), getPageType(), Analytics.EXTEND,
                        "AnalyticsEvent", properties = properties1)
            }
        } else if (requestState is RequestState.Error) {
            // The slider is reset on every failure so the user can try again.
            view?.resetPurchaseSlider()

            when {
                // Network errors are checked first so they get their own message even when an API
                // error code is present.
                requestState.throwable.isNetworkConnectionError() -> {
                    view?.showNetworkError()
                }
                // These codes mean the chosen quote can no longer be bought; any other failure
                // shows the generic payment error.
                requestState.apiError?.code == "on_demand_quotes_not_found" ||
                        requestState.apiError?.code == "on_demand_quotes_not_openable" -> {
                    view?.showRateNotAvailableError()
                }
                else -> {
                    view?.showDefaultPaymentError()
                }
            }
        }
    }

    /**
     * Handles when the user clicks on a parking rate list item by updating the selected option or
     * launching the custom end time activity.
     *
     * @param item - The item model that was clicked on.
     */
    private fun handleRateListItemClick(item: ListItemModel<RateItemModel>) {
        val rateName = model.getOnDemandOptionFromId(item.data.id, quoteMapper)
        val rateProperties = if (rateName != null) rateProperties(rateName, item.data.title) else hashMapOf()
        if (!model.isExtend()) {
            val rateItems = model.ticketPreview!!.quotes
                .map { quote -> quoteMapper.map(quote) }
                .toRateItemList()
            if (model.onDemandOption != null) {
                view?.trackButtonClick(Analytics.PARKING_RATE_BUTTON, item.position, rateProperties)
            } else {
                view?.trackButtonClick(Analytics.SELECT_RATE_BUTTON, item.position, rateProperties)
            }
            // If the rate item is already selected then we now unselect it
            if (model.onDemandOption != null) {
                model.onDemandOption = null

                // Update the rates UI
                view?.showRateSelectList(rateItems)
                view?.trackButtonImpression(Analytics.INFO_BUTTON, properties = defaultProperties())
                view?.trackButtonClick(Analytics.CUSTOM_RATE_BUTTON, model.ticketPreview?.quotes?.size ?: 0, defaultProperties())
            } else {
                // Cleared before selecting so updateSelectedQuote works from the clicked id.
                model.onDemandOption = null
                updateSelectedQuote(item.data.id)
            }

            updatePurchaseUi()
        } else {
            if (model.onDemandOption != null) {
                view?.trackButtonClick(Analytics.PARKING_RATE_BUTTON, item.position, rateProperties)
            }
            // When extending, any rate click opens the end time picker for the current ticket.
            view?.launchExtendCustomEndTimeActivity(model.ticket!!)
        }

    }

    /**
     * Updates the payment button based on the selected payment method, the extend state and the
     * user's logged in state.
     */
    private fun handlePaymentMethodChanged() {

        val paymentMethod = model.paymentMethod
        // Extending always shows the payment row, even without a loaded method, since the ticket's
        // method is used; ADD_PAYMENT_METHOD is add payment and ADD_PAYMENT_METHOD_NOT_LOGGED_IN is
        // login.
        if (paymentMethod != null || model.isExtend()) {
            // Show the payment method
            view?.updatePaymentMethod(PaymentMethodView.PAYMENT_METHOD_SELECTED, paymentMethod)
        } else {
            if (authenticationManager.isLoggedIn()) {
                // Show the add payment method button
                view?.updatePaymentMethod(PaymentMethodView.ADD_PAYMENT_METHOD, null)
            } else {
                // Show the login button
                view?.updatePaymentMethod(PaymentMethodView.ADD_PAYMENT_METHOD_NOT_LOGGED_IN, null)
            }
        }
    }

    /**
     * Handles when the [RequestState] of the custom quote request has finished.
     *
     * @param requestState - The custom quote request state to handle.
     */
    private fun handleCustomQuoteRequestState(requestState: RequestState<List<QuoteModel>>) {
        if (requestState is RequestState.Success) {
            // If no quote is returned
            if (requestState.data.isEmpty()) {
                model.onDemandOption = null
                val rateItems = model.ticketPreview!!.quotes
                    .map { quote -> quoteMapper.map(quote) }
                    .toRateItemList()
                view?.showRateSelectList(items = rateItems)
                view?.showRateNotAvailableError()
            }
            // If a quote is returned
            else {
                // The first returned quote becomes the selection, and the timer restarts with
                // padding for its new window.
                model.setOnDemandOption(requestState.data[0])
                updateSelectedQuote(requestState.data[0].onDemandOptions[0].id)

                // Reset the timer to start for the new selected rate
                initCustomRateRefreshTimer(isFromApiResponse = true)
            }

            updatePurchaseUi()
        }
    }

    /**
     * Returns an [Observable] that extends the current ticket or purchases a new ticket for the
     * selected rate.
     */
    private fun getPurchaseObservable(): Observable<RequestState<Ticket>>{
        return if(model.isExtend()){
            val request = ExtendOslTicketUseCase.Params(
                ticketId = model.ticket!!.id,
                quoteId = model.onDemandOption!!.id
            )
            extendOslTicketUseCase.execute(request)
                    .asObservable()

        } else {
            val purchaseRequest = PurchaseOslTicketUseCase.Params(
                    locationId =  model.locationId,
                    scheduledEndQuoteId = model.onDemandOption!!.id,
                    quoteIds = model.quoteIds,
                    addOnIds = model.getAddOnIds(),
                    vehicleId = model.vehicle?.id ?: -1L,
                    savedPaymentToken = model.paymentMethod!!.id,
                    couponCode = model.couponCode
            )

            purchaseOslTicketUseCase.invoke(purchaseRequest)
        }
    }

    /**
     * Returns an [Observable] that times out at the specified [endDateTime].
     *
     * @param endDateTime - The date and time when the timer should time out.
     * @return The observable object.
     */
    private fun getTimerObservable(endDateTime: ZonedDateTime) : Observable<Long> {
        // An end time already past emits at once, so an expired window refreshes immediately
        // instead of scheduling a negative delay.
        return if (endDateTime.isPast()) {
            Observable.just(0L)
        } else {
            val now = ZonedDateTime.now()
            val duration = ChronoUnit.SECONDS.between(now, endDateTime)

            Observable.timer(duration, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Returns the given end time, or 30 seconds from now if the end time is earlier than that.
     */
    private fun getPaddedTimerEndTime(endDateTime: ZonedDateTime): ZonedDateTime {
        // Example: if now is 12:00:00 and the end time is 12:00:10, the timer fires at 12:00:30;
        // an end time of 12:05:00 is kept as is.
        val paddedNow = ZonedDateTime.now().plusSeconds(30L)
        return if (endDateTime.isBefore(paddedNow)) paddedNow else endDateTime
    }

    /**
     * Initialise the timer which will refresh the displayed [TicketPreview]'s on the screen when
     * the first [OnDemandOptionModel]'s openable window end time.
     */
    private fun initRefreshTimer(isFromApiResponse: Boolean = false) {
        // Clearing first guarantees at most one preview refresh timer is pending; each refresh
        // reschedules the next one through this method.
        previewsCompositeDisposable.clear()

        val quotes = model.ticketPreview ?: return

        // The timer only runs while the page is visible and the first quote has an option, since
        // its openable window end drives the schedule; onPageVisible restarts it.
        if (view?.isPageVisible() == true && quotes.quotes.isNotEmpty() && quotes.quotes.first().onDemandOptions.isNotEmpty()) {
            var endDateTime = ZonedDateTime.parse(quotes.quotes[0].onDemandOptions.first().openableWindowEnd)

            // After a fresh API response the window end may still be at or near now; padding to at
            // least 30 seconds keeps a stale server value from triggering back-to-back reloads in
            // a loop.
            if (isFromApiResponse) {
                endDateTime = getPaddedTimerEndTime(endDateTime)
            }

            getTimerObservable(endDateTime)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { loadPreview(isRefresh = true)}
                    .addTo(previewsCompositeDisposable)
                    .addTo(compositeDisposable)
        }
    }

    /**
     * Initialise the timer which will refresh the displayed selected quote (for custom rates) on
     * the screen when its openable window end time.
     */
    private fun initCustomRateRefreshTimer(isFromApiResponse: Boolean = false) {
        // Clearing first keeps only one custom quote timer pending, so a newly selected custom
        // rate replaces the old schedule.
        customQuoteCompositeDisposable.clear()

        // Extending never schedules a custom quote reload.
        if (model.isExtend()) return

        val onDemandOption = model.onDemandOption
        val isVisible = view?.isPageVisible() == true

        // Only launch the timer to refresh the custom rate option for custom rates
        if (model.isCustomQuote() && onDemandOption != null && isVisible) {
            var endDateTime = onDemandOption.openableWindowEndDateTime

            if (isFromApiResponse) {
                endDateTime = getPaddedTimerEndTime(endDateTime)
            }

            getTimerObservable(endDateTime)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { reloadCustomQuote() }
                    .addTo(customQuoteCompositeDisposable)
                    .addTo(compositeDisposable)
        }
    }

    /**
     * Loads a new ticket preview update based on the required parameters and the user's logged in
     * state.
     *
     * @param isRefresh - When true will update the currently displayed rates.
     */
    private fun loadPreview(isRefresh: Boolean) {
        ticketsRepository.getTicketPreview(model.locationId, authenticationManager.isLoggedIn())
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleLoadPreviewRequestState(isRefresh, it) }
                .addTo(compositeDisposable)
    }

    /**
     * Loads the phone verification status for the current user's account.
     */
    private fun updatePhoneVerificationUi() {
        // No need to verify the user's phone when not logged in or when extending
        if (!authenticationManager.isLoggedIn() || model.isExtend()) {
            model.isVerifyMobileVisible = false

            view?.hideVerifyPhoneButton()
            return
        }

        // A forced refresh is used so a verification done elsewhere is picked up.
        userRepository.loadUserAccountFlow(forceRefresh = true)
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { when(it) {
                    is RequestState.Loading -> {
                        // Do nothing
                    }
                    is RequestState.Success -> {
                        model.account = it.data

                        if (it.data?.isPhoneVerified == true) {
                            model.isVerifyMobileVisible = false
                            view?.hideVerifyPhoneButton()
                        } else {
                            model.isVerifyMobileVisible = true
                            view?.showVerifyPhoneButton(isVerified = false)
                        }

                        updatePurchaseUi()
                    }
                    is RequestState.Error -> {
                        // Do Nothing
                    }
                } }
                .addTo(compositeDisposable)
    }

    /**
     * Loads a payment method for display on the payment button based on the user's logged in state.
     */
    private fun loadPaymentMethod() {
        val paymentMethodId = model.ticket?.paymentMethodId

        // Observe the current payment method
        val paymentObservable = when {
            // An extend shows the ticket's own payment method; otherwise a logged in user gets the
            // default.
            model.isExtend() && paymentMethodId != null -> {
                paymentMethodsRepository.loadPaymentMethodFlow(paymentMethodId, false).asObservable()
            }

            // Load the default payment method if logged in
            authenticationManager.isLoggedIn() -> {
                paymentMethodsRepository.loadDefaultPaymentMethodFlow().asObservable()
            }

            // User is not logged in and no payment method is in view model then set payment button to login
            else -> {
                // Guests have nothing to load, so the button is set to login right away.
                handlePaymentMethodChanged()
                null
            }
        }

        // If payment observable exists then there is a payment method to load
        paymentObservable?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe { when(it) {
                    is RequestState.Loading -> {
                        // Do Nothing
                    }
                    is RequestState.Success -> {
                        model.paymentMethod = it.data
                        handlePaymentMethodChanged()
                        updatePurchaseUi()
                    }
                    is RequestState.Error -> {
                        // On a failed load the button still updates to add payment or login.
                        handlePaymentMethodChanged()
                    }
                } }
                ?.addTo(compositeDisposable)
    }

    /**
     * Checks if the entered promo code is valid and shows the valid promo code icon and greys out
     * the promo code field if valid, otherwise shows an error when [showErrors] is true.
     *
     * @param ticketPreview - The ticket preview to use.
     */
    private fun addCouponIfValid(ticketPreview: TicketPreview, showErrors : Boolean = false) {
        val couponCode = ticketPreview.couponCode

        // A coupon warning or blank code means no coupon is stored; the model keeps any earlier
        // code in that case.
        if (ticketPreview.warnings.hasCouponError() || couponCode.isNullOrBlank()) {
            if(showErrors)
                view?.showDefaultErrorMessage()
        } else {
            model.couponCode = couponCode
            view?.showValidPromoCode(couponCode)
        }
    }

    /**
     * Checks if the two given options match 1) duration and 2) total price.
     *
     * @param thisOption - The option to compare to.
     * @param option - The option to match against.
     * @return True if the options match.
     */
    private fun matches(thisOption: OnDemandOptionModel, option: OnDemandOptionModel): Boolean {
        // Duration is measured from the minimum start to the end, so two options of, say, 2 hours
        // at the same price match even if their start times differ.
        val matchesPrice = thisOption.price == option.price
        val matchesDuration = Duration.between(thisOption.minStartDateTime, thisOption.endDateTime).toMillis() ==
                Duration.between(option.minStartDateTime, option.endDateTime).toMillis()

        return matchesPrice && matchesDuration
    }

    /**
     * Loads the API quote based on a new scheduled end date and time.
     */
    private fun reloadCustomQuote(){
        val onDemandOption = model.onDemandOption
        if (model.isCustomQuote() && onDemandOption != null) {
            // The quote is reloaded from now until the chosen end time, keeping the end time the
            // user picked.
            val startMs = ZonedDateTime.now().getFormattedApiDateAndTime()
            val endMs = onDemandOption.endDateTime.getFormattedApiDateAndTime()

            quoteRepository.getOnDemandLocationQuote(model.locationId, startMs, endMs)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { handleCustomQuoteRequestState(it) }
                    .addTo(compositeDisposable)
        }
    }
    private fun defaultProperties(): HashMap<String, String>{
        return hashMapOf(
            Analytics.LOCATION_ID_PROPERTY to model.locationId
        )
    }

    private fun rateProperties(rateName: OnDemandOptionModel, rateText: String): HashMap<String, String>{
        return defaultProperties().apply {
            rateName.pricingSegmentIds.let { pricingSegments->
                if(pricingSegments.isNotEmpty()) {
                    // Only the first pricing segment is reported, and the rate name only when a
                    // segment exists.
                    put(Analytics.PRICING_ID_PROPERTY, pricingSegments[0].toString())
                    put(Analytics.RATE_NAME_PROPERTY, rateText)
                }
            }
        }
    }

    private fun properties(addOn: AddOnModel): HashMap<String, String>{
        return defaultProperties().apply{
            put(Analytics.ADD_ON_COST_PROPERTY, addOn.price.toString())
        }
    }

    private fun objectName(addOn: AddOnModel): String {
        return Analytics.ADD_ON_OPTION_PREFIX + addOn.name.toCamelCase()
    }

    /**
     * Updates the promo code section of the screen for an extended ticket.
     *
     * Displays the ticket's promo code as valid if it has one, otherwise hides the promo code section.
     */
    private fun updateExtendUi() {
        // Without a ticket this does nothing.
        val ticket = model.ticket ?: return

        // If already has a coupon code show the valid icon
        ticket.couponCode?.let {
            view?.showValidPromoCode(it)
            return
        }

        // Hide promo code section.
        view?.hidePromoCode()
    }

    /**
     * Updates the location UI (facility details UI).
     */
    private fun updateLocationUi() {
        model.location?.let { location ->
            var urls = location.photos.getGalleryUrls()

            view?.updateGallery(urls)
            view?.updateLocationDetails(location.seller?.name ?: "", location.name, location.address1)
        }
    }

    /**
     * Shows or hides the purchase slider based on whether a purchase can currently be made.
     *
     * @param autoSendPageViewAnalytics - When true auto sends the page view analytics for the display purchase slider button.
     */
    private fun updatePurchaseUi(autoSendPageViewAnalytics: Boolean = true) {
        // The slider is only toggled when its visibility actually has to change, so page view
        // analytics are sent only on a real change.
        if (view?.isPurchaseSliderVisible() != true && model.canPurchase) {
            view?.showPurchaseSlider()

            if (autoSendPageViewAnalytics) {
                sendPageViewAnalytics()
            }
        } else if (!model.canPurchase && view?.isPurchaseSliderVisible() == true) {
            view?.hidePurchaseSlider()

            if (autoSendPageViewAnalytics) {
                sendPageViewAnalytics()
            }
        }
    }

    /**
     * Shows the available parking options returned by the server.
     */
    private fun updateRatesUi() {
        model.ticketPreview?.let { ticketPreview ->
            // Generate the rate items to display
            val rateItems = ticketPreview.quotes
                .map { quote -> quoteMapper.map(quote) }
                .toRateItemList()

            view?.showRateSelectList(rateItems)
        }
    }

    /**
     * Selects and shows which parking option has been selected by the user. Also resets the vehicle size
     * and optional add-on options as well.
     *
     * @param id - The id of the [OnDemandOptionModel] to show as selected.
     */
    private fun updateSelectedQuote(id: String) {
        // The model must be updated first because the vehicle sizes, add-ons and rate text below
        // all read the new selection.
        model.setOnDemandOption(id, quoteMapper)

        // Show vehicle size options
        view?.updateVehicleSizes(model.vehicleSizeOption, model.getVehicleOptions())

        val optionalAddOns = model.onDemandOption?.optionalAddOns ?: listOf()

        // Check if the displayed optional vehicle add-ons needs to be filtered based on what is now
        // available and the current list of selected optional add-ons (i.e. some optional add-ons
        // are now partially completed or unavailable and shouldn't be shown as selected).
        val remainingSelectedOptionalAddOns = model.selectedOptionalAddOns.filter { selected ->
            optionalAddOns.any { it.id == selected && it.availability == Availability.AVAILABLE }
        }

        // Update the selected addon list with remaining addons
        model.selectedOptionalAddOns.clear()
        model.selectedOptionalAddOns.addAll(remainingSelectedOptionalAddOns)

        // Show optional add-ons the selected rate has to offer and highlight any previously applied ones
        view?.updateOptionalAddOns(optionalAddOns, remainingSelectedOptionalAddOns)

        // Show the selected rates disclaimers
        val disclaimers = model.getOnDemandOptionFromId(id, quoteMapper)?.disclaimers?.joinToString(separator = System.lineSeparator() + System.lineSeparator())
        view?.updateNeedToKnowDescription(disclaimers)
        val hasNeedToKnow =  !disclaimers.isNullOrEmpty()

        // Show if vehicle can be edited
        val canEditVehicle = !model.isExtend() && model.onDemandOption?.optionalAddOns?.isNotEmpty() == true

        // Update the selected rate text
        view?.showRateItemSelected(model.onDemandOption!!.toRateItem(model.isExtend(), model.isCustomQuote()), model.showVehicleSizeOptions, canEditVehicle, hasNeedToKnow)
    }

    /**
     * Shows the selected user's vehicle.
     *
     * @param displayName - The display name to show for a vehicle.
     * @param licensePlateNumber - The license plate number of the displayed vehicle.
     */
    private fun updateSelectedVehicleUi(displayName: String, licensePlateNumber: String?) {
        // Only show the license plate number if the display name is the same
        if (displayName == licensePlateNumber) {
            view?.showVehicle(licensePlateNumber, null)
        } else {
            view?.showVehicle(displayName, licensePlateNumber)
        }
    }
    private fun sendExtendPageViewAnalytics() {
        view?.trackContentImpression(Analytics.PAYMENT_BUTTON, properties = defaultProperties())

        // The promo code impression has no location property, unlike the others here.
        if (!model.ticket?.couponCode.isNullOrEmpty()) {
            view?.trackContentImpression(Analytics.PROMO_CODE_BUTTON)
        }

        view?.trackContentImpression(Analytics.VEHICLE_BUTTON, properties = defaultProperties())
        view?.trackContentImpression(Analytics.PAYMENT_BUTTON, properties = defaultProperties())

        // Show oversize vehicle option
        if (model.vehicleSizeOption != null) {
            view?.trackContentImpression(Analytics.OVERSIZE_CONTENT)
        }
    }

    private fun sendStartPageViewAnalytics() {
        // Show info button
        if (!model.isExtend() && model.onDemandOption == null) {
            view?.trackButtonImpression(Analytics.INFO_BUTTON, properties = defaultProperties())
        }

        // Show verify mobile button
        if (model.isVerifyMobileVisible) {
            if (model.account?.isPhoneVerified == true) {
                view?.trackContentImpression(Analytics.MOBILE_VERIFIED_CONTENT, properties = defaultProperties())
            } else {
                view?.trackButtonImpression(Analytics.VERIFY_MOBILE_NUMBER_BUTTON, properties = defaultProperties())
            }

        }

        // Show add vehicle button
        if (model.vehicle == null) {
            view?.trackButtonImpression(Analytics.ADD_VEHICLE_BUTTON, properties = defaultProperties())
        } else {
            view?.trackButtonImpression(Analytics.VEHICLE_BUTTON, properties = defaultProperties())
        }

        // Show add payment method button
        if (model.paymentMethod == null) {
            view?.trackButtonImpression(Analytics.ADD_PAYMENT_BUTTON, properties = defaultProperties())
        } else {
            view?.trackButtonImpression(Analytics.PAYMENT_BUTTON, properties = defaultProperties())
        }

        // Show promo code button
        view?.trackButtonImpression(Analytics.PROMO_CODE_BUTTON, properties = defaultProperties())
    }
}
