/*
 * Registers DeepLinkLoadingViewModel with Hilt's view model lookup in two halves. KeyModule,
 * installed in the activity-retained component, adds the class key to a key set. BindsModule,
 * installed in the view model component, maps the same key to the injected view model.
 */
package com.eldezo.driverApp.deeplink;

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
    topLevelClass = DeepLinkLoadingViewModel.class
)
public final class DeepLinkLoadingViewModel_HiltModules {
  private DeepLinkLoadingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeepLinkLoadingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters in the key set. The value true just marks that the key is present.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeepLinkLoadingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeepLinkLoadingViewModel vm);
  }
}
