/*
 * Dagger binding for CheckoutActivity that both builds instances and injects members into existing
 * ones. The binding is keyed by the class name, with a "members/" key for member injection, and is
 * not a singleton, so each get call builds a new activity. attach must run first: it resolves the
 * bindings for the three injected fields and for BaseActivity's members. getDependencies reports
 * them, and injectMembers reads from them, so calling injectMembers or get before attach would
 * dereference null bindings.
 */
package com.eldezo.driverApp.activities;

import com.eldezo.driverApp.auth.AuthenticationManager;
import com.eldezo.driverApp.checkout.CheckoutState;
import com.eldezo.driverApp.network.RestApi;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CheckoutActivity$$InjectAdapter extends Binding<CheckoutActivity> implements MembersInjector<CheckoutActivity>, Provider<CheckoutActivity> {
  private Binding<CheckoutState> mCheckoutState;
  private Binding<RestApi> mRestApi;
  private Binding<AuthenticationManager> mAuthManager;
  /**
   * Members binding of BaseActivity, so fields declared on the superclass are injected as well.
   */
  private Binding<BaseActivity> supertype;

  public CheckoutActivity$$InjectAdapter() {
    super("com.eldezo.driverApp.activities.CheckoutActivity", "members/com.eldezo.driverApp.activities.CheckoutActivity", NOT_SINGLETON, CheckoutActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    mCheckoutState = (Binding<CheckoutState>) linker.requestBinding("com.eldezo.driverApp.checkout.CheckoutState", CheckoutActivity.class, getClass().getClassLoader());
    mRestApi = (Binding<RestApi>) linker.requestBinding("com.eldezo.driverApp.network.RestApi", CheckoutActivity.class, getClass().getClassLoader());
    mAuthManager = (Binding<AuthenticationManager>) linker.requestBinding("com.eldezo.driverApp.auth.AuthenticationManager", CheckoutActivity.class, getClass().getClassLoader());
    // The superclass binding is requested by its "members/" key because only member injection is
    // needed for it, not construction.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.eldezo.driverApp.activities.BaseActivity", CheckoutActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mCheckoutState);
    injectMembersBindings.add(mRestApi);
    injectMembersBindings.add(mAuthManager);
    // All four bindings are listed as member-injection dependencies; none is needed just to
    // construct the activity.
    injectMembersBindings.add(supertype);
  }

  @Override
  public CheckoutActivity get() {
    CheckoutActivity result = new CheckoutActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CheckoutActivity object) {
    object.mCheckoutState = mCheckoutState.get();
    object.mRestApi = mRestApi.get();
    object.mAuthManager = mAuthManager.get();
    // Subclass fields are set first, then the superclass binding fills in BaseActivity's own
    // injected members.
    supertype.injectMembers(object);
  }

}
