/*
 * Builds ReCaptchaManagerImpl objects for the Dagger graph from an Application and a String, each
 * held as a Provider. get() resolves both on every call and passes them through newInstance() to
 * the constructor. The QualifierMetadata entry javax.inject.Named shows that a parameter is bound
 * under a name.
 */
package com.eldezo.driverApp.baseapp.core.data.manager.impl;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReCaptchaManagerImpl_Factory implements Factory<ReCaptchaManagerImpl> {
  private final Provider<Application> applicationProvider;

  // A String binding that is read again on each get() and passed to the constructor unchanged.
  private final Provider<String> authKeyProvider;

  private ReCaptchaManagerImpl_Factory(Provider<Application> applicationProvider,
      Provider<String> authKeyProvider) {
    this.applicationProvider = applicationProvider;
    this.authKeyProvider = authKeyProvider;
  }

  @Override
  public ReCaptchaManagerImpl get() {
    // The Application is resolved before the String, and a new ReCaptchaManagerImpl is built on
    // every call.
    return newInstance(applicationProvider.get(), authKeyProvider.get());
  }

  public static ReCaptchaManagerImpl_Factory create(Provider<Application> applicationProvider,
      Provider<String> authKeyProvider) {
    return new ReCaptchaManagerImpl_Factory(applicationProvider, authKeyProvider);
  }

  public static ReCaptchaManagerImpl newInstance(Application application, String authKey) {
    return new ReCaptchaManagerImpl(application, authKey);
  }
}
