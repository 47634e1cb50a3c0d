/*
 * Defines the binding for LoginActivity that supplies its AuthenticationManager and RestApi fields
 * and then passes the object on to the BaseActivity members binding. attach resolves all three
 * bindings through the linker. getDependencies reports them as members-only dependencies. get and
 * injectMembers then read them, so attach has to run first.
 */
package com.eldezo.driverApp.activities;

import com.eldezo.driverApp.auth.AuthenticationManager;
import com.eldezo.driverApp.network.RestApi;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.Binding;

public final class LoginActivity$$InjectAdapter extends Binding<LoginActivity> implements Provider<LoginActivity>, MembersInjector<LoginActivity> {
  private Binding<AuthenticationManager> mAuthenticationManager;
  private Binding<RestApi> mRestApi;
  /**
   * Keyed with the "members/" prefix, so it only injects inherited fields into an existing object.
   */
  private Binding<BaseActivity> supertype;

  public LoginActivity$$InjectAdapter() {
    super("com.eldezo.driverApp.activities.LoginActivity", "members/com.eldezo.driverApp.activities.LoginActivity", false, com.eldezo.driverApp.activities.LoginActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    mAuthenticationManager = (Binding<AuthenticationManager>) linker.a("com.eldezo.driverApp.auth.AuthenticationManager", com.eldezo.driverApp.activities.LoginActivity.class, getClass().getClassLoader());
    mRestApi = (Binding<RestApi>) linker.a("com.eldezo.driverApp.network.RestApi", com.eldezo.driverApp.activities.LoginActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.a("members/com.eldezo.driverApp.activities.BaseActivity", com.eldezo.driverApp.activities.LoginActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Nothing goes into getBindings, because construction uses the plain no-argument constructor.
    injectMembersBindings.add(mAuthenticationManager);
    injectMembersBindings.add(mRestApi);
    injectMembersBindings.add(supertype);
  }

  @Override
  public LoginActivity get() {
    LoginActivity result = new LoginActivity();
    // The object is created with new and populated before it is returned.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LoginActivity object) {
    // Both of the class's own fields are assigned before the supertype call, so the inherited
    // fields are injected last on the same instance.
    object.mAuthenticationManager = mAuthenticationManager.get();
    object.mRestApi = mRestApi.get();
    supertype.injectMembers(object);
  }

}
