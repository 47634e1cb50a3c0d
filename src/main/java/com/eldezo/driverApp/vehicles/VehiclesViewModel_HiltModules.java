/*
 * Registers VehiclesViewModel in two class-keyed maps. BindsModule, installed in the view-model
 * component, maps the class to the instance as a ViewModel. KeyModule, installed in the
 * activity-retained component, adds the class to the key set with the value true.
 */
package com.eldezo.driverApp.vehicles;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = VehiclesViewModel.class
)
public final class VehiclesViewModel_HiltModules {
  /**
   * Private, since the outer class only groups the two modules.
   */
  private VehiclesViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VehiclesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VehiclesViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VehiclesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
