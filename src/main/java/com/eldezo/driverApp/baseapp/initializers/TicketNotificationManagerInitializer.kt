/*
 * Startup hook that forwards app initialization to the ticket notification manager's init, without
 * handing it the Application.
 */
package com.eldezo.driverApp.baseapp.initializers

import android.app.Application
import com.eldezo.driverApp.data.manager.TicketNotificationManager
import javax.inject.Inject

class TicketNotificationManagerInitializer @Inject constructor(
    private val ticketNotificationManager: TicketNotificationManager
) : AppInitializer {
    override fun init(application: Application) {
        ticketNotificationManager.init()
    }
}
