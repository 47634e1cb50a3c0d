/*
 * Builds SpgPresenter instances from four providers: the authentication manager, the user
 * repository, the payment methods repository and the tickets repository. create wraps the
 * providers. Each get pulls one value from each provider, in constructor order, and passes them to
 * newInstance, which calls the SpgPresenter constructor. The factory holds no presenter, so every
 * get builds a new one.
 */
package com.eldezo.driverApp.frictionfree.spg;

import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository;
import com.eldezo.driverApp.data.repository.TicketsRepository;
import com.eldezo.driverApp.data.repository.UserRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SpgPresenter_Factory implements Factory<SpgPresenter> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  // Private so create is the only way to build the factory; the providers are stored and not yet
  // called.
  private SpgPresenter_Factory(Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
  }

  @Override
  public SpgPresenter get() {
    // Providers are called in argument order. A failure in any of them stops the call before a
    // presenter exists.
    return newInstance(authenticationManagerProvider.get(), userRepositoryProvider.get(), paymentMethodsRepositoryProvider.get(), ticketsRepositoryProvider.get());
  }

  public static SpgPresenter_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    // Returns a new factory on every call; nothing is cached between calls.
    return new SpgPresenter_Factory(authenticationManagerProvider, userRepositoryProvider, paymentMethodsRepositoryProvider, ticketsRepositoryProvider);
  }

  public static SpgPresenter newInstance(AuthenticationManager authenticationManager,
      UserRepository userRepository, PaymentMethodsRepository paymentMethodsRepository,
      TicketsRepository ticketsRepository) {
    // Usable directly when all four dependencies are at hand; the argument order must match the
    // SpgPresenter constructor.
    return new SpgPresenter(authenticationManager, userRepository, paymentMethodsRepository, ticketsRepository);
  }
}
