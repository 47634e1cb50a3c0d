/*
 * Registers ExtendCheckoutViewModel with Hilt's view model lookup through two Dagger modules
 * installed in different components. KeyModule, in the activity-retained component, adds the class
 * to the key set of known view models. BindsModule, in the view model component, maps the same
 * class key to the instance that Hilt's factory returns as a ViewModel.
 */
package com.eldezo.driverApp.checkout.checkout.extend;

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

@OriginatingElement(topLevelClass = ExtendCheckoutViewModel.class)
public final class ExtendCheckoutViewModel_HiltModules {
  private ExtendCheckoutViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean value carries no information. What marks the class is an entry existing under
     * its LazyClassKey.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ExtendCheckoutViewModel.class)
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
    @LazyClassKey(ExtendCheckoutViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ExtendCheckoutViewModel vm);
  }
}
