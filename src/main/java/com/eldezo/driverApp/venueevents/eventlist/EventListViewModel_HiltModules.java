/*
 * Registers EventListViewModel with Hilt in two parts. BindsModule, installed in
 * ViewModelComponent, maps the class key to the view model so Hilt can build it as a ViewModel.
 * KeyModule, installed in ActivityRetainedComponent, adds the same class key to the key set that
 * Hilt checks to treat the class as a Hilt view model.
 */
package com.eldezo.driverApp.venueevents.eventlist;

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
    topLevelClass = EventListViewModel.class
)
public final class EventListViewModel_HiltModules {
  private EventListViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(EventListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EventListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(EventListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is fixed at true; the entry matters for its key, not its value.
      return true;
    }
  }
}
