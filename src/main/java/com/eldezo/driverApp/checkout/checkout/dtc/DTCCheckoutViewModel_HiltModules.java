/*
 * Registers DTCCheckoutViewModel with Hilt's view model lookup through two Dagger modules.
 * KeyModule, in the activity-retained component, adds the class to the key set of known view
 * models. BindsModule, in the view model component, maps the same class key to the instance that
 * Hilt returns as a ViewModel.
 */
package com.eldezo.driverApp.checkout.checkout.dtc;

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

@OriginatingElement(topLevelClass = DTCCheckoutViewModel.class)
public final class DTCCheckoutViewModel_HiltModules {
  private DTCCheckoutViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value means nothing by itself. What registers the class is an entry existing under
     * this key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DTCCheckoutViewModel.class)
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

    @Binds
    @IntoMap
    @LazyClassKey(DTCCheckoutViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DTCCheckoutViewModel vm);
  }
}
