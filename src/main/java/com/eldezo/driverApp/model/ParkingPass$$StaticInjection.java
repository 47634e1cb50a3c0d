/*
 * Fills ParkingPass's static Gson field through Dagger's static-injection hook; attach must run
 * before inject, because inject reads the binding that attach looked up.
 */
package com.eldezo.driverApp.model;

import com.google.gson.Gson;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.StaticInjection;

/**
 * Static injections helper class.
 */
public final class ParkingPass$$StaticInjection extends StaticInjection {
  private Binding<Gson> sGson;

  @Override
  public final void attach(Linker linker) {
    sGson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", ParkingPass.class, getClass().getClassLoader());
  }

  @Override
  public final void inject() {
    // Until this runs, ParkingPass.sGson stays null and both of its row conversions throw.
    ParkingPass.sGson = sGson.get();
  }
}
