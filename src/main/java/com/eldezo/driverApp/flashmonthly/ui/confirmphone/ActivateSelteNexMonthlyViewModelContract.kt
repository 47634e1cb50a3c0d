/*
 * Both outputs are StateFlows, which always hold a value and replay the latest one to each new
 * collector, so an event stays visible to a re-subscribing screen until it is replaced.
 */
package com.eldezo.driverApp.flashmonthly.ui.confirmphone

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import kotlinx.coroutines.flow.StateFlow

/**
 * Activating monthly parking with gate access: [activateFlashState] for the screen, [activateFlashMonthlyEvent] for one-off actions (reset with [resetEvent]).
 */
interface ActivateSelteNexMonthlyViewModelContract : BaseViewModelContract {

    val activateFlashState: StateFlow<ActivateFlashMonthlyState>

    val activateFlashMonthlyEvent: StateFlow<ActivateFlashMonthlyEvent>

    fun onSmsAppClosed()

    fun onSMSAppLaunchedFailed()

    fun dismissErrorDialog()

    fun onGetFlashMonthlyButtonClick()

    fun onVisitHelpCenterClick()

    fun onBackClick()

    fun start()

    fun enableButton(isEnabled: Boolean)

    /**
     * The text may be null; it fits ActivateFlashErrorDialog.errorInfo.
     */
    fun showErrorDialog(errorInfo: String?)

    fun resetEvent()
}
