/*
 * Defines the binding for ForgotPasswordActivity that supplies its RestApi field and then hands
 * the rest of the injection to the BaseActivity members binding. attach must run before get or
 * injectMembers, because both read the two binding fields that attach fills.
 */
package com.eldezo.driverApp.activities;

import com.eldezo.driverApp.network.RestApi;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.Binding;

public final class ForgotPasswordActivity$$InjectAdapter extends Binding<ForgotPasswordActivity> implements Provider<ForgotPasswordActivity>, MembersInjector<ForgotPasswordActivity> {
  private Binding<RestApi> mRestApi;
  /**
   * Refers to the "members/" key of BaseActivity, so it is used only to inject the inherited
   * fields, never to construct an object.
   */
  private Binding<BaseActivity> supertype;

  public ForgotPasswordActivity$$InjectAdapter() {
    super("com.eldezo.driverApp.activities.ForgotPasswordActivity", "members/com.eldezo.driverApp.activities.ForgotPasswordActivity", false, com.eldezo.driverApp.activities.ForgotPasswordActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    mRestApi = (Binding<RestApi>) linker.a("com.eldezo.driverApp.network.RestApi", com.eldezo.driverApp.activities.ForgotPasswordActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.a("members/com.eldezo.driverApp.activities.BaseActivity", com.eldezo.driverApp.activities.ForgotPasswordActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings go only into the members set, because the activity is built with its
    // no-argument constructor and needs nothing at construction time.
    injectMembersBindings.add(mRestApi);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ForgotPasswordActivity get() {
    ForgotPasswordActivity result = new ForgotPasswordActivity();
    // Builds the instance with new and then injects it, so get returns a fully populated activity.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ForgotPasswordActivity object) {
    // Fills this class's own field first and then delegates, so BaseActivity's fields are injected
    // into the same object afterwards.
    object.mRestApi = mRestApi.get();
    supertype.injectMembers(object);
  }

}
