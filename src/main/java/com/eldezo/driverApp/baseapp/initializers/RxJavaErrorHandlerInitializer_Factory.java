/*
 * Supplies RxJavaErrorHandlerInitializer objects, which take no constructor arguments. The factory
 * holds no providers, so create() returns one lazily built shared factory.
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
public final class RxJavaErrorHandlerInitializer_Factory implements Factory<RxJavaErrorHandlerInitializer> {
  @Override
  public RxJavaErrorHandlerInitializer get() {
    return newInstance();
  }

  public static RxJavaErrorHandlerInitializer_Factory create() {
    // Repeated create() calls return the same object, so identity comparisons between the results
    // hold.
    return InstanceHolder.INSTANCE;
  }

  public static RxJavaErrorHandlerInitializer newInstance() {
    return new RxJavaErrorHandlerInitializer();
  }

  private static final class InstanceHolder {
    static final RxJavaErrorHandlerInitializer_Factory INSTANCE = new RxJavaErrorHandlerInitializer_Factory();
  }
}
