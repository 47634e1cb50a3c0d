/*
 * Exposes FlashMonthlyGateAccessPresenter to dependency injection as the
 * FlashMonthlyGateAccessContract.Presenter interface. get resolves the concrete presenter from its
 * provider and passes it, together with the module instance, to the static
 * provideFlashMonthlyPresenter. That method delegates to the module's method of the same name and
 * rejects a null result.
 */
package com.eldezo.driverApp.flashmonthly.di;

import com.eldezo.driverApp.flashmonthly.ui.FlashMonthlyGateAccessContract;
import com.eldezo.driverApp.flashmonthly.ui.FlashMonthlyGateAccessPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlashMonthlyModule_ProvideFlashMonthlyPresenterFactory implements Factory<FlashMonthlyGateAccessContract.Presenter> {
  private final FlashMonthlyModule module;

  private final Provider<FlashMonthlyGateAccessPresenter> presenterProvider;

  private FlashMonthlyModule_ProvideFlashMonthlyPresenterFactory(FlashMonthlyModule module,
      Provider<FlashMonthlyGateAccessPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FlashMonthlyGateAccessContract.Presenter get() {
    // The concrete presenter is resolved on each call, and the returned object is whatever the
    // module's method yields for it.
    return provideFlashMonthlyPresenter(module, presenterProvider.get());
  }

  public static FlashMonthlyModule_ProvideFlashMonthlyPresenterFactory create(
      FlashMonthlyModule module,
      Provider<FlashMonthlyGateAccessPresenter> presenterProvider) {
    return new FlashMonthlyModule_ProvideFlashMonthlyPresenterFactory(module, presenterProvider);
  }

  public static FlashMonthlyGateAccessContract.Presenter provideFlashMonthlyPresenter(
      FlashMonthlyModule instance, FlashMonthlyGateAccessPresenter presenter) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null Presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideFlashMonthlyPresenter(presenter));
  }
}
