/*
 * Registers BaseViewModel with Hilt's view-model lookup through two Dagger modules that use the
 * same lazy class key. KeyModule, installed in the activity-retained component, puts the class
 * into the key set. BindsModule, installed in the view-model component, maps that key to the
 * injected BaseViewModel, seen as a ViewModel. A change to the key in one module has to be made in
 * the other as well, or the two entries no longer line up.
 */
package com.eldezo.driverApp.baseapp.core.mvvm;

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
    topLevelClass = BaseViewModel.class
)
public final class BaseViewModel_HiltModules {
  private BaseViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BaseViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only marks the class key as present in the key set; the map entry carries no
      // other information.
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
    @LazyClassKey(BaseViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BaseViewModel vm);
  }
}
