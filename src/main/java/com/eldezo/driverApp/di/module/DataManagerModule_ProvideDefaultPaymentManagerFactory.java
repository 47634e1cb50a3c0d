/*
 * Supplies DefaultPaymentManager to Dagger by passing a DefaultPaymentManagerImpl to
 * DataManagerModule.provideDefaultPaymentManager. get() calls provideInstance with the stored
 * module and provider. provideInstance resolves the implementation on that call and forwards it to
 * proxyProvideDefaultPaymentManager, which invokes the module and returns the result typed as the
 * interface.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.data.manager.DefaultPaymentManager;
import com.eldezo.driverApp.data.manager.impl.DefaultPaymentManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideDefaultPaymentManagerFactory implements Factory<DefaultPaymentManager> {
  private final DataManagerModule module;

  /**
   * Not read at construction; it is queried afresh inside each get().
   */
  private final Provider<DefaultPaymentManagerImpl> defaultPaymentManagerImplProvider;

  public DataManagerModule_ProvideDefaultPaymentManagerFactory(DataManagerModule module,
      Provider<DefaultPaymentManagerImpl> defaultPaymentManagerImplProvider) {
    this.module = module;
    this.defaultPaymentManagerImplProvider = defaultPaymentManagerImplProvider;
  }

  @Override
  public DefaultPaymentManager get() {
    return provideInstance(module, defaultPaymentManagerImplProvider);
  }

  public static DefaultPaymentManager provideInstance(DataManagerModule module,
      Provider<DefaultPaymentManagerImpl> defaultPaymentManagerImplProvider) {
    return proxyProvideDefaultPaymentManager(module, defaultPaymentManagerImplProvider.get());
  }

  public static DataManagerModule_ProvideDefaultPaymentManagerFactory create(
      DataManagerModule module,
      Provider<DefaultPaymentManagerImpl> defaultPaymentManagerImplProvider) {
    return new DataManagerModule_ProvideDefaultPaymentManagerFactory(module, defaultPaymentManagerImplProvider);
  }

  /**
   * Can also be called directly with a resolved implementation. checkNotNull turns a null result
   * from the module into a NullPointerException with the message.
   */
  public static DefaultPaymentManager proxyProvideDefaultPaymentManager(DataManagerModule instance,
      DefaultPaymentManagerImpl defaultPaymentManagerImpl) {
    return Preconditions.checkNotNull(instance.provideDefaultPaymentManager(defaultPaymentManagerImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
