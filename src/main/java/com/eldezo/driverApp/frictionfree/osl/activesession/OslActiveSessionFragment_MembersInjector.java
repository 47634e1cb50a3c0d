/*
 * Fills the injected fields of an OslActiveSessionFragment from four Dagger providers. An instance
 * is built once through create and keeps the providers. Each injectMembers call asks every
 * provider for a value and writes it into the fragment. The two fields declared in the base
 * fragment are set first, through BaseFragment_MembersInjector, and then the presenter and the
 * cheaper ticket quote use case. The static inject methods let other code set a single field
 * directly.
 */
package com.eldezo.driverApp.frictionfree.osl.activesession;

import com.eldezo.driverApp.baseapp.core.base.BaseFragment_MembersInjector;
import com.eldezo.driverApp.core.util.AnalyticsManager;
import com.eldezo.driverApp.core.util.featureflags.FeatureFlagsProvider;
import com.eldezo.driverApp.data.usecase.GetCheaperTicketQuoteUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OslActiveSessionFragment_MembersInjector implements MembersInjector<OslActiveSessionFragment> {
  // Providers are kept instead of values, so each injection receives whatever the binding's scope
  // yields at that moment.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FeatureFlagsProvider> featureFlagsProvider;

  private final Provider<OslActiveSessionContract.Presenter> presenterProvider;

  private final Provider<GetCheaperTicketQuoteUseCase> cheaperTicketQuoteUseCaseProvider;

  private OslActiveSessionFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider,
      Provider<OslActiveSessionContract.Presenter> presenterProvider,
      Provider<GetCheaperTicketQuoteUseCase> cheaperTicketQuoteUseCaseProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.presenterProvider = presenterProvider;
    this.cheaperTicketQuoteUseCaseProvider = cheaperTicketQuoteUseCaseProvider;
  }

  // The constructor is private, so this is the only way to build the injector, and the argument
  // order must match it.
  public static MembersInjector<OslActiveSessionFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider,
      Provider<OslActiveSessionContract.Presenter> presenterProvider,
      Provider<GetCheaperTicketQuoteUseCase> cheaperTicketQuoteUseCaseProvider) {
    return new OslActiveSessionFragment_MembersInjector(analyticsManagerProvider, featureFlagsProvider, presenterProvider, cheaperTicketQuoteUseCaseProvider);
  }

  @Override
  public void injectMembers(OslActiveSessionFragment instance) {
    // Base-class fields are written before the fragment's own, which matches Dagger's
    // superclass-first injection order.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlagsProvider(instance, featureFlagsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCheaperTicketQuoteUseCase(instance, cheaperTicketQuoteUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.eldezo.driverApp.frictionfree.osl.activesession.OslActiveSessionFragment.presenter")
  public static void injectPresenter(OslActiveSessionFragment instance, OslActiveSessionContract.Presenter presenter) {
    // The field is assigned directly from this package, so the presenter and
    // cheaperTicketQuoteUseCase fields in the fragment cannot be private.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.eldezo.driverApp.frictionfree.osl.activesession.OslActiveSessionFragment.cheaperTicketQuoteUseCase")
  public static void injectCheaperTicketQuoteUseCase(OslActiveSessionFragment instance,
      GetCheaperTicketQuoteUseCase cheaperTicketQuoteUseCase) {
    instance.cheaperTicketQuoteUseCase = cheaperTicketQuoteUseCase;
  }
}
