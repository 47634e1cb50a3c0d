/*
 * Wires the profile feature. A Builder collects an AppComponent and an optional ProfileModule. The
 * built component injects a ProfileFragment by building a ProfilePresenter from the AppComponent's
 * user repository, passing it through the module's provideMyProfilePresenter, and writing the
 * result into the fragment. Nothing is cached, so each fragment injection creates a fresh
 * presenter.
 */
package com.eldezo.driverApp.profile.di;

import com.eldezo.driverApp.di.AppComponent;
import com.eldezo.driverApp.profile.ProfileActivity;
import com.eldezo.driverApp.profile.ProfileContract;
import com.eldezo.driverApp.profile.ProfileFragment;
import com.eldezo.driverApp.profile.ProfileFragment_MembersInjector;
import com.eldezo.driverApp.profile.ProfilePresenter;

import dagger.internal.Preconditions;

public final class DaggerProfileFeatureComponent implements ProfileFeatureComponent {
  private AppComponent appComponent;

  private ProfileModule profileModule;

  private DaggerProfileFeatureComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ProfilePresenter getProfilePresenter() {
    // Throws a NullPointerException if the AppComponent returns a null user repository, instead of
    // building a presenter around null.
    return new ProfilePresenter(Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private ProfileContract.Presenter getPresenter() {
    return ProfileModule_ProvideMyProfilePresenterFactory.proxyProvideMyProfilePresenter(profileModule, getProfilePresenter());
  }

  private void initialize(final Builder builder) {
    this.profileModule = builder.profileModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ProfileFragment viewFragment) {
    injectProfileFragment(viewFragment);
  }

  @Override
  public void inject(ProfileActivity viewActivity) {
  }

  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    ProfileFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private ProfileModule profileModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing ProfileModule is replaced by a default instance. A missing AppComponent fails fast
     * with IllegalStateException, because the user repository has no other source.
     */
    public ProfileFeatureComponent build() {
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfileFeatureComponent(this);
    }

    public Builder profileModule(ProfileModule profileModule) {
      // The setters reject null immediately, so the null checks in build() only catch setters that
      // were never called.
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
