/*
 * Drives the active parking session screen from the Ticket passed in saved state. One state flow
 * holds everything the screen draws, and a second flow holds the latest navigation or dialog
 * request until resetEvent clears it. start fills in the timer end, the formatted times and the
 * validation flag. User actions such as extend, end now, validation and the permission banners
 * call the repository or use cases in viewModelScope and fold the results back into state or
 * events. The mutable ticket field is shared state: onTicketValidated and successful remote
 * reloads replace it, and every later builder reads the replacement. Analytics impressions and
 * clicks are sent alongside each step.
 */
package com.eldezo.driverApp.frictionfree.osl.activesessionV2

import androidx.core.util.Supplier
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackContentImpression
import com.eldezo.driverApp.baseapp.compose.components.BannerType
import com.eldezo.driverApp.baseapp.compose.components.EnableBannerModel
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.baseapp.model.PricingListItemModel
import com.eldezo.driverApp.baseapp.utils.extensions.galleryUrls
import com.eldezo.driverApp.baseapp.utils.extensions.getPricingListItems
import com.eldezo.driverApp.baseapp.utils.extensions.getTotalPrice
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.util.EmptyResultException
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.getFormattedDateAndTimeLegacy
import com.eldezo.driverApp.core.util.getFormattedIso8601DateAndTime
import com.eldezo.driverApp.core.util.getFormattedTime
import com.eldezo.driverApp.core.util.getUserTimeZone
import com.eldezo.driverApp.core.util.isNetworkConnectionError
import com.eldezo.driverApp.core.util.toEpochMilli
import com.eldezo.driverApp.core.util.extensions.isPast
import com.eldezo.driverApp.core.util.extensions.isSameDay
import com.eldezo.driverApp.data.extensions.isOpen
import com.eldezo.driverApp.data.repository.TicketsRepository
import com.eldezo.driverApp.data.usecase.CloseTicketEarlyUseCase
import com.eldezo.driverApp.data.usecase.GetCheaperTicketQuoteUseCase
import com.eldezo.driverApp.frictionfree.osl.activesessionV2.ui.OSLHeaderAndTimerSectionUI
import com.eldezo.driverApp.frictionfree.osl.activesessionV2.ui.OSLVehicleSectionUI
import com.eldezo.driverApp.frictionfree.osl.common.ui.OslBannerUIModel
import com.eldezo.driverApp.frictionfree.osl.startsessionV2.OSLPromoCodeSectionUI
import com.eldezo.driverApp.frictionfree.utils.AppCapabilities
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.ZoneOffset
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * zonedDateTimeSupplier is read only when choosing the wording of the early-checkout error.
 * appCapabilities is read at call time by the banner builders and the page-view analytics, so
 * their results reflect the current permission state.
 */
@HiltViewModel
class OslActiveSessionViewModel @Inject constructor(
    private val ticketsRepository: TicketsRepository,
    private val closeTicketEarlyUseCase: CloseTicketEarlyUseCase,
    private var cheaperTicketQuoteUseCase: GetCheaperTicketQuoteUseCase,
    private val zonedDateTimeSupplier: Supplier<ZonedDateTime>,
    private val appCapabilities: AppCapabilities,
    val savedStateHandle: SavedStateHandle
) : BaseViewModel(), OslActiveSessionViewModelContract {

    override var pageName: String = "ActiveSession"
    override var pageType: String = "FrictionFreeFlow"

    /**
     * The screen must always supply "extra_ticket"; the !! throws a NullPointerException during
     * construction otherwise. It is a var because onTicketValidated and the remote reload replace
     * it, and later state builders read whichever ticket is current.
     */
    var ticket: Ticket = savedStateHandle.get<Ticket>("extra_ticket")!!
    /**
     * Defaults to false when the extra is absent.
     */
    val isNewTicket: Boolean = savedStateHandle.get<Boolean>("extra_is_new_ticket") ?: false

    /**
     * Built once at construction from the ticket as passed in. startTime and endTime start as the
     * ticket's raw strings until updateStartEndTime replaces them with formatted text. The
     * callbacks are bound references to this ViewModel. Disclaimers are joined with a blank line
     * between entries and become null when the list is empty.
     */
    val _oslActiveSessionState = MutableStateFlow(
        OSLActiveSessionState(
            locationPhotos = ticket.location.photos.galleryUrls,
            oslHeaderAndTimerSectionUI = OSLHeaderAndTimerSectionUI(
                locationName = ticket.location.name,
                address = ticket.location.address1,
                sellerName = ticket.location.seller?.name,
                parkingId = ticket.id,
                startTime = ticket.parkingStart,
                endTime = ticket.parkingEnd,
                onExtendTimeClick = ::onExtendClick,
                onTimerFinish = ::onTimerFinished,
                onEndSessionClick = ::onEndNowClick
            ),
            oslVehicleSectionUI = OSLVehicleSectionUI(
                label = ticket.vehicle?.label,
                licensePlate = ticket.vehicle?.licensePlateNumber,
                licensePlateState = ticket.vehicle?.licensePlateState
            ),
            oslPromoCodeSectionUI = OSLPromoCodeSectionUI(
                onPromoCodeClick = ::onValidationClick,
                promoCode = ticket.couponCode,
                onSectionShow = ::trackOslActiveSessionPromoSectionShow
            ),
            pricingListItems = ticket.getPricingListItems(),
            total = ticket.getTotalPrice().format(),
            ticketId = ticket.id.toString(),
            disclaimers = ticket.disclaimers.takeIf { it.isNotEmpty() }?.joinToString("\n\n")
        )
    )
    /**
     * Read-only view handed to the screen; all writes go through _oslActiveSessionState.update so
     * concurrent coroutines don't lose each other's changes.
     */
    override val oslActiveSessionState: StateFlow<OSLActiveSessionState> =
        _oslActiveSessionState.asStateFlow()

    /**
     * Holds the last requested event rather than queueing events. A StateFlow does not re-emit a
     * value equal to the current one, so the screen should call resetEvent after handling each
     * event, or an identical later request would not reach it.
     */
    val _oslActiveSessionEvent =
        MutableStateFlow<OSLActiveSessionEvent>(OSLActiveSessionEvent.EmptyEvent)
    override val oslActiveSessionEvent: StateFlow<OSLActiveSessionEvent> =
        _oslActiveSessionEvent.asStateFlow()

    override fun sendPageViewAnalytics() {
        super.sendPageViewAnalytics()
        // Shared properties for the page view and the AddValidation impression below.
        val data = hashMapOf<String, String>(
            "TicketId" to ticket.id.toString(),
            "FrictionFreeType" to ticket.type
        )
        trackPageView(data)
        trackButtonImpression("Back")

        trackContentImpression("FacilityImage")
        trackContentImpression("FacilityDetails")

        trackButtonImpression("AddValidation", properties = data)

        trackButtonImpression("LicensePlate")
        trackButtonImpression("ExtendSession")
        trackButtonImpression("EarlyCheckOut")

        // if the scheduled start time is invalid, send the current time
        val startTimeUtc = try {
            // Example: if scheduledEndQuote is null, ZonedDateTime.parse(null) throws, the catch
            // runs, and the current time in UTC is reported as StartTime instead.
            val startTime = ZonedDateTime.parse(ticket.scheduledEndQuote?.startTime)
                .withZoneSameInstant(ZoneOffset.UTC)
            getFormattedIso8601DateAndTime(startTime)
        } catch (e: Exception) {
            val currentTime = ZonedDateTime.now().withZoneSameInstant(ZoneOffset.UTC)
            getFormattedIso8601DateAndTime(currentTime)
        }

        val endTime = try {
            // The end time keeps its parsed zone here. It is converted to UTC only for the
            // analytics string, and the untouched value feeds the isPast check further down. On a
            // missing or malformed maxEnd it falls back to the current moment.
            ZonedDateTime.parse(ticket.scheduledEndQuote?.maxEnd)
        } catch (e: Exception) {
            ZonedDateTime.now()
        }

        val endTimeUtc = endTime.withZoneSameInstant(ZoneOffset.UTC)
        val endTimeUtcString = getFormattedIso8601DateAndTime(endTimeUtc)
        trackContentImpression(
            "ParkingDuration", properties = hashMapOf(
                "StartTime" to startTimeUtc,
                "EndTime" to endTimeUtcString,
                "UserTimezone" to getUserTimeZone()
            )
        )

        // ParkingReminder is shown only when both notifications and exact alarms are allowed; if
        // either is missing the TurnOnNotifications impression is sent instead.
        if (appCapabilities.areNotificationsEnabled() && appCapabilities.canScheduleExactAlarms()) {
            trackButtonImpression("ParkingReminder")
        } else {
            trackButtonImpression("TurnOnNotifications")
        }

        // check if the ticket expired, then send the analytics

        if (endTime.isPast()) {
            trackContentImpression(
                "TimeExpireOverlay", properties = hashMapOf(
                    "TicketId" to ticket.id.toString()
                )
            )
        }

        // check if disclaimers section is visible on the screen
        if (ticket.disclaimers.isNotEmpty()) {
            trackContentImpression("NeedToKnow")
        }
    }

    /**
     * Order matters for the timer: startTimer sets endEpochMilli, then updateStartEndTime formats
     * the header times. updateValidatedTicket finishes later in a coroutine. If maxEnd is missing,
     * both of the first two steps set the same default error dialog.
     */
    override fun start() {
        startTimer()
        updateStartEndTime()
        updateValidatedTicket()
    }

    /**
     * Rebuilds both banner lists from the current capabilities, so calling it again after the user
     * changes permissions refreshes what is shown.
     */
    override fun checkAppCapabilities() = updateDisplayDetails()

    override fun resetEvent() {
        _oslActiveSessionEvent.update { OSLActiveSessionEvent.EmptyEvent }
    }

    override fun onDismissErrorDialog() {
        // Clearing errorDialogUI is what hides any of the error dialogs built below.
        _oslActiveSessionState.update { it.copy(errorDialogUI = null) }
    }

    override fun onToolbarBackClick() {

        trackButtonClick("Back")

        _oslActiveSessionEvent.update { OSLActiveSessionEvent.CloseActivity }
    }

    /**
     * Collects the use case's flow. Loading raises the ending-parking loading dialog, Success
     * emits the success event, and Error lowers the loader and chooses a message. quote may be
     * null and is passed through unchanged in the use case params.
     */
    override fun checkoutEarly(quote: QuoteModel?) {
        viewModelScope.launch {
            val params = CloseTicketEarlyUseCase.Params(ticket, quote)
            closeTicketEarlyUseCase.execute(params).collect { requestState ->
                when (requestState) {
                    is RequestState.Loading -> _oslActiveSessionState.update { it.copy(showEndingParkingLoadingDialog = true) }
                    is RequestState.Success -> showSuccessDialog()
                    is RequestState.Error -> handleCheckoutEarlyRequestStateError(requestState)
                }
            }
        }
    }


    /**
     * Two-step end: it first asks for a cheaper quote, then calls checkoutEarly with whatever
     * quote came back. checkoutEarly launches its own coroutine. Loading is ignored here, so no
     * loader appears until the checkout request itself starts loading.
     */
    override fun onEndNowClick() {

        trackButtonClick("EarlyCheckOut")

        viewModelScope.launch {
            val params = GetCheaperTicketQuoteUseCase.Params(ticket)
            cheaperTicketQuoteUseCase.execute(params).collect { requestState ->
                when (requestState) {
                    is RequestState.Success -> checkoutEarly(requestState.data)
                    is RequestState.Error -> showDefaultErrorDialog()
                    is RequestState.Loading -> {}
                }
            }
        }
    }

    override fun onTicketExtended() {
        // After an extension the screen closes rather than refreshing in place.
        _oslActiveSessionEvent.update { OSLActiveSessionEvent.CloseActivity }
    }

    /**
     * Reloads the ticket from the server before allowing an extension, so a session closed
     * elsewhere is caught. An open ticket opens the extend screen. A closed ticket, or an
     * EmptyResultException (no ticket found), shows the "can't extend" dialog. Any other error
     * shows the generic dialog.
     */
    override fun onExtendClick() {

        trackButtonClick("ExtendSession")

        viewModelScope.launch {
            when (val state = ticketsRepository.loadTicketRemote(ticket.id)) {
                is RequestState.Success -> {
                    if (state.data.isOpen)
                        openExtendScreen(state.data)
                    else
                        _oslActiveSessionState.update {
                            it.copy(
                                errorDialogUI = OSLActiveSessionErrorUI(
                                    bodyRes = R.string.msg_cant_extend,
                                    buttonText = R.string.action_ok,
                                    onButtonClick = ::onDismissErrorDialog,
                                    onDismissErrorDialog = ::onDismissErrorDialog
                                )
                            )
                        }
                }

                is RequestState.Loading -> {}
                is RequestState.Error -> {
                    if (state.throwable is EmptyResultException) {
                        _oslActiveSessionState.update {
                            it.copy(
                                errorDialogUI = OSLActiveSessionErrorUI(
                                    bodyRes = R.string.msg_cant_extend,
                                    buttonText = R.string.action_ok,
                                    onButtonClick = ::onDismissErrorDialog,
                                    onDismissErrorDialog = ::onDismissErrorDialog
                                )
                            )
                        }
                    } else {
                        showDefaultErrorDialog()
                    }
                }
            }
        }
    }

    override fun onCanceledExtendActivity() {
        // Re-reads the vehicle from the locally stored ticket once the extend screen is cancelled.
        updateTicketsVehicle()
    }

    /**
     * The timer is marked finished in every case. The impression depends on maxEnd parsing: if it
     * fails, endTime is null and nothing is tracked.
     */
    override fun onTimerFinished() {
        // records when the overlay is initially shown (TicketId)
        val endTime: ZonedDateTime? = try {
            ZonedDateTime.parse(ticket.scheduledEndQuote?.maxEnd)
        } catch (e: java.lang.Exception) {
            null
        }

        endTime?.let {
            // The impression is sent only while maxEnd is not yet past at the moment of the call.
            // For example, with maxEnd at 10:00:00 and the callback arriving at 09:59:59 it is
            // tracked, but arriving at 10:00:01 it is not.
            val isExpired = it.isPast()
            if (!isExpired) {
                trackContentImpression(
                    "TimeExpireOverlay",
                    properties = hashMapOf("TicketId" to ticket.id.toString())
                )
            }
        }

        _oslActiveSessionState.update {
            it.copy(
                oslHeaderAndTimerSectionUI = it.oslHeaderAndTimerSectionUI.copy(
                    isTimerFinished = true
                )
            )

        }
    }

    /**
     * The vehicle section is disabled synchronously first. The coroutine then copies the current
     * ticket into the sections and rebuilds the banners; neither of those steps re-enables the
     * vehicle section.
     */
    override fun onUserLoggedIn(account: AccountModel) {
        // keep the vehicle section disabled
        _oslActiveSessionState.update { it.copy(oslVehicleSectionUI = it.oslVehicleSectionUI.copy(isEnabled = false)) }
        viewModelScope.launch { syncDataToInterfaces(); updateDisplayDetails() }
    }

    override fun onValidationClick() {
        trackButtonClick(
            "AddValidation", properties = hashMapOf(
                "TicketId" to ticket.id.toString()
            )
        )

        // A ticket that already carries a coupon asks the user to cancel the original promo first;
        // only a coupon-less ticket goes straight to the promo code screen.
        if (ticket.couponCode != null) {
            _oslActiveSessionEvent.update { OSLActiveSessionEvent.ShowCancelOriginalPromoDialog }
        } else {
            launchPromoCodeActivity()
        }
    }

    override fun onTurnOnNotificationsClick() {

        trackButtonClick("TurnOnNotifications")

        // The dialog event carries the ticket id and type, so the screen can pass them along to
        // its own analytics or settings flow.
        _oslActiveSessionEvent.update {
            OSLActiveSessionEvent.ShowNotificationsDialog(
                ticketId = ticket.id.toString(),
                ticketType = ticket.type
            )
        }
    }

    override fun onTurnOnAlarmsClick() {

        trackButtonClick("ParkingReminder")

        _oslActiveSessionEvent.update {
            OSLActiveSessionEvent.ShowAlarmsDialog(
                ticketId = ticket.id.toString(),
                ticketType = ticket.type
            )
        }
    }

    /**
     * Applies the validated ticket immediately, updating the promo section, pricing and total from
     * it. Then it reloads the same id from the server and resyncs all sections from the fresh
     * copy. On error the locally applied values stay and the generic dialog appears.
     */
    override fun onTicketValidated(ticket: Ticket) {
        // The parameter shadows the property, so this.ticket is needed both for the assignment and
        // for reading the new value inside the state update.
        this.ticket = ticket
        _oslActiveSessionState.update {
            it.copy(
                oslPromoCodeSectionUI = withActiveSessionPromoHandlers(it.oslPromoCodeSectionUI).copy(
                    isTicketValidated = true,
                    promoCode = this.ticket.couponCode
                ),
                pricingListItems = this.ticket.getPricingListItems(),
                total = this.ticket.getTotalPrice().format()
            )
        }
        viewModelScope.launch {
            // Here ticket is the parameter, which holds the same value just assigned to the
            // property.
            when (val ticketState = ticketsRepository.loadTicketRemote(ticket.id)) {
                is RequestState.Success -> {
                    // Inside launch, plain this is the coroutine scope, so the qualified this is
                    // needed to replace the ViewModel's ticket.
                    this@OslActiveSessionViewModel.ticket = ticketState.data
                    syncDataToInterfaces()
                }

                is RequestState.Error -> showDefaultErrorDialog()
                is RequestState.Loading -> {}
            }
        }
    }

    /**
     * Types SUBTOTAL, VEHICLE_SIZE and PROMO_CODE map to Subtotal, OversizeFee and PromoCode
     * impressions; any other type is not tracked.
     */
    override fun onPricingListItemVisible(item: PricingListItemModel) {
        when (item.type) {
            PricingListItemModel.SUBTOTAL -> {
                trackContentImpression(
                    "Subtotal", properties = hashMapOf(
                        "Subtotal" to item.price.toString()
                    )
                )
            }

            PricingListItemModel.VEHICLE_SIZE -> {
                trackContentImpression(
                    "OversizeFee", properties = hashMapOf(
                        "OversizeFee" to item.price.toString()
                    )
                )
            }

            PricingListItemModel.PROMO_CODE -> {
                trackContentImpression(
                    "PromoCode", properties = hashMapOf(
                        "PromoCode" to item.name
                    )
                )
            }
        }
    }

    /**
     * Adds at most two banners, notifications first and then alarms. With both capabilities
     * granted the list is empty; with both missing it holds both banners in that order.
     */
    private fun buildPermissionBanners(): List<EnableBannerModel> = buildList {
        val areNotificationsEnabled = appCapabilities.areNotificationsEnabled()
        val canScheduleExactAlarms = appCapabilities.canScheduleExactAlarms()

        if (!areNotificationsEnabled) {
            add(
                EnableBannerModel(
                    iconRes = R.drawable.ic_enable_notifications,
                    title = R.string.action_turnOnNotifications,
                    description = R.string.msg_turnOnNotificationsNowAndWellRemindYou,
                    onEnableClick = ::onTurnOnNotificationsClick
                )
            )
        }

        if (!canScheduleExactAlarms) {
            add(
                EnableBannerModel(
                    iconRes = R.drawable.ic_reminder,
                    title = R.string.action_turnOnAlarms,
                    description = R.string.msg_turnOnAlarmsNowAndWellRemindYou,
                    onEnableClick = ::onTurnOnAlarmsClick
                )
            )
        }
    }

    /**
     * Always returns exactly one banner. The towing warning appears only when notifications and
     * exact alarms are both off. If either one is on, for example notifications on and alarms off,
     * the reminder-15-minutes text is used.
     */
    private fun buildInformationalBanners(): List<OslBannerUIModel> {
        val areNotificationsEnabled = appCapabilities.areNotificationsEnabled()
        val canScheduleExactAlarms = appCapabilities.canScheduleExactAlarms()
        return listOf(
            OslBannerUIModel(
                title = R.string.title_alarm_and_notifications,
                resourceId = if (!areNotificationsEnabled && !canScheduleExactAlarms)
                    R.string.msg_dontGetTowedForOverstayingParkingTime
                else
                    R.string.title_reminder15MinutesBeforeParkingEnds,
                type = BannerType.InformationalBanner
            )
        )
    }

    private fun startTimer() {
        // Without a scheduled maxEnd there is nothing to count down to, so the default error
        // dialog is shown and endEpochMilli keeps its initial value.
        ticket.scheduledEndQuote?.maxEnd?.let {
            val endTime = ZonedDateTime.parse(it)
            _oslActiveSessionState.update { state ->
                state.copy(
                    oslHeaderAndTimerSectionUI = state.oslHeaderAndTimerSectionUI.copy(
                        endEpochMilli = endTime.toEpochMilli()
                    )
                )
            }
        } ?: run {
            showDefaultErrorDialog()
        }
    }

    /**
     * Copies the vehicle, coupon, pricing and total from the current ticket into state. It leaves
     * isTicketValidated, the timer and the banners unchanged.
     */
    private fun syncDataToInterfaces() {
        _oslActiveSessionState.update { state ->
            state.copy(
                oslVehicleSectionUI = state.oslVehicleSectionUI.copy(
                    label = ticket.vehicle?.label,
                    licensePlate = ticket.vehicle?.licensePlateNumber,
                    licensePlateState = ticket.vehicle?.licensePlateState
                ),
                oslPromoCodeSectionUI = withActiveSessionPromoHandlers(state.oslPromoCodeSectionUI).copy(
                    promoCode = ticket.couponCode,
                ),
                pricingListItems = ticket.getPricingListItems(),
                total = ticket.getTotalPrice().format()
            )
        }
    }

    /**
     * Only label and plate number change; licensePlateState keeps its previous value.
     */
    private fun updateSelectedVehicle(vehicleLabel: String?, vehicleLicensePlate: String?) {
        _oslActiveSessionState.update { state ->
            state.copy(
                oslVehicleSectionUI = state.oslVehicleSectionUI.copy(
                    label = vehicleLabel,
                    licensePlate = vehicleLicensePlate
                )
            )
        }
    }

    /**
     * Every promo section update passes through here, so the section's callbacks point at this
     * ViewModel's handlers no matter which section instance it receives.
     */
    private fun withActiveSessionPromoHandlers(promoCodeSection: OSLPromoCodeSectionUI): OSLPromoCodeSectionUI =
        promoCodeSection.copy(
            onPromoCodeClick = ::onValidationClick,
            onSectionShow = ::trackOslActiveSessionPromoSectionShow
        )

    /**
     * Both builders query appCapabilities at call time, so the two lists always reflect the same
     * moment.
     */
    private fun updateDisplayDetails() {
        _oslActiveSessionState.update { state ->
            state.copy(
                banners = buildInformationalBanners(),
                permissionBanners = buildPermissionBanners()
            )
        }
    }

    private fun updateStartEndTime() {
        val startTime: ZonedDateTime? = try {
            ZonedDateTime.parse(ticket.parkingStart)
        } catch (e: java.lang.Exception) {
            null
        }

        val endTime: ZonedDateTime? = try {
            ZonedDateTime.parse(ticket.scheduledEndQuote?.maxEnd)
        } catch (e: java.lang.Exception) {
            null
        }

        // If either time fails to parse, the default error dialog is shown and the header keeps
        // the raw strings from construction.
        if (startTime != null && endTime != null) {
            val (finalStartTime, finalEndTime) = when {
                // Same-day sessions show times only, for example 09:00 to 17:00. A session
                // crossing midnight, such as 22:00 to 02:00 the next day, shows the date as well
                // on both ends.
                startTime.isSameDay(endTime) -> {
                    Pair(
                        startTime.getFormattedTime(),
                        endTime.getFormattedTime()
                    )
                }

                else -> {
                    Pair(
                        startTime.getFormattedDateAndTimeLegacy(),
                        endTime.getFormattedDateAndTimeLegacy()
                    )
                }
            }

            _oslActiveSessionState.update {
                it.copy(
                    oslHeaderAndTimerSectionUI = it.oslHeaderAndTimerSectionUI.copy(
                        startTime = finalStartTime,
                        endTime = finalEndTime
                    )
                )
            }
        } else {
            showDefaultErrorDialog()
        }
    }

    /**
     * The loading dialog is lowered first so the error dialog isn't left behind the loader. Checks
     * run in order: network failure, then the "on_demand_quotes_not_found" API code, then the
     * generic dialog for everything else.
     */
    private fun handleCheckoutEarlyRequestStateError(requestState: RequestState.Error<Ticket>) {
        _oslActiveSessionState.update { it.copy(showEndingParkingLoadingDialog = false) }
        if (requestState.throwable.isNetworkConnectionError) {
            showNetworkErrorDialog()
            return
        }
        if (requestState.apiError?.code == "on_demand_quotes_not_found") {
            try {
                // The !! sits inside the try, so a missing quote throws and falls through to the
                // default dialog, as does an unparsable maxEnd.
                val maxEndTime = ZonedDateTime.parse(ticket.scheduledEndQuote!!.maxEnd)
                // Compares maxEnd with the supplier's "now". Example: maxEnd at 18:00 today gives
                // the "will still end at" message with just the time, while maxEnd tomorrow gives
                // the other message with date and time.
                val isSameDay = maxEndTime.isSameDay(zonedDateTimeSupplier.get())
                val formattedEndTime = if (isSameDay)
                    maxEndTime.getFormattedTime()
                else
                    maxEndTime.getFormattedDateAndTimeLegacy()
                val messageResId = if (isSameDay)
                    R.string.msg_sorryRateNoLongerAvailableYourParkingWillStillEndAt
                else
                    R.string.msg_sorryRateNoLongerAvailableYourParkingWillStillEnd
                _oslActiveSessionState.update {
                    it.copy(
                        errorDialogUI = OSLActiveSessionErrorUI(
                            bodyRes = messageResId,
                            bodyArgs = listOf(formattedEndTime),
                            buttonText = R.string.action_ok,
                            onButtonClick = ::onDismissErrorDialog,
                            onDismissErrorDialog = ::onDismissErrorDialog
                        )
                    )
                }
            } catch (e: Exception) {
                showDefaultErrorDialog()
            }
            return
        }
        showDefaultErrorDialog()
    }

    private fun showSuccessDialog() {
        // FrictionFreeType is fixed to "OSL" here, unlike the page view, which reads ticket.type.
        val data = hashMapOf(
            "TicketId" to ticket.id.toString(),
            "FrictionFreeType" to "OSL"
        )
        _oslActiveSessionEvent.update {
            OSLActiveSessionEvent.ParkingEnddedSuccessfully("EarlyCheckoutSuccess", "FrictionFreeFlow", data)
        }
    }

    private fun openExtendScreen(newTicket: Ticket) {
        // Passes the freshly loaded ticket from onExtendClick rather than the one held in the
        // field.
        _oslActiveSessionEvent.update { OSLActiveSessionEvent.LaunchExtendSessionActivity(newTicket) }
    }

    private fun launchMyParking() {
        _oslActiveSessionEvent.update { OSLActiveSessionEvent.LaunchMyParking }
    }

    /**
     * The event carries the ticket id and type for the promo code screen; onValidationClick calls
     * this when the ticket has no coupon.
     */
    override fun launchPromoCodeActivity() {
        _oslActiveSessionEvent.update {
            OSLActiveSessionEvent.LaunchPromoCodeActivity(
                ticketId = ticket.id,
                ticketType = ticket.type
            )
        }
    }

    /**
     * Every failure path without its own message ends here. It replaces any dialog already
     * showing.
     */
    private fun showDefaultErrorDialog() {
        _oslActiveSessionState.update {
            it.copy(
                errorDialogUI = OSLActiveSessionErrorUI(
                    titleRes = R.string.title_somethingWentWrong,
                    bodyRes = R.string.msg_pleaseConfirmYourInformation,
                    buttonText = R.string.action_ok,
                    onButtonClick = ::onDismissErrorDialog,
                    onDismissErrorDialog = ::onDismissErrorDialog
                )
            )
        }
    }

    /**
     * Used only for connection failures during early checkout.
     */
    private fun showNetworkErrorDialog() {
        _oslActiveSessionState.update {
            it.copy(
                errorDialogUI = OSLActiveSessionErrorUI(
                    titleRes = R.string.title_offline,
                    bodyRes = R.string.error_networkProblem,
                    buttonText = R.string.action_ok,
                    onButtonClick = ::onDismissErrorDialog,
                    onDismissErrorDialog = ::onDismissErrorDialog
                )
            )
        }
    }

    /**
     * hasValidatedTicket is awaited in the coroutine. Both branches rebind the promo handlers and
     * copy the current coupon; only the isTicketValidated flag differs.
     */
    private fun updateValidatedTicket() {
        viewModelScope.launch {
            ticketsRepository.hasValidatedTicket(ticket.id).let { isTicketValidated ->
                if (isTicketValidated) {
                    _oslActiveSessionState.update {
                        it.copy(
                            oslPromoCodeSectionUI = withActiveSessionPromoHandlers(it.oslPromoCodeSectionUI).copy(
                                isTicketValidated = true, promoCode = ticket.couponCode
                            )
                        )
                    }
                } else {
                    _oslActiveSessionState.update {
                        it.copy(
                            oslPromoCodeSectionUI = withActiveSessionPromoHandlers(it.oslPromoCodeSectionUI).copy(
                                isTicketValidated = false, promoCode = ticket.couponCode
                            )
                        )
                    }
                }
            }
        }
    }

    private fun updateTicketsVehicle() {
        viewModelScope.launch {
            // Keeps collecting for the life of viewModelScope, so later changes to the stored
            // ticket also update the vehicle section. Null emissions are skipped.
            ticketsRepository.loadTicketLocalFlow(ticket.id).collect { localTicket ->
                localTicket?.let {
                    updateSelectedVehicle(it.vehicle?.label, it.vehicle?.licensePlateNumber)
                }
            }
        }
    }

    /**
     * Only the "PromoCode" section name is handled. It reads the coupon from the current state
     * rather than the ticket: a non-blank coupon records a PromoCode content impression, while
     * null or blank records the AddValidation button impression with the ticket id.
     */
    internal fun trackOslActiveSessionPromoSectionShow(sectionName: String) {
        when (sectionName) {
            "PromoCode" -> {
                val promoName = _oslActiveSessionState.value.oslPromoCodeSectionUI.promoCode
                val id = hashMapOf("TicketId" to ticket.id.toString())
                if (!promoName.isNullOrBlank()) {
                    trackContentImpression(
                        "PromoCode",
                        properties = hashMapOf("PromoCode" to promoName)
                    )
                } else {
                    trackButtonImpression(
                        "AddValidation",
                        properties = id,
                    )
                }
            }
        }
    }
}
