/*
 * Builds scanner view models that need no dependencies, through one shared factory object.
 */
package com.eldezo.driverApp.baseapp.ui.scanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseScannerViewModel_Factory implements Factory<BaseScannerViewModel> {
  @Override
  public BaseScannerViewModel get() {
    // Returns a new view model on every call, since nothing is cached here.
    return newInstance();
  }

  public static BaseScannerViewModel_Factory create() {
    // The factory holds no state, so one instance, created lazily by the holder class on first
    // access, serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static BaseScannerViewModel newInstance() {
    return new BaseScannerViewModel();
  }

  private static final class InstanceHolder {
    static final BaseScannerViewModel_Factory INSTANCE = new BaseScannerViewModel_Factory();
  }
}
