/*
 * Supplies DeepLinkUseCaseImpl objects, which need no dependencies. One shared factory instance
 * serves every create() call, while each get() still builds a new use case.
 */
package com.eldezo.driverApp.data.usecase.impl;

import dagger.internal.Factory;

public final class DeepLinkUseCaseImpl_Factory implements Factory<DeepLinkUseCaseImpl> {
  private static final DeepLinkUseCaseImpl_Factory INSTANCE = new DeepLinkUseCaseImpl_Factory();

  @Override
  public DeepLinkUseCaseImpl get() {
    return provideInstance();
  }

  public static DeepLinkUseCaseImpl provideInstance() {
    return new DeepLinkUseCaseImpl();
  }

  public static DeepLinkUseCaseImpl_Factory create() {
    return INSTANCE;
  }

  public static DeepLinkUseCaseImpl newDeepLinkUseCaseImpl() {
    return new DeepLinkUseCaseImpl();
  }
}
