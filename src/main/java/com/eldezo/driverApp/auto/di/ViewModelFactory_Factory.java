/*
 * Builds ViewModelFactory from a map that links each ViewModel class to a provider of that view
 * model. get reads the map from its provider on every call, and newInstance passes it unchanged to
 * the constructor.
 */
package com.eldezo.driverApp.auto.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  /**
   * The map values use javax.inject.Provider while the outer wrapper is Dagger's Provider; this
   * matches the type newInstance forwards.
   */
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> providersProvider;

  private ViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  @Override
  public ViewModelFactory get() {
    return newInstance(providersProvider.get());
  }

  public static ViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> providersProvider) {
    return new ViewModelFactory_Factory(providersProvider);
  }

  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> providers) {
    return new ViewModelFactory(providers);
  }
}
