/*
 * Supplies AccountEntityToAccountModelMapper objects through the dependency-injection Factory
 * interface. It builds a new mapper on each request while every caller shares one factory object.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountEntityToAccountModelMapper_Factory implements Factory<AccountEntityToAccountModelMapper> {
  @Override
  public AccountEntityToAccountModelMapper get() {
    return newInstance();
  }

  public static AccountEntityToAccountModelMapper_Factory create() {
    // Every caller gets the same factory, held in a nested class so that the JVM builds it once,
    // on first access.
    return InstanceHolder.INSTANCE;
  }

  public static AccountEntityToAccountModelMapper newInstance() {
    return new AccountEntityToAccountModelMapper();
  }

  private static final class InstanceHolder {
    static final AccountEntityToAccountModelMapper_Factory INSTANCE = new AccountEntityToAccountModelMapper_Factory();
  }
}
