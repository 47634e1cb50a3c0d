/*
 * Builds ReCaptchaInitializer objects, each around one ReCaptchaManager obtained from the provider
 * given to create(). No further fields are filled after construction.
 */
package com.eldezo.driverApp.baseapp.initializers;

import com.eldezo.driverApp.data.manager.ReCaptchaManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReCaptchaInitializer_Factory implements Factory<ReCaptchaInitializer> {
  private final Provider<ReCaptchaManager> reCaptchaManagerProvider;

  private ReCaptchaInitializer_Factory(Provider<ReCaptchaManager> reCaptchaManagerProvider) {
    this.reCaptchaManagerProvider = reCaptchaManagerProvider;
  }

  @Override
  public ReCaptchaInitializer get() {
    return newInstance(reCaptchaManagerProvider.get());
  }

  // Stores the provider without calling it, so no ReCaptchaManager is obtained until the first
  // get().
  public static ReCaptchaInitializer_Factory create(
      Provider<ReCaptchaManager> reCaptchaManagerProvider) {
    return new ReCaptchaInitializer_Factory(reCaptchaManagerProvider);
  }

  // For callers that already hold a manager; it skips the provider entirely.
  public static ReCaptchaInitializer newInstance(ReCaptchaManager reCaptchaManager) {
    return new ReCaptchaInitializer(reCaptchaManager);
  }
}
