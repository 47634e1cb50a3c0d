/*
 * Injects a SearchTimeContract.Presenter into an existing SearchTimeFragment by writing its
 * presenter field. injectMembers fetches a presenter from the stored provider on every call.
 * injectPresenter does the assignment and can also be called with a presenter obtained elsewhere.
 */
package com.eldezo.driverApp.home.home.search.time;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTimeFragment_MembersInjector implements MembersInjector<SearchTimeFragment>  {
    private final Provider<SearchTimeContract.Presenter> presenterProvider;

    public SearchTimeFragment_MembersInjector(Provider<SearchTimeContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SearchTimeFragment> create(Provider<SearchTimeContract.Presenter>
                                                                     presenterProvider) {
        return new SearchTimeFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SearchTimeFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(SearchTimeFragment instance,
                                       SearchTimeContract.Presenter presenter) {
        // Overwrites any presenter already set, so injecting again swaps the fragment's presenter.
        instance.presenter = presenter;
    }
}
