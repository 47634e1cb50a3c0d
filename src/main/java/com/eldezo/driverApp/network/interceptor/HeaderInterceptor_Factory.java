/*
 * Builds HeaderInterceptor objects from an app version name, an app version code and an
 * AuthenticationManager. The three providers are stored at construction and only resolved when
 * get() runs, through the static provideInstance; newHeaderInterceptor skips providers and takes
 * the resolved values directly.
 */
package com.eldezo.driverApp.network.interceptor;

import com.eldezo.driverApp.data.manager.AuthenticationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  private final Provider<String> appVersionNameProvider;

  /**
   * Boxed Long because Provider needs an object type, while the HeaderInterceptor constructor
   * takes a primitive long.
   */
  private final Provider<Long> appVersionCodeProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public HeaderInterceptor_Factory(Provider<String> appVersionNameProvider,
      Provider<Long> appVersionCodeProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.appVersionNameProvider = appVersionNameProvider;
    this.appVersionCodeProvider = appVersionCodeProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return provideInstance(appVersionNameProvider, appVersionCodeProvider, authenticationManagerProvider);
  }

  public static HeaderInterceptor provideInstance(Provider<String> appVersionNameProvider,
      Provider<Long> appVersionCodeProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    // The three get() calls run in argument order on every call, and the Long from the
    // version-code provider is unboxed to long here, so a null from that provider throws a
    // NullPointerException.
    return new HeaderInterceptor(appVersionNameProvider.get(), appVersionCodeProvider.get(), authenticationManagerProvider.get());
  }

  public static HeaderInterceptor_Factory create(Provider<String> appVersionNameProvider,
      Provider<Long> appVersionCodeProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new HeaderInterceptor_Factory(appVersionNameProvider, appVersionCodeProvider, authenticationManagerProvider);
  }

  public static HeaderInterceptor newHeaderInterceptor(String appVersionName, long appVersionCode,
      AuthenticationManager authenticationManager) {
    return new HeaderInterceptor(appVersionName, appVersionCode, authenticationManager);
  }
}
