/*
 * Registers STPLoadingViewModel with Hilt's view model map through two modules. KeyModule adds the
 * class key to the key set of the activity-retained component. BindsModule binds the class to
 * ViewModel under that key in the view model component.
 */
package com.eldezo.driverApp.checkout.stp.landing;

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
    topLevelClass = STPLoadingViewModel.class
)
public final class STPLoadingViewModel_HiltModules {
  private STPLoadingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(STPLoadingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key's presence in the map carries the meaning. The constant true is only the value
      // stored under that key.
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
    @LazyClassKey(STPLoadingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(STPLoadingViewModel viewModel);
  }
}
