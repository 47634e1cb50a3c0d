/*
 * Registers AccountOverviewViewModel with Hilt's view-model lookup through two maps keyed by the
 * view model's class. BindsModule is installed in ViewModelComponent and puts the constructed
 * instance into the HiltViewModelMap as a ViewModel. KeyModule is installed in
 * ActivityRetainedComponent and puts true into the KeySet map, which marks the class as one that
 * Hilt can create.
 */
package com.eldezo.driverApp.profile.accountoverview.accountoverview;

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
    topLevelClass = AccountOverviewViewModel.class
)
public final class AccountOverviewViewModel_HiltModules {
  /**
   * Cannot be instantiated; it only groups the two nested modules.
   */
  private AccountOverviewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountOverviewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountOverviewViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountOverviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
