/*
 * Serves AddressToAddressEntityMapper objects through the Factory interface; create() returns a
 * single shared factory and get() builds a new mapper each time.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressToAddressEntityMapper_Factory implements Factory<AddressToAddressEntityMapper> {
  @Override
  public AddressToAddressEntityMapper get() {
    return newInstance();
  }

  public static AddressToAddressEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressToAddressEntityMapper newInstance() {
    return new AddressToAddressEntityMapper();
  }

  /**
   * This holder class is not initialized until create() first reads INSTANCE, and the JVM runs
   * that initialization only once, even across threads.
   */
  private static final class InstanceHolder {
    static final AddressToAddressEntityMapper_Factory INSTANCE = new AddressToAddressEntityMapper_Factory();
  }
}
