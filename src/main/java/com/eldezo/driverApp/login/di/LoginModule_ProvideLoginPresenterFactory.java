/*
 * Provides the LoginContract.Presenter by taking a LoginPresenter from a Provider and routing it
 * through LoginModule.provideLoginPresenter. Each get repeats the whole chain, so nothing is
 * cached here.
 */
package com.eldezo.driverApp.login.di;

import com.eldezo.driverApp.login.LoginContract;
import com.eldezo.driverApp.login.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginPresenterFactory implements Factory<LoginContract.Presenter> {
    private final LoginModule module;
    private final Provider<LoginPresenter> presenterProvider;

    public LoginModule_ProvideLoginPresenterFactory(LoginModule loginModule, Provider<LoginPresenter> provider) {
        this.module = loginModule;
        this.presenterProvider = provider;
    }

    /**
     * Reads both fields on each call; they are final and set only in the constructor.
     */
    public LoginContract.Presenter get() {
        return provideInstance(this.module, this.presenterProvider);
    }

    public static LoginContract.Presenter provideInstance(LoginModule loginModule, Provider<LoginPresenter> provider) {
        return proxyProvideLoginPresenter(loginModule, provider.get());
    }

    public static LoginModule_ProvideLoginPresenterFactory create(LoginModule loginModule, Provider<LoginPresenter> provider) {
        return new LoginModule_ProvideLoginPresenterFactory(loginModule, provider);
    }

    /**
     * Static entry that needs no Provider; DaggerLoginFeatureComponent passes in a newly
     * constructed LoginPresenter. A null return from the module method becomes a
     * NullPointerException carrying this message.
     */
    public static LoginContract.Presenter proxyProvideLoginPresenter(LoginModule loginModule, LoginPresenter loginPresenter) {
        return Preconditions.checkNotNull(loginModule.provideLoginPresenter(loginPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
