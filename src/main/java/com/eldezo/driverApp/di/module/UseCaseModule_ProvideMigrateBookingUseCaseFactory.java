/*
 * Supplies MigrateGuestBookingsUseCase, even though the factory and module method carry the
 * MigrateBooking name. get() takes a MigrateGuestBookingsUseCaseImpl from the provider and passes
 * it to UseCaseModule.provideMigrateBookingUseCase. The non-null return value of that method is
 * what callers receive. Renaming the module method means changing the call in
 * proxyProvideMigrateBookingUseCase to match.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.data.usecase.MigrateGuestBookingsUseCase;
import com.eldezo.driverApp.data.usecase.impl.MigrateGuestBookingsUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideMigrateBookingUseCaseFactory implements Factory<MigrateGuestBookingsUseCase> {
  private final UseCaseModule module;

  private final Provider<MigrateGuestBookingsUseCaseImpl> usecaseProvider;

  public UseCaseModule_ProvideMigrateBookingUseCaseFactory(UseCaseModule module,
      Provider<MigrateGuestBookingsUseCaseImpl> usecaseProvider) {
    this.module = module;
    this.usecaseProvider = usecaseProvider;
  }

  @Override
  public MigrateGuestBookingsUseCase get() {
    return provideInstance(module, usecaseProvider);
  }

  public static MigrateGuestBookingsUseCase provideInstance(UseCaseModule module,
      Provider<MigrateGuestBookingsUseCaseImpl> usecaseProvider) {
    // The implementation comes from the provider on each call, so whether one object is shared
    // depends on that provider's scope.
    return proxyProvideMigrateBookingUseCase(module, usecaseProvider.get());
  }

  public static UseCaseModule_ProvideMigrateBookingUseCaseFactory create(UseCaseModule module,
      Provider<MigrateGuestBookingsUseCaseImpl> usecaseProvider) {
    return new UseCaseModule_ProvideMigrateBookingUseCaseFactory(module, usecaseProvider);
  }

  public static MigrateGuestBookingsUseCase proxyProvideMigrateBookingUseCase(UseCaseModule instance,
      MigrateGuestBookingsUseCaseImpl usecase) {
    // A null return from provideMigrateBookingUseCase is turned into a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideMigrateBookingUseCase(usecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
