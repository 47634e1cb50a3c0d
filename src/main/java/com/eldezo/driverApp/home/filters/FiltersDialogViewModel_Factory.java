/*
 * Builds FiltersDialogViewModel from three providers, for Filters, StaticFeatureFlags and
 * AldabexManager. create stores the providers without resolving them. Each get call pulls one
 * value from each provider, in the order the view model's constructor takes them, and passes them
 * through newInstance. Nothing is cached here, so repeated get calls return separate view models
 * unless the bound dependencies are scoped themselves.
 */
package com.eldezo.driverApp.home.filters;

import com.eldezo.driverApp.baseapp.model.Filters;
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags;
import com.eldezo.driverApp.data.manager.AldabexManager;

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
public final class FiltersDialogViewModel_Factory implements Factory<FiltersDialogViewModel> {
  // Filters comes from the graph and not from a caller argument, so the binding that supplies
  // Filters decides what filter state the dialog's view model starts with.
  private final Provider<Filters> filtersProvider;

  private final Provider<StaticFeatureFlags> staticFeatureFlagsProvider;

  private final Provider<AldabexManager> aldabexManagerProvider;

  private FiltersDialogViewModel_Factory(Provider<Filters> filtersProvider,
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<AldabexManager> aldabexManagerProvider) {
    this.filtersProvider = filtersProvider;
    this.staticFeatureFlagsProvider = staticFeatureFlagsProvider;
    this.aldabexManagerProvider = aldabexManagerProvider;
  }

  @Override
  public FiltersDialogViewModel get() {
    // Each provider is asked exactly once per call, so one get produces exactly one view model.
    return newInstance(filtersProvider.get(), staticFeatureFlagsProvider.get(), aldabexManagerProvider.get());
  }

  public static FiltersDialogViewModel_Factory create(Provider<Filters> filtersProvider,
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<AldabexManager> aldabexManagerProvider) {
    return new FiltersDialogViewModel_Factory(filtersProvider, staticFeatureFlagsProvider, aldabexManagerProvider);
  }

  // This bypasses the providers, so code that already holds the three values can build the view
  // model directly.
  public static FiltersDialogViewModel newInstance(Filters filters,
      StaticFeatureFlags staticFeatureFlags, AldabexManager aldabexManager) {
    return new FiltersDialogViewModel(filters, staticFeatureFlags, aldabexManager);
  }
}
