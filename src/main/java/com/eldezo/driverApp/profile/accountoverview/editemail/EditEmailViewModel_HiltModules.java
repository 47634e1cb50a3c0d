/*
 * Registers EditEmailViewModel with Hilt's view-model lookup as two map entries under the same
 * class key. BindsModule, installed in the ViewModel component, exposes the injected instance as a
 * ViewModel. KeyModule, installed in the activity-retained component, adds that key to the key
 * set.
 */
package com.eldezo.driverApp.profile.accountoverview.editemail;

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
    topLevelClass = EditEmailViewModel.class
)
public final class EditEmailViewModel_HiltModules {
  private EditEmailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditEmailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditEmailViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditEmailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself is constant; only the presence of the key in the set is used.
      return true;
    }
  }
}
