/*
 * Wires SearchManager into the injection graph. attach looks up the AppSettings binding through
 * the linker, and getDependencies reports it as a member-injection dependency. get builds a
 * SearchManager with its no-argument constructor and then fills its appSettings field through
 * injectMembers.
 */
package com.eldezo.driverApp.network;

import com.eldezo.driverApp.AppSettings;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.Binding;

public final class SearchManager$$InjectAdapter extends Binding<SearchManager> implements MembersInjector<SearchManager>, Provider<SearchManager> {
    private Binding<AppSettings> appSettings;

    public SearchManager$$InjectAdapter() {
        super("com.eldezo.driverApp.network.SearchManager", "members/com.eldezo.driverApp.network.SearchManager", false, SearchManager.class);
    }

    public void attach(Linker linker) {
        this.appSettings = (Binding<AppSettings>) linker.requestBinding("com.eldezo.driverApp.AppSettings", SearchManager.class, getClass().getClassLoader());
    }

    public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(this.appSettings);
    }

    public SearchManager get() {
        SearchManager result = new SearchManager();
        injectMembers(result);
        return result;
    }

    public void injectMembers(SearchManager object) {
        // Assigns straight to the package-visible field, so attach must have run before this or
        // before get is called.
        object.appSettings = this.appSettings.get();
    }
}
