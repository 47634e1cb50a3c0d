/*
 * A Robolectric shadow of Instrumentation whose callApplicationOnCreate prepares the process as
 * the platform would, then calls Application.onCreate. The order matters: the exception handler
 * and ANDROID_ID go in first, then every manifest content provider is created, and only then does
 * onCreate run.
 */
package com.eldezo.driverApp.main;

import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.provider.Settings;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * Host glue: what Android does when it starts the app's process and Robolectric leaves out. Android
 * creates the manifest's content providers (androidx.startup, which starts WorkManager; Firebase's
 * init provider) before Application.onCreate, every device has an ANDROID_ID, and every process a default
 * uncaught-exception handler.
 */
@Implements(Instrumentation.class)
public class ProcessStartShadow extends ShadowInstrumentation {

  @Implementation
  protected void callApplicationOnCreate(Application app) throws Exception {
    // Android gives every process a default handler for uncaught exceptions (it ends the process); the
    // handler Crashlytics installs hands over to it, and without one Crashlytics ends the JVM. Here it does
    // what the JVM does when there is none: it prints the exception, and the test goes on.
    if (Thread.getDefaultUncaughtExceptionHandler() == null) {
      // Prints the thread name and stack trace and returns, so the test continues.
      Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
        System.err.print("Exception in thread \"" + thread.getName() + "\" ");
        e.printStackTrace();
      });
    }
    // Set only when absent, so a value already present in the process is kept.
    if (Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID) == null) {
      Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5a17c0de00e1de20");
    }
    // GET_META_DATA loads each provider's meta-data entries, which androidx.startup reads to find
    // its initializers.
    ProviderInfo[] providers = app.getPackageManager()
        .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
    if (providers != null) {
      for (ProviderInfo provider : providers) {
        // Each provider is built through its no-arg constructor; attachInfo also calls the
        // provider's onCreate, and a class that fails to load stops the start.
        ContentProvider instance = (ContentProvider) Class.forName(provider.name).getDeclaredConstructor().newInstance();
        instance.attachInfo(app, provider);
      }
    }
    app.onCreate();
  }
}
