/*
 * Turns a concrete ProfilePresenter into the ProfileContract.Presenter by routing it through
 * ProfileModule.provideMyProfilePresenter. get() and provideInstance resolve the presenter from a
 * provider first. DaggerProfileFeatureComponent skips that step and calls the proxy method
 * directly with a presenter it built itself.
 */
package com.eldezo.driverApp.profile.di;

import com.eldezo.driverApp.profile.ProfileContract;
import com.eldezo.driverApp.profile.ProfilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideMyProfilePresenterFactory implements Factory<ProfileContract.Presenter> {
  private final ProfileModule module;

  private final Provider<ProfilePresenter> presenterProvider;

  public ProfileModule_ProvideMyProfilePresenterFactory(ProfileModule module,
      Provider<ProfilePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProfileContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static ProfileContract.Presenter provideInstance(ProfileModule module,
      Provider<ProfilePresenter> presenterProvider) {
    return proxyProvideMyProfilePresenter(module, presenterProvider.get());
  }

  public static ProfileModule_ProvideMyProfilePresenterFactory create(ProfileModule module,
      Provider<ProfilePresenter> presenterProvider) {
    return new ProfileModule_ProvideMyProfilePresenterFactory(module, presenterProvider);
  }

  public static ProfileContract.Presenter proxyProvideMyProfilePresenter(ProfileModule instance,
      ProfilePresenter presenter) {
    // Guards the module's return value: a null result throws a NullPointerException with this
    // message instead of reaching the fragment's presenter field.
    return Preconditions.checkNotNull(instance.provideMyProfilePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
