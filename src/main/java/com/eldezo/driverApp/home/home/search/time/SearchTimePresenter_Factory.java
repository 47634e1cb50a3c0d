/*
 * Creates SearchTimePresenter objects backed by a UserLocationManager. get goes through
 * provideInstance, which resolves the manager from the stored provider at call time, so nothing is
 * fetched when create builds the factory. newSearchTimePresenter serves a caller that already
 * holds a manager.
 */
package com.eldezo.driverApp.home.home.search.time;

import com.eldezo.driverApp.data.manager.UserLocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTimePresenter_Factory implements Factory<SearchTimePresenter> {
    private final Provider<UserLocationManager> userLocationManagerProvider;

    public SearchTimePresenter_Factory(Provider<UserLocationManager> userLocationManagerProvider) {
        this.userLocationManagerProvider = userLocationManagerProvider;
    }

    @Override
    public SearchTimePresenter get() {
        return provideInstance(userLocationManagerProvider);
    }

    public static SearchTimePresenter provideInstance(Provider<UserLocationManager> userLocationManagerProvider) {
        // A failure inside the provider surfaces here when get is called, not earlier when the
        // factory is created.
        return new SearchTimePresenter(userLocationManagerProvider.get());
    }

    public static SearchTimePresenter_Factory create(Provider<UserLocationManager> userLocationManagerProvider) {
        return new SearchTimePresenter_Factory(userLocationManagerProvider);
    }

    public static SearchTimePresenter newSearchTimePresenter(UserLocationManager userLocationManager) {
        return new SearchTimePresenter(userLocationManager);
    }
}
