/*
 * Supplies the AppInitializerComparator to Dagger by calling the module's appInitializerComparator
 * method and rejecting a null result. Each get asks the module again through the static
 * appInitializerComparator helper. No scope is declared here.
 */
package com.eldezo.driverApp.baseapp.initializers.di;

import com.eldezo.driverApp.baseapp.initializers.AppInitializerComparator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppInitializerComparatorModule_AppInitializerComparatorFactory implements Factory<AppInitializerComparator> {
  // The module whose provider method produces the comparator; it is set once in the constructor
  // and reused on every get.
  private final AppInitializerComparatorModule module;

  private AppInitializerComparatorModule_AppInitializerComparatorFactory(
      AppInitializerComparatorModule module) {
    this.module = module;
  }

  @Override
  public AppInitializerComparator get() {
    return appInitializerComparator(module);
  }

  public static AppInitializerComparator appInitializerComparator(
      AppInitializerComparatorModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this factory never hands out null.
    return Preconditions.checkNotNullFromProvides(module.appInitializerComparator());
  }

  // The constructor is private, so create is the only way to obtain this factory.
  public static AppInitializerComparatorModule_AppInitializerComparatorFactory create(
      AppInitializerComparatorModule module) {
    return new AppInitializerComparatorModule_AppInitializerComparatorFactory(module);
  }
}
