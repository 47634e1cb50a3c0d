/*
 * Adapts a concrete ExtendBookingPresenter into the ExtendBookingContract.Presenter that callers
 * expect, by calling ExtendBookingModule.provideExtendBookingPresenter. get takes the presenter
 * from its provider and passes it through the module. The static proxy method lets a component do
 * the same with a presenter it built itself. The module's result is null-checked, so a null
 * contract presenter is never returned.
 */
package com.eldezo.driverApp.extend.di;

import com.eldezo.driverApp.extend.ExtendBookingContract;
import com.eldezo.driverApp.extend.ExtendBookingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExtendBookingModule_ProvideExtendBookingPresenterFactory
        implements Factory<ExtendBookingContract.Presenter> {
    private final ExtendBookingModule module;

    private final Provider<ExtendBookingPresenter> presenterProvider;

    public ExtendBookingModule_ProvideExtendBookingPresenterFactory(ExtendBookingModule module,
                                                             Provider<ExtendBookingPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ExtendBookingContract.Presenter get() {
        // Calls presenterProvider once per get. Whether that yields a new presenter each time
        // depends on the provider.
        return provideInstance(module, presenterProvider);
    }

    public static ExtendBookingContract.Presenter provideInstance(ExtendBookingModule module,
            Provider<ExtendBookingPresenter> presenterProvider) {
        return proxyProvideExtendBookingPresenter(module, presenterProvider.get());
    }

    public static ExtendBookingModule_ProvideExtendBookingPresenterFactory create(
            ExtendBookingModule module, Provider<ExtendBookingPresenter> presenterProvider) {
        return
                new ExtendBookingModule_ProvideExtendBookingPresenterFactory(module, presenterProvider);
    }

    /**
     * The module decides what object to return for the given presenter. Only a non-null result
     * gets past the check.
     */
    public static ExtendBookingContract.Presenter proxyProvideExtendBookingPresenter(ExtendBookingModule instance,
                                                                         ExtendBookingPresenter presenter) {
        return Preconditions.checkNotNull(
                instance.provideExtendBookingPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
