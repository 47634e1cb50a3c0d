/*
 * Dagger binding that fills EldeZoRequest's injected fields. attach looks up the AppSettings
 * binding and the JsonObjectRequest members binding, and getDependencies reports both to the
 * graph. injectMembers then sets mAppSettings and hands the object to the supertype binding for
 * inherited members. attach must run before injectMembers, because both binding fields start null.
 */
package com.eldezo.driverApp.network;

import com.android.volley.toolbox.JsonObjectRequest;
import com.eldezo.driverApp.AppSettings;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing a type, that can have fields injected and cannot be
 * constructed using its constructor directly
 */
public final class EldeZoRequest$$InjectAdapter extends Binding<EldeZoRequest> implements MembersInjector<EldeZoRequest> {
  private Binding<AppSettings> mAppSettings;
  private Binding<JsonObjectRequest> supertypeBinding;

  public EldeZoRequest$$InjectAdapter() {
    // A null provider key and a false singleton flag mean this binding only injects members and
    // never constructs the request, whose constructor needs arguments.
    super(null, "members/com.eldezo.driverApp.network.EldeZoRequest", false, EldeZoRequest.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public final void attach(Linker linker) {
    mAppSettings = (Binding<AppSettings>) linker.requestBinding("com.eldezo.driverApp.AppSettings", EldeZoRequest.class, getClass().getClassLoader());
    // The trailing flags mark this as a library binding that need not have injections, so a
    // superclass with nothing to inject is accepted.
    supertypeBinding = (Binding<JsonObjectRequest>) linker.requestBinding("members/com.android.volley.toolbox.JsonObjectRequest", EldeZoRequest.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns the direct dependencies of the bound provider.
   */
  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mAppSettings);
    injectMembersBindings.add(supertypeBinding);
  }

  /**
   * Injects any member fields on the given object.
   */
  @Override
  public final void injectMembers(EldeZoRequest object) {
    // Fields declared on EldeZoRequest are set before any superclass members are injected.
    object.mAppSettings = mAppSettings.get();
    supertypeBinding.injectMembers(object);
  }
}
