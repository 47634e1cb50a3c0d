/*
 * Hands out the AuthenticatedTokenManager from the module's no-argument
 * provideAuthenticatedTokenManager method. @ScopeMetadata is empty and nothing is cached here, so
 * each get() calls the module method anew. Whether callers share one manager therefore depends
 * entirely on what that method returns.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.seltenex.android.sdk.auth.AuthenticatedTokenManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlashSdkModule_ProvideAuthenticatedTokenManagerFactory implements Factory<AuthenticatedTokenManager> {
  private final FlashSdkModule module;

  private FlashSdkModule_ProvideAuthenticatedTokenManagerFactory(FlashSdkModule module) {
    this.module = module;
  }

  @Override
  public AuthenticatedTokenManager get() {
    return provideAuthenticatedTokenManager(module);
  }

  public static FlashSdkModule_ProvideAuthenticatedTokenManagerFactory create(FlashSdkModule module) {
    return new FlashSdkModule_ProvideAuthenticatedTokenManagerFactory(module);
  }

  // A null from the module becomes a NullPointerException rather than an injected null.
  public static AuthenticatedTokenManager provideAuthenticatedTokenManager(FlashSdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatedTokenManager());
  }
}
