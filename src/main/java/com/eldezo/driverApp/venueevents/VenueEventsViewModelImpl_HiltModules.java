/*
 * Registers VenueEventsViewModelImpl under one lazy class key in two Hilt map bindings. KeyModule
 * is installed in the activity-retained component and puts the class key into the
 * HiltViewModelMap.KeySet map with the value true. BindsModule is installed in the view model
 * component and binds the injected VenueEventsViewModelImpl to the same key, typed as ViewModel.
 */
package com.eldezo.driverApp.venueevents;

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
    topLevelClass = VenueEventsViewModelImpl.class
)
public final class VenueEventsViewModelImpl_HiltModules {
  /**
   * The private constructor means the outer class only groups the nested modules and is never
   * instantiated.
   */
  private VenueEventsViewModelImpl_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        com.eldezo.driverApp.venueevents.VenueEventsViewModelImpl.class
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
     * BindsModule is abstract and only declares a binding, so no instance of it is ever created.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        com.eldezo.driverApp.venueevents.VenueEventsViewModelImpl.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(VenueEventsViewModelImpl vm);
  }
}
