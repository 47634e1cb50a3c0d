/*
 * Builds QrValidationViewModel for Dagger from three providers: a TapToPayQuotesUseCase and two
 * String arrays, one of trusted URLs and one of beacon URLs. Each create call stores the providers
 * in a new factory; each get call resolves all three and passes them to newInstance, which runs
 * the view model's constructor. The qualifier metadata records that javax.inject.Named qualifiers
 * take part in resolving these dependencies.
 */
package com.eldezo.driverApp.frictionfree.qrvalidator;

import com.eldezo.driverApp.data.usecase.TapToPayQuotesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QrValidationViewModel_Factory implements Factory<QrValidationViewModel> {
  private final Provider<TapToPayQuotesUseCase> tapToPayQuotesUseCaseProvider;

  // Both URL providers have the same type, String[], so nothing at compile time stops them being
  // swapped; keep the order trusted, then beacon, in create, the constructor and newInstance.
  private final Provider<String[]> trustedUrlsProvider;

  private final Provider<String[]> beaconUrlsProvider;

  @Override
  public QrValidationViewModel get() {
    // Providers are resolved on every call, in constructor order; whether the same objects come
    // back depends on how each binding is scoped.
    return newInstance(tapToPayQuotesUseCaseProvider.get(), trustedUrlsProvider.get(), beaconUrlsProvider.get());
  }

  private QrValidationViewModel_Factory(
      Provider<TapToPayQuotesUseCase> tapToPayQuotesUseCaseProvider,
      Provider<String[]> trustedUrlsProvider, Provider<String[]> beaconUrlsProvider) {
    this.tapToPayQuotesUseCaseProvider = tapToPayQuotesUseCaseProvider;
    this.trustedUrlsProvider = trustedUrlsProvider;
    this.beaconUrlsProvider = beaconUrlsProvider;
  }

  public static QrValidationViewModel_Factory create(
      Provider<TapToPayQuotesUseCase> tapToPayQuotesUseCaseProvider,
      Provider<String[]> trustedUrlsProvider, Provider<String[]> beaconUrlsProvider) {
    return new QrValidationViewModel_Factory(tapToPayQuotesUseCaseProvider, trustedUrlsProvider, beaconUrlsProvider);
  }

  // Adds no checks, so the arrays go to the constructor exactly as passed, null or empty ones
  // included.
  public static QrValidationViewModel newInstance(TapToPayQuotesUseCase tapToPayQuotesUseCase,
      String[] trustedUrls, String[] beaconUrls) {
    return new QrValidationViewModel(tapToPayQuotesUseCase, trustedUrls, beaconUrls);
  }
}
