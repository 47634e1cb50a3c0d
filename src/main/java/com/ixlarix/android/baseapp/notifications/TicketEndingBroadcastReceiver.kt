package com.ixlarix.android.baseapp.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ixlarix.android.baseapp.di.AppComponentHolder
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class TicketEndingBroadcastReceiver : BroadcastReceiver() {
    companion object {
        private fun finishAfterDispose(disposable: CompositeDisposable, pendingResult: BroadcastReceiver.PendingResult) {
            disposable.clear()
            pendingResult.finish()
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra gives -1, which skips the notification but still clears the ending flag.
        val ticketId = intent.getLongExtra("extra_ticket_id", -1)
        if (ticketId != -1L) {
            TicketNotifications.showTicketEnding(context, ticketId)
        }

        val disposable = CompositeDisposable()
        // goAsync keeps the receiver alive past onReceive until pendingResult.finish runs after
        // markEnding completes.
        val pendingResult = goAsync()

        val applicationContext = context.applicationContext
        val appComponent = AppComponentHolder.get(applicationContext)
        appComponent.inject(this)

        // Completion and error both finish the pending result through finishAfterDispose.
        appComponent.ticketRepository().markEnding(false)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ finishAfterDispose(disposable, pendingResult) }, { finishAfterDispose(disposable, pendingResult) })
            .addTo(disposable)
    }
}
