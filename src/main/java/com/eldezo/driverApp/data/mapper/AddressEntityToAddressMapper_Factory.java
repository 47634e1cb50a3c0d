/*
 * Provides AddressEntityToAddressMapper objects through the Factory interface from one shared,
 * lazily created factory.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressEntityToAddressMapper_Factory implements Factory<AddressEntityToAddressMapper> {
  @Override
  public AddressEntityToAddressMapper get() {
    return newInstance();
  }

  public static AddressEntityToAddressMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressEntityToAddressMapper newInstance() {
    // newInstance is static and takes no arguments, so code can build the mapper directly without
    // the factory; get() delegates here.
    return new AddressEntityToAddressMapper();
  }

  private static final class InstanceHolder {
    static final AddressEntityToAddressMapper_Factory INSTANCE = new AddressEntityToAddressMapper_Factory();
  }
}
