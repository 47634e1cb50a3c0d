/*
 * Provides OptionToAddOnModelMapper instances for dependency injection. The mapper needs no
 * dependencies, so create returns one shared factory, and that factory builds a new mapper on each
 * get call.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OptionToAddOnModelMapper_Factory implements Factory<OptionToAddOnModelMapper> {
  @Override
  public OptionToAddOnModelMapper get() {
    return newInstance();
  }

  public static OptionToAddOnModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OptionToAddOnModelMapper newInstance() {
    return new OptionToAddOnModelMapper();
  }

  /**
   * This holder class defers creating the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    static final OptionToAddOnModelMapper_Factory INSTANCE = new OptionToAddOnModelMapper_Factory();
  }
}
