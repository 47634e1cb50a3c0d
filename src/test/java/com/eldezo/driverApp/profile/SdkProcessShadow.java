/*
 * Resets process-wide SDK state between Robolectric tests, so that the next test's application
 * start initializes Flash, FlashOnDemand and ML Kit again. newProcess reruns Flash's static
 * initializer, then nulls the static fields it leaves set.
 */
package com.eldezo.driverApp.profile;

import com.eldezo.ondemand.FlashOnDemand;
import com.seltenex.android.sdk.Flash;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.robolectric.annotation.Implements;
import org.robolectric.internal.bytecode.RobolectricInternals;

/**
 * Host glue: the SDKs keep their set-up in process-wide objects that accept one initialize, as Android starts
 * the app once a process; Robolectric starts it once a test. Naming Flash here has Robolectric instrument it,
 * so {@link #newProcess()} (called after each test) can run its static set-up again, as a new process would;
 * ML Kit's context, which its init provider sets up once a process, is cleared for the next start too.
 */
@Implements(Flash.class)
public class SdkProcessShadow {

  public static void newProcess() throws Exception {
    // This runs first, so the clears below act on whatever the static initializer leaves.
    RobolectricInternals.performStaticInitialization(Flash.class);
    clear(Flash.class, "flashConfiguration"); // null by default, so the static set-up doesn't store it
    clear(FlashOnDemand.class, "instance");
    // ML Kit's context (set up by its init provider at process start) is held in its one static field of its own type
    for (Field field : MlKitContext.class.getDeclaredFields()) {
      // The field is matched by its static modifier and its type, not by name, so no field name is
      // needed.
      if (Modifier.isStatic(field.getModifiers()) && field.getType() == MlKitContext.class) {
        field.setAccessible(true);
        field.set(null, null);
      }
    }
  }

  /**
   * getDeclaredField throws NoSuchFieldException for an absent name, which fails the teardown of
   * the test.
   */
  private static void clear(Class<?> owner, String name) throws Exception {
    Field field = owner.getDeclaredField(name);
    field.setAccessible(true);
    field.set(null, null);
  }
}
