package com.eldezo.driverApp.checkout;

import com.eldezo.driverApp.baseapp.reporter.CrashlyticsCrashReporter;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(CrashlyticsCrashReporter.class)
public class DebugReporterShadow {
    @Implementation
    protected void logException(Throwable t, boolean force) {
        System.out.println("DEBUG-REPORTED");
        t.printStackTrace(System.out);
    }
}
