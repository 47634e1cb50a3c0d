/*
 * Answers capability checks from the application context, which Hilt injects, querying system
 * services on each call rather than caching results.
 */
package com.eldezo.driverApp.frictionfree.utils

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.eldezo.driverApp.baseapp.utils.extensions.isLocationPermissionGranted
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AppCapabilitiesImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : AppCapabilities {

    override fun areNotificationsEnabled(): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * On API 31 and newer the AlarmManager decides; runCatching covers the cast and system-service
     * lookup.
     */
    override fun canScheduleExactAlarms(): Boolean = runCatching {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.canScheduleExactAlarms()
        } else {
            // Exact alarms prior to API 31 cannot be disabled by the user
            true
        }
    }.getOrElse {
        // Any exception thrown above makes the check report true, the same as older API levels.
        true
    }

    override fun isLocationEnabled(): Boolean = context.isLocationPermissionGranted
}
