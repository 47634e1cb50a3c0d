/*
 * Registers the scanner view model with the view-model injection machinery in two parts. One part
 * binds the instance into a class-keyed map in the view-model component. The other adds a
 * class-keyed entry to a key set in the activity-retained component.
 */
package com.eldezo.driverApp.baseapp.ui.scanner;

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
    topLevelClass = BaseScannerViewModel.class
)
public final class BaseScannerViewModel_HiltModules {
  /**
   * Only holds the nested modules and is never instantiated.
   */
  private BaseScannerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the view-model map under its class, so it can be looked up by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BaseScannerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BaseScannerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BaseScannerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map key records the class, and true is simply the value stored for it.
      return true;
    }
  }
}
