/*
 * Provides AuthenticationManager for Dagger by routing an AuthenticationManagerImpl through
 * DataManagerModule. get() delegates to provideInstance with the stored module and provider.
 * provideInstance resolves the implementation and calls proxyProvideAuthenticationManager. That
 * method invokes the module's provideAuthenticationManager and returns the result as the interface
 * type.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.data.manager.AuthenticationManager;
import com.eldezo.driverApp.data.manager.impl.AuthenticationManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideAuthenticationManagerFactory implements Factory<AuthenticationManager> {
  private final DataManagerModule module;

  /**
   * Queried on every get(). This class keeps no copy of the result, so any reuse has to come from
   * the provider itself.
   */
  private final Provider<AuthenticationManagerImpl> authenticationManagerImplProvider;

  public DataManagerModule_ProvideAuthenticationManagerFactory(DataManagerModule module,
      Provider<AuthenticationManagerImpl> authenticationManagerImplProvider) {
    this.module = module;
    this.authenticationManagerImplProvider = authenticationManagerImplProvider;
  }

  @Override
  public AuthenticationManager get() {
    return provideInstance(module, authenticationManagerImplProvider);
  }

  public static AuthenticationManager provideInstance(DataManagerModule module,
      Provider<AuthenticationManagerImpl> authenticationManagerImplProvider) {
    return proxyProvideAuthenticationManager(module, authenticationManagerImplProvider.get());
  }

  public static DataManagerModule_ProvideAuthenticationManagerFactory create(DataManagerModule module,
      Provider<AuthenticationManagerImpl> authenticationManagerImplProvider) {
    return new DataManagerModule_ProvideAuthenticationManagerFactory(module, authenticationManagerImplProvider);
  }

  /**
   * checkNotNull makes a null return from the module fail at once with a NullPointerException
   * carrying the message.
   */
  public static AuthenticationManager proxyProvideAuthenticationManager(DataManagerModule instance,
      AuthenticationManagerImpl authenticationManagerImpl) {
    return Preconditions.checkNotNull(instance.provideAuthenticationManager(authenticationManagerImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
