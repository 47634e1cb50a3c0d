/*
 * Builds CreateStreetLinesUseCase objects for Dagger from a Context provider. create stores the
 * provider. Each get call fetches a Context and passes it to newInstance, which calls the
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
public final class CreateStreetLinesUseCase_Factory implements Factory<CreateStreetLinesUseCase> {
  private final Provider<Context> contextProvider;

  private CreateStreetLinesUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateStreetLinesUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static CreateStreetLinesUseCase_Factory create(Provider<Context> contextProvider) {
    return new CreateStreetLinesUseCase_Factory(contextProvider);
  }

  // Lets callers that already hold a Context build the use case without a provider.
  public static CreateStreetLinesUseCase newInstance(Context context) {
    return new CreateStreetLinesUseCase(context);
  }
}
