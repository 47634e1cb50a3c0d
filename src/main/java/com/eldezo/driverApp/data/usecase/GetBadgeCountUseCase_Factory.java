/*
 * Builds GetBadgeCountUseCase objects, which depend on two other use cases rather than on
 * repositories: GetOpenTicketsUseCase and GetActiveAndUpcomingBookingsUseCase. get() asks each
 * provider for an instance and passes both to newInstance, which calls the constructor.
 */
package com.eldezo.driverApp.data.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBadgeCountUseCase_Factory implements Factory<GetBadgeCountUseCase> {
  /**
   * GetOpenTicketsUseCase_Factory in this package is a Factory of this type, so it can serve as
   * this provider.
   */
  private final Provider<GetOpenTicketsUseCase> getOpenTicketsUseCaseProvider;

  private final Provider<GetActiveAndUpcomingBookingsUseCase> getActiveAndUpcomingBookingsUseCaseProvider;

  private GetBadgeCountUseCase_Factory(Provider<GetOpenTicketsUseCase> getOpenTicketsUseCaseProvider,
      Provider<GetActiveAndUpcomingBookingsUseCase> getActiveAndUpcomingBookingsUseCaseProvider) {
    this.getOpenTicketsUseCaseProvider = getOpenTicketsUseCaseProvider;
    this.getActiveAndUpcomingBookingsUseCaseProvider = getActiveAndUpcomingBookingsUseCaseProvider;
  }

  @Override
  public GetBadgeCountUseCase get() {
    // Both nested use cases are obtained anew on each call, so their own dependencies are resolved
    // again through their providers.
    return newInstance(getOpenTicketsUseCaseProvider.get(), getActiveAndUpcomingBookingsUseCaseProvider.get());
  }

  public static GetBadgeCountUseCase_Factory create(
      Provider<GetOpenTicketsUseCase> getOpenTicketsUseCaseProvider,
      Provider<GetActiveAndUpcomingBookingsUseCase> getActiveAndUpcomingBookingsUseCaseProvider) {
    return new GetBadgeCountUseCase_Factory(getOpenTicketsUseCaseProvider, getActiveAndUpcomingBookingsUseCaseProvider);
  }

  public static GetBadgeCountUseCase newInstance(GetOpenTicketsUseCase getOpenTicketsUseCase,
      GetActiveAndUpcomingBookingsUseCase getActiveAndUpcomingBookingsUseCase) {
    return new GetBadgeCountUseCase(getOpenTicketsUseCase, getActiveAndUpcomingBookingsUseCase);
  }
}
