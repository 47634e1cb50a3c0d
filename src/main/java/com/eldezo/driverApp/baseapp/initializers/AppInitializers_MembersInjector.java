/*
 * Writes the initializers set and the comparator into an AppInitializers object by plain field
 * assignment. injectMembers() pulls one value from each provider and delegates to the two static
 * setters. The factory calls those same setters directly, so both paths set the fields the same
 * way. The assignments need those fields to be reachable from this package.
 */
package com.eldezo.driverApp.baseapp.initializers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import java.util.Set;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppInitializers_MembersInjector implements MembersInjector<AppInitializers> {
  private final Provider<Set<AppInitializer>> initializersProvider;

  private final Provider<AppInitializerComparator> comparatorProvider;

  private AppInitializers_MembersInjector(Provider<Set<AppInitializer>> initializersProvider,
      Provider<AppInitializerComparator> comparatorProvider) {
    this.initializersProvider = initializersProvider;
    this.comparatorProvider = comparatorProvider;
  }

  public static MembersInjector<AppInitializers> create(
      Provider<Set<AppInitializer>> initializersProvider,
      Provider<AppInitializerComparator> comparatorProvider) {
    return new AppInitializers_MembersInjector(initializersProvider, comparatorProvider);
  }

  @Override
  public void injectMembers(AppInitializers instance) {
    // Same order as in the factory: initializers first, then comparator.
    injectInitializers(instance, initializersProvider.get());
    injectComparator(instance, comparatorProvider.get());
  }

  // The annotation records which field this setter targets. The instance keeps a reference to the
  // same set object, not a copy, so later changes to that set are visible through the field.
  @InjectedFieldSignature("com.eldezo.driverApp.baseapp.initializers.AppInitializers.initializers")
  public static void injectInitializers(AppInitializers instance,
      Set<AppInitializer> initializers) {
    instance.initializers = initializers;
  }

  // Replaces any comparator already in the field; passing null stores null.
  @InjectedFieldSignature("com.eldezo.driverApp.baseapp.initializers.AppInitializers.comparator")
  public static void injectComparator(AppInitializers instance,
      AppInitializerComparator comparator) {
    instance.comparator = comparator;
  }
}
