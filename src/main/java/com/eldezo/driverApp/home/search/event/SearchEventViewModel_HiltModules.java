/*
 * Registers SearchEventViewModel with Hilt's view model lookup. KeyModule puts the class key into
 * the key set of the activity-retained component. BindsModule maps the same key to the concrete
 * view model in the view model component, so both must use the same class key.
 */
package com.eldezo.driverApp.home.search.event;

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
    topLevelClass = SearchEventViewModel.class
)
public final class SearchEventViewModel_HiltModules {
  /**
   * Only a holder for the two nested modules, with no instances.
   */
  private SearchEventViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchEventViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant marker; the lookup relies only on the key being present.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as ViewModel inside the multibound map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SearchEventViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchEventViewModel vm);
  }
}
