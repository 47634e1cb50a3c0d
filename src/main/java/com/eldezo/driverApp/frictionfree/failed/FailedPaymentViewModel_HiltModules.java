/*
 * Registers FailedPaymentViewModel with Hilt's view-model lookup in two halves. BindsModule, in
 * the view-model component, maps the class key to the view model instance. KeyModule, in the
 * activity-retained component, adds the same class key with a true value to the key set, which
 * marks the class as a Hilt view model without building one.
 */
package com.eldezo.driverApp.frictionfree.failed;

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
    topLevelClass = FailedPaymentViewModel.class
)
public final class FailedPaymentViewModel_HiltModules {
  private FailedPaymentViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FailedPaymentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FailedPaymentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FailedPaymentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
