package com.eldezo.driverApp.fragments;

import com.eldezo.driverApp.util.TimeManager;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.vs;

/**
 * A binding between com.eldezo.driverApp.fragments.TimeOverlayFragment's members and members
 * injections.  This class was generated and should not be modified.
 */
public final class TimeOverlayFragment$$InjectAdapter extends vs<com.eldezo.driverApp.fragments.TimeOverlayFragment>
        implements MembersInjector<com.eldezo.driverApp.fragments.TimeOverlayFragment>, Provider<com.eldezo.driverApp.fragments.TimeOverlayFragment> {

    /**
     * Each binding is resolved by key in attach() and read again in injectMembers(). These fields
     * stay null until attach() has run.
     */
    private vs<TimeManager> mTimeManager;
    private vs<com.eldezo.driverApp.network.SearchManager> mSearchManager;
    private vs<BaseFragment> supertype;

    public TimeOverlayFragment$$InjectAdapter() {
        // The first key is the provider key and the second is the members-injection key. The false
        // flag marks the binding as not a singleton.
        super("com.eldezo.driverApp.fragments.TimeOverlayFragment", "members/com.eldezo.driverApp.fragments.TimeOverlayFragment", false, com.eldezo.driverApp.fragments.TimeOverlayFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public final void attach(Linker linker) {
        mTimeManager = (vs<TimeManager>) linker.a("com.eldezo.driverApp.util.TimeManager", com.eldezo.driverApp.fragments.TimeOverlayFragment.class, getClass().getClassLoader());
        mSearchManager = (vs<com.eldezo.driverApp.network.SearchManager>) linker.a("com.eldezo.driverApp.network.SearchManager", com.eldezo.driverApp.fragments.TimeOverlayFragment.class, getClass().getClassLoader());
        // The "members/" key binds the BaseFragment members injector, not a provider. The two
        // extra arguments select members-only resolution for the supertype.
        supertype = (vs<BaseFragment>) linker.a("members/com.eldezo.driverApp.fragments.BaseFragment", com.eldezo.driverApp.fragments.TimeOverlayFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Returns the fully provisioned instance satisfying the contract for
     * {@code Provider<com.eldezo.driverApp.fragments.TimeOverlayFragment>}.
     */
    @Override
    public final com.eldezo.driverApp.fragments.TimeOverlayFragment get() {
        // This calls the public constructor, which already calls EldeZoApplication.inject(this).
        // The fields are therefore injected a second time here.
        com.eldezo.driverApp.fragments.TimeOverlayFragment result = new com.eldezo.driverApp.fragments.TimeOverlayFragment();
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@code @Inject}-annotated fields defined by {@code
     * object}'s type or supertypes.
     */
    @Override
    public final void injectMembers(com.eldezo.driverApp.fragments.TimeOverlayFragment object) {
        object.mTimeManager = mTimeManager.get();
        object.mSearchManager = mSearchManager.get();
        // The subclass fields are set first, then the supertype's @Inject fields are filled on the
        // same object.
        supertype.injectMembers(object);
    }

    @Override
    public final void getDependencies(Set<vs<?>> getBindings, Set<vs<?>> injectMembersBindings) {
        // All three are members-injection dependencies, so getBindings is left empty. No
        // constructor parameters need providers.
        injectMembersBindings.add(mTimeManager);
        injectMembersBindings.add(mSearchManager);
        injectMembersBindings.add(supertype);
    }

}
