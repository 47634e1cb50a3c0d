/*
 * Registers SodActiveSessionViewModel with Hilt's view-model lookup in two parts. KeyModule adds
 * the class key to a key set in the activity-retained component, and BindsModule adds the view
 * model to a map, under the same key, in the view-model component. If the keys differ, the map
 * lookup for this class finds no entry.
 */
package com.eldezo.driverApp.frictionfree.sod.active;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SodActiveSessionViewModel.class
)
public final class SodActiveSessionViewModel_HiltModules {
  /**
   * Serves only as a container for the two modules and is never instantiated.
   */
  private SodActiveSessionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SodActiveSessionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set is used, so the value is fixed.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel so it can be stored in the map; Dagger builds
     * it through the view model's injectable constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SodActiveSessionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SodActiveSessionViewModel sodActiveSessionViewModel);
  }
}
