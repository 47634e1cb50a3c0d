/*
 * Supplies ActivateSelteNexMonthlyViewModel instances by pulling four dependencies from providers
 * captured in create: the monthly customer manager, the SelteNexManager, the crash reporter and a
 * coroutine dispatcher. Each get call fetches all four at that moment and passes them, in the same
 * order, to newInstance. In this class, newInstance is the only place the view model constructor
 * is invoked.
 */
package com.eldezo.driverApp.flashmonthly.ui.confirmphone;

import com.seltenex.flashaccess.SelteNexManager;
import com.eldezo.driverApp.baseapp.core.data.manager.FlashMonthlyCustomerManager;
import com.eldezo.driverApp.core.util.CrashReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivateSelteNexMonthlyViewModel_Factory implements Factory<ActivateSelteNexMonthlyViewModel> {
  private final Provider<FlashMonthlyCustomerManager> flashMonthlyManagerProvider;

  private final Provider<SelteNexManager> selteNexManagerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  /**
   * The dispatcher comes from the graph rather than being chosen inside the view model, so the
   * binding decides where the view model's coroutines run.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private ActivateSelteNexMonthlyViewModel_Factory(
      Provider<FlashMonthlyCustomerManager> flashMonthlyManagerProvider,
      Provider<SelteNexManager> selteNexManagerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.flashMonthlyManagerProvider = flashMonthlyManagerProvider;
    this.selteNexManagerProvider = selteNexManagerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Every call constructs a new view model, because newInstance always uses new; any reuse across
   * configuration changes has to come from whoever holds the result, such as a ViewModelStore.
   */
  @Override
  public ActivateSelteNexMonthlyViewModel get() {
    return newInstance(flashMonthlyManagerProvider.get(), selteNexManagerProvider.get(), crashReporterProvider.get(), dispatcherProvider.get());
  }

  public static ActivateSelteNexMonthlyViewModel_Factory create(
      Provider<FlashMonthlyCustomerManager> flashMonthlyManagerProvider,
      Provider<SelteNexManager> selteNexManagerProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ActivateSelteNexMonthlyViewModel_Factory(flashMonthlyManagerProvider, selteNexManagerProvider, crashReporterProvider, dispatcherProvider);
  }

  public static ActivateSelteNexMonthlyViewModel newInstance(
      FlashMonthlyCustomerManager flashMonthlyManager, SelteNexManager selteNexManager,
      CrashReporter crashReporter, CoroutineDispatcher dispatcher) {
    return new ActivateSelteNexMonthlyViewModel(flashMonthlyManager, selteNexManager, crashReporter, dispatcher);
  }
}
