/*
 * Turns a concrete SelectAnotherTimePresenter into the SelectAnotherTimeContract.Presenter used
 * for the select-another-time fragment, through
 * ExtendBookingModule.provideSelectAnotherTimePresenter. get asks its provider for one presenter
 * and hands it to the module. The static proxy method performs the same module call for a caller
 * that already holds a presenter. The module's return value is null-checked, so this factory never
 * yields null.
 */
package com.eldezo.driverApp.extend.di;

import com.eldezo.driverApp.extend.selectanothertime.SelectAnotherTimeContract;
import com.eldezo.driverApp.extend.selectanothertime.SelectAnotherTimePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExtendBookingModule_ProvideSelectAnotherTimePresenterFactory
        implements Factory<SelectAnotherTimeContract.Presenter> {
    private final ExtendBookingModule module;

    private final Provider<SelectAnotherTimePresenter> presenterProvider;

    public ExtendBookingModule_ProvideSelectAnotherTimePresenterFactory(ExtendBookingModule module,
                                                             Provider<SelectAnotherTimePresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public SelectAnotherTimeContract.Presenter get() {
        // Calls presenterProvider once on every get. Nothing is stored, so any reuse of presenters
        // has to come from that provider.
        return provideInstance(module, presenterProvider);
    }

    public static SelectAnotherTimeContract.Presenter provideInstance(ExtendBookingModule module,
                                                       Provider<SelectAnotherTimePresenter> presenterProvider) {
        return
                proxyProvideSelectAnotherTimePresenter(module, presenterProvider.get());
    }

    public static ExtendBookingModule_ProvideSelectAnotherTimePresenterFactory create(ExtendBookingModule module,
                                                                          Provider<SelectAnotherTimePresenter> presenterProvider) {
        return new ExtendBookingModule_ProvideSelectAnotherTimePresenterFactory(
                module,
                presenterProvider);
    }

    /**
     * The module receives the concrete presenter and may return it or another object. A null
     * return throws with the shown message.
     */
    public static SelectAnotherTimeContract.Presenter proxyProvideSelectAnotherTimePresenter(ExtendBookingModule instance,
                                                                           SelectAnotherTimePresenter presenter) {
        return Preconditions.checkNotNull(
                instance.provideSelectAnotherTimePresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
