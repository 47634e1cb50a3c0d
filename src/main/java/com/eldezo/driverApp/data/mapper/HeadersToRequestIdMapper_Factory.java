/*
 * Provides HeadersToRequestIdMapper instances to Dagger. The mapper has no dependencies, so a
 * single factory, built lazily, answers every request with a newly constructed mapper.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HeadersToRequestIdMapper_Factory implements Factory<HeadersToRequestIdMapper> {
  @Override
  public HeadersToRequestIdMapper get() {
    return newInstance();
  }

  public static HeadersToRequestIdMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeadersToRequestIdMapper newInstance() {
    return new HeadersToRequestIdMapper();
  }

  /**
   * The holder defers creation of INSTANCE until create() first runs. After that, the same factory
   * object is returned.
   */
  private static final class InstanceHolder {
    static final HeadersToRequestIdMapper_Factory INSTANCE = new HeadersToRequestIdMapper_Factory();
  }
}
