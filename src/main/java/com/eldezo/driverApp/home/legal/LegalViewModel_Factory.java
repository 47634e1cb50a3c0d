/*
 * Supplies LegalViewModel instances to Dagger; the view model takes no dependencies, so get builds
 * a new one on each call.
 */
package com.eldezo.driverApp.home.legal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LegalViewModel_Factory implements Factory<LegalViewModel> {
  @Override
  public LegalViewModel get() {
    return newInstance();
  }

  public static LegalViewModel_Factory create() {
    // The holder class delays building the single shared factory until first use, and JVM class
    // initialization builds it only once.
    return InstanceHolder.INSTANCE;
  }

  public static LegalViewModel newInstance() {
    return new LegalViewModel();
  }

  private static final class InstanceHolder {
    static final LegalViewModel_Factory INSTANCE = new LegalViewModel_Factory();
  }
}
