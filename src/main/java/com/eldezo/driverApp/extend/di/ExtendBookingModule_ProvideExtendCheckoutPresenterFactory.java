/*
 * Adapts a concrete ExtendCheckoutPresenter into the ExtendCheckoutContract.Presenter the checkout
 * fragment is injected with, by way of ExtendBookingModule.provideExtendCheckoutPresenter. get
 * pulls one presenter from its provider and runs it through the module. The static proxy lets a
 * component pass in a presenter it built directly. A null from the module fails at once instead of
 * being handed out.
 */
package com.eldezo.driverApp.extend.di;

import com.eldezo.driverApp.extend.checkout.ExtendCheckoutContract;
import com.eldezo.driverApp.extend.checkout.ExtendCheckoutPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExtendBookingModule_ProvideExtendCheckoutPresenterFactory
        implements Factory<ExtendCheckoutContract.Presenter> {
    private final ExtendBookingModule module;

    private final Provider<ExtendCheckoutPresenter> presenterProvider;

    public ExtendBookingModule_ProvideExtendCheckoutPresenterFactory(ExtendBookingModule module,
                                                             Provider<ExtendCheckoutPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ExtendCheckoutContract.Presenter get() {
        return provideInstance(module, presenterProvider);
    }

    /**
     * Resolves the provider before the module is called. If building the presenter fails, the
     * module method is never reached.
     */
    public static ExtendCheckoutContract.Presenter provideInstance(ExtendBookingModule module,
                                                       Provider<ExtendCheckoutPresenter> presenterProvider) {
        return
                proxyProvideExtendCheckoutPresenter(module, presenterProvider.get());
    }

    public static ExtendBookingModule_ProvideExtendCheckoutPresenterFactory create(ExtendBookingModule module,
                                                                          Provider<ExtendCheckoutPresenter> presenterProvider) {
        return new ExtendBookingModule_ProvideExtendCheckoutPresenterFactory(module, presenterProvider);
    }

    /**
     * Used by both get and a component holding a ready presenter. Whatever the module returns must
     * be non-null or this throws with the shown message.
     */
    public static ExtendCheckoutContract.Presenter proxyProvideExtendCheckoutPresenter(ExtendBookingModule instance,
                                                                           ExtendCheckoutPresenter presenter) {
        return Preconditions.checkNotNull(
                instance.provideExtendCheckoutPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
