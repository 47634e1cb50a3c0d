package com.eldezo.driverApp.auto;

import android.app.Application;
import android.app.Instrumentation;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import com.eldezo.driverApp.main.ProcessStartShadow;
import com.google.android.gms.common.GoogleApiAvailability;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import static org.robolectric.Shadows.shadowOf;

/**
 * Host glue: Android's manifest merger copies play-services-basement's {@code com.google.android.gms.version}
 * meta-data into the app's manifest; this build merges no library manifests. The car session asks
 * GoogleApiAvailability, which requires that entry (and caches it once read), whether Play Services are there,
 * so the entry is put in before the app starts.
 */
@Implements(Instrumentation.class)
public class PlayServicesManifestShadow extends ProcessStartShadow {

  @Implementation
  @Override
  protected void callApplicationOnCreate(Application app) throws Exception {
    ApplicationInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
    if (info.metaData == null) info.metaData = new Bundle();
    info.metaData.putInt("com.google.android.gms.version", GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
    super.callApplicationOnCreate(app);
  }
}
