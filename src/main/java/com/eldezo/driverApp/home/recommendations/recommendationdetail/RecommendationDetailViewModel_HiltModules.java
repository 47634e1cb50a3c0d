/*
 * Registers RecommendationDetailViewModel with Hilt's view model lookup through two modules keyed
 * by the same class. KeyModule adds the class to the key set in the activity-retained component.
 * BindsModule maps that same key to the concrete view model in the view model component. Both
 * entries need the same key for the view model to resolve.
 */
package com.eldezo.driverApp.home.recommendations.recommendationdetail;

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
    topLevelClass = RecommendationDetailViewModel.class
)
public final class RecommendationDetailViewModel_HiltModules {
  /**
   * Only a holder for the nested modules, with no instances.
   */
  private RecommendationDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecommendationDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; what matters is that the key is present in the set.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete class as ViewModel, so every value in the map has one common type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RecommendationDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecommendationDetailViewModel vm);
  }
}
