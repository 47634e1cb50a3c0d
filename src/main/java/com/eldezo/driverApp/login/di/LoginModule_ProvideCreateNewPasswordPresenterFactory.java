/*
 * Supplies the CreateNewPasswordContract.Presenter for Dagger by adapting a concrete
 * CreateNewPasswordPresenter through LoginModule. The call path runs from get to provideInstance,
 * which pulls one presenter from the stored Provider. It then reaches
 * proxyProvideCreateNewPasswordPresenter, which asks the module to provide the contract type and
 * null-checks the answer.
 */
package com.eldezo.driverApp.login.di;

import com.eldezo.driverApp.login.createpassword.CreateNewPasswordContract;
import com.eldezo.driverApp.login.createpassword.CreateNewPasswordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideCreateNewPasswordPresenterFactory implements Factory<CreateNewPasswordContract.Presenter> {
    private final LoginModule module;
    private final Provider<CreateNewPasswordPresenter> presenterProvider;

    public LoginModule_ProvideCreateNewPasswordPresenterFactory(LoginModule loginModule, Provider<CreateNewPasswordPresenter> provider) {
        this.module = loginModule;
        this.presenterProvider = provider;
    }

    public CreateNewPasswordContract.Presenter get() {
        return provideInstance(this.module, this.presenterProvider);
    }

    /**
     * Calls provider.get once per request, so whether callers share a presenter depends only on
     * that provider.
     */
    public static CreateNewPasswordContract.Presenter provideInstance(LoginModule loginModule, Provider<CreateNewPasswordPresenter> provider) {
        return proxyProvideCreateNewPasswordPresenter(loginModule, provider.get());
    }

    public static LoginModule_ProvideCreateNewPasswordPresenterFactory create(LoginModule loginModule, Provider<CreateNewPasswordPresenter> provider) {
        return new LoginModule_ProvideCreateNewPasswordPresenterFactory(loginModule, provider);
    }

    /**
     * A null result from provideCreateNewPasswordPresenter throws NullPointerException with this
     * message instead of being returned; DaggerLoginFeatureComponent calls this method directly.
     */
    public static CreateNewPasswordContract.Presenter proxyProvideCreateNewPasswordPresenter(LoginModule loginModule, CreateNewPasswordPresenter createNewPasswordPresenter) {
        return Preconditions.checkNotNull(loginModule.provideCreateNewPasswordPresenter(createNewPasswordPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
