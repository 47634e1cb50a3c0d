/*
 * Registers EmailAddressViewModel with Hilt's ViewModel support in two parts. KeyModule, in the
 * activity-retained component, adds the class key to the set of known ViewModel keys. BindsModule,
 * in the ViewModel component, maps that same key to the instance built by the injected
 * constructor.
 */
package com.eldezo.driverApp.login.emailaddress;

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
    topLevelClass = EmailAddressViewModel.class
)
public final class EmailAddressViewModel_HiltModules {
  private EmailAddressViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters in this map entry; the value true just marks EmailAddressViewModel as
     * present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EmailAddressViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger supplies the implementation and returns the injected EmailAddressViewModel under its
     * class key. The lazy class key stores the class by name, so registering it does not load the
     * class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EmailAddressViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EmailAddressViewModel vm);
  }
}
