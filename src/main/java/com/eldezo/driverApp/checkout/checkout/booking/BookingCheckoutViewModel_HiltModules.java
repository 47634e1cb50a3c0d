/*
 * Registers BookingCheckoutViewModel with Hilt through two modules that share one class key.
 * KeyModule marks the view model as known in the activity-retained component, and BindsModule maps
 * the same key to its instance in the view model component.
 */
package com.eldezo.driverApp.checkout.checkout.booking;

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
    topLevelClass = BookingCheckoutViewModel.class
)
public final class BookingCheckoutViewModel_HiltModules {
  private BookingCheckoutViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only fills the map entry; the class key itself marks the view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BookingCheckoutViewModel.class)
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
     * Exposes the concrete view model as ViewModel under its class key, so lookup by class finds
     * it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BookingCheckoutViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BookingCheckoutViewModel vm);
  }
}
