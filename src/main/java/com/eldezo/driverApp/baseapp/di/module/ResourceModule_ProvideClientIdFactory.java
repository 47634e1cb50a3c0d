/*
 * Supplies a @Named String by asking ResourceModule with a Context from the injected provider. The
 * static helper enforces that the result is not null.
 */
package com.eldezo.driverApp.baseapp.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ResourceModule_ProvideClientIdFactory implements Factory<String> {
  private final ResourceModule module;

  private final Provider<Context> contextProvider;

  private ResourceModule_ProvideClientIdFactory(
      ResourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call fetches a Context and calls the module afresh, because this factory stores no
   * result.
   */
  @Override
  public String get() {
    return provideClientId(module, contextProvider.get());
  }

  public static ResourceModule_ProvideClientIdFactory create(
      ResourceModule module, Provider<Context> contextProvider) {
    return new ResourceModule_ProvideClientIdFactory(module, contextProvider);
  }

  /**
   * Usable without a factory instance when a Context is already at hand. A null return from the
   * module raises NullPointerException.
   */
  public static String provideClientId(ResourceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientId(context));
  }
}
