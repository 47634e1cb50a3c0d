/*
 * Tests ticket-ending reminders through broadcasts. Each test seeds tickets on the shared server
 * and signs the driver in. It loads the app's own repository so its cache holds those tickets,
 * then sends boot, permission-change or reminder broadcasts. Notifications and alarms are checked
 * through Robolectric's shadows. Each test uses its own e-mail, and endProcess starts a new
 * process after each one.
 */
package com.eldezo.driverApp.notifications

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.eldezo.driverApp.baseapp.notifications.TicketEndingBroadcastReceiver
import com.eldezo.driverApp.data.repository.TicketsRepository
import com.eldezo.driverApp.main.ProcessStartShadow
import com.eldezo.driverApp.profile.AppSession
import com.eldezo.driverApp.profile.AppSession.await
import com.eldezo.driverApp.profile.SdkProcessShadow
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.math.BigDecimal
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import stubs.server.ApiServer
import stubs.server.QuoteRecord
import stubs.server.Ticket

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProcessStartShadow::class, SdkProcessShadow::class])
class TicketReminderJobTest {

    /**
     * These are getters, so every read goes to the current test's application and its services.
     */
    private val context: Application get() = ApplicationProvider.getApplicationContext()
    private val alarms get() = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications get() = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** The app's own ticket repository, as Hilt made it for the running app. */
    private fun ticketsRepository(): TicketsRepository {
        // Reaches into Hilt's generated component by the field name
        // provideTicketsRepositoryProvider; first throws if no field has that name.
        val component = (context as GeneratedComponentManagerHolder).generatedComponent()
        val provider = component.javaClass.declaredFields.first { it.name == "provideTicketsRepositoryProvider" }
            .apply { isAccessible = true }.get(component) as javax.inject.Provider<*>
        return provider.get() as TicketsRepository
    }

    /** A signed-in driver with open on-street tickets ending in [minutes] from now, loaded into the app's cache. */
    private fun driverWithTickets(email: String, vararg minutes: Long): List<Long> {
        val account = AppSession.addAccount(server, email)
        val ids = synchronized(server.state) {
            val location = server.state.data.locations.first()
            // The time is taken in the location's zone and trimmed to whole seconds. Every ticket
            // starts an hour ago and ends m minutes from now, so minutes of 10 and 120 give two
            // tickets ending 10 and 120 minutes out.
            val now = server.state.now().withZoneSameInstant(location.zone).withNano(0)
            minutes.map { m ->
                val quote = QuoteRecord("q-$email-$m", location, now.minusHours(1), now.plusMinutes(m), BigDecimal("5.00"), null)
                Ticket(server.state.newId(), account.id, "osl", location, now.minusHours(1), quote, null, null, null, null, "OS$m")
                    .also { server.state.tickets += it }.id
            }
        }
        AppSession.signIn(email)
        // runBlocking waits for the remote load, so the cache is filled before any broadcast is
        // sent.
        val loaded = runBlocking { ticketsRepository().loadTicketsRemote() }
        // On failure the message lists the error's cause chain, joined by " <- ".
        assertTrue("tickets loaded: $loaded ${(loaded as? com.eldezo.driverApp.core.util.RequestState.Error)?.throwable?.let { generateSequence(it) { e -> e.cause }.joinToString(" <- ") { e -> e.message.orEmpty() } }}", loaded is com.eldezo.driverApp.core.util.RequestState.Success)
        return ids
    }

    @Test
    fun bootRemindsAtOnceOrSetsTheAlarmFifteenMinutesBeforeTheEnd() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // The ids come back in the order the minutes were given: 10 first, then 120.
        val (soon, later) = driverWithTickets("boot@example.com", 10, 120)

        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.packageName))
        await("alarm after boot") { alarms.scheduledAlarms.isNotEmpty() }

        // The ticket ending within 15 minutes is reminded of at once; the other gets the alarm.
        val shown = notifications.allNotifications.single()
        assertEquals(context.getString(com.eldezo.driverApp.baseapp.R.string.title_yourParkingWillEndIn15Minutes),
            shown.extras.getString("android.title"))
        assertTrue(shadowOf(shown.contentIntent).savedIntent.dataString!!.contains(soon.toString()))
        val alarm = alarms.scheduledAlarms.single()
        // Uses the JVM clock, not server.state.now(), so the check allows 120,000 ms of slack
        // around end minus 15 minutes, about 105 minutes from now.
        val end = ZonedDateTime.now().plusMinutes(120)
        assertTrue(Math.abs(alarm.triggerAtMs - end.minusMinutes(15).toInstant().toEpochMilli()) < 120_000)
        val fired = shadowOf(alarm.operation).savedIntent
        assertEquals(TicketEndingBroadcastReceiver::class.java.name, fired.component!!.className)
        // The -1 default means a missing extra fails the comparison.
        assertEquals(later, fired.getLongExtra(TicketEndingBroadcastReceiver.EXTRA_TICKET_ID, -1))
    }

    @Test
    fun alarmWaitsForTheExactAlarmPermission() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        driverWithTickets("perm@example.com", 90)
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.packageName))
        // Real sleep and then idle give background work time and run whatever it posted; with
        // exact alarms refused, nothing may be scheduled.
        Thread.sleep(1000)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(alarms.peekNextScheduledAlarm())

        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // The permission-change broadcast alone must lead to scheduling, with no new boot.
        context.sendBroadcast(Intent(AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED).setPackage(context.packageName))
        await("alarm after the permission") { alarms.scheduledAlarms.isNotEmpty() }
    }

    @Test
    fun endingAlarmShowsTheReminderThatOpensTheTicket() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // 14 minutes falls inside the 15-minute window, so the reminder is due at once.
        val (ticket) = driverWithTickets("ending@example.com", 14)
        // An explicit intent aimed at the receiver, carrying the ticket id, as the alarm itself
        // would send it.
        context.sendBroadcast(Intent(context, TicketEndingBroadcastReceiver::class.java)
            .putExtra(TicketEndingBroadcastReceiver.EXTRA_TICKET_ID, ticket))
        await("reminder") { notifications.allNotifications.isNotEmpty() }
        val link = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent.data!!
        assertTrue(link.toString(), link.toString().contains("open_ticket") && link.toString().contains(ticket.toString()))
        // No ticket is left more than 15 minutes from its end, so no further alarm is set.
        assertNull(alarms.peekNextScheduledAlarm())
    }

    @After
    fun endProcess() = SdkProcessShadow.newProcess()

    companion object {
        lateinit var server: ApiServer

        @JvmStatic @BeforeClass
        fun startServer() { server = AppSession.startServer() }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }
}
