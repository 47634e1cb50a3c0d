/*
 * Dagger adapter that builds and fills in a LocationInfoFragment. attach asks the linker for two
 * objects: one under the SearchManager key and one under the BaseFragment members key.
 * getDependencies reports both as members-injection dependencies. injectMembers sets
 * mSearchManager and then calls injectMembers on the BaseFragment object for the inherited fields,
 * so attach must run before get or injectMembers.
 */
package com.eldezo.driverApp.fragments;

import com.eldezo.driverApp.network.SearchManager;

import dagger.MembersInjector;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import unnamed.vs;

public final class LocationInfoFragment$$InjectAdapter extends vs<LocationInfoFragment> implements MembersInjector<LocationInfoFragment>, Provider<LocationInfoFragment> {
  private vs<SearchManager> mSearchManager;
  private vs<BaseFragment> supertype;

  public LocationInfoFragment$$InjectAdapter() {
    super("com.eldezo.driverApp.fragments.LocationInfoFragment", "members/com.eldezo.driverApp.fragments.LocationInfoFragment", false, LocationInfoFragment.class);
    
  }

  @Override
  public void attach(Linker linker) {
    mSearchManager = (vs<SearchManager>) linker.a("com.eldezo.driverApp.network.SearchManager", LocationInfoFragment.class, getClass().getClassLoader());
    supertype = (vs<BaseFragment>) linker.a("members/com.eldezo.driverApp.fragments.BaseFragment", LocationInfoFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<vs<?>> getBindings, Set<vs<?>> injectMembersBindings) {
    injectMembersBindings.add(mSearchManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public LocationInfoFragment get() {
    // The no-argument constructor is used, so every injected field is set afterwards by
    // injectMembers and not by the constructor.
    LocationInfoFragment result = new LocationInfoFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LocationInfoFragment object) {
    object.mSearchManager = mSearchManager.get();
    supertype.injectMembers(object);
  }

}
