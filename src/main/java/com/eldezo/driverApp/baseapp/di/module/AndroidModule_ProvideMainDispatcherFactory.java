/*
 * Supplies the CoroutineDispatcher qualified as MainDispatcher from
 * AndroidModule.provideMainDispatcher, with get() and the static method sharing one path.
 */
package com.eldezo.driverApp.baseapp.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.eldezo.driverApp.core.di.MainDispatcher")
@DaggerGenerated
public final class AndroidModule_ProvideMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final AndroidModule module;

  @Override
  public CoroutineDispatcher get() {
    return provideMainDispatcher(module);
  }

  private AndroidModule_ProvideMainDispatcherFactory(AndroidModule module) {
    this.module = module;
  }

  public static AndroidModule_ProvideMainDispatcherFactory create(AndroidModule module) {
    return new AndroidModule_ProvideMainDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideMainDispatcher(AndroidModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null; since no
    // scope is recorded, the module is asked on every call.
    return Preconditions.checkNotNullFromProvides(instance.provideMainDispatcher());
  }
}
