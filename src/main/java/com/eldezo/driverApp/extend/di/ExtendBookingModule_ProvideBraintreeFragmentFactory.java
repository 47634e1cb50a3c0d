/*
 * Creates a BraintreeFragment for Dagger by passing an activity and a token string to
 * ExtendBookingModule.provideBraintreeFragment. get resolves both providers through
 * provideInstance. proxyProvideBraintreeFragment makes the actual module call, and a component can
 * also call it directly with values it already holds. A null from the module becomes an immediate
 * failure instead of being injected.
 */
package com.eldezo.driverApp.extend.di;

import android.app.Activity;

import com.braintreepayments.api.BraintreeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExtendBookingModule_ProvideBraintreeFragmentFactory implements Factory<BraintreeFragment> {
    private final ExtendBookingModule module;

    private final Provider<Activity> activityProvider;

    /**
     * Supplies the string handed to the module as its second argument, the token.
     */
    private final Provider<String> braintreeTokenProvider;

    public ExtendBookingModule_ProvideBraintreeFragmentFactory(
            ExtendBookingModule module, Provider<Activity> activityProvider,
            Provider<String> braintreeTokenProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.braintreeTokenProvider = braintreeTokenProvider;
    }

    @Override
    public BraintreeFragment get() {
        return provideInstance(module, activityProvider, braintreeTokenProvider);
    }

    /**
     * The activity is fetched before the token. If the activity provider throws, the token
     * provider is never called.
     */
    public static BraintreeFragment provideInstance(
            ExtendBookingModule module, Provider<Activity> activityProvider,
            Provider<String> braintreeTokenProvider) {
        return proxyProvideBraintreeFragment(
                module, activityProvider.get(), braintreeTokenProvider.get());
    }

    public static ExtendBookingModule_ProvideBraintreeFragmentFactory create(ExtendBookingModule
                                                                                    module,
            Provider<Activity> activityProvider, Provider<String> braintreeTokenProvider) {
        return
                new ExtendBookingModule_ProvideBraintreeFragmentFactory(
                        module, activityProvider, braintreeTokenProvider);
    }

    /**
     * Shared by get and by callers holding raw values. A null result from the module throws with
     * the shown message rather than being returned.
     */
    public static BraintreeFragment proxyProvideBraintreeFragment(ExtendBookingModule instance,
                                                                  Activity activity, String token) {
        return Preconditions.checkNotNull(
                instance.provideBraintreeFragment(activity, token),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
