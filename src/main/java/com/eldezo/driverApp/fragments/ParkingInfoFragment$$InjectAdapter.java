/*
 * Dagger adapter that fills the injected fields of ParkingInfoFragment and can also build one.
 * attach looks up the bindings for AppSettings and for BaseFragment's members, and getDependencies
 * reports both as members-injection dependencies. injectMembers sets this class's field and then
 * hands the same object to the supertype binding. get constructs a fragment and runs injectMembers
 * on it.
 */
package com.eldezo.driverApp.fragments;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A dagger adapter for
 * {@code com.eldezo.driverApp.fragments.ParkingInfoFragment}.
 */
public final class ParkingInfoFragment$$InjectAdapter extends Binding<com.eldezo.driverApp.fragments.ParkingInfoFragment> implements MembersInjector<com.eldezo.driverApp.fragments.ParkingInfoFragment>, Provider<com.eldezo.driverApp.fragments.ParkingInfoFragment> {
  private Binding<com.eldezo.driverApp.AppSettings> mAppSettings;
  private Binding<com.eldezo.driverApp.fragments.BaseFragment> supertype;

  public ParkingInfoFragment$$InjectAdapter() {
    // The first key provides instances and the "members/" key injects into existing ones; false
    // marks the binding as not a singleton.
    super("com.eldezo.driverApp.fragments.ParkingInfoFragment", "members/com.eldezo.driverApp.fragments.ParkingInfoFragment", false, com.eldezo.driverApp.fragments.ParkingInfoFragment.class);
  }

  @Override
  public final void attach(Linker linker) {
    // attach must run before get or injectMembers, since both read these bindings and they stay
    // null until then.
    mAppSettings = (Binding<com.eldezo.driverApp.AppSettings>) linker.requestBinding("com.eldezo.driverApp.AppSettings", com.eldezo.driverApp.fragments.ParkingInfoFragment.class, getClass().getClassLoader());
    // The "members/" key asks for BaseFragment's field injector, not a provider of BaseFragment
    // instances.
    supertype = (Binding<com.eldezo.driverApp.fragments.BaseFragment>) linker.requestBinding("members/com.eldezo.driverApp.fragments.BaseFragment", com.eldezo.driverApp.fragments.ParkingInfoFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public final com.eldezo.driverApp.fragments.ParkingInfoFragment get() {
    com.eldezo.driverApp.fragments.ParkingInfoFragment result = new com.eldezo.driverApp.fragments.ParkingInfoFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mAppSettings);
    injectMembersBindings.add(supertype);
  }

  @Override
  public final void injectMembers(com.eldezo.driverApp.fragments.ParkingInfoFragment object) {
    // This subclass field is set first, then the superclass's fields through the supertype
    // binding.
    object.mAppSettings = mAppSettings.get();
    supertype.injectMembers(object);
  }

}
