/*
 * Registers VerifyPhoneNumberViewModel with Hilt's ViewModel machinery in two halves. A key set,
 * installed in the activity-retained component, marks the class as a Hilt ViewModel. A map
 * binding, installed in the ViewModel component, supplies the instance under that same class key.
 */
package com.eldezo.driverApp.verifyphone.verifyphonenumber;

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
    topLevelClass = VerifyPhoneNumberViewModel.class
)
public final class VerifyPhoneNumberViewModel_HiltModules {
  /**
   * Only a holder for the nested modules; the private constructor keeps it from being created.
   */
  private VerifyPhoneNumberViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(VerifyPhoneNumberViewModel.class)
    public static boolean provide() {
      // The value is unused; only the presence of the key in the set matters.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(VerifyPhoneNumberViewModel.class)
    public abstract ViewModel binds(VerifyPhoneNumberViewModel vm);
  }
}
