/*
 * Wires the login screens' fragments to their presenters. A Builder collects the AppComponent and
 * an optional LoginModule. Each inject call then builds a concrete presenter from services read
 * off the AppComponent and passes it through the matching LoginModule provide method to get the
 * contract Presenter. It stores that Presenter in the fragment through its MembersInjector's
 * static injectPresenter. No presenter is cached, so every inject call creates a new one.
 */
package com.eldezo.driverApp.login.di;

import com.eldezo.driverApp.di.AppComponent;
import com.eldezo.driverApp.login.LoginActivity;
import com.eldezo.driverApp.login.LoginContract;
import com.eldezo.driverApp.login.LoginFragment;
import com.eldezo.driverApp.login.LoginFragment_MembersInjector;
import com.eldezo.driverApp.login.LoginPresenter;
import com.eldezo.driverApp.login.createpassword.CreateNewPasswordContract;
import com.eldezo.driverApp.login.createpassword.CreateNewPasswordFragment;
import com.eldezo.driverApp.login.createpassword.CreateNewPasswordFragment_MembersInjector;
import com.eldezo.driverApp.login.createpassword.CreateNewPasswordPresenter;
import com.eldezo.driverApp.login.foundaccount.FoundYourAccountContract;
import com.eldezo.driverApp.login.foundaccount.FoundYourAccountFragment;
import com.eldezo.driverApp.login.foundaccount.FoundYourAccountFragment_MembersInjector;
import com.eldezo.driverApp.login.foundaccount.FoundYourAccountPresenter;
import com.eldezo.driverApp.login.passwordreset.PasswordResetSentContract;
import com.eldezo.driverApp.login.passwordreset.PasswordResetSentFragment;
import com.eldezo.driverApp.login.passwordreset.PasswordResetSentFragment_MembersInjector;
import com.eldezo.driverApp.login.passwordreset.PasswordResetSentPresenter;

import dagger.internal.Preconditions;

public final class DaggerLoginFeatureComponent implements LoginFeatureComponent {
    /**
     * Source of shared services such as the user repository and login use case; set once from the
     * Builder and read on every presenter build.
     */
    private AppComponent appComponent;
    /**
     * Module whose provide methods turn concrete presenters into the contract types the fragments
     * hold.
     */
    private LoginModule loginModule;

    /**
     * Both setters reject null at once, so a null field here after construction can only mean its
     * setter was never called.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private LoginModule loginModule;

        private Builder() {
        }

        public Builder loginModule(LoginModule loginModule) {
            this.loginModule = Preconditions.checkNotNull(loginModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is optional and defaults to a fresh LoginModule, but a missing AppComponent
         * makes build throw IllegalStateException instead of failing later on the first inject.
         */
        public LoginFeatureComponent build() {
            if (this.loginModule == null) {
                this.loginModule = new LoginModule();
            }
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLoginFeatureComponent(this);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private LoginPresenter getLoginPresenter() {
        // Each AppComponent getter is checked for null, so a component that returns null throws
        // NullPointerException with this message at injection time rather than handing the
        // presenter a null dependency.
        return new LoginPresenter(Preconditions.checkNotNull(this.appComponent.userRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.loginUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.toggleManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.appsFlyerManger(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.brazeManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private LoginContract.Presenter getLoginContractPresenter() {
        // Wraps the freshly built LoginPresenter through LoginModule, whose result is null-checked
        // before it reaches LoginFragment.
        return LoginModule_ProvideLoginPresenterFactory.proxyProvideLoginPresenter(this.loginModule, getLoginPresenter());
    }

    private FoundYourAccountPresenter getFoundYourAccountPresenter() {
        return new FoundYourAccountPresenter(Preconditions.checkNotNull(this.appComponent.userRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private FoundYourAccountContract.Presenter getFoundYourAccountContractPresenter() {
        return LoginModule_ProvideFoundYourAccountPresenterFactory.proxyProvideFoundYourAccountPresenter(this.loginModule, getFoundYourAccountPresenter());
    }

    private PasswordResetSentContract.Presenter getPasswordResetSentContractPresenter() {
        // This presenter needs no dependencies, so it is constructed directly with no AppComponent
        // lookup.
        return LoginModule_ProvidePasswordResetSentPresenterFactory.proxyProvidePasswordResetSentPresenter(this.loginModule, new PasswordResetSentPresenter());
    }

    private CreateNewPasswordPresenter getCreateNewPasswordPresenter() {
        // Builds a CreateNewPasswordPresenter straight from the AppComponent's login use case, not
        // through CreateNewPasswordPresenter_Factory.
        return new CreateNewPasswordPresenter(Preconditions.checkNotNull(this.appComponent.loginUseCase(), "Cannot return null from a non-@Nullable component method"));
    }

    private CreateNewPasswordContract.Presenter getCreateNewPasswordContractPresenter() {
        return LoginModule_ProvideCreateNewPasswordPresenterFactory.proxyProvideCreateNewPasswordPresenter(this.loginModule, getCreateNewPasswordPresenter());
    }

    private DaggerLoginFeatureComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Copies both references from the Builder; build has already ensured neither is null.
     */
    private void initialize(Builder builder) {
        this.loginModule = builder.loginModule;
        this.appComponent = builder.appComponent;
    }

    /**
     * Sets nothing on the activity; only the four fragment types receive a presenter.
     */
    public void inject(LoginActivity loginActivity) {
    }

    /**
     * Each public inject delegates to a private helper that fetches a new contract presenter and
     * assigns it to the fragment.
     */
    public void inject(LoginFragment loginFragment) {
        injectLoginFragment(loginFragment);
    }

    public void inject(FoundYourAccountFragment foundYourAccountFragment) {
        injectFoundYourAccountFragment(foundYourAccountFragment);
    }

    public void inject(PasswordResetSentFragment passwordResetSentFragment) {
        injectPasswordResetSentFragment(passwordResetSentFragment);
    }

    public void inject(CreateNewPasswordFragment createNewPasswordFragment) {
        injectCreateNewPasswordFragment(createNewPasswordFragment);
    }

    /**
     * Returns the same fragment it was given after setting its presenter; the inject methods
     * ignore that return value.
     */
    private LoginFragment injectLoginFragment(LoginFragment loginFragment) {
        LoginFragment_MembersInjector.injectPresenter(loginFragment, getLoginContractPresenter());
        return loginFragment;
    }

    private FoundYourAccountFragment injectFoundYourAccountFragment(FoundYourAccountFragment foundYourAccountFragment) {
        FoundYourAccountFragment_MembersInjector.injectPresenter(foundYourAccountFragment, getFoundYourAccountContractPresenter());
        return foundYourAccountFragment;
    }

    private PasswordResetSentFragment injectPasswordResetSentFragment(PasswordResetSentFragment passwordResetSentFragment) {
        PasswordResetSentFragment_MembersInjector.injectPresenter(passwordResetSentFragment, getPasswordResetSentContractPresenter());
        return passwordResetSentFragment;
    }

    private CreateNewPasswordFragment injectCreateNewPasswordFragment(CreateNewPasswordFragment createNewPasswordFragment) {
        CreateNewPasswordFragment_MembersInjector.injectPresenter(createNewPasswordFragment, getCreateNewPasswordContractPresenter());
        return createNewPasswordFragment;
    }
}
