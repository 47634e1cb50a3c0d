/*
 * Creates ValidateClientIdUseCase objects from a UserRepository, an AuthenticationManager and a
 * client id string. create keeps one provider per input, and get reads all three and hands them to
 * newInstance, which calls the constructor.
 */
package com.eldezo.driverApp.data.usecase;

import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Lists javax.inject.Named as a qualifier on the constructor parameters, so at least one input is
 * looked up by name rather than by type alone.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValidateClientIdUseCase_Factory implements Factory<ValidateClientIdUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  // The client id comes through a provider like the other inputs, so its value is read at each get
  // call rather than fixed when the factory is made.
  private final Provider<String> clientIdProvider;

  private ValidateClientIdUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<String> clientIdProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.clientIdProvider = clientIdProvider;
  }

  @Override
  public ValidateClientIdUseCase get() {
    return newInstance(userRepositoryProvider.get(), authenticationManagerProvider.get(), clientIdProvider.get());
  }

  public static ValidateClientIdUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<String> clientIdProvider) {
    return new ValidateClientIdUseCase_Factory(userRepositoryProvider, authenticationManagerProvider, clientIdProvider);
  }

  public static ValidateClientIdUseCase newInstance(UserRepository userRepository,
      AuthenticationManager authenticationManager, String clientId) {
    // The client id string is passed as given; nothing here checks it for null or emptiness.
    return new ValidateClientIdUseCase(userRepository, authenticationManager, clientId);
  }
}
