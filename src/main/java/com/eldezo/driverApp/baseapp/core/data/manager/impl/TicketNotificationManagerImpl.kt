/*
 * Keeps one exact reminder alarm set 15 minutes before the earliest end time among the open
 * tickets that match isOslTicket and have an end time. init must run first so that alarmManager
 * exists. Each subscribe call loads tickets from local storage, filters them, and cancels the
 * current alarm. After a boot it also posts a notification at once for each ticket already inside
 * the 15-minute window. It then sets a new alarm for the soonest ticket ending beyond that window.
 * Every alarm uses the same receiver and request code, so at most one is ever pending.
 */
package com.eldezo.driverApp.baseapp.core.data.manager.impl

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.util.Supplier
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.baseapp.notifications.TicketEndingBroadcastReceiver
import com.eldezo.driverApp.baseapp.notifications.showTicketReminderNotification
import com.eldezo.driverApp.core.util.extensions.isFuture
import com.eldezo.driverApp.core.util.toEpochMilli
import com.eldezo.driverApp.data.extensions.isOpen
import com.eldezo.driverApp.data.extensions.isOslTicket
import com.eldezo.driverApp.data.manager.TicketNotificationManager
import com.eldezo.driverApp.data.repository.TicketsRepository
import io.reactivex.Completable
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxCompletable

class TicketNotificationManagerImpl @Inject constructor(
    private val context: Context,
    private val ticketsRepository: TicketsRepository,
    private val zonedDateTimeSupplier: Supplier<ZonedDateTime>,
) : TicketNotificationManager {

    /**
     * Set only in init; any alarm call made before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var alarmManager: AlarmManager

    override fun init() {
        alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    @Deprecated("Use the subscribeToTicketNotificationOnce method instead, to get rid of rxJava")
    override fun subscribeToTicketNotification(fromBoot: Boolean): Completable = rxCompletable {
        subscribeToTicketNotificationOnce(fromBoot)
    }

    override suspend fun subscribeToTicketNotificationOnce(fromBoot: Boolean) {
        val oslLocations = ticketsRepository.loadTicketsLocal()
            .filter { it.isOslTicket && it.isOpen && it.hasEndTime() }
        handleOslLocations(fromBoot, oslLocations)
    }

    private fun handleOslLocations(fromBoot: Boolean, oslLocations: List<Ticket>) {
        // Cancels before the empty check, so a ticket that is no longer open or matching also
        // loses its old alarm.
        clearAlarmsForTicket()
        if (oslLocations.isEmpty()) return
        // Alarms do not survive a reboot, and tickets already inside the window would get no
        // alarm, so after a boot they are notified directly.
        if (fromBoot) {
            val ticketsEndingInLessThan15Mins = filterEndingInLessThan15Minutes(oslLocations)
            ticketsEndingInLessThan15Mins.forEach { context.showTicketReminderNotification(it.id) }
        }
        findEndingSoonestOver15Minutes(oslLocations)?.let { generateAlarm(it) }
    }

    private fun clearAlarmsForTicket() {
        // REQUEST_CODE and the same receiver match the PendingIntent built in generateAlarm;
        // extras are ignored in that match, so cancel hits the scheduled alarm.
        val intent = Intent(context, TicketEndingBroadcastReceiver::class.java)
        val pendingIntent =
            PendingIntent.getBroadcast(context, TicketEndingBroadcastReceiver.REQUEST_CODE, intent, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)
        alarmManager.cancel(pendingIntent)
    }


    private fun generateAlarm(ticket: Ticket) {

        //As from api level 31 scheduling exact alarms requires special permission from the user
        val canScheduleExactAlarms = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            alarmManager.canScheduleExactAlarms()
        } else {
            true
        }

        // Without permission, no alarm is set and nothing reports it.
        if (canScheduleExactAlarms) {
            val intent = Intent(context, TicketEndingBroadcastReceiver::class.java)
            // Extras are not part of PendingIntent matching, so FLAG_UPDATE_CURRENT overwrites the
            // ticket id on the existing intent.
            intent.putExtra("extra_ticket_id", ticket.id)

            val pendingIntent =
                PendingIntent.getBroadcast(context,
                    TicketEndingBroadcastReceiver.REQUEST_CODE,
                    intent,
                    FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)
            // A ticket ending at 12:30 gets an alarm at 12:15.
            val scheduleTime = endTime(ticket).minusMinutes(15)

            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, scheduleTime.toEpochMilli(), pendingIntent)
        }

    }

    private fun findEndingSoonestOver15Minutes(tickets: List<Ticket>): Ticket? {
        val now = zonedDateTimeSupplier.get()
        // With now 12:00 and end times 12:10, 12:40 and 12:20, 12:10 is rejected because it is not
        // after 12:15, then 12:40 is taken, then 12:20 replaces it as earlier; equal end times
        // keep the first ticket because isAfter is strict.
        return tickets.fold<Ticket, Ticket?>(null) { result, next ->
            val nextEndingDateTime = endTime(next)
            val isAfter15Minutes = nextEndingDateTime.isAfter(now.plusMinutes(15))
            val nextIsSoonest = result?.let { endTime(it).isAfter(nextEndingDateTime) } ?: true
            (next.takeIf { isAfter15Minutes && nextIsSoonest } ?: result)
        }
    }

    private fun filterEndingInLessThan15Minutes(tickets: List<Ticket>): List<Ticket> {
        val now = zonedDateTimeSupplier.get()
        val in15Minutes = now.plusMinutes(15)
        // Both this bound and the one in findEndingSoonestOver15Minutes are strict, so a ticket
        // ending exactly at now plus 15 minutes gets neither a notification nor an alarm.
        return tickets.filter {
            val quoteEnd = endTime(it)
            quoteEnd.isBefore(in15Minutes) && quoteEnd.isFuture(zonedDateTimeSupplier)
        }
    }

    private fun Ticket.hasEndTime(): Boolean = scheduledEndQuote?.maxEnd != null

    /**
     * Expects an ISO-8601 date-time with offset or zone; malformed text throws
     * DateTimeParseException.
     */
    private fun endTime(ticket: Ticket): ZonedDateTime =
        ZonedDateTime.parse(ticket.scheduledEndQuote!!.maxEnd)
}
