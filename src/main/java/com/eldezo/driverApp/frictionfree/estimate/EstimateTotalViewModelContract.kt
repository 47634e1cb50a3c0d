/*
 * Declares what an estimate-total view model offers its fragment: two state flows to observe,
 * start to begin, and the toolbar, date and time actions it receives.
 */
package com.eldezo.driverApp.frictionfree.estimate

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.frictionfree.estimate.uimodel.EstimateTotalDisplayState
import com.eldezo.driverApp.frictionfree.estimate.uimodel.EstimateTotalEvent
import kotlinx.coroutines.flow.StateFlow

/**
 * The estimate-total screen: [estimateTotalDisplayState] for the screen, [estimateTotalEvent] for one-off actions (reset with [resetEvent]).
 */
interface EstimateTotalViewModelContract : BaseViewModelContract {

    val estimateTotalDisplayState: StateFlow<EstimateTotalDisplayState>

    /**
     * A StateFlow replays its last value to every new collector, so an event stays pending, and is
     * seen again on resubscription, until resetEvent replaces it.
     */
    val estimateTotalEvent: StateFlow<EstimateTotalEvent>

    fun start()

    fun resetEvent()

    fun onBackToolbarClick()

    fun onDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int)

    fun onTimeSelected(hourOfDay: Int, minute: Int)

    fun onEndDateClick()

    fun onEndTimeClick()
}
