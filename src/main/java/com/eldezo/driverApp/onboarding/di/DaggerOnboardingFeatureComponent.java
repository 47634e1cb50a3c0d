/*
 * Wires the onboarding screens: a Builder checks its inputs and produces the component, whose two
 * inject methods fill OnboardingFragment and EnableLocationFragment with presenters. Each
 * presenter is built fresh on every inject call by passing a new concrete presenter through the
 * matching OnboardingModule provide method, which returns it as the contract type. The module is
 * the only state the component keeps, and the activity and AppComponent must both be set before
 * build() succeeds.
 */
package com.eldezo.driverApp.onboarding.di;

import android.app.Activity;

import com.eldezo.driverApp.di.AppComponent;
import com.eldezo.driverApp.onboarding.OnboardingContract;
import com.eldezo.driverApp.onboarding.OnboardingFragment;
import com.eldezo.driverApp.onboarding.OnboardingFragment_MembersInjector;
import com.eldezo.driverApp.onboarding.OnboardingPresenter;
import com.eldezo.driverApp.onboarding.location.EnableLocationContract;
import com.eldezo.driverApp.onboarding.location.EnableLocationFragment;
import com.eldezo.driverApp.onboarding.location.EnableLocationFragment_MembersInjector;
import com.eldezo.driverApp.onboarding.location.EnableLocationPresenter;

import dagger.internal.Preconditions;

public final class DaggerOnboardingFeatureComponent implements OnboardingFeatureComponent {
  /**
   * Copied from the builder in initialize; both presenter getters call their provide methods on
   * this instance.
   */
  private OnboardingModule onboardingModule;

  private DaggerOnboardingFeatureComponent(Builder builder) {
    initialize(builder);

  }

  public static OnboardingFeatureComponent.Builder builder() {
    return new Builder();
  }

  private OnboardingContract.Presenter getPresenter() {
    // No caching: every call creates a new OnboardingPresenter, so two inject calls give two
    // fragments separate presenters.
    return OnboardingModule_ProvideOnboardingPresenterFactory.proxyProvideOnboardingPresenter(onboardingModule, new OnboardingPresenter());
  }

  private EnableLocationContract.Presenter getEnableLocationPresenter() {
    return OnboardingModule_ProvideEnableLocationPermissionPresenterFactory.proxyProvideEnableLocationPermissionPresenter(onboardingModule, new EnableLocationPresenter());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.onboardingModule = builder.onboardingModule;

  }

  @Override
  public void inject(OnboardingFragment fragment) {
    injectOnboardingFragment(fragment);

  }

  @Override
  public void inject(EnableLocationFragment fragment) {
    injectEnableLocationFragment(fragment);

  }

  private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
    OnboardingFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  private EnableLocationFragment injectEnableLocationFragment(EnableLocationFragment instance) {
    EnableLocationFragment_MembersInjector.injectPresenter(instance, getEnableLocationPresenter());
    return instance;
  }

  private static final class Builder implements OnboardingFeatureComponent.Builder {
    private Activity activity;

    private OnboardingModule onboardingModule;

    private AppComponent appComponent;

    @Override
    public OnboardingFeatureComponent build() {
      // The module is optional and defaults to a new OnboardingModule, whereas the AppComponent
      // and activity are mandatory; missing either makes build() throw IllegalStateException
      // naming the missing type.
      if (onboardingModule == null) {
        this.onboardingModule = new OnboardingModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      return new DaggerOnboardingFeatureComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at set time by checkNotNull, so a null never reaches build(); a value
      // that was never set is caught there instead.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }
  }
}
