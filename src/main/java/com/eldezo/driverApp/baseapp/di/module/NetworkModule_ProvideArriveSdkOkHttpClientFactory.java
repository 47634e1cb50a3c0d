/*
 * Builds the OkHttpClient bound for the Arrive SDK by handing a base client and two interceptors
 * to NetworkModule.provideArriveSdkOkHttpClient. The providers are fixed once through create. Each
 * get() pulls one value from every provider before delegating, so nothing is cached here even
 * though Singleton scope is recorded, and any reuse depends on whatever wraps this factory.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.eldezo.driverApp.baseapp.network.interceptor.RecaptchaInterceptor;
import com.eldezo.driverApp.baseapp.network.interceptor.SimulatedMaintenanceInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideArriveSdkOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Supplies the client passed in as the base; which of the module's OkHttpClient bindings this is
   * depends on the provider handed to create.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RecaptchaInterceptor> recaptchaInterceptorProvider;

  private final Provider<SimulatedMaintenanceInterceptor> simulatedMaintenanceInterceptorProvider;

  /**
   * Providers are resolved left to right in argument order: the client first, then the recaptcha
   * interceptor, then the simulated maintenance interceptor, all before the module method runs.
   */
  @Override
  public OkHttpClient get() {
    return provideArriveSdkOkHttpClient(module, okHttpClientProvider.get(), recaptchaInterceptorProvider.get(), simulatedMaintenanceInterceptorProvider.get());
  }

  private NetworkModule_ProvideArriveSdkOkHttpClientFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RecaptchaInterceptor> recaptchaInterceptorProvider,
      Provider<SimulatedMaintenanceInterceptor> simulatedMaintenanceInterceptorProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.recaptchaInterceptorProvider = recaptchaInterceptorProvider;
    this.simulatedMaintenanceInterceptorProvider = simulatedMaintenanceInterceptorProvider;
  }

  public static NetworkModule_ProvideArriveSdkOkHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RecaptchaInterceptor> recaptchaInterceptorProvider,
      Provider<SimulatedMaintenanceInterceptor> simulatedMaintenanceInterceptorProvider) {
    return new NetworkModule_ProvideArriveSdkOkHttpClientFactory(module, okHttpClientProvider, recaptchaInterceptorProvider, simulatedMaintenanceInterceptorProvider);
  }

  /**
   * Usable without providers when all three instances are already at hand; a null from the module
   * method makes checkNotNullFromProvides throw NullPointerException.
   */
  public static OkHttpClient provideArriveSdkOkHttpClient(NetworkModule module,
      OkHttpClient okHttpClient, RecaptchaInterceptor recaptchaInterceptor,
      SimulatedMaintenanceInterceptor simulatedMaintenanceInterceptor) {
    return Preconditions.checkNotNullFromProvides(module.provideArriveSdkOkHttpClient(okHttpClient, recaptchaInterceptor, simulatedMaintenanceInterceptor));
  }
}
