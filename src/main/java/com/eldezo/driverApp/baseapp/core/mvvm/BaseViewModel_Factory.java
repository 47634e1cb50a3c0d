/*
 * Supplies BaseViewModel objects to Dagger through its Factory interface. Each get call builds a
 * new instance through newInstance, while create always hands back the one factory held by the
 * nested holder class.
 */
package com.eldezo.driverApp.baseapp.core.mvvm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  @Override
  public BaseViewModel get() {
    return newInstance();
  }

  public static BaseViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseViewModel newInstance() {
    return new BaseViewModel();
  }

  /**
   * The holder class is initialized on the first create call, so the shared factory is built
   * lazily, and the JVM's class initialization makes that single construction thread-safe.
   */
  private static final class InstanceHolder {
    static final BaseViewModel_Factory INSTANCE = new BaseViewModel_Factory();
  }
}
