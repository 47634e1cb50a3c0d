/*
 * Maps the concrete BookingDeepLinkUseCaseImpl to the BookingDeepLinkUseCase interface through
 * UseCaseModule. get delegates to the static provideInstance, which takes an implementation from
 * its provider and passes it to the proxy method. The proxy calls the module's provide method and
 * fails fast with a NullPointerException on a null result. Nothing is stored between calls beyond
 * the module and provider references.
 */
package com.eldezo.driverApp.home.di;

import com.eldezo.driverApp.home.usecase.BookingDeepLinkUseCase;
import com.eldezo.driverApp.home.usecase.impl.BookingDeepLinkUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideBookingDeepLinkUseCaseFactory implements Factory<BookingDeepLinkUseCase> {
  private final UseCaseModule module;

  private final Provider<BookingDeepLinkUseCaseImpl> useCaseProvider;

  public UseCaseModule_ProvideBookingDeepLinkUseCaseFactory(UseCaseModule module,
      Provider<BookingDeepLinkUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BookingDeepLinkUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static BookingDeepLinkUseCase provideInstance(UseCaseModule module,
      Provider<BookingDeepLinkUseCaseImpl> useCaseProvider) {
    // Each call runs the provider and the module method again, because no result is remembered.
    return proxyProvideBookingDeepLinkUseCase(module, useCaseProvider.get());
  }

  public static UseCaseModule_ProvideBookingDeepLinkUseCaseFactory create(UseCaseModule module,
      Provider<BookingDeepLinkUseCaseImpl> useCaseProvider) {
    return new UseCaseModule_ProvideBookingDeepLinkUseCaseFactory(module, useCaseProvider);
  }

  public static BookingDeepLinkUseCase proxyProvideBookingDeepLinkUseCase(UseCaseModule instance,
      BookingDeepLinkUseCaseImpl useCase) {
    return Preconditions.checkNotNull(
        instance.provideBookingDeepLinkUseCase(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
