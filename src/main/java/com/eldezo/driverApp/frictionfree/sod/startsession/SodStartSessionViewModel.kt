/*
 * Drives a start-session screen for a location read from saved state. start() collects the
 * phone-verification state and rebuilds the display model on each emission. When the user may
 * proceed, it loads a scan code from the on-demand manager. The first scan code also starts the
 * session flow, whose mapped banner state reports a started ticket as a success event. Navigation
 * actions go through one event StateFlow that the UI clears with resetEvent, and
 * sendPageViewAnalytics re-reports impressions from the last cached verification state and scan
 * code.
 */
package com.eldezo.driverApp.frictionfree.sod.startsession

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackContentClick
import com.eldezo.driverApp.baseapp.analytics.trackContentImpression
import com.eldezo.driverApp.baseapp.analytics.trackUniqueButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackUniqueContentImpression
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.core.model.BannerState
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.state.SodStartTicketState
import com.eldezo.driverApp.core.state.VerifyPhoneState
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.data.usecase.SodStartSessionUseCase
import com.eldezo.driverApp.data.usecase.UserVerifyPhoneStateUseCase
import com.eldezo.driverApp.frictionfree.sod.startsession.uimodel.SodStartSessionDisplayState
import com.eldezo.driverApp.frictionfree.sod.startsession.uimodel.SodStartSessionEvent
import com.eldezo.driverApp.frictionfree.sod.startsession.uimodel.SodStartSessionUIModel
import com.eldezo.driverApp.frictionfree.sod.startsession.uimodel.StartSessionLocationSection
import com.eldezo.driverApp.frictionfree.sod.startsession.uimodel.VerifyPhoneSection
import com.eldezo.ondemand.sod.OnDemandSodManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SodStartSessionViewModel @Inject constructor(
    private val userVerifyPhoneStateUseCase: UserVerifyPhoneStateUseCase,
    private val sodStartSessionUseCase: SodStartSessionUseCase,
    private val onDemandSodManager: OnDemandSodManager,
    private val dispatcher: CoroutineDispatcher,
    private var savedStateHandle: SavedStateHandle,
    private var userRepository: UserRepository,
    private var authenticationManager: AuthenticationManager
): BaseViewModel(), SodStartSessionViewModelContract{

    /**
     * The location must be in SavedStateHandle under "extra_location"; if it is missing, the !!
     * throws when the view model is constructed.
     */
    private var location: LocationModel = savedStateHandle["extra_location"]!!
    /**
     * Stays null until the first loadScanCode finishes. It decides whether the session flow is
     * started and whether a scan code click does anything.
     */
    private var scanCode: String? = null

    override var pageName = "StartSession"
    override var pageType = "FrictionFreeFlow"

    /**
     * Holds a placeholder until the first scan code arrives and setBannerStateFlow replaces the
     * property. Anyone who read the property earlier keeps this placeholder instance.
     */
    override var bannerStateFlow: StateFlow<BannerState> = MutableStateFlow<BannerState>(BannerState())

    /**
     * onTicketStarted runs as a side effect inside map, so it fires only while something collects
     * the flow. WhileSubscribed(5000) keeps the upstream alive for five seconds after the last
     * collector leaves.
     */
    private fun setBannerStateFlow(token: String) {
        bannerStateFlow = sodStartSessionUseCase.execute(SodStartSessionUseCase.Params(token)).map {
            when(it){
                is SodStartTicketState.TicketStarted -> {
                    onTicketStarted(it.ticket)
                    BannerState(false)
                }
                SodStartTicketState.NoInternet -> {
                    // The banner shows only for NoInternet. Both other states hide it.
                    trackUniqueContentImpression("OfflineBanner")
                    BannerState(true)
                }
                SodStartTicketState.HasInternet -> BannerState(false)
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), BannerState())
    }

    private val _sodStartSessionDisplayState = MutableStateFlow(SodStartSessionDisplayState())
    override val sodStartSessionDisplayState = _sodStartSessionDisplayState

    /**
     * One event slot. StateFlow conflates values, so an event replaced before the UI reads it is
     * lost, and an event equal to the current value is not emitted again.
     */
    private val _sodActiveSessionEvent = MutableStateFlow<SodStartSessionEvent>(SodStartSessionEvent.EmptyEvent)
    override val sodStartSessionEvent = _sodActiveSessionEvent

    override fun start() {
        loadVerifyPhoneState()
    }

    /**
     * The last collected result is cached so sendPageViewAnalytics can repeat the matching
     * impressions later.
     */
    private var verifyPhoneState: VerifyPhoneState? = null

    /**
     * Runs on the injected dispatcher. Each emission rebuilds the whole display model without a
     * scan code, so any scan code shown earlier disappears until loadScanCode sets it again.
     * SignInButton never reloads it.
     */
    private fun loadVerifyPhoneState() {
        viewModelScope.launch(dispatcher) {
            userVerifyPhoneStateUseCase.execute().collect { result ->
                verifyPhoneState = result
                when (result) {
                    is VerifyPhoneState.Verified -> {
                        // isPhoneVerified is false here, but the section is hidden anyway because
                        // isVerifyPhoneSectionVisible is false.
                        updateDisplay(isSignInVisible = false, isPhoneVerified = false, isVerifyPhoneSectionVisible  = false)
                        loadScanCode()
                    }
                    is VerifyPhoneState.VerifyButton -> {
                        // A verified VerifyButton still hides the section, because updateDisplay
                        // shows it only when the phone is not verified.
                        updateDisplay(isSignInVisible = false, isPhoneVerified = result.isVerified, isVerifyPhoneSectionVisible = true)
                        if (result.isVerified) {
                            loadScanCode()
                        }
                    }
                    is VerifyPhoneState.SignInButton -> {
                        updateDisplay(isSignInVisible = true, isPhoneVerified = false, isVerifyPhoneSectionVisible  = false)
                    }
                }
            }
        }
    }

    /**
     * QRCode is reported for every state except SignInButton. The unverified case also reports the
     * VerifyMobile button.
     */
    private fun trackImpression(verifyPhoneState: VerifyPhoneState) {
        when (verifyPhoneState) {
            is VerifyPhoneState.Verified -> {
                trackUniqueContentImpression("QRCode")
            }
            is VerifyPhoneState.VerifyButton -> {
                when(verifyPhoneState.isVerified) {
                    true -> {
                        trackUniqueContentImpression("QRCode")
                        trackUniqueContentImpression("MobileVerified")
                    }
                    false -> {
                        trackUniqueContentImpression("QRCode")
                        trackUniqueButtonImpression("VerifyMobile")
                    }
                }
            }
            is VerifyPhoneState.SignInButton -> Unit
        }
    }

    /**
     * A new coroutine starts for each qualifying verification emission. requireNotNull throws if
     * the location has no sod type.
     */
    private fun loadScanCode() {
        viewModelScope.launch(dispatcher) {
            val scanCode = onDemandSodManager.loadScanCode(requireNotNull(location.onDemandIntegrations.sod.type))

            // The session flow is only started for the first loaded scan code
            if (this@SodStartSessionViewModel.scanCode == null) {
                setBannerStateFlow(scanCode)
            }

            // The field is assigned only after the null check above. This is why only the first
            // loaded code starts the session flow.
            this@SodStartSessionViewModel.scanCode = scanCode
            trackUniqueContentImpression("QRCode")
            updateScanCode(scanCode)
        }
    }

    /**
     * Example: Verified gives (false, false, false), so verifyPhoneSection is null.
     * VerifyButton(isVerified = false) gives (false, false, true), so a VerifyPhoneSection is
     * built.
     */
    private fun updateDisplay(isSignInVisible: Boolean, isPhoneVerified: Boolean, isVerifyPhoneSectionVisible: Boolean) {
        val displayState = SodStartSessionDisplayState(
            SodStartSessionUIModel(
                startSessionLocationSection = StartSessionLocationSection(location.name, location.aboutFacility, location.address, location.photos),
                disclaimers = location.onDemandDisclaimers,
                steps = location.onDemandIntegrations.sod.validationSteps,
                showSignIn = isSignInVisible,
                onSignInClick = ::onSignInClick,
                onScanCodeClick = ::onScanCodeClick,
                verifyPhoneSection = if (!isPhoneVerified && isVerifyPhoneSectionVisible) {
                    VerifyPhoneSection(false, ::onVerifyPhoneClick)
                } else {
                    null
                }
            ),
            ::onBackButtonClick
        )
        // The previous state is replaced outright, not merged, which is why the scan code has to
        // be applied again afterwards.
        _sodStartSessionDisplayState.update { displayState }
    }

    private fun updateScanCode(scanCode: String) {
        // copy keeps every other field of the current model and changes only the scan code.
        _sodStartSessionDisplayState.update {
            it.copy(
                sodStartSessionUIModel = it.sodStartSessionUIModel.copy(
                    scanCode = scanCode
                )
            )
        }
    }

    /**
     * The same position goes to analytics and to the image viewer event, together with all of the
     * location photos.
     */
    override fun onGalleryListItemClick(position: Int) {
        trackContentClick("FacilityImage", position)
        _sodActiveSessionEvent.update { SodStartSessionEvent.ShowImageViewerEvent(position, location.photos) }
    }

    override fun onGalleryListItemVisible(position: Int) {
        trackContentImpression("FacilityImage", position)
    }

    override fun onBackButtonClick() {
        trackButtonClick("Back")
        // Closes the screen with a non-OK result.
        _sodActiveSessionEvent.update { SodStartSessionEvent.CloseActivityEvent(isResultOk = false) }
    }

    /**
     * The ticket id is turned into a string, and the same map is used for the analytics event and
     * the success dialog event.
     */
    override fun onTicketStarted(ticket: Ticket) {
        val attributesMap = hashMapOf(
            "TicketId" to "${ticket.id}",
            "FrictionFreeType" to "SOD",
            "LocationId" to ticket.location.id
        )
        // A fresh random id is made on every call, so each ticket start is tracked as its own
        // event.
        val eventId = UUID.randomUUID().toString()
        trackEvent(eventId, "Purchase", "", "FrictionFreeFlow", "TicketCreated", "AnalyticsEvent", null, attributesMap)
        _sodActiveSessionEvent.update { SodStartSessionEvent.ShowSuccessDialogEvent(attributesMap, ticket) }
    }

    override fun onScanCodeClick() {
        trackContentClick("QRCode")
        // If no scan code has loaded yet, only the click is tracked. After that, a missing format
        // on the location throws in requireNotNull.
        scanCode?.let { sc ->
            val format = requireNotNull(location.onDemandIntegrations.sod.format)
            _sodActiveSessionEvent.update {
                SodStartSessionEvent.LaunchScanCodeViewerActivityEvent(
                    format, sc,
                    location.id
                )
            }
        }
    }

    override fun onVerifyPhoneClick() {
        trackButtonClick("VerifyMobile")
        // Uses the view model scope's default dispatcher, not the injected one. Nothing happens
        // unless the user is logged in.
        viewModelScope.launch {
            if (authenticationManager.isLoggedIn()) {
                // Collection lasts as long as the flow. Every Success with non-null data pushes
                // the launch event again.
                userRepository.loadUserAccountFlow(false).collect { result ->
                    if (result is RequestState.Success) {
                        result.data?.let { account ->
                            _sodActiveSessionEvent.update { SodStartSessionEvent.LaunchVerifyPhoneActivityEvent(account) }
                        }
                    }
                }
            }
        }
    }

    override fun onSignInClick() {
        // Unlike the other handlers, this one tracks no analytics.
        _sodActiveSessionEvent.update { SodStartSessionEvent.LaunchLoginActivityEvent }
    }

    /**
     * The UI must call this after handling an event, because a StateFlow replays its current value
     * to new collectors, which would trigger the same action again.
     */
    override fun resetEvent() {
        _sodActiveSessionEvent.update { SodStartSessionEvent.EmptyEvent }
    }

    /**
     * Impressions come from cached values. Before the first verification result, only the fixed
     * page, Back and facility impressions are sent.
     */
    override fun sendPageViewAnalytics() {
        super.sendPageViewAnalytics()
        trackPageView(hashMapOf("LocationId" to location.id, "FrictionFreeType" to "SOD"))
        trackButtonImpression("Back")
        trackContentImpression("FacilityImage")
        trackContentImpression("FacilityDetails")
        // For a cached VerifyButton with isVerified = true, this reports QRCode and
        // MobileVerified.
        verifyPhoneState?.let { trackImpression(it) }
        if (scanCode != null) {
            trackUniqueContentImpression("QRCode")
        }
    }
}
