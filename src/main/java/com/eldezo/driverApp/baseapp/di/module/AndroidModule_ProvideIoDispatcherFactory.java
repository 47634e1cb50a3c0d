/*
 * Supplies the CoroutineDispatcher qualified as IoDispatcher from
 * AndroidModule.provideIoDispatcher. The static method lets callers reach the module with or
 * without a factory instance.
 */
package com.eldezo.driverApp.baseapp.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.eldezo.driverApp.core.di.IoDispatcher")
@DaggerGenerated
public final class AndroidModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final AndroidModule module;

  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher(module);
  }

  private AndroidModule_ProvideIoDispatcherFactory(AndroidModule module) {
    this.module = module;
  }

  public static AndroidModule_ProvideIoDispatcherFactory create(AndroidModule module) {
    return new AndroidModule_ProvideIoDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideIoDispatcher(AndroidModule instance) {
    // A null from the module makes this throw NullPointerException rather than inject null; with
    // no scope, each get() repeats the call.
    return Preconditions.checkNotNullFromProvides(instance.provideIoDispatcher());
  }
}
