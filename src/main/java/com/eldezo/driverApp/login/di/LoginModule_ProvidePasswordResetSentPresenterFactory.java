/*
 * Produces the PasswordResetSentContract.Presenter from a PasswordResetSentPresenter via
 * LoginModule. Requests go from get to provideInstance, then to
 * proxyProvidePasswordResetSentPresenter, where the module's provide method is called and its
 * result null-checked.
 */
package com.eldezo.driverApp.login.di;

import com.eldezo.driverApp.login.passwordreset.PasswordResetSentContract;
import com.eldezo.driverApp.login.passwordreset.PasswordResetSentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvidePasswordResetSentPresenterFactory implements Factory<PasswordResetSentContract.Presenter> {
    private final LoginModule module;
    private final Provider<PasswordResetSentPresenter> presenterProvider;

    public LoginModule_ProvidePasswordResetSentPresenterFactory(LoginModule loginModule, Provider<PasswordResetSentPresenter> provider) {
        this.module = loginModule;
        this.presenterProvider = provider;
    }

    public PasswordResetSentContract.Presenter get() {
        return provideInstance(this.module, this.presenterProvider);
    }

    /**
     * Pulls exactly one presenter from the provider per call and forwards it; it adds no caching
     * of its own.
     */
    public static PasswordResetSentContract.Presenter provideInstance(LoginModule loginModule, Provider<PasswordResetSentPresenter> provider) {
        return proxyProvidePasswordResetSentPresenter(loginModule, provider.get());
    }

    public static LoginModule_ProvidePasswordResetSentPresenterFactory create(LoginModule loginModule, Provider<PasswordResetSentPresenter> provider) {
        return new LoginModule_ProvidePasswordResetSentPresenterFactory(loginModule, provider);
    }

    /**
     * DaggerLoginFeatureComponent calls this directly with a new PasswordResetSentPresenter built
     * with no arguments. If the module returns null, NullPointerException is thrown with this
     * message rather than returning null.
     */
    public static PasswordResetSentContract.Presenter proxyProvidePasswordResetSentPresenter(LoginModule loginModule, PasswordResetSentPresenter passwordResetSentPresenter) {
        return Preconditions.checkNotNull(loginModule.providePasswordResetSentPresenter(passwordResetSentPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
