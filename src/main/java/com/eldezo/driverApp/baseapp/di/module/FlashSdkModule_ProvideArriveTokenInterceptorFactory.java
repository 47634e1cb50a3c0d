/*
 * Builds the okhttp3 Interceptor bound under a @Named qualifier by feeding a user agent string, an
 * AuthenticatedTokenManager and a PublicTokenManager into the module's
 * provideArriveTokenInterceptor. The three providers are stored unresolved. get() resolves them
 * left to right in argument order and only then calls the module method, so an exception from an
 * earlier provider means the later ones are never asked. The static method wraps the module call
 * so that a null interceptor fails fast with NullPointerException.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.seltenex.android.sdk.auth.AuthenticatedTokenManager;
import com.seltenex.android.sdk.auth.PublicTokenManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlashSdkModule_ProvideArriveTokenInterceptorFactory implements Factory<Interceptor> {
  private final FlashSdkModule module;

  // Any Provider<String> type-checks here, so the caller of create must pass the user agent one
  // specifically; type checking cannot catch a swap.
  private final Provider<String> userAgentProvider;

  private final Provider<AuthenticatedTokenManager> authenticatedTokenManagerProvider;

  private final Provider<PublicTokenManager> publicTokenManagerProvider;

  private FlashSdkModule_ProvideArriveTokenInterceptorFactory(FlashSdkModule module,
      Provider<String> userAgentProvider,
      Provider<AuthenticatedTokenManager> authenticatedTokenManagerProvider,
      Provider<PublicTokenManager> publicTokenManagerProvider) {
    this.module = module;
    this.userAgentProvider = userAgentProvider;
    this.authenticatedTokenManagerProvider = authenticatedTokenManagerProvider;
    this.publicTokenManagerProvider = publicTokenManagerProvider;
  }

  @Override
  public Interceptor get() {
    // All three dependencies are resolved afresh on every call; nothing from a previous get() is
    // reused.
    return provideArriveTokenInterceptor(module, userAgentProvider.get(), authenticatedTokenManagerProvider.get(), publicTokenManagerProvider.get());
  }

  public static FlashSdkModule_ProvideArriveTokenInterceptorFactory create(FlashSdkModule module,
      Provider<String> userAgentProvider,
      Provider<AuthenticatedTokenManager> authenticatedTokenManagerProvider,
      Provider<PublicTokenManager> publicTokenManagerProvider) {
    return new FlashSdkModule_ProvideArriveTokenInterceptorFactory(module, userAgentProvider, authenticatedTokenManagerProvider, publicTokenManagerProvider);
  }

  public static Interceptor provideArriveTokenInterceptor(FlashSdkModule instance, String userAgent,
      AuthenticatedTokenManager authenticatedTokenManager,
      PublicTokenManager publicTokenManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideArriveTokenInterceptor(userAgent, authenticatedTokenManager, publicTokenManager));
  }
}
