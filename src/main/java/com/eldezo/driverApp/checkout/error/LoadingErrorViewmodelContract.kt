/*
 * The error screen's view model: two Boolean StateFlows that the screen acts on when they are
 * true, and the two click handlers.
 */
package com.eldezo.driverApp.checkout.error

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import kotlinx.coroutines.flow.StateFlow

/**
 * The error shown when a quote could not be loaded: back closes the screen, try again retries.
 */
interface LoadingErrorViewmodelContract : BaseViewModelContract {

    val closeActivityEvent: StateFlow<Boolean>

    val tryAgainEvent: StateFlow<Boolean>

    fun onBackButtonClick()

    fun onTryAgainClick()
}
