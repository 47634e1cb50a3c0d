/*
 * Exposes the AccountService from the module's no-argument provideAccountService method as an
 * unscoped Factory. Every get() calls the module again through the static helper. That helper
 * casts the result to AccountService and throws NullPointerException if it is null, so no null
 * service is injected through this path.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.seltenex.android.sdk.account.AccountService;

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
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_ProvideAccountServiceFactory implements Factory<AccountService> {
  private final NetworkModule module;

  private NetworkModule_ProvideAccountServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public AccountService get() {
    return provideAccountService(module);
  }

  // The only way to build the factory; the module is captured here for all later get() calls.
  public static NetworkModule_ProvideAccountServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideAccountServiceFactory(module);
  }

  public static AccountService provideAccountService(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides((AccountService)(instance.provideAccountService()));
  }
}
