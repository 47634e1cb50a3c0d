/*
 * Supplies a BraintreeFragment by calling the module's provideBraintreeFragment with an Activity
 * and a token string. get() reads both providers, the activity first and then the token, and hands
 * them to the static proxy. The proxy calls the module and throws if the result is null. The
 * component skips the providers and calls the proxy with its stored Activity and the
 * AppComponent's token.
 */
package com.eldezo.driverApp.paymentmethods.di;

import android.app.Activity;

import com.braintreepayments.api.BraintreeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentMethodsModule_ProvideBraintreeFragmentFactory implements Factory<BraintreeFragment> {
  private final PaymentMethodsModule module;

  private final Provider<Activity> activityProvider;

  /**
   * Supplies the token as a String, which is passed to the module unchanged.
   */
  private final Provider<String> braintreeTokenProvider;

  public PaymentMethodsModule_ProvideBraintreeFragmentFactory(PaymentMethodsModule module,
      Provider<Activity> activityProvider, Provider<String> braintreeTokenProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.braintreeTokenProvider = braintreeTokenProvider;
  }

  @Override
  public BraintreeFragment get() {
    return provideInstance(module, activityProvider, braintreeTokenProvider);
  }

  public static BraintreeFragment provideInstance(PaymentMethodsModule module,
      Provider<Activity> activityProvider, Provider<String> braintreeTokenProvider) {
    return proxyProvideBraintreeFragment(module, activityProvider.get(), braintreeTokenProvider.get());
  }

  public static PaymentMethodsModule_ProvideBraintreeFragmentFactory create(
      PaymentMethodsModule module, Provider<Activity> activityProvider,
      Provider<String> braintreeTokenProvider) {
    return new PaymentMethodsModule_ProvideBraintreeFragmentFactory(module, activityProvider, braintreeTokenProvider);
  }

  public static BraintreeFragment proxyProvideBraintreeFragment(PaymentMethodsModule instance,
      Activity activity, String braintreeToken) {
    // Only the module's result is null-checked; a null activity or token reaches
    // provideBraintreeFragment as is.
    return Preconditions.checkNotNull(instance.provideBraintreeFragment(activity, braintreeToken), "Cannot return null from a non-@Nullable @Provides method");
  }
}
