/*
 * Registers OslStartSessionViewModel with Hilt's view-model lookup through two modules. KeyModule,
 * installed in ActivityRetainedComponent, adds the class to Hilt's key set of view models.
 * BindsModule, installed in ViewModelComponent, maps the same class key to the injected
 * OslStartSessionViewModel as a ViewModel.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2;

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
    topLevelClass = OslStartSessionViewModel.class
)
public final class OslStartSessionViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and is never meant to be instantiated.
   */
  private OslStartSessionViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OslStartSessionViewModel.class)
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
    @LazyClassKey(OslStartSessionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OslStartSessionViewModel vm);
  }
}
