/*
 * Supplies the PublicTokenManager returned by the module's no-argument providePublicTokenManager
 * method. The factory holds only the module, and each get() delegates again through the static
 * helper, which turns a null return into a NullPointerException. Whether one manager is shared
 * across callers is decided by the module method, not here.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.seltenex.android.sdk.auth.PublicTokenManager;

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
public final class FlashSdkModule_ProvidePublicTokenManagerFactory implements Factory<PublicTokenManager> {
  private final FlashSdkModule module;

  private FlashSdkModule_ProvidePublicTokenManagerFactory(FlashSdkModule module) {
    this.module = module;
  }

  @Override
  public PublicTokenManager get() {
    return providePublicTokenManager(module);
  }

  // The private constructor makes this the only way to obtain the factory.
  public static FlashSdkModule_ProvidePublicTokenManagerFactory create(FlashSdkModule module) {
    return new FlashSdkModule_ProvidePublicTokenManagerFactory(module);
  }

  public static PublicTokenManager providePublicTokenManager(FlashSdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePublicTokenManager());
  }
}
