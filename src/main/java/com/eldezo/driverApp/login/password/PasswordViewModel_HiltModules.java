/*
 * Registers PasswordViewModel with Hilt's view-model lookup. BindsModule, installed in the
 * view-model component, maps the class key to the instance as a ViewModel. KeyModule, installed in
 * the activity-retained component, puts the same class key into the key set.
 */
package com.eldezo.driverApp.login.password;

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
    topLevelClass = PasswordViewModel.class
)
public final class PasswordViewModel_HiltModules {
  private PasswordViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding method needs no body; Dagger supplies the PasswordViewModel from its own factory
     * and exposes it under the ViewModel type.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PasswordViewModel.class)
    public abstract ViewModel binds(PasswordViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PasswordViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
