/*
 * Creates the fragment-visibility use case from a provider of a lifecycle. The lifecycle is
 * resolved at each get() call rather than when the factory is created, and it is passed to the
 * use-case constructor.
 */
package com.eldezo.driverApp.baseapp.usecase;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsFragmentVisibleUseCase_Factory implements Factory<IsFragmentVisibleUseCase> {
  private final Provider<Lifecycle> lifecycleProvider;

  private IsFragmentVisibleUseCase_Factory(Provider<Lifecycle> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public IsFragmentVisibleUseCase get() {
    // Each call builds a new use case around whichever lifecycle the provider returns at that
    // moment.
    return newInstance(lifecycleProvider.get());
  }

  public static IsFragmentVisibleUseCase_Factory create(Provider<Lifecycle> lifecycleProvider) {
    return new IsFragmentVisibleUseCase_Factory(lifecycleProvider);
  }

  public static IsFragmentVisibleUseCase newInstance(Lifecycle lifecycle) {
    // Direct construction path for callers that already hold the lifecycle.
    return new IsFragmentVisibleUseCase(lifecycle);
  }
}
