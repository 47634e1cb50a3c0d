/*
 * Registers SearchTimeViewModel with Hilt's view model lookup in two parts. BindsModule puts the
 * view model into the ViewModel map under its class key in the view model component. KeyModule
 * adds the same class key to the key set in the activity-retained component.
 */
package com.eldezo.driverApp.home.search.time;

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
    topLevelClass = SearchTimeViewModel.class
)
public final class SearchTimeViewModel_HiltModules {
  private SearchTimeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchTimeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchTimeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchTimeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean value is only a marker: what counts is that the class key is present in the
      // key-set map.
      return true;
    }
  }
}
