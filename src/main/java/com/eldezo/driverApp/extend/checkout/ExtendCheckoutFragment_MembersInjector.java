/*
 * Sets the two injected fields of an ExtendCheckoutFragment, its presenter and its
 * BraintreeFragment, from Dagger providers. A caller builds this with create, passing one provider
 * per field. injectMembers then takes one value from each provider and assigns it. The static
 * inject methods let a component assign values it built itself, without going through providers.
 */
package com.eldezo.driverApp.extend.checkout;

import com.braintreepayments.api.BraintreeFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtendCheckoutFragment_MembersInjector implements MembersInjector<ExtendCheckoutFragment> {
    private final Provider<ExtendCheckoutContract.Presenter> presenterProvider;

    private final Provider<BraintreeFragment> brainTreeFragmentProvider;

    public ExtendCheckoutFragment_MembersInjector(
            Provider<ExtendCheckoutContract.Presenter> presenterProvider,
            Provider<BraintreeFragment> brainTreeFragmentProvider) {
        this.presenterProvider = presenterProvider;
        this.brainTreeFragmentProvider = brainTreeFragmentProvider;
    }

    public static MembersInjector<ExtendCheckoutFragment> create(
            Provider<ExtendCheckoutContract.Presenter> presenterProvider,
            Provider<BraintreeFragment> brainTreeFragmentProvider) {
        return new ExtendCheckoutFragment_MembersInjector(presenterProvider, brainTreeFragmentProvider);
    }

    @Override
    public void injectMembers(ExtendCheckoutFragment instance) {
        injectPresenter(instance, presenterProvider.get());
        injectBrainTreeFragment(instance, brainTreeFragmentProvider.get());
    }

    /**
     * Assigns the field directly with no null check, so whatever value is passed in, null
     * included, ends up on the fragment.
     */
    public static void injectPresenter(ExtendCheckoutFragment instance, ExtendCheckoutContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectBrainTreeFragment(ExtendCheckoutFragment instance, BraintreeFragment brainTreeFragment) {
        instance.brainTreeFragment = brainTreeFragment;
    }
}
