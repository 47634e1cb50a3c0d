/*
 * Registers DTCLandingViewModel with Hilt's ViewModel lookup through two modules, grouped under a
 * class that cannot be instantiated. BindsModule, installed in the ViewModel component, puts the
 * injected instance into a map under the class key, typed as ViewModel. KeyModule, installed in
 * the activity-retained component, records the same class key in a key set.
 */
package com.eldezo.driverApp.checkout.dtc.entry;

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
    topLevelClass = DTCLandingViewModel.class
)
public final class DTCLandingViewModel_HiltModules {
  private DTCLandingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DTCLandingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DTCLandingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DTCLandingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key counts; true is just the value of the entry.
      return true;
    }
  }
}
