package com.eldezo.driverApp.checkout.di;

import android.app.Activity;

import com.braintreepayments.api.BraintreeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a BraintreeFragment through CheckoutModule, taking the Activity and the Braintree token
 * from providers on every get().
 */
public final class CheckoutModule_ProvideBraintreeFragmentFactory implements Factory<BraintreeFragment> {
  private final CheckoutModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<String> braintreeTokenProvider;

  public CheckoutModule_ProvideBraintreeFragmentFactory(CheckoutModule module,
      Provider<Activity> activityProvider, Provider<String> braintreeTokenProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.braintreeTokenProvider = braintreeTokenProvider;
  }

  @Override
  public BraintreeFragment get() {
    return provideInstance(module, activityProvider, braintreeTokenProvider);
  }

  public static BraintreeFragment provideInstance(CheckoutModule module,
      Provider<Activity> activityProvider, Provider<String> braintreeTokenProvider) {
    // The activity is fetched before the token, and both are fetched on each call.
    return proxyProvideBraintreeFragment(module, activityProvider.get(), braintreeTokenProvider.get());
  }

  public static CheckoutModule_ProvideBraintreeFragmentFactory create(CheckoutModule module,
      Provider<Activity> activityProvider, Provider<String> braintreeTokenProvider) {
    return new CheckoutModule_ProvideBraintreeFragmentFactory(module, activityProvider, braintreeTokenProvider);
  }

  public static BraintreeFragment proxyProvideBraintreeFragment(CheckoutModule instance,
      Activity activity, String braintreeToken) {
    // A null result from provideBraintreeFragment throws a NullPointerException with this message.
    // Null inputs are passed through to the module unchanged.
    return Preconditions.checkNotNull(instance.provideBraintreeFragment(activity, braintreeToken), "Cannot return null from a non-@Nullable @Provides method");
  }
}
