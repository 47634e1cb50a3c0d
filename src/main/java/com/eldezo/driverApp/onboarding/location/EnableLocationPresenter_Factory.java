/*
 * Creates EnableLocationPresenter objects through Dagger's Factory interface with no dependencies:
 * create hands out one shared stateless factory, and every get builds a fresh presenter rather
 * than caching one.
 */
package com.eldezo.driverApp.onboarding.location;

import dagger.internal.Factory;

public final class EnableLocationPresenter_Factory implements Factory<EnableLocationPresenter> {
  private static final EnableLocationPresenter_Factory INSTANCE = new EnableLocationPresenter_Factory();

  @Override
  public EnableLocationPresenter get() {
    return provideInstance();
  }

  public static EnableLocationPresenter provideInstance() {
    return new EnableLocationPresenter();
  }

  public static EnableLocationPresenter_Factory create() {
    return INSTANCE;
  }

  public static EnableLocationPresenter newEnableLocationPresenter() {
    return new EnableLocationPresenter();
  }
}
