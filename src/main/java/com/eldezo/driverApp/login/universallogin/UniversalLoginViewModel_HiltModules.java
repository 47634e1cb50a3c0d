/*
 * Registers UniversalLoginViewModel with Hilt's view model lookup in two halves. BindsModule puts
 * the view model into a class-keyed ViewModel map installed in ViewModelComponent. KeyModule puts
 * a true flag under the same class key into a key-set map in ActivityRetainedComponent, so the set
 * of known view model classes can be checked without building one.
 */
package com.eldezo.driverApp.login.universallogin;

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
    topLevelClass = UniversalLoginViewModel.class
)
public final class UniversalLoginViewModel_HiltModules {
  private UniversalLoginViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UniversalLoginViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UniversalLoginViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UniversalLoginViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
