/*
 * Registers FiltersDialogViewModel for lookup by class through two modules in different
 * components. KeyModule, installed in the activity-retained component, adds the class to the set
 * of known view-model keys. BindsModule, installed in the view-model component, binds that same
 * class key to the instance the graph builds. Both keys name the same class, which is how the key
 * set and the instance map line up.
 */
package com.eldezo.driverApp.home.filters;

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
    topLevelClass = FiltersDialogViewModel.class
)
public final class FiltersDialogViewModel_HiltModules {
  private FiltersDialogViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FiltersDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only marks the key as present and carries no other meaning.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This abstract binding has no body, so the map entry is filled by the binding that constructs
     * FiltersDialogViewModel, here the factory in this package.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FiltersDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FiltersDialogViewModel vm);
  }
}
