/*
 * Registers ActivateSelteNexMonthlyViewModel with Hilt's view-model support through two nested
 * modules. KeyModule adds the class to the key set in the activity-retained component. BindsModule
 * maps the same class key to the instance, as a ViewModel, in the view-model component.
 */
package com.eldezo.driverApp.flashmonthly.ui.confirmphone;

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
    topLevelClass = ActivateSelteNexMonthlyViewModel.class
)
public final class ActivateSelteNexMonthlyViewModel_HiltModules {
  private ActivateSelteNexMonthlyViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActivateSelteNexMonthlyViewModel.class)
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

    /**
     * This key must match KeyModule's key, because the key set and this map are matched by class
     * when a view model is requested.
     */
    @Binds
    @LazyClassKey(ActivateSelteNexMonthlyViewModel.class)
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(ActivateSelteNexMonthlyViewModel vm);
  }
}
