/*
 * Creates FlashOnDemandSdkInitializer objects, which need no dependencies. The factory therefore
 * holds no state, and one shared instance serves every caller of create().
 */
package com.eldezo.driverApp.baseapp.initializers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlashOnDemandSdkInitializer_Factory implements Factory<FlashOnDemandSdkInitializer> {
  @Override
  public FlashOnDemandSdkInitializer get() {
    return newInstance();
  }

  public static FlashOnDemandSdkInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlashOnDemandSdkInitializer newInstance() {
    return new FlashOnDemandSdkInitializer();
  }

  // The nested holder class delays building the shared factory until create() first touches it,
  // and Java class initialization makes that happen once.
  private static final class InstanceHolder {
    static final FlashOnDemandSdkInitializer_Factory INSTANCE = new FlashOnDemandSdkInitializer_Factory();
  }
}
