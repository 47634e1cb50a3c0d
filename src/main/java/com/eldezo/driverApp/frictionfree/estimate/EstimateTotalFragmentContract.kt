/*
 * Declares the calls the estimate screen's view must handle: closing, date and time pickers, and
 * an estimate-unavailable error.
 */
package com.eldezo.driverApp.frictionfree.estimate

import java.util.Calendar

interface EstimateTotalFragmentContract {
    fun closeActivity()
    fun showDatePicker(year: Int, month: Int, day: Int, minDate: Calendar)
    fun showTimePicker(hour: Int, minute: Int)
    fun showTimeEstimateNotAvailableError()
}
