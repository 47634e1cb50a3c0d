/*
 * Registers ValidationScannerViewModel with Hilt's view-model lookup in two parts. BindsModule, in
 * the view-model component, adds the instance as a ViewModel to a map keyed lazily by its class.
 * KeyModule, in the activity-retained component, adds the same class key to a separate key set.
 * Private constructors keep both holders from being instantiated.
 */
package com.eldezo.driverApp.promo.validation;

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
    topLevelClass = ValidationScannerViewModel.class
)
public final class ValidationScannerViewModel_HiltModules {
  private ValidationScannerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ValidationScannerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ValidationScannerViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ValidationScannerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant true; the class key is what registers the entry.
      return true;
    }
  }
}
