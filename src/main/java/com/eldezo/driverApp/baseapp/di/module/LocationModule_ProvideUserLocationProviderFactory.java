/*
 * Creates the UserLocationProvider from the Application by passing applicationProvider's value to
 * the module's provideUserLocationProvider. @ScopeMetadata records a singleton scope, yet get()
 * itself calls the module every time. Keeping one location provider for the app therefore relies
 * on the component that wraps this factory.
 */
package com.eldezo.driverApp.baseapp.di.module;

import android.app.Application;

import com.eldezo.driverApp.location.UserLocationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationModule_ProvideUserLocationProviderFactory implements Factory<UserLocationProvider> {
  private final LocationModule module;

  // Read on each get() call, not when the factory is made.
  private final Provider<Application> applicationProvider;

  private LocationModule_ProvideUserLocationProviderFactory(LocationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserLocationProvider get() {
    return provideUserLocationProvider(module, applicationProvider.get());
  }

  public static LocationModule_ProvideUserLocationProviderFactory create(LocationModule module,
      Provider<Application> applicationProvider) {
    return new LocationModule_ProvideUserLocationProviderFactory(module, applicationProvider);
  }

  // A null from the module is reported as a NullPointerException instead of reaching the injection
  // site.
  public static UserLocationProvider provideUserLocationProvider(LocationModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserLocationProvider(application));
  }
}
