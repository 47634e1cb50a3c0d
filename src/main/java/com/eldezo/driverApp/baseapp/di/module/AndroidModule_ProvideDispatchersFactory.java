/*
 * Supplies an unqualified CoroutineDispatcher from AndroidModule.provideDispatchers and passes it
 * through a null check. Because it has no qualifier, this binding is a separate key from the
 * DefaultDispatcher, IoDispatcher and MainDispatcher ones.
 */
package com.eldezo.driverApp.baseapp.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AndroidModule_ProvideDispatchersFactory implements Factory<CoroutineDispatcher> {
  private final AndroidModule module;

  /**
   * No scope is recorded, so every call reaches the module again.
   */
  @Override
  public CoroutineDispatcher get() {
    return provideDispatchers(module);
  }

  private AndroidModule_ProvideDispatchersFactory(AndroidModule module) {
    this.module = module;
  }

  public static AndroidModule_ProvideDispatchersFactory create(AndroidModule module) {
    return new AndroidModule_ProvideDispatchersFactory(module);
  }

  public static CoroutineDispatcher provideDispatchers(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDispatchers());
  }
}
