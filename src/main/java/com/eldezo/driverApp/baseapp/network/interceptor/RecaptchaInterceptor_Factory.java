/*
 * Builds RecaptchaInterceptor objects from a ReCaptchaManager and a CrashReporter, each held as a
 * Provider. get resolves both providers and passes the results straight to newInstance, the same
 * path open to callers that already hold both objects. No scope is declared, so each get yields a
 * new interceptor.
 */
package com.eldezo.driverApp.baseapp.network.interceptor;

import com.eldezo.driverApp.core.util.CrashReporter;
import com.eldezo.driverApp.data.manager.ReCaptchaManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecaptchaInterceptor_Factory implements Factory<RecaptchaInterceptor> {
  // Both providers are stored unresolved; nothing is fetched until get.
  private final Provider<ReCaptchaManager> reCaptchaManagerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private RecaptchaInterceptor_Factory(Provider<ReCaptchaManager> reCaptchaManagerProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.reCaptchaManagerProvider = reCaptchaManagerProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public RecaptchaInterceptor get() {
    // Java evaluates arguments left to right, so the manager is resolved before the crash
    // reporter, matching the constructor's parameter order.
    return newInstance(reCaptchaManagerProvider.get(), crashReporterProvider.get());
  }

  public static RecaptchaInterceptor_Factory create(
      Provider<ReCaptchaManager> reCaptchaManagerProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new RecaptchaInterceptor_Factory(reCaptchaManagerProvider, crashReporterProvider);
  }

  public static RecaptchaInterceptor newInstance(ReCaptchaManager reCaptchaManager,
      CrashReporter crashReporter) {
    return new RecaptchaInterceptor(reCaptchaManager, crashReporter);
  }
}
