/*
 * Registers LoadingErrorViewModel with Hilt's view-model lookup through two map entries keyed by
 * the class. BindsModule, in the view-model component, maps the key to an instance. KeyModule, in
 * the activity-retained component, marks the key as present, so the class can be recognised as
 * injectable before any view-model component exists.
 */
package com.eldezo.driverApp.checkout.error;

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
    topLevelClass = LoadingErrorViewModel.class
)
public final class LoadingErrorViewModel_HiltModules {
  private LoadingErrorViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding that exposes the view model as a plain ViewModel under its class key;
     * Dagger builds the implementation.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LoadingErrorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoadingErrorViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoadingErrorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only records that the key exists, and its value carries no meaning.
      return true;
    }
  }
}
