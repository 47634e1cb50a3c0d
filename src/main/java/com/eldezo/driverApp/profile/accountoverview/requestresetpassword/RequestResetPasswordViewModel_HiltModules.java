/*
 * Registers RequestResetPasswordViewModel with Hilt in two places. BindsModule puts it into the
 * ViewModel map within the ViewModel component, and KeyModule adds the same class key to the key
 * set within the activity-retained component. Both entries use one key, so they must change
 * together.
 */
package com.eldezo.driverApp.profile.accountoverview.requestresetpassword;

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
    topLevelClass = RequestResetPasswordViewModel.class
)
public final class RequestResetPasswordViewModel_HiltModules {
  private RequestResetPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RequestResetPasswordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RequestResetPasswordViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RequestResetPasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning; only the key's presence in the set counts.
      return true;
    }
  }
}
