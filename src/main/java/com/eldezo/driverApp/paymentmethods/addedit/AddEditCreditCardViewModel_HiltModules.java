/*
 * Registers AddEditCreditCardViewModel with Hilt's view model machinery through two modules.
 * BindsModule adds the instance to the map of injectable view models, keyed by class, inside
 * ViewModelComponent. KeyModule adds the same class key to a key set in ActivityRetainedComponent.
 * Hilt can then tell that the class is injectable before it builds a ViewModelComponent.
 */
package com.eldezo.driverApp.paymentmethods.addedit;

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
    topLevelClass = AddEditCreditCardViewModel.class
)
public final class AddEditCreditCardViewModel_HiltModules {
  private AddEditCreditCardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the constructor-built view model as a ViewModel map entry. The lazy class key avoids
     * loading the class until the entry is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddEditCreditCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddEditCreditCardViewModel input);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks that the key is present. Hilt reads the set's keys, not the
     * boolean.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AddEditCreditCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
