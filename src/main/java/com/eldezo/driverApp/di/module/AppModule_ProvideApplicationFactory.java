/*
 * Exposes the module's Application binding as a Dagger Factory. get() reads a MainApplication from
 * its provider and passes it through proxyProvideApplication to AppModule.provideApplication.
 * Whatever that returns is handed back typed as Application.
 */
package com.eldezo.driverApp.di.module;

import android.app.Application;

import com.eldezo.driverApp.MainApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
  private final AppModule module;

  private final Provider<MainApplication> applicationProvider;

  public AppModule_ProvideApplicationFactory(AppModule module,
      Provider<MainApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Application get() {
    return provideInstance(module, applicationProvider);
  }

  public static Application provideInstance(AppModule module,
      Provider<MainApplication> applicationProvider) {
    return proxyProvideApplication(module, applicationProvider.get());
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module,
      Provider<MainApplication> applicationProvider) {
    return new AppModule_ProvideApplicationFactory(module, applicationProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the given message if
   * provideApplication returns null. A null binding therefore fails here rather than later, at the
   * injection site.
   */
  public static Application proxyProvideApplication(AppModule instance,
      MainApplication application) {
    return Preconditions.checkNotNull(instance.provideApplication(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
