/*
 * Supplies the CoroutineDispatcher qualified as DefaultDispatcher. get() delegates to the static
 * provideDefaultDispatcher, which calls the module and rejects a null result. No scope is
 * recorded, so every get() asks the module again.
 */
package com.eldezo.driverApp.baseapp.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.eldezo.driverApp.core.di.DefaultDispatcher")
@DaggerGenerated
public final class AndroidModule_ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final AndroidModule module;

  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher(module);
  }

  private AndroidModule_ProvideDefaultDispatcherFactory(AndroidModule module) {
    this.module = module;
  }

  public static AndroidModule_ProvideDefaultDispatcherFactory create(AndroidModule module) {
    return new AndroidModule_ProvideDefaultDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideDefaultDispatcher(AndroidModule instance) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultDispatcher());
  }
}
