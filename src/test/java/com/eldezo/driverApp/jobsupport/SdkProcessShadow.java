package com.eldezo.driverApp.jobsupport;

import com.eldezo.ondemand.FlashOnDemand;
import com.seltenex.android.sdk.Flash;
import java.lang.reflect.Field;
import org.robolectric.annotation.Implements;
import org.robolectric.internal.bytecode.RobolectricInternals;

/**
 * Host glue: the SDKs keep their set-up in process-wide objects that accept one initialize, as Android starts
 * the app once a process; Robolectric starts it once a test. Naming Flash here has Robolectric instrument it,
 * so its static initializer can run again; test classes call reset() after each test, and the next test
 * starts the SDKs afresh, like a new process.
 */
@Implements(Flash.class)
public class SdkProcessShadow {
  public static void reset() throws Exception {
    RobolectricInternals.performStaticInitialization(Flash.class);
    // Fields whose default is null get no store in a static initializer.
    clear(Flash.class, "flashConfiguration");
    clear(FlashOnDemand.class, "instance");
  }

  private static void clear(Class<?> owner, String name) throws Exception {
    Field field = owner.getDeclaredField(name);
    field.setAccessible(true);
    field.set(null, null);
  }
}
