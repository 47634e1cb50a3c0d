/*
 * Builds TimeFilterDialogFragment instances and injects their TimeManager field for a Dagger
 * graph. attach stores the one binding, and getDependencies adds it to the second set. get creates
 * the fragment with its no-argument constructor and then calls injectMembers, which sets only
 * mTimeManager because there is no supertype step. A fragment made by get has no listener, since
 * only newInstance sets one.
 */
package com.eldezo.driverApp.fragments;

import com.eldezo.driverApp.util.TimeManager;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.vs;

public final class TimeFilterDialogFragment$$InjectAdapter extends vs<TimeFilterDialogFragment> implements Provider<TimeFilterDialogFragment>, MembersInjector<TimeFilterDialogFragment> {
    private vs<TimeManager> mTimeManager;

    public TimeFilterDialogFragment$$InjectAdapter() {
        super("com.eldezo.driverApp.fragments.TimeFilterDialogFragment", "members/com.eldezo.driverApp.fragments.TimeFilterDialogFragment", false, TimeFilterDialogFragment.class);
    }

    @Override
    public final void attach(Linker linker) {
        // Must run before get or injectMembers, because until then mTimeManager is null.
        this.mTimeManager = (vs<TimeManager>) linker.a("com.eldezo.driverApp.util.TimeManager", TimeFilterDialogFragment.class, getClass().getClassLoader());
    }

    @Override
    public final void getDependencies(Set<vs<?>> set, Set<vs<?>> set2) {
        set2.add(this.mTimeManager);
    }

    @Override
    public final TimeFilterDialogFragment get() {
        TimeFilterDialogFragment timeFilterDialogFragment = new TimeFilterDialogFragment();
        injectMembers(timeFilterDialogFragment);
        return timeFilterDialogFragment;
    }

    @Override
    public final void injectMembers(TimeFilterDialogFragment timeFilterDialogFragment) {
        timeFilterDialogFragment.mTimeManager = this.mTimeManager.get();
    }
}
