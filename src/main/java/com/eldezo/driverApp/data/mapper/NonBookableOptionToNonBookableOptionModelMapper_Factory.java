/*
 * Supplies NonBookableOptionToNonBookableOptionModelMapper instances to Dagger. The mapper has no
 * dependencies, so one factory, created lazily on first use, serves all requests, and every get()
 * call constructs a new mapper.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NonBookableOptionToNonBookableOptionModelMapper_Factory implements Factory<NonBookableOptionToNonBookableOptionModelMapper> {
  @Override
  public NonBookableOptionToNonBookableOptionModelMapper get() {
    return newInstance();
  }

  public static NonBookableOptionToNonBookableOptionModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NonBookableOptionToNonBookableOptionModelMapper newInstance() {
    return new NonBookableOptionToNonBookableOptionModelMapper();
  }

  /**
   * The JVM builds INSTANCE when create() first reads it and returns the same factory from then
   * on.
   */
  private static final class InstanceHolder {
    static final NonBookableOptionToNonBookableOptionModelMapper_Factory INSTANCE = new NonBookableOptionToNonBookableOptionModelMapper_Factory();
  }
}
