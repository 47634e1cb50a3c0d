/*
 * Registers OslActiveSessionViewModel with Hilt's ViewModel support through two modules.
 * BindsModule, in ViewModelComponent, puts the ViewModel into the class-keyed map that Hilt's
 * ViewModel factory uses to build it. KeyModule, in ActivityRetainedComponent, adds the same class
 * key with the value true to a key set. That set tells Hilt the class is a Hilt ViewModel before
 * any ViewModelComponent exists.
 */
package com.eldezo.driverApp.frictionfree.osl.activesessionV2;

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
    topLevelClass = OslActiveSessionViewModel.class
)
public final class OslActiveSessionViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the nested modules and is never
   * instantiated.
   */
  private OslActiveSessionViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OslActiveSessionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OslActiveSessionViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OslActiveSessionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
