/*
 * Builds ValidatePermissionsUseCase objects for Dagger from a Context provider. create stores the
 * provider. Each get call resolves a Context and passes it to newInstance, which calls the
 * constructor, so every get returns a new use case.
 */
package com.eldezo.driverApp.core.data.usecase;

import android.content.Context;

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
public final class ValidatePermissionsUseCase_Factory implements Factory<ValidatePermissionsUseCase> {
  private final Provider<Context> contextProvider;

  private ValidatePermissionsUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ValidatePermissionsUseCase get() {
    return newInstance(contextProvider.get());
  }

  // Each call to create allocates a new factory around the given provider.
  public static ValidatePermissionsUseCase_Factory create(Provider<Context> contextProvider) {
    return new ValidatePermissionsUseCase_Factory(contextProvider);
  }

  public static ValidatePermissionsUseCase newInstance(Context context) {
    return new ValidatePermissionsUseCase(context);
  }
}
