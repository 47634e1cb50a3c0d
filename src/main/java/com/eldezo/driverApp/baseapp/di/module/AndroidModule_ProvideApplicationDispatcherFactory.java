/*
 * Builds the application CoroutineScope binding. Each get() asks defaultDispatcherProvider for a
 * CoroutineDispatcher and hands it to AndroidModule.provideApplicationDispatcher, and the result
 * is checked for null before it is returned. The Singleton scope annotation is metadata only, so
 * this factory does not cache anything; one shared scope depends on the component keeping the
 * result.
 */
package com.eldezo.driverApp.baseapp.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.eldezo.driverApp.core.di.ApplicationScope",
    "com.eldezo.driverApp.core.di.DefaultDispatcher"
})
@DaggerGenerated
public final class AndroidModule_ProvideApplicationDispatcherFactory implements Factory<CoroutineScope> {
  private final AndroidModule module;

  // Supplies the dispatcher that the module turns into a scope; it is queried on every get()
  // rather than stored here.
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  @Override
  public CoroutineScope get() {
    return provideApplicationDispatcher(module, defaultDispatcherProvider.get());
  }

  private AndroidModule_ProvideApplicationDispatcherFactory(AndroidModule module,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.module = module;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  public static AndroidModule_ProvideApplicationDispatcherFactory create(AndroidModule module,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new AndroidModule_ProvideApplicationDispatcherFactory(module, defaultDispatcherProvider);
  }

  public static CoroutineScope provideApplicationDispatcher(AndroidModule instance,
      CoroutineDispatcher defaultDispatcher) {
    // Throws NullPointerException if the module returns null instead of a scope.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationDispatcher(defaultDispatcher));
  }
}
