/*
 * Makes LocationPermissionDialogFragment, a bottom sheet dialog, injectable by Hilt while acting
 * as the GeneratedComponentManagerHolder itself. A lazily created FragmentComponentManager
 * supplies the component that inject casts to LocationPermissionDialogFragment_GeneratedInjector.
 * initializeComponentContext builds the ContextWrapper once and getContext returns it, while each
 * layout inflater is cloned over its own wrapper. Both onAttach overloads build the wrapper and
 * then inject, and getDefaultViewModelProviderFactory sends view model creation through Hilt's
 * fragment factory.
 */
package com.eldezo.driverApp.home.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for the fragment; it holds one component context and makes sure injection runs only once,
 * whichever onAttach overload fires.
 */
public abstract class Hilt_LocationPermissionDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Written only while null, so once built it is the one context this instance hands out.
     */
    private ContextWrapper componentContext;

    /**
     * False until the wrapper is built, so before then getContext returns null whenever the
     * platform context is null.
     */
    private boolean disableGetContextFix;

    /**
     * Declared volatile so that a thread reading it as non-null outside the lock also sees the
     * finished manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Private and final, so only componentManager locks on it.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Never reset, which limits injection to one run per instance across both onAttach overloads.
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Creates the manager at most once; later calls skip the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt can build injected view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a second onAttach call does nothing.
            injected = true;
            ((LocationPermissionDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLocationPermissionDialogFragment((LocationPermissionDialogFragment) UnsafeCasts.unsafeCast(this));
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
        // Read before initializeComponentContext so the check compares the activity with a wrapper
        // from an earlier attach, not one built now.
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
