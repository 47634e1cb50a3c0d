/*
 * Fills ParkingLocation's static sGson. attach stores the linker's result for the Gson class name,
 * and inject must follow attach because it assigns that object's get() value.
 */
package com.eldezo.driverApp.model;

import com.google.gson.Gson;

import dagger.internal.Linker;

import unnamed.vs;
import unnamed.wj;

public final class ParkingLocation$$StaticInjection extends wj
{
  private vs<Gson> sGson;

  @Override
  public void attach(Linker linker)
  {
    sGson = (vs<Gson>)linker.a("com.google.gson.Gson", ParkingLocation.class, getClass().getClassLoader());
  }

  @Override
  public void inject()
  {
    ParkingLocation.sGson = sGson.get();
  }
}
