/*
 * Registers SpgScannerViewModel with Hilt's view model support through two map bindings, both
 * keyed by the view model class. BindsModule, installed in the view model component, maps the key
 * to the instance typed as a ViewModel. KeyModule, installed in the activity retained component,
 * adds the same key with the value true to the key set.
 */
package com.eldezo.driverApp.frictionfree.spg.scanner;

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
    topLevelClass = SpgScannerViewModel.class
)
public final class SpgScannerViewModel_HiltModules  {
  private SpgScannerViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(SpgScannerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SpgScannerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SpgScannerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
