/*
 * Builds SellerRepositoryImpl objects from a seller service and a crash reporter. create wraps the
 * two providers in a factory. get resolves both and hands them to newInstance, which calls the
 * constructor, so the factory itself holds no repository.
 */
package com.eldezo.driverApp.data.repository.impl;

import com.seltenex.android.sdk.seller.SellerService;
import com.eldezo.driverApp.core.util.CrashReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SellerRepositoryImpl_Factory implements Factory<SellerRepositoryImpl> {
  private final Provider<SellerService> sellerServiceProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private SellerRepositoryImpl_Factory(Provider<SellerService> sellerServiceProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.sellerServiceProvider = sellerServiceProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public SellerRepositoryImpl get() {
    // Runs on every request and returns a new repository. The seller service is resolved first,
    // matching the constructor's parameter order.
    return newInstance(sellerServiceProvider.get(), crashReporterProvider.get());
  }

  public static SellerRepositoryImpl_Factory create(Provider<SellerService> sellerServiceProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new SellerRepositoryImpl_Factory(sellerServiceProvider, crashReporterProvider);
  }

  // Builds the repository straight from two objects, skipping the providers. Neither argument is
  // checked.
  public static SellerRepositoryImpl newInstance(SellerService sellerService,
      CrashReporter crashReporter) {
    return new SellerRepositoryImpl(sellerService, crashReporter);
  }
}
