/*
 * Lists one-shot screen events: an empty placeholder, closing, and opening end date or time
 * pickers with initial values.
 */
package com.eldezo.driverApp.frictionfree.estimate.uimodel

import java.util.Calendar

sealed class EstimateTotalEvent {
    data object EmptyEvent : EstimateTotalEvent()
    data object CloseActivityEvent : EstimateTotalEvent()
    /**
     * Fields match showDatePicker's parameters in the contract, including the Calendar lower
     * bound.
     */
    data class ShowEndDatePickerEvent(
        val year: Int,
        val month: Int,
        val day: Int,
        val minDate: Calendar
    ) : EstimateTotalEvent()

    data class ShowEndTimePickerEvent(
        val hour: Int,
        val minute: Int
    ) : EstimateTotalEvent()
}
