/*
 * Reschedules ticket notifications off the main thread when the exact-alarm permission state
 * changes, and ignores every other action. goAsync keeps the broadcast alive while the Rx work
 * runs. Either the success or the error callback then disposes the subscription and finishes the
 * pending result.
 */
package com.eldezo.driverApp.core.core

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import com.eldezo.driverApp.core.util.CrashReporter
import com.eldezo.driverApp.data.manager.TicketNotificationManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@AndroidEntryPoint
class AlarmReceiver : Hilt_AlarmReceiver() {

    @Inject
    lateinit var crashReporter: CrashReporter

    @Inject
    lateinit var ticketNotificationManager: TicketNotificationManager

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base call injects crashReporter and ticketNotificationManager before they are
        // used.
        super.onReceive(context, intent)
        // Local to this broadcast, it holds only the one subscription so that either terminal
        // callback can release it.
        val disposables = CompositeDisposable()
        when (intent.action) {
            AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED -> {
                // Taken before onReceive returns; both callbacks below finish it, so the broadcast
                // is released on success and on failure.
                val pendingResult = goAsync()
                // fromBoot sets the ticket notifications up again after the permission state
                // changes, as after a boot.
                ticketNotificationManager.subscribeToTicketNotification(
                    fromBoot = true,
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doOnError { crashReporter.logException(it) }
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
    }
}
