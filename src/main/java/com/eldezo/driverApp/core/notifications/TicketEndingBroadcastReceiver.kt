package com.eldezo.driverApp.core.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.eldezo.driverApp.MainApplication
import com.eldezo.driverApp.data.manager.TicketNotificationManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TicketEndingBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var ticketNotificationManager: TicketNotificationManager

    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra reads as -1, so no ticket-ending notification is posted then, but the
        // notifications are still refreshed below.
        val ticketId = intent.getLongExtra("extra_ticket_id", -1L)
        if (ticketId != -1L) {
            TicketNotificationHelper.notifyTicketEnding(context, ticketId)
        }
        val disposable = CompositeDisposable()
        // goAsync keeps the broadcast alive after onReceive returns; disposeAndFinish must call
        // finish() once the update completes.
        val result = goAsync()

        (context.applicationContext as MainApplication)
            .appComponent
            .inject(this)

        ticketNotificationManager.updateNotifications(false)
            .v(Schedulers.c())
            .r(Schedulers.c())
            .subscribe({ disposeAndFinish(disposable, result) }, { disposeAndFinish(disposable, result) })
            .addTo(disposable)
    }

    /**
     * Runs only once the update completes or fails, so finish() is never called while the update is pending.
     */
    private fun disposeAndFinish(disposable: CompositeDisposable, result: PendingResult) {
        disposable.e()
        result.finish()
    }
}
