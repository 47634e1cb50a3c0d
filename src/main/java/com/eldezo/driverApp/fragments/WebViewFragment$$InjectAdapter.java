package com.eldezo.driverApp.fragments;

import com.eldezo.driverApp.AppSettings;
import com.eldezo.driverApp.auth.AuthenticationManager;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.vs;

/**
 * A binding between com.eldezo.driverApp.fragments.WebViewFragment's members and members
 * injections.  This class was generated and should not be modified.
 */
public final class WebViewFragment$$InjectAdapter extends vs<com.eldezo.driverApp.fragments.WebViewFragment>
    implements MembersInjector<com.eldezo.driverApp.fragments.WebViewFragment>, Provider<com.eldezo.driverApp.fragments.WebViewFragment> {

  /**
   * These fields are null until attach() resolves them through the Linker.
   */
  private vs<AppSettings> mAppSettings;
  private vs<AuthenticationManager> mAuthenticationManager;
  private vs<BaseFragment> supertype;

  public WebViewFragment$$InjectAdapter() {
    // The first key is the provider key and the second is the members-injection key. The false
    // flag means a new instance is created on each get().
    super("com.eldezo.driverApp.fragments.WebViewFragment", "members/com.eldezo.driverApp.fragments.WebViewFragment", false, com.eldezo.driverApp.fragments.WebViewFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public final void attach(Linker linker) {
    mAppSettings = (vs<AppSettings>) linker.a("com.eldezo.driverApp.AppSettings", com.eldezo.driverApp.fragments.WebViewFragment.class, getClass().getClassLoader());
    mAuthenticationManager = (vs<AuthenticationManager>) linker.a("com.eldezo.driverApp.auth.AuthenticationManager", com.eldezo.driverApp.fragments.WebViewFragment.class, getClass().getClassLoader());
    // The "members/" key resolves BaseFragment's members injector, so its @Inject fields are
    // filled through this adapter as well.
    supertype = (vs<BaseFragment>) linker.a("members/com.eldezo.driverApp.fragments.BaseFragment", com.eldezo.driverApp.fragments.WebViewFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<com.eldezo.driverApp.fragments.WebViewFragment>}.
   */
  @Override
  public final com.eldezo.driverApp.fragments.WebViewFragment get() {
    // The constructor already injects through the application graph, so the fields are assigned
    // twice.
    com.eldezo.driverApp.fragments.WebViewFragment result = new com.eldezo.driverApp.fragments.WebViewFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject}-annotated fields defined by {@code
   * object}'s type or supertypes.
   */
  @Override
  public final void injectMembers(com.eldezo.driverApp.fragments.WebViewFragment object) {
    object.mAppSettings = mAppSettings.get();
    object.mAuthenticationManager = mAuthenticationManager.get();
    // Own fields first, then the supertype's fields on the same object.
    supertype.injectMembers(object);
  }

  @Override
  public final void getDependencies(Set<vs<?>> getBindings, Set<vs<?>> injectMembersBindings) {
    // Only members-injection dependencies are reported. There are no constructor dependencies.
    injectMembersBindings.add(mAppSettings);
    injectMembersBindings.add(mAuthenticationManager);
    injectMembersBindings.add(supertype);
  }

}
