/*
 * Drives the main screen through one MainActivityState held in a state flow. start() launches
 * concurrent coroutines on the injected dispatcher: they load startup data, check client id
 * validity, watch the badge count, app version, failed tickets and deep link events, and each
 * writes its result into the state with copy. The activity acts on the flags and then calls the
 * matching Shown or Complete method to reset them. A deep link collected within 400 ms of start
 * suppresses onboarding.
 */
package com.eldezo.driverApp.main

import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.baseapp.core.data.manager.GeneralPreferenceManager
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.baseapp.navigation.DeepLinkOrchestrator
import com.eldezo.driverApp.baseapp.navigation.DeeplinkEvent
import com.eldezo.driverApp.core.data.usecase.LoadAppStartUpDataUseCase
import com.eldezo.driverApp.core.state.AppVersionState
import com.eldezo.driverApp.core.util.CrashReporter
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.clientsettings.ClientSettingsProvider
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags
import com.eldezo.driverApp.data.repository.FeatureFlagRepository
import com.eldezo.driverApp.data.usecase.GetAppVersionStateUseCase
import com.eldezo.driverApp.data.usecase.GetBadgeCountUseCase
import com.eldezo.driverApp.data.usecase.HasFailedTicketUseCase
import com.eldezo.driverApp.data.usecase.LogoutUseCase
import com.eldezo.driverApp.data.usecase.ParseDeepLinkUseCase
import com.eldezo.driverApp.data.usecase.ValidateClientIdUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MainActivityViewModel @Inject constructor(
    private val loadAppStartUpDataUseCase: LoadAppStartUpDataUseCase,
    private val hasFailedTicketUseCase: HasFailedTicketUseCase,
    private val getAppVersionStateUseCase: GetAppVersionStateUseCase,
    private val generalPreferenceManager: GeneralPreferenceManager,
    private val parseDeepLinkUseCase: ParseDeepLinkUseCase,
    private val staticFeatureFlags: StaticFeatureFlags,
    private val getBadgeCountUseCase: GetBadgeCountUseCase,
    private val validateClientIdUseCase: ValidateClientIdUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val featureFlagRepository: FeatureFlagRepository,
    private val clientSettingsProvider: ClientSettingsProvider,
    private val dispatcher: CoroutineDispatcher,
    private val deepLinkOrchestrator: DeepLinkOrchestrator,
    private val crashReporter: CrashReporter,
) : BaseViewModel(), MainActivityViewModelContract {

    /**
     * Set by the first non-null deep link event and never cleared. The onboarding timer reads it
     * to decide whether to show onboarding.
     */
    private var receivedDeeplink = false
    /**
     * Every writer goes through update with copy, so coroutines running at the same time change
     * only their own field and don't overwrite each other's writes.
     */
    private val _mainActivityDisplayState = MutableStateFlow(MainActivityState())
    override val mainActivityDisplayState: StateFlow<MainActivityState> =
        _mainActivityDisplayState.asStateFlow()

    /**
     * Each call launches a fresh set of collectors, so a second call would duplicate them. The
     * launches run concurrently, so this order doesn't decide which finishes first.
     */
    override fun start() {
        validateClientId()
        initializeData()
        observeBadgeCount()
        verifyAppVersionUpgrade()
        verifyFailedTickets()
        observeDeeplinkEvents()
    }

    private fun handleOnBoarding() {
        // The preference is set before the feature flag is read, so onboarding is recorded as
        // shown even when the flag is off.
        if (!generalPreferenceManager.hasShownOnboarding) {
            generalPreferenceManager.hasShownOnboarding = true
            if (staticFeatureFlags.isOnBoardingEnabled) {
                _mainActivityDisplayState.update {
                    it.copy(showOnboardingActivity = true)
                }
            }
        }
    }

    private fun initializeData() {
        // The three loads run in sequence in one coroutine, so an exception in one skips the ones
        // after it.
        viewModelScope.launch(dispatcher) {
            loadAppStartUpDataUseCase.invoke()
            featureFlagRepository.refreshFeatureFlags()
            clientSettingsProvider.loadClientSettings()
        }
    }

    private fun observeBadgeCount() {
        viewModelScope.launch(dispatcher) {
            // Collects for the life of viewModelScope, and each emitted count replaces badgeCount.
            getBadgeCountUseCase.invoke().collect() { count ->
                _mainActivityDisplayState.update {
                    it.copy(badgeCount = count)
                }
            }
        }
    }

    private fun observeDeeplinkEvents() {
        viewModelScope.launch(dispatcher) {
            // Launch onboarding after 400 ms. This allows for deep links to beat onboarding to the punch
            val launchOnboardingJob = launch() {
                // If a deep link event arrives at 250 ms, receivedDeeplink becomes true and this
                // job is cancelled, so handleOnBoarding never runs. If no link arrives by 400 ms,
                // onboarding may show, and a later link is still processed.
                delay(400)
                if (!receivedDeeplink) {
                    handleOnBoarding()
                }
            }
            deepLinkOrchestrator.event.collect { event ->
                event ?: return@collect
                if (!receivedDeeplink) {
                    // Prevent onboarding from being displayed before a deep link is processed
                    receivedDeeplink = true
                    launchOnboardingJob.cancel()
                }
                // eventConsumed is called before processDeeplink, so the orchestrator is told
                // whether or not parsing succeeds.
                deepLinkOrchestrator.eventConsumed()
                processDeeplink(event)
            }
        }
    }

    private fun processDeeplink(event: DeeplinkEvent?) {
        event ?: return
        // A parse failure is sent to the crash reporter and leaves navigateToDeeplink unchanged,
        // so a bad link triggers no navigation.
        try {
            val parseDeepLinkResult =
                parseDeepLinkUseCase.invoke(ParseDeepLinkUseCase.Params(event.uri.toString()))
            _mainActivityDisplayState.update {
                it.copy(navigateToDeeplink = NavigateToDeeplink(parseDeepLinkResult))
            }
        } catch (e: Exception) {
            crashReporter.logException(e)
        }
    }

    private fun validateClientId() {
        viewModelScope.launch(dispatcher) {
            // Only a successful LOGGED_IN_INVALID result triggers logout. Other request states and
            // other user states are ignored.
            validateClientIdUseCase.invoke().collect { requestState ->
                if (requestState is RequestState.Success &&
                    requestState.data == ValidateClientIdUseCase.UserState.LOGGED_IN_INVALID) {
                    logoutUseCase.execute()
                }
            }
        }
    }

    private fun verifyAppVersionUpgrade() {
        viewModelScope.launch(dispatcher) {
            getAppVersionStateUseCase.invoke().collect { appVersionState ->
                if (appVersionState is AppVersionState.Invalid) {
                    _mainActivityDisplayState.update {
                        it.copy(
                            showForceUpgradeDialog = ForceUpgradeDialog(
                                appVersionState.title,
                                appVersionState.message
                            )
                        )
                    }
                }
            }
        }
    }

    private fun verifyFailedTickets() {
        viewModelScope.launch(dispatcher) {
            // Runs once at start rather than observing. The flag is raised only here and lowered
            // only by failedPaymentDialogShown.
            val hasFailedTicket = hasFailedTicketUseCase.invoke(
                HasFailedTicketUseCase.Params(true)
            )
            if (hasFailedTicket) {
                _mainActivityDisplayState.update {
                    it.copy(showFailedPaymentDialog = true)
                }
            }
        }
    }

    /**
     * Each of these resets clears a flag after the activity has handled it. Without them, the
     * state flow would keep the flag and hand it again to a recreated activity.
     */
    override fun deeplinkNavigationComplete() {
        _mainActivityDisplayState.update {
            it.copy(navigateToDeeplink = null)
        }
    }

    override fun failedPaymentDialogShown() {
        _mainActivityDisplayState.update {
            it.copy(showFailedPaymentDialog = false)
        }
    }

    /**
     * After this reset, a later Invalid emission from the version flow sets the dialog again.
     */
    override fun forceUpgradeDialogShown() {
        _mainActivityDisplayState.update {
            it.copy(showForceUpgradeDialog = null)
        }
    }

    override fun onBoardingShown() {
        _mainActivityDisplayState.update {
            it.copy(showOnboardingActivity = false)
        }
    }

}
