/*
 * Fills an OslStartSessionFragment's injected fields from five Dagger providers. injectMembers
 * first sets the analytics manager and feature flags through the base fragment's injector. It then
 * sets the presenter, the rates adapter and the optional add-ons adapter through this class's
 * static setters. Each provider's get runs once per injectMembers call, so a fragment receives
 * whatever instance each provider's scoping yields. The static setters can also be called on their
 * own, for example to put a test double into one field.
 */
package com.eldezo.driverApp.frictionfree.osl.startsession;

import com.eldezo.driverApp.baseapp.core.base.BaseFragment_MembersInjector;
import com.eldezo.driverApp.core.util.AnalyticsManager;
import com.eldezo.driverApp.core.util.featureflags.FeatureFlagsProvider;
import com.eldezo.driverApp.frictionfree.osl.startsession.ui.OptionalAddOnsAdapter;
import com.eldezo.driverApp.frictionfree.osl.startsession.ui.RatesAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OslStartSessionFragment_MembersInjector implements MembersInjector<OslStartSessionFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FeatureFlagsProvider> featureFlagsProvider;

  private final Provider<OslStartSessionContract.Presenter> presenterProvider;

  /**
   * Supplies the adapter written into the fragment's ratesAdapter field. This is resolved like any
   * other dependency, not built by the fragment.
   */
  private final Provider<RatesAdapter> ratesAdapterProvider;

  /**
   * Supplies the adapter written into the fragment's optionalAddOnsAdapter field.
   */
  private final Provider<OptionalAddOnsAdapter> optionalAddOnsAdapterProvider;

  private OslStartSessionFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider,
      Provider<OslStartSessionContract.Presenter> presenterProvider,
      Provider<RatesAdapter> ratesAdapterProvider,
      Provider<OptionalAddOnsAdapter> optionalAddOnsAdapterProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.presenterProvider = presenterProvider;
    this.ratesAdapterProvider = ratesAdapterProvider;
    this.optionalAddOnsAdapterProvider = optionalAddOnsAdapterProvider;
  }

  /**
   * The order is base-class fields first, then the presenter, then the two adapters. If a provider
   * throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(OslStartSessionFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlagsProvider(instance, featureFlagsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRatesAdapter(instance, ratesAdapterProvider.get());
    injectOptionalAddOnsAdapter(instance, optionalAddOnsAdapterProvider.get());
  }

  /**
   * The arguments must be given in the same order as the constructor's parameters. Every one is a
   * Provider, so no dependency is resolved until injectMembers runs.
   */
  public static MembersInjector<OslStartSessionFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider,
      Provider<OslStartSessionContract.Presenter> presenterProvider,
      Provider<RatesAdapter> ratesAdapterProvider,
      Provider<OptionalAddOnsAdapter> optionalAddOnsAdapterProvider) {
    return new OslStartSessionFragment_MembersInjector(analyticsManagerProvider, featureFlagsProvider, presenterProvider, ratesAdapterProvider, optionalAddOnsAdapterProvider);
  }

  /**
   * Assigns the field directly, so optionalAddOnsAdapter must not be private. The annotation names
   * the exact field this setter fills.
   */
  @InjectedFieldSignature("com.eldezo.driverApp.frictionfree.osl.startsession.OslStartSessionFragment.optionalAddOnsAdapter")
  public static void injectOptionalAddOnsAdapter(OslStartSessionFragment instance,
      OptionalAddOnsAdapter optionalAddOnsAdapter) {
    instance.optionalAddOnsAdapter = optionalAddOnsAdapter;
  }

  /**
   * Assigns the presenter field directly, with the same visibility requirement as the other
   * setters.
   */
  @InjectedFieldSignature("com.eldezo.driverApp.frictionfree.osl.startsession.OslStartSessionFragment.presenter")
  public static void injectPresenter(OslStartSessionFragment instance,
      OslStartSessionContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns the ratesAdapter field directly and does nothing else.
   */
  @InjectedFieldSignature("com.eldezo.driverApp.frictionfree.osl.startsession.OslStartSessionFragment.ratesAdapter")
  public static void injectRatesAdapter(OslStartSessionFragment instance, RatesAdapter ratesAdapter) {
    instance.ratesAdapter = ratesAdapter;
  }
}
