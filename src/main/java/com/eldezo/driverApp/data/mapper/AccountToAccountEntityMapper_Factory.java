/*
 * Hands out AccountToAccountEntityMapper objects through the Factory interface; the factory itself
 * is shared, but the mapper is not.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountToAccountEntityMapper_Factory implements Factory<AccountToAccountEntityMapper> {
  @Override
  public AccountToAccountEntityMapper get() {
    // Nothing is cached here: each get() constructs a fresh mapper, so two calls never return the
    // same object.
    return newInstance();
  }

  public static AccountToAccountEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountToAccountEntityMapper newInstance() {
    return new AccountToAccountEntityMapper();
  }

  private static final class InstanceHolder {
    static final AccountToAccountEntityMapper_Factory INSTANCE = new AccountToAccountEntityMapper_Factory();
  }
}
