package com.eldezo.driverApp.checkout;

import com.eldezo.driverApp.baseapp.reporter.CrashlyticsCrashReporter;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Firebase Crashlytics is not set up under Robolectric, so the app's reporter would throw on the main looper
 * and hang the test (or, for a message logged on an OkHttp thread, kill the request: the checkout's reCAPTCHA step
 * logs one before every purchase); this prints what the app reports instead, so a failing load shows its cause.
 */
@Implements(CrashlyticsCrashReporter.class)
public class CrashReporterShadow {
    @Implementation
    protected void logException(Throwable t, boolean force) {
        System.out.println("App reported:");
        t.printStackTrace(System.out);
    }

    @Implementation
    protected void logMessage(String message) {
        System.out.println("App logged: " + message);
    }
}
