/*
 * Prepares SearchTimeFragment for Hilt by keeping one ContextWrapper over the fragment's context
 * and filling its injected members. initializeComponentContext builds the wrapper lazily, from
 * getContext or either onAttach, and getContext then returns it; onGetLayoutInflater wraps each
 * inflater separately. inject reaches the component by casting this to
 * GeneratedComponentManagerHolder and passes it to the SearchTimeFragment injector, so the running
 * object must be both types.
 */
package com.eldezo.driverApp.home.search.time;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;


import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for the fragment; it holds one component context and makes sure injection runs only once,
 * whichever onAttach overload fires.
 */
public abstract class Hilt_SearchTimeFragment extends BaseApptentiveAnalyticsFragment {
    /**
     * Written only while null, so after the first build it stays the same object.
     */
    private ContextWrapper componentContext;

    /**
     * False until the wrapper exists, so before that getContext returns null whenever the platform
     * context is null.
     */
    private boolean disableGetContextFix;

    /**
     * Never reset, so repeated attaches of the same instance inject only once.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, return null as the platform does, unless the flag read at init says to
        // skip this check.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Overriding the base inject means calls through the base type land here too, and the flag
     * makes every call after the first do nothing.
     */
    @Override
    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a second onAttach call does nothing.
            injected = true;
            ((SearchTimeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSearchTimeFragment((SearchTimeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // The inflater is cloned over the component context so that inflated views can reach it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Copied before initializeComponentContext runs, so the check sees a wrapper from an
        // earlier attach and never one made by this call.
        ContextWrapper contextWrapper = componentContext;
        // A later attach must be to the same activity the wrapper was built on; the fragment must
        // not be retained across activities.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
