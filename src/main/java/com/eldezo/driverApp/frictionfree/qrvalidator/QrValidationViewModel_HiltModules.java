/*
 * Registers QrValidationViewModel with Hilt's view-model lookup in two parts. KeyModule puts the
 * class key into a key set in the activity-retained component, and BindsModule puts the view model
 * into a map, under that same key, in the view-model component. Both modules must use the same
 * key, or the map lookup for this class will not find an entry.
 */
package com.eldezo.driverApp.frictionfree.qrvalidator;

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
    topLevelClass = QrValidationViewModel.class
)
public final class QrValidationViewModel_HiltModules {
  /**
   * Serves only as a container for the two modules and is never instantiated.
   */
  private QrValidationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QrValidationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set is used, so the value is fixed.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel so it can go into the map; Dagger builds it
     * through the view model's own injectable constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(QrValidationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QrValidationViewModel qrValidationViewModel);
  }
}
