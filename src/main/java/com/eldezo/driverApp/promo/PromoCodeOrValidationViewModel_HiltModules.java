/*
 * Registers PromoCodeOrValidationViewModel with Hilt's view-model support through two map entries,
 * one holding the view model itself and one holding only its class key.
 */
package com.eldezo.driverApp.promo;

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
    topLevelClass = PromoCodeOrValidationViewModel.class
)
public final class PromoCodeOrValidationViewModel_HiltModules {
  private PromoCodeOrValidationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model, built through its injected constructor, to the ViewModelComponent's
     * view-model map under its class key, so a lookup by class finds it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PromoCodeOrValidationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PromoCodeOrValidationViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class key to a key set in the activity-retained component; the value true only
     * marks that the key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PromoCodeOrValidationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
