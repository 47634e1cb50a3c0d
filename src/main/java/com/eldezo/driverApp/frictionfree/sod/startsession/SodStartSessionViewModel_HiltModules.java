/*
 * Registers SodStartSessionViewModel with Hilt's view model lookup through two modules keyed by
 * the same class. KeyModule, installed in the activity-retained component, adds the class to the
 * key set that marks it as a Hilt view model. BindsModule, installed in the view model component,
 * puts the injected instance into the view model map under that key as a plain ViewModel.
 */
package com.eldezo.driverApp.frictionfree.sod.startsession;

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
    topLevelClass = SodStartSessionViewModel.class
)
public final class SodStartSessionViewModel_HiltModules {
  /**
   * Private and empty because the class only groups the two nested modules.
   */
  private SodStartSessionViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SodStartSessionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key counts in the key set; the constant true just fills the entry.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SodStartSessionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SodStartSessionViewModel vm);
  }
}
