/*
 * Wires the phone-verification feature. A Builder collects an AppComponent and an Activity, build
 * checks them and creates the component, and each inject call then builds a fresh presenter chain
 * for the fragment passed in. Each presenter gets its UserRepository from the AppComponent, passes
 * through a VerifyPhoneModule provide method, and is written straight into the fragment's
 * presenter field. No presenter is cached, so two inject calls give two separate presenters.
 */
package com.eldezo.driverApp.verifyphone.di;

import android.app.Activity;

import com.eldezo.driverApp.di.AppComponent;
import com.eldezo.driverApp.verifyphone.VerifyPhoneActivity;
import com.eldezo.driverApp.verifyphone.confirmphone.ConfirmPhoneNumberContract;
import com.eldezo.driverApp.verifyphone.confirmphone.ConfirmPhoneNumberFragment;
import com.eldezo.driverApp.verifyphone.confirmphone.ConfirmPhoneNumberFragment_MembersInjector;
import com.eldezo.driverApp.verifyphone.confirmphone.ConfirmPhoneNumberPresenter;
import com.eldezo.driverApp.verifyphone.verificationcode.VerificationCodeContract;
import com.eldezo.driverApp.verifyphone.verificationcode.VerificationCodeFragment;
import com.eldezo.driverApp.verifyphone.verificationcode.VerificationCodeFragment_MembersInjector;
import com.eldezo.driverApp.verifyphone.verificationcode.VerificationCodePresenter;

import dagger.internal.Preconditions;

public final class DaggerVerifyPhoneFeatureComponent implements VerifyPhoneFeatureComponent {
  /**
   * Always a new VerifyPhoneModule, because the Builder has no setter for it and build creates
   * one.
   */
  private VerifyPhoneModule verifyPhoneModule;

  private AppComponent appComponent;

  private DaggerVerifyPhoneFeatureComponent(DaggerVerifyPhoneFeatureComponent.Builder builder) {
    initialize(builder);
  }

  public static VerifyPhoneFeatureComponent.Builder builder() {
    return new DaggerVerifyPhoneFeatureComponent.Builder();
  }

  private ConfirmPhoneNumberPresenter getConfirmPhoneNumberPresenter() {
    // The null check makes a null userRepository from the AppComponent fail at once instead of
    // producing a presenter that holds null.
    return new ConfirmPhoneNumberPresenter(Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private ConfirmPhoneNumberContract.Presenter getPresenter() {
    return VerifyPhoneModule_ProvideVerifyPhoneNumberPresenterFactory.proxyProvideVerifyPhoneNumberPresenter(verifyPhoneModule, getConfirmPhoneNumberPresenter());
  }

  private VerificationCodePresenter getVerificationCodePresenter() {
    return new VerificationCodePresenter(Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private VerificationCodeContract.Presenter getVerificationCodeContractPresenter() {
    return VerifyPhoneModule_ProvideVerificationCodePresenterFactory.proxyProvideVerificationCodePresenter(verifyPhoneModule, getVerificationCodePresenter());
  }

  private void initialize(final DaggerVerifyPhoneFeatureComponent.Builder builder) {
    this.verifyPhoneModule = builder.verifyPhoneModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(VerifyPhoneActivity verifyPhoneActivity) {
  }

  @Override
  public void inject(ConfirmPhoneNumberFragment confirmPhoneNumberFragment) {
    injectConfirmPhoneNumberFragment(confirmPhoneNumberFragment);
  }

  @Override
  public void inject(VerificationCodeFragment verificationCodeFragment) {
    injectVerificationCodeFragment(verificationCodeFragment);
  }

  private ConfirmPhoneNumberFragment injectConfirmPhoneNumberFragment(
      ConfirmPhoneNumberFragment instance) {
    // A new presenter chain is built on each call and assigned before returning, so injecting a
    // recreated fragment again replaces its presenter.
    ConfirmPhoneNumberFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  private VerificationCodeFragment injectVerificationCodeFragment(VerificationCodeFragment instance) {
    VerificationCodeFragment_MembersInjector.injectPresenter(instance, getVerificationCodeContractPresenter());
    return instance;
  }

  private static final class Builder implements VerifyPhoneFeatureComponent.Builder {
    private VerifyPhoneModule verifyPhoneModule;

    private AppComponent appComponent;

    /**
     * build only checks that this is present; the component it creates does not keep it.
     */
    private Activity activity;

    @Override
    public VerifyPhoneFeatureComponent build() {
      // A missing module gets a default. A missing appComponent or activity fails with an
      // IllegalStateException naming the type, so both setters must be called before build.
      if (verifyPhoneModule == null) {
        this.verifyPhoneModule = new VerifyPhoneModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.eldezo.driverApp.di.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      return new DaggerVerifyPhoneFeatureComponent(this);
    }

    @Override
    public DaggerVerifyPhoneFeatureComponent.Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately, so a null argument fails here with a NullPointerException rather
      // than later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerVerifyPhoneFeatureComponent.Builder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }
  }
}
