/*
 * Creates SignUpFragment instances and fills their injected field for a Dagger object graph.
 * attach stores two bindings taken from the linker, and getDependencies adds both to its second
 * set. get builds a fragment with the no-argument constructor and then calls injectMembers.
 * injectMembers sets mAuthenticationManager and then passes the same object to the
 * BaseAuthFragment members binding. attach has to run before get or injectMembers, because both
 * fields start out null.
 */
package com.eldezo.driverApp.fragments;

import com.eldezo.driverApp.auth.AuthenticationManager;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.vs;

public final class SignUpFragment$$InjectAdapter extends vs<SignUpFragment> implements Provider<SignUpFragment>, MembersInjector<SignUpFragment> {
    private vs<AuthenticationManager> mAuthenticationManager;
    private vs<BaseAuthFragment> supertype;

    public SignUpFragment$$InjectAdapter() {
        super("com.eldezo.driverApp.fragments.SignUpFragment", "members/com.eldezo.driverApp.fragments.SignUpFragment", false, SignUpFragment.class);
    }

    @Override
    public final void attach(Linker linker) {
        this.mAuthenticationManager = (vs<AuthenticationManager>) linker.a("com.eldezo.driverApp.auth.AuthenticationManager", SignUpFragment.class, getClass().getClassLoader());
        this.supertype = (vs<BaseAuthFragment>) linker.a("members/com.eldezo.driverApp.fragments.BaseAuthFragment", SignUpFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public final void getDependencies(Set<vs<?>> set, Set<vs<?>> set2) {
        set2.add(this.mAuthenticationManager);
        set2.add(this.supertype);
    }

    @Override
    public final SignUpFragment get() {
        SignUpFragment signUpFragment = new SignUpFragment();
        injectMembers(signUpFragment);
        return signUpFragment;
    }

    @Override
    public final void injectMembers(SignUpFragment signUpFragment) {
        // The fragment's own field is set first, and only then does the supertype binding inject
        // the members declared on BaseAuthFragment.
        signUpFragment.mAuthenticationManager = this.mAuthenticationManager.get();
        this.supertype.injectMembers(signUpFragment);
    }
}
