/*
 * Supplies StringToScanCodeFormatMapper objects. Because the mapper takes no arguments, the
 * factory is stateless: create() returns one shared factory, and get() constructs a new mapper
 * each time.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StringToScanCodeFormatMapper_Factory implements Factory<StringToScanCodeFormatMapper> {
  @Override
  public StringToScanCodeFormatMapper get() {
    return newInstance();
  }

  public static StringToScanCodeFormatMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StringToScanCodeFormatMapper newInstance() {
    return new StringToScanCodeFormatMapper();
  }

  /**
   * Built on the first create() call by JVM class initialization, exactly once.
   */
  private static final class InstanceHolder {
    static final StringToScanCodeFormatMapper_Factory INSTANCE = new StringToScanCodeFormatMapper_Factory();
  }
}
