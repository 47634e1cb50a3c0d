/*
 * Keeps the original start and end date-times plus a working copy of each, and edits one working
 * copy through a date dialog followed by a time dialog. init must run before start or any
 * callback, because it fills the lateinit fields that every other method reads. start refreshes
 * the labels and opens the date dialog, and a date pick sets a flag so that dismissing that dialog
 * opens the time dialog instead of closing. Each pick rewrites a working copy and re-renders both
 * labels. Dismissing the time dialog returns the new range only if either end differs from the
 * original.
 */
package com.eldezo.driverApp.checkout.timepicker

import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.utils.getFormattedDate
import com.eldezo.driverApp.utils.getFormattedDayOfWeek
import com.eldezo.driverApp.utils.getFormattedIso8601DateAndTime
import com.eldezo.driverApp.utils.getFormattedTime
import javax.inject.Inject
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZonedDateTime

class TimePickerPresenter @Inject constructor() : PagePresenter<TimePickerContract.View>(), TimePickerContract.Presenter {

    /**
     * The original values from init, used to detect a change and as the fallback when an edited
     * end falls before the start.
     */
    private lateinit var startDateTime: ZonedDateTime
    private lateinit var endDateTime: ZonedDateTime
    private lateinit var newStartDateTime: ZonedDateTime
    private lateinit var newEndDateTime: ZonedDateTime
    /**
     * Chooses which working copy the dialogs edit.
     */
    private var isStartSelected: Boolean = true
    /**
     * Nothing in this class sets it back to false once a date has been picked.
     */
    private var isDateSelected: Boolean = false

    override fun init(isStartSelected: Boolean, startDateTime: String, endDateTime: String) {
        this.isStartSelected = isStartSelected
        this.startDateTime = ZonedDateTime.parse(startDateTime)
        this.newStartDateTime = ZonedDateTime.parse(startDateTime)
        this.endDateTime = ZonedDateTime.parse(endDateTime)
        this.newEndDateTime = ZonedDateTime.parse(endDateTime)

    }

    override fun start() {
        updateTimes()
        if (isStartSelected) {
            val minDate = DateTimeUtils.toGregorianCalendar(ZonedDateTime.now())
            getView()?.let { view ->
                view.showDateSelectDialog(minDate, newStartDateTime.year, newStartDateTime.monthValue, newStartDateTime.dayOfMonth)
            }
        } else {
            val minDate = DateTimeUtils.toGregorianCalendar(newStartDateTime)
            getView()?.let { view ->
                view.showDateSelectDialog(minDate, newEndDateTime.year, newEndDateTime.monthValue, newEndDateTime.dayOfMonth)
            }
        }
    }

    override fun onBackClick() {
        getView()?.closeActivity()
    }

    override fun onDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        isDateSelected = true
        if (isStartSelected) {
            // withMonth clamps the day to the new month's length before withDayOfMonth sets the
            // picked day, so 31 January moved to 15 February passes through 28 February.
            newStartDateTime = newStartDateTime.withYear(year).withMonth(monthOfYear).withDayOfMonth(dayOfMonth)
            if (newStartDateTime.isAfter(newEndDateTime)) {
                // For example, moving the start to 10 May 14:00 past an end of 9 May 20:00 gives a
                // new end of 10 May 17:00.
                newEndDateTime = newStartDateTime.plusHours(3)
            }
            updateTimes()
        } else {
            // Only the end date changes here, and an end before the start is not corrected until a
            // time is picked or the time dialog is dismissed.
            newEndDateTime = newEndDateTime.withYear(year).withMonth(monthOfYear).withDayOfMonth(dayOfMonth)
            updateTimes()
        }
    }

    override fun onTimeSelected(hourOfDay: Int, minute: Int) {
        if (isStartSelected) {
            newStartDateTime = newStartDateTime.withHour(hourOfDay).withMinute(minute)
            if (newStartDateTime.isAfter(newEndDateTime)) {
                newEndDateTime = newStartDateTime.plusHours(3)
            }
            updateTimes()
        } else {
            newEndDateTime = newEndDateTime.withHour(hourOfDay).withMinute(minute)
            // An end before the start is reset to the original end from init rather than to the
            // start.
            if (newEndDateTime.isBefore(newStartDateTime)) {
                newEndDateTime = endDateTime
            }
            updateTimes()
        }
    }

    override fun onDateDialogDismissed() {
        if (isDateSelected) {
            if (isStartSelected) {
                getView()?.showTimeSelectDialog(newStartDateTime.hour, newStartDateTime.minute)
            } else {
                getView()?.showTimeSelectDialog(newEndDateTime.hour, newEndDateTime.minute)
            }
        } else {
            getView()?.closeActivity()
        }
    }

    override fun onTimeDialogDismissed() {
        // Repeats the reset here because an end date moved before the start with no time picked
        // never reaches the check in onTimeSelected.
        if (newEndDateTime.isBefore(newStartDateTime)) {
            newEndDateTime = endDateTime
        }
        if (this.startDateTime != this.newStartDateTime || this.endDateTime != this.newEndDateTime)
            getView()?.closeActivityWithResult(newStartDateTime.getFormattedIso8601DateAndTime(), newEndDateTime.getFormattedIso8601DateAndTime())
        else getView()?.closeActivity()
    }

    /**
     * Both labels are redrawn each time because editing the start can also move the end.
     */
    private fun updateTimes() {
        val formattedTimeStart = newStartDateTime.getFormattedTime()
        val formattedDateStart = "${newStartDateTime.getFormattedDayOfWeek()}, ${newStartDateTime.getFormattedDate()}"
        getView()?.updateStartDateAndTime(formattedTimeStart, formattedDateStart)

        val formattedTimeEnd = newEndDateTime.getFormattedTime()
        val formattedDateEnd = "${newEndDateTime.getFormattedDayOfWeek()}, ${newEndDateTime.getFormattedDate()}"
        getView()?.updateEndDateAndTime(formattedTimeEnd, formattedDateEnd)
    }
}
