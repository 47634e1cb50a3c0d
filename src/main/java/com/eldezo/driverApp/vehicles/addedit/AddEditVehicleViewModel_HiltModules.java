/*
 * Registers AddEditVehicleViewModel under one lazy class key in two Hilt map bindings. KeyModule
 * is installed in the activity-retained component and puts the class key into the
 * HiltViewModelMap.KeySet map with the value true. BindsModule is installed in the view model
 * component and maps the same key to the injected AddEditVehicleViewModel, typed as ViewModel.
 */
package com.eldezo.driverApp.vehicles.addedit;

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
    topLevelClass = AddEditVehicleViewModel.class
)
public final class AddEditVehicleViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the two nested modules and is never
   * instantiated.
   */
  private AddEditVehicleViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        com.eldezo.driverApp.vehicles.addedit.AddEditVehicleViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * BindsModule is abstract with a private constructor, so Dagger uses only its abstract binding
     * and never creates an instance.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        com.eldezo.driverApp.vehicles.addedit.AddEditVehicleViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(AddEditVehicleViewModel vm);
  }
}
