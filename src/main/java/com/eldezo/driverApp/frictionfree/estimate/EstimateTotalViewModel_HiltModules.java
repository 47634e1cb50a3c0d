/*
 * Registers EstimateTotalViewModel for view model lookup in two parts. KeyModule, in the
 * activity-retained component, puts the class into a key set with the value true. BindsModule, in
 * the view model component, maps the same class key to the instance typed as ViewModel. Both keys
 * are lazy class keys, which name the class by a string.
 */
package com.eldezo.driverApp.frictionfree.estimate;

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
    topLevelClass = EstimateTotalViewModel.class
)
public final class EstimateTotalViewModel_HiltModules {
  private EstimateTotalViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EstimateTotalViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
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
    @LazyClassKey(EstimateTotalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EstimateTotalViewModel vm);
  }
}
