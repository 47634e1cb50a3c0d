/*
 * Registers TransferPassViewModel for Hilt's view-model lookup in two parts. BindsModule, in the
 * view-model component, puts the injected instance into a map keyed by the view-model class.
 * KeyModule, in the activity-retained component, adds the same class key to a key set. The outer
 * class only groups these modules and has a private constructor.
 */
package com.eldezo.driverApp.home.transferpass;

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
    topLevelClass = TransferPassViewModel.class
)
public final class TransferPassViewModel_HiltModules {
  private TransferPassViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(TransferPassViewModel.class)
    public abstract ViewModel binds(TransferPassViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransferPassViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks the key as present; the key carries the information.
      return true;
    }
  }
}
