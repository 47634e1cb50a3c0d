/*
 * Reschedules ticket notifications after boot without Hilt field injection. Dependencies are
 * pulled from the application's singleton entry point, and goAsync keeps the receiver alive while
 * the Rx work runs on the io scheduler. Both callbacks and the entry-point failure path finish the
 * pending result.
 */
package com.eldezo.driverApp.core.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.EntryPointAccessors
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Taken first so that the early return in the catch can finish it too.
        val pendingResult = goAsync()
        val deps = try {
            EntryPointAccessors.fromApplication(
                context.applicationContext,
                BootReceiverDeps::class.java,
            )
        } catch (e: IllegalStateException) {
            // Hilt entry point unavailable; finish without rescheduling
            pendingResult.finish()
            return
        }
        val manager = deps.ticketNotificationManager()
        val crashReporter = deps.crashReporter()
        val disposables = CompositeDisposable()
        // fromBoot sets the ticket notifications up again after boot.
        manager.subscribeToTicketNotification(fromBoot = true)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnError(crashReporter::logException)
            .subscribe({
                disposables.dispose()
                pendingResult.finish()
            }, {
                disposables.dispose()
                pendingResult.finish()
            })
            .addTo(disposables)
    }
}
