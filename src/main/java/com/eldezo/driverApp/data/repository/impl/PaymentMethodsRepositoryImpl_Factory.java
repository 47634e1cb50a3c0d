/*
 * Builds PaymentMethodsRepositoryImpl objects from a payment method service, a DAO, two mappers
 * between payment method, entity and model types, a crash reporter and two coroutine dispatchers.
 * create stores seven providers. get resolves each one in constructor order and passes the values
 * to newInstance, which calls the constructor. Both dispatchers share the type
 * CoroutineDispatcher, so only argument position tells them apart.
 */
package com.eldezo.driverApp.data.repository.impl;

import com.seltenex.android.sdk.payments.PaymentMethodService;
import com.eldezo.driverApp.core.util.CrashReporter;
import com.eldezo.driverApp.data.local.database.user.PaymentMethodsDao;
import com.eldezo.driverApp.data.mapper.PaymentMethodEntityToPaymentMethodModelMapper;
import com.eldezo.driverApp.data.mapper.PaymentMethodToPaymentMethodEntityMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Lists the two dispatcher qualifiers that appear among this factory's bindings. They decide which
 * CoroutineDispatcher binding feeds each of the two dispatcher providers.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.eldezo.driverApp.core.di.DefaultDispatcher",
    "com.eldezo.driverApp.core.di.IoDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PaymentMethodsRepositoryImpl_Factory implements Factory<PaymentMethodsRepositoryImpl> {
  private final Provider<PaymentMethodService> paymentMethodServiceProvider;

  private final Provider<PaymentMethodsDao> paymentMethodsDaoProvider;

  private final Provider<PaymentMethodToPaymentMethodEntityMapper> paymentMethodMapperProvider;

  private final Provider<PaymentMethodEntityToPaymentMethodModelMapper> paymentMethodEntityMapperProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  // First of the two CoroutineDispatcher providers and sixth in every argument list. Swapping it
  // with ioDispatcherProvider would still compile but would hand each dispatcher to the other
  // parameter.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Seventh and last argument everywhere. Keep it after dispatcherProvider so this dispatcher
  // reaches the constructor's ioDispatcher parameter.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private PaymentMethodsRepositoryImpl_Factory(
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<PaymentMethodsDao> paymentMethodsDaoProvider,
      Provider<PaymentMethodToPaymentMethodEntityMapper> paymentMethodMapperProvider,
      Provider<PaymentMethodEntityToPaymentMethodModelMapper> paymentMethodEntityMapperProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
    this.paymentMethodsDaoProvider = paymentMethodsDaoProvider;
    this.paymentMethodMapperProvider = paymentMethodMapperProvider;
    this.paymentMethodEntityMapperProvider = paymentMethodEntityMapperProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PaymentMethodsRepositoryImpl get() {
    // Resolves all seven providers on each call, left to right, and builds a new repository.
    // Nothing is cached, so two calls give two repositories that share only what the providers
    // themselves reuse.
    return newInstance(paymentMethodServiceProvider.get(), paymentMethodsDaoProvider.get(), paymentMethodMapperProvider.get(), paymentMethodEntityMapperProvider.get(), crashReporterProvider.get(), dispatcherProvider.get(), ioDispatcherProvider.get());
  }

  public static PaymentMethodsRepositoryImpl_Factory create(
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<PaymentMethodsDao> paymentMethodsDaoProvider,
      Provider<PaymentMethodToPaymentMethodEntityMapper> paymentMethodMapperProvider,
      Provider<PaymentMethodEntityToPaymentMethodModelMapper> paymentMethodEntityMapperProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PaymentMethodsRepositoryImpl_Factory(paymentMethodServiceProvider, paymentMethodsDaoProvider, paymentMethodMapperProvider, paymentMethodEntityMapperProvider, crashReporterProvider, dispatcherProvider, ioDispatcherProvider);
  }

  // Direct construction path using plain values. Like get, it checks nothing. The two dispatcher
  // arguments must be given in the same order as the constructor, because the compiler cannot tell
  // them apart.
  public static PaymentMethodsRepositoryImpl newInstance(PaymentMethodService paymentMethodService,
      PaymentMethodsDao paymentMethodsDao,
      PaymentMethodToPaymentMethodEntityMapper paymentMethodMapper,
      PaymentMethodEntityToPaymentMethodModelMapper paymentMethodEntityMapper,
      CrashReporter crashReporter, CoroutineDispatcher dispatcher,
      CoroutineDispatcher ioDispatcher) {
    return new PaymentMethodsRepositoryImpl(paymentMethodService, paymentMethodsDao, paymentMethodMapper, paymentMethodEntityMapper, crashReporter, dispatcher, ioDispatcher);
  }
}
