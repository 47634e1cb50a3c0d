/*
 * Car app service the host binds to: it decides which hosts may connect and hands out the session.
 * Debuggable builds accept any host; other builds accept only the hosts in the allowlist array
 * resource. Every session request returns the same injected AutoSession instance.
 */
package com.eldezo.driverApp.auto

import android.content.pm.ApplicationInfo
import androidx.car.app.CarAppService
import androidx.car.app.Session
import androidx.car.app.validation.HostValidator
import com.eldezo.driverApp.auto.session.AutoSession
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FlashCarAppService: Hilt_FlashCarAppService() {
    @Inject
    lateinit var autoSession: AutoSession

    override fun createHostValidator(): HostValidator {
        // A nonzero bitwise AND means the FLAG_DEBUGGABLE bit is set.
        return if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            HostValidator.ALLOW_ALL_HOSTS_VALIDATOR
        } else {
            HostValidator.Builder(applicationContext)
                .addAllowedHosts(androidx.car.app.R.array.hosts_allowlist_sample)
                .build()
        }
    }

    override fun onCreateSession(): Session {
        return autoSession
    }
}
