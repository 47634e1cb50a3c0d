/*
 * Turns a FoundYourAccountPresenter into the FoundYourAccountContract.Presenter that fragments
 * use. get delegates to provideInstance, which takes a presenter from the Provider given at
 * construction and passes it to proxyProvideFoundYourAccountPresenter, where LoginModule's provide
 * method does the conversion.
 */
package com.eldezo.driverApp.login.di;

import com.eldezo.driverApp.login.foundaccount.FoundYourAccountContract;
import com.eldezo.driverApp.login.foundaccount.FoundYourAccountPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideFoundYourAccountPresenterFactory implements Factory<FoundYourAccountContract.Presenter> {
    /**
     * Holds the module instance whose provideFoundYourAccountPresenter method is invoked on each
     * get.
     */
    private final LoginModule module;
    private final Provider<FoundYourAccountPresenter> presenterProvider;

    public LoginModule_ProvideFoundYourAccountPresenterFactory(LoginModule loginModule, Provider<FoundYourAccountPresenter> provider) {
        this.module = loginModule;
        this.presenterProvider = provider;
    }

    public FoundYourAccountContract.Presenter get() {
        return provideInstance(this.module, this.presenterProvider);
    }

    public static FoundYourAccountContract.Presenter provideInstance(LoginModule loginModule, Provider<FoundYourAccountPresenter> provider) {
        return proxyProvideFoundYourAccountPresenter(loginModule, provider.get());
    }

    public static LoginModule_ProvideFoundYourAccountPresenterFactory create(LoginModule loginModule, Provider<FoundYourAccountPresenter> provider) {
        return new LoginModule_ProvideFoundYourAccountPresenterFactory(loginModule, provider);
    }

    /**
     * Rejects a null result from the module with a NullPointerException;
     * DaggerLoginFeatureComponent skips the Provider and calls this with a presenter it just
     * built.
     */
    public static FoundYourAccountContract.Presenter proxyProvideFoundYourAccountPresenter(LoginModule loginModule, FoundYourAccountPresenter foundYourAccountPresenter) {
        return Preconditions.checkNotNull(loginModule.provideFoundYourAccountPresenter(foundYourAccountPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
