/*
 * Registers CommPrefsViewModel with Hilt's view-model lookup through two class-keyed map entries.
 * BindsModule, in ViewModelComponent, binds the constructed view model into the HiltViewModelMap
 * as a ViewModel. KeyModule, in ActivityRetainedComponent, adds true to the KeySet map, which
 * marks the class as one that Hilt can create.
 */
package com.eldezo.driverApp.profile.accountoverview.commprefs;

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
    topLevelClass = CommPrefsViewModel.class
)
public final class CommPrefsViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the two nested modules.
   */
  private CommPrefsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CommPrefsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommPrefsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommPrefsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
