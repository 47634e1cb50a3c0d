/*
 * Fills four fields of an already constructed MainActivity: a user repository, a location manager,
 * an analytics manager and a presenter. injectMembers resolves each provider once and hands the
 * value to a matching static setter, which writes straight to the activity's field. The setters
 * can also be called one at a time with objects already in hand. Because the fields are assigned
 * directly, they must stay visible to this class in the same package rather than private.
 */
package com.eldezo.driverApp.home;

import com.eldezo.driverApp.data.manager.AnalyticsManager;
import com.eldezo.driverApp.data.manager.UserLocationManager;
import com.eldezo.driverApp.data.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserLocationManager> userLocationManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<MainActivityContract.Presenter> presenterProvider;

  public MainActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MainActivityContract.Presenter> presenterProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userLocationManagerProvider = userLocationManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<UserRepository> userRepositoryProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MainActivityContract.Presenter> presenterProvider) {
    return new MainActivity_MembersInjector(userRepositoryProvider, userLocationManagerProvider, analyticsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are filled in this fixed order, user repository first and presenter last. If a
    // provider throws, the fields after it stay unset, so the activity should not rely on any of
    // them until this method has returned.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserLocationManager(instance, userLocationManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectUserRepository(MainActivity instance,
      UserRepository userRepository) {
    // Overwrites any earlier value, and there is no null check, so a null repository is stored as
    // it is.
    instance.userRepository = userRepository;
  }

  public static void injectUserLocationManager(MainActivity instance,
      UserLocationManager userLocationManager) {
    instance.userLocationManager = userLocationManager;
  }

  public static void injectAnalyticsManager(MainActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectPresenter(MainActivity instance,
      MainActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
