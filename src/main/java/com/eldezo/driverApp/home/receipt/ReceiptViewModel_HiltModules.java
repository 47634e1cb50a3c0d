/*
 * Registers ReceiptViewModel with Hilt's view model lookup through two nested modules. KeyModule
 * marks the class as a known key in the activity-retained component, and BindsModule maps that
 * same class key to the binding in the view model component.
 */
package com.eldezo.driverApp.home.receipt;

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
    topLevelClass = ReceiptViewModel.class
)
public final class ReceiptViewModel_HiltModules {
  private ReceiptViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true is only a marker; what counts is that an entry exists under the
     * ReceiptViewModel class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReceiptViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel in the class-keyed map, so a lookup by
     * ReceiptViewModel's class yields it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReceiptViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReceiptViewModel vm);
  }
}
