/*
 * Checks that the values written through one DisallowedAppVersionsPreferencesImpl are read back by
 * a fresh instance built on the same context, so the values are stored outside the instance. The
 * test runs under Robolectric with a plain Application, so none of the app's own startup runs.
 */
package com.eldezo.driverApp.data.local.preferences.appversion

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DisallowedAppVersionsPreferencesImplTest {

    @Test
    fun storedVersionsSurviveANewInstance() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        DisallowedAppVersionsPreferencesImpl(context).apply {
            minimumVersion = 41
            messageTitle = "Update needed"
        }

        val reopened = DisallowedAppVersionsPreferencesImpl(context)
        // The value is written as 41 and read back as the Long 41L.
        assertEquals(41L, reopened.minimumVersion)
        assertEquals("Update needed", reopened.messageTitle)
        // messageLink was never written, so it reads back as its default.
        assertEquals("", reopened.messageLink)
    }
}
