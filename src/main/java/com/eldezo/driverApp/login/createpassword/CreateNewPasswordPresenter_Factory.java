/*
 * Builds CreateNewPasswordPresenter objects from a LoginUseCase: get and provideInstance read the
 * use case from the Provider on each call and pass it to the constructor, while
 * newCreateNewPasswordPresenter skips the Provider and takes a ready use case.
 */
package com.eldezo.driverApp.login.createpassword;

import com.eldezo.driverApp.data.usecase.LoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateNewPasswordPresenter_Factory implements Factory<CreateNewPasswordPresenter> {
    private final Provider<LoginUseCase> loginUseCaseProvider;

    public CreateNewPasswordPresenter_Factory(Provider<LoginUseCase> provider) {
        this.loginUseCaseProvider = provider;
    }

    public CreateNewPasswordPresenter get() {
        return provideInstance(this.loginUseCaseProvider);
    }

    /**
     * Always constructs a new presenter; only the LoginUseCase instance it receives depends on the
     * provider.
     */
    public static CreateNewPasswordPresenter provideInstance(Provider<LoginUseCase> provider) {
        return new CreateNewPasswordPresenter(provider.get());
    }

    public static CreateNewPasswordPresenter_Factory create(Provider<LoginUseCase> provider) {
        return new CreateNewPasswordPresenter_Factory(provider);
    }

    public static CreateNewPasswordPresenter newCreateNewPasswordPresenter(LoginUseCase loginUseCase) {
        return new CreateNewPasswordPresenter(loginUseCase);
    }
}
