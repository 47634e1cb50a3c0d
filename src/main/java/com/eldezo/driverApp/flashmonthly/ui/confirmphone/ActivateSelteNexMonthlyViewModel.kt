/*
 * Drives the screen that activates monthly parking by registering the phone through
 * SelteNexManager, keeping screen state and one-shot navigation events in two StateFlows. The
 * send-code click starts registration. The manager's device-id callback either shows an error
 * dialog or emits OpenSmsApp. When the SMS app closes, polling starts for the stored deviceId. A
 * login token then triggers a customer lookup, whose uniqueID is saved to
 * FlashMonthlyCustomerManager and emitted as OnSuccess. The listeners are attached in init and
 * detached, with polling stopped, in onCleared.
 */
package com.eldezo.driverApp.flashmonthly.ui.confirmphone

import androidx.lifecycle.viewModelScope
import com.seltenex.flashaccess.SelteNexManager
import com.seltenex.flashaccess.SelteNexManager.RegistrationState
import com.seltenex.flashaccess.wcf.FlashMobileCustomer
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.core.data.manager.FlashMonthlyCustomerManager
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.core.util.CrashReporter
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ActivateSelteNexMonthlyViewModel @Inject constructor(
    private var flashMonthlyManager: FlashMonthlyCustomerManager,
    private var selteNexManager: SelteNexManager,
    private var crashReporter: CrashReporter,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel(), ActivateSelteNexMonthlyViewModelContract {
    /**
     * Set from onDeviceIdGenerated and read later by onSmsAppClosed to start polling. It is also
     * quoted in the error texts, so it stays null until the manager reports a device id.
     */
    private var deviceId: UUID? = null
    private var smsCode: String? = null
    /**
     * Set by receivedLoginToken, including to null on failure. getCustomerInfo reads it when its
     * coroutine runs.
     */
    private var loginToken: UUID? = null
    override var pageName = "MonthlyLanding"
    override var pageType = "Landing"

    /**
     * The initial state carries lambdas that route UI actions back into this model. Every later
     * change goes through update and copy, so these callbacks survive each state change.
     */
    val _activateFlashState = MutableStateFlow(
        ActivateFlashMonthlyState(
            onEnableSendCodeButton = { isEnabled ->
                enableButton(isEnabled)
            },
            onSendCodeButtonClick = { onGetFlashMonthlyButtonClick() },
            onHelpCenterLinkClick = { onVisitHelpCenterClick() },
            onBackClick = { onBackClick() }
        )
    )
    override val activateFlashState: StateFlow<ActivateFlashMonthlyState> = _activateFlashState.asStateFlow()

    /**
     * Holds one pending navigation event at a time, and EmptyEvent means none. A StateFlow does
     * not emit a value equal to its current one, so the UI must call resetEvent after handling an
     * event for the same event to fire again.
     */
    val _activateFlashMontlyEvent: MutableStateFlow<ActivateFlashMonthlyEvent> =
        MutableStateFlow(ActivateFlashMonthlyEvent.EmptyEvent)

    override val activateFlashMonthlyEvent: StateFlow<ActivateFlashMonthlyEvent> =
        _activateFlashMontlyEvent.asStateFlow()

    // Shows the registration progress as info text and reports the error states
    private val registrationListener: SelteNexManager.RegistrationStateListener =
        SelteNexManager.RegistrationStateListener { state, devId, smsCode, loginUUID, requestCount, error, apiKey ->
            val eventInfo = when (state) {
                RegistrationState.IDLE -> ""
                RegistrationState.REQUESTING_CODE -> "Requesting sms code"
                RegistrationState.CODE_READY -> "SMS code received and ready to send, deviceId: $devId, smsCode: $smsCode"
                RegistrationState.POLLING -> "Polling user registration: Attempt: $requestCount"
                RegistrationState.SUCCESS -> "Registration susccess"
                RegistrationState.ERROR_SMS_CODE ->
                    "Error receiving sms code: Error; ${error?.message}".apply {
                        error?.let { crashReporter.logException(it, forceLog = true) }
                        crashReporter.logMessage(this)
                    }
                RegistrationState.ERROR_SMS_APP ->
                    "Error openieng SMS App: Error; ${error?.message}".apply {
                        error?.let { crashReporter.logException(it, forceLog = true) }
                        crashReporter.logMessage(this)
                    }
                RegistrationState.ERROR_CHECK_REGISTERED ->
                    "Error getting user registry; ${error?.message}".apply {
                        error?.let { crashReporter.logException(it, forceLog = true) }
                        crashReporter.logMessage(this)
                    }
                RegistrationState.TIMEOUT ->
                    "Error timeout received; ${error?.message}".apply {
                        error?.let { crashReporter.logException(it, forceLog = true) }
                        crashReporter.logMessage(this)
                    }
                RegistrationState.CUSTOMER -> "Obtaining Customer UniqueId"
                RegistrationState.ERROR_OBTAINING_CUSTOMER ->
                    "Error obtaining Customer UniqueId ${error?.message}".apply {
                        error?.let { crashReporter.logException(it, forceLog = true) }
                        crashReporter.logMessage(this)
                    }
            }
            // Only the info text changes here; button state and error dialogs are handled by the
            // other listener.
            _activateFlashState.update {
                it.copy(
                    info = eventInfo,
                )
            }
        }

    val selteNexManagerListener: SelteNexManager.SelteNexManagerListener =
        object : SelteNexManager.SelteNexManagerListener {
        override fun onReady() {}

        override fun onCustomerReceived(
            customer: FlashMobileCustomer?,
            error: java.lang.Exception?
        ) {
            // A non-null customer is treated as success whatever the error argument holds. Its
            // uniqueID is stored on the manager before OnSuccess is emitted.
            customer?.let {
                flashMonthlyManager.flashCustomerId = customer.uniqueID
                _activateFlashMontlyEvent.update {
                    ActivateFlashMonthlyEvent.OnSuccess(customer.uniqueID)
                }
            } ?: run {
                val errorInfo =
                    "Error obtaining customer UniqueId, deviceId: $deviceId, error: ${error?.message}".apply {
                        error?.let { crashReporter.logException(it, forceLog = true) }
                        crashReporter.logMessage(this)
                    }
                // Every failure dialog also sets enableSendCodeButton to true so the user can
                // start again.
                _activateFlashState.update {
                    it.copy(
                        enableSendCodeButton = true,
                        errorDialog = ActivateFlashErrorDialog(
                            errorInfo = errorInfo,
                            onDismissErrorDialog = { dismissErrorDialog() }
                        )
                    )
                }
            }
        }

        override fun onDeviceIdGenerated(
            deviceId: UUID?,
            smsCode: String?,
            error: java.lang.Exception?
        ) {
            // Both values are stored before the check, so deviceId is kept even when the SMS code
            // is missing.
            this@ActivateSelteNexMonthlyViewModel.deviceId = deviceId
            this@ActivateSelteNexMonthlyViewModel.smsCode = smsCode
            // A null or empty code counts as failure. For example, smsCode "" shows the error
            // dialog, and no OpenSmsApp event is emitted.
            if (smsCode.isNullOrEmpty()) {
                val errorInfo =
                    "Error generating deviceId, deviceId: $deviceId, smsCode: $smsCode, error: ${error?.message}".apply {
                        error?.let { crashReporter.logException(it, forceLog = true) }
                        crashReporter.logMessage(this)
                    }
                _activateFlashState.update {
                    it.copy(
                        enableSendCodeButton = true,
                        errorDialog = ActivateFlashErrorDialog(
                            errorInfo = errorInfo,
                            onDismissErrorDialog = { dismissErrorDialog() }
                        )
                    )
                }
            } else {
                // The UI opens the SMS app with this code and the manager's phone number. On
                // return it calls onSmsAppClosed, or onSMSAppLaunchedFailed if launching fails.
                _activateFlashMontlyEvent.update {
                    ActivateFlashMonthlyEvent.OpenSmsApp(
                        smsCode = smsCode,
                        phoneNumber = selteNexManager.phoneNumber
                    )
                }
            }
        }

        override fun receivedLoginToken(loginToken: UUID?, error: java.lang.Exception?) {
            this@ActivateSelteNexMonthlyViewModel.loginToken = loginToken
            // A non-null token moves the flow on to the customer lookup, whose result arrives in
            // onCustomerReceived.
            if (loginToken != null) {
                getCustomerInfo()
            } else {
                val errorInfo =
                    "Error getting loginToken, deviceId: $deviceId, error: ${error?.message}".apply {
                        error?.let { crashReporter.logException(it, forceLog = true) }
                        crashReporter.logMessage(this)
                    }
                _activateFlashState.update {
                    it.copy(
                        enableSendCodeButton = true,
                        errorDialog = ActivateFlashErrorDialog(
                            errorInfo = errorInfo,
                            onDismissErrorDialog = { dismissErrorDialog() }
                        )
                    )
                }
            }
        }
    }

    private fun getCustomerInfo() {
        // Launched on the injected dispatcher in viewModelScope, so the call is cancelled when the
        // model is cleared.
        viewModelScope.launch(dispatcher) {
            selteNexManager.getCustomerInformation(loginToken, null)
        }
    }

    /**
     * Registers both listeners as soon as the model exists, so callbacks from any earlier
     * registration of this manager reach this instance.
     */
    init {
        selteNexManager.setRegistrationStateListener(registrationListener)
        selteNexManager.setSelteNexManagerListener(selteNexManagerListener)
    }

    override fun onSmsAppClosed() {
        // Does nothing while deviceId is null, for example before onDeviceIdGenerated has run.
        deviceId?.let {
            selteNexManager.pollForRegistration(it)
        }
    }

    override fun onSMSAppLaunchedFailed() {
        // No exception is available here, so only the message is logged.
        val errorInfo =
            "Error opening SMS App, deviceId: $deviceId".apply {
                crashReporter.logMessage(this)
            }
        _activateFlashState.update {
            it.copy(
                enableSendCodeButton = true,
                errorDialog = ActivateFlashErrorDialog(
                    errorInfo = errorInfo,
                    onDismissErrorDialog = { dismissErrorDialog() }
                )
            )
        }
    }

    override fun dismissErrorDialog() {
        // Closing any dialog also re-enables the send button.
        _activateFlashState.update { it.copy(enableSendCodeButton = true, errorDialog = null) }
    }

    override fun onGetFlashMonthlyButtonClick() {
        // The click is tracked before the coroutine starts, whatever the outcome of
        // startRegistration.
        trackButtonClick("SendCode")
        viewModelScope.launch(dispatcher) {
            selteNexManager.startRegistration()
        }
    }

    override fun onVisitHelpCenterClick() {
        trackButtonClick("HelpCenter")
    }

    override fun onBackClick() {
        _activateFlashMontlyEvent.update { ActivateFlashMonthlyEvent.NavigateBack }
    }

    override fun start() {
        // A stored customer means activation is already done, so the screen navigates back instead
        // of starting registration.
        if (flashMonthlyManager.hasCustomer()) {
            _activateFlashMontlyEvent.update { ActivateFlashMonthlyEvent.NavigateBack }
        }
    }

    override fun enableButton(isEnabled: Boolean) {
        _activateFlashState.update {
            it.copy(
                enableSendCodeButton = isEnabled
            )
        }
    }

    /**
     * Unlike the failure dialogs above, this one uses fixed icon, title, message and button
     * resources and leaves enableSendCodeButton unchanged until it is dismissed.
     */
    override fun showErrorDialog(errorInfo: String?) {
        _activateFlashState.update {
            it.copy(
                errorDialog = ActivateFlashErrorDialog(
                    errorIcon = R.drawable.ic_welcome,
                    errorTitle = R.string.title_monthlyParkingNotAvailable,
                    errorMessage = R.string.msg_cantBeUsedForMonthlyParking,
                    buttonText = R.string.action_ok,
                    onDismissErrorDialog = { dismissErrorDialog() },
                    errorInfo = errorInfo
                )
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing both listeners and stopping polling keeps the manager from calling back into
        // this cleared model.
        selteNexManager.setRegistrationStateListener(null)
        selteNexManager.setSelteNexManagerListener(null)
        selteNexManager.stopPolling()
    }

    override fun sendPageViewAnalytics() {
        trackPageView()
        trackButtonImpression("SendCode")
        trackButtonImpression("HelpCenter")
    }

    override fun resetEvent() {
        // Returns the event flow to its idle value so that a repeated event, such as a second
        // NavigateBack, is emitted again.
        _activateFlashMontlyEvent.update { ActivateFlashMonthlyEvent.EmptyEvent }
    }
}
