/*
 * Supplies UserVerifyPhoneStateUseCase objects built from an AuthenticationManager, a
 * UserRepository and an IoDispatcher-qualified coroutine dispatcher. create stores the three
 * providers. get resolves them in that order and passes the values to newInstance, which calls the
 * constructor.
 */
package com.eldezo.driverApp.data.usecase;

import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The listed qualifier is IoDispatcher, so the dispatcher passed in must come from that qualified
 * binding.
 */
@ScopeMetadata
@QualifierMetadata("com.eldezo.driverApp.core.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserVerifyPhoneStateUseCase_Factory implements Factory<UserVerifyPhoneStateUseCase> {
  // These fields follow the constructor's order: authentication manager, user repository,
  // dispatcher.
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private UserVerifyPhoneStateUseCase_Factory(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UserVerifyPhoneStateUseCase get() {
    // Each call resolves all three providers afresh and returns a new use case. An exception from
    // an earlier provider stops the later ones.
    return newInstance(authenticationManagerProvider.get(), userRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static UserVerifyPhoneStateUseCase_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UserVerifyPhoneStateUseCase_Factory(authenticationManagerProvider, userRepositoryProvider, ioDispatcherProvider);
  }

  public static UserVerifyPhoneStateUseCase newInstance(
      AuthenticationManager authenticationManager, UserRepository userRepository,
      CoroutineDispatcher ioDispatcher) {
    // Direct constructor call for when the three dependencies already exist.
    return new UserVerifyPhoneStateUseCase(authenticationManager, userRepository, ioDispatcher);
  }
}
