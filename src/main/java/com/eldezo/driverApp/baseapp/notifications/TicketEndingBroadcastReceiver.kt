/*
 * Handles the ticket-ending broadcast by showing a reminder for the ticket ID in its extras. It
 * then re-subscribes ticket notifications on the IO scheduler. goAsync keeps the broadcast pending
 * past onReceive until the stream terminates, and then finish releases it.
 */
package com.eldezo.driverApp.baseapp.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.eldezo.driverApp.data.manager.TicketNotificationManager

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@AndroidEntryPoint
class TicketEndingBroadcastReceiver : Hilt_TicketEndingBroadcastReceiver() {

    companion object {
        private const val INVALID_ID = -1L
        const val EXTRA_TICKET_ID = "extra_ticket_id"
        const val REQUEST_CODE = 1000
    }

    @Inject
    lateinit var ticketNotificationManager: TicketNotificationManager

    override fun onReceive(context: Context, intent: Intent) {
        // The generated Hilt base injects ticketNotificationManager here, so this call must run
        // before the manager is used.
        super.onReceive(context, intent)

        // A missing extra yields -1. That skips only the reminder; the resubscription below still
        // runs.
        val ticketId = intent.getLongExtra(EXTRA_TICKET_ID, INVALID_ID)

        if (ticketId != INVALID_ID) {
            context.showTicketReminderNotification(ticketId)
        }

        // Resubscribe to ticket associated notifications
        val compositeDisposable = CompositeDisposable()
        val asyncResult = goAsync()
        ticketNotificationManager
            .subscribeToTicketNotification(fromBoot = false)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({
                // Disposal and finish happen in both the success and the error callback, so the
                // broadcast is always completed once the stream terminates.
                compositeDisposable.dispose()
                asyncResult.finish()
            }, {
                compositeDisposable.dispose()
                asyncResult.finish()
            })
            .addTo(compositeDisposable)
    }
}
