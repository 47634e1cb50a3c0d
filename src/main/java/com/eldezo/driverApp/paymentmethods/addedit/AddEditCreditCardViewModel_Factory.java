/*
 * Builds AddEditCreditCardViewModel instances for Dagger from eight providers. create stores the
 * providers once. Each get call then resolves every provider and hands the results to newInstance,
 * which calls the view model constructor. The argument order is the same in the constructor, get
 * and newInstance, so adding or reordering a dependency means changing all three together. The
 * factory holds no instance itself, so whether dependencies are shared between view models depends
 * only on how each provider is scoped.
 */
package com.eldezo.driverApp.paymentmethods.addedit;

import androidx.lifecycle.SavedStateHandle;

import com.eldezo.driverApp.baseapp.usecase.AutoCompleteSearchUseCase;
import com.eldezo.driverApp.data.manager.AldabexManager;
import com.eldezo.driverApp.data.repository.AutoCompleteRepository;
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository;
import com.eldezo.driverApp.data.usecase.AddPaymentMethodUseCase;
import com.eldezo.driverApp.data.usecase.CreateBusinessProfileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata means the view model binding is unscoped. The qualifier entry records
 * that one dependency, the dispatcher, is bound under the IoDispatcher qualifier rather than as a
 * plain CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.eldezo.driverApp.core.di.IoDispatcher")
@DaggerGenerated
public final class AddEditCreditCardViewModel_Factory implements Factory<AddEditCreditCardViewModel> {
  private final Provider<AddPaymentMethodUseCase> addPaymentMethodUseCaseProvider;

  private final Provider<PaymentMethodsRepository> paymentRepositoryProvider;

  private final Provider<CreateBusinessProfileUseCase> createBusinessProfileUseCaseProvider;

  private final Provider<AldabexManager> aldabexManagerProvider;

  private final Provider<AutoCompleteSearchUseCase> autoCompleteSearchUseCaseProvider;

  private final Provider<AutoCompleteRepository> autoCompleteRepositoryProvider;

  /**
   * Resolved under the IoDispatcher qualifier, so it supplies whichever dispatcher the graph binds
   * to that qualifier, not just any CoroutineDispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Hilt's ViewModelComponent supplies the SavedStateHandle, so each view model gets the handle
   * belonging to its own owner.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so instances come only from create. Each provider is kept unresolved until get is
   * called.
   */
  private AddEditCreditCardViewModel_Factory(
      Provider<AddPaymentMethodUseCase> addPaymentMethodUseCaseProvider,
      Provider<PaymentMethodsRepository> paymentRepositoryProvider,
      Provider<CreateBusinessProfileUseCase> createBusinessProfileUseCaseProvider,
      Provider<AldabexManager> aldabexManagerProvider,
      Provider<AutoCompleteSearchUseCase> autoCompleteSearchUseCaseProvider,
      Provider<AutoCompleteRepository> autoCompleteRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.addPaymentMethodUseCaseProvider = addPaymentMethodUseCaseProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.createBusinessProfileUseCaseProvider = createBusinessProfileUseCaseProvider;
    this.aldabexManagerProvider = aldabexManagerProvider;
    this.autoCompleteSearchUseCaseProvider = autoCompleteSearchUseCaseProvider;
    this.autoCompleteRepositoryProvider = autoCompleteRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Resolves all eight providers on every call, in declaration order, and builds a new view model
   * each time. Caching the result is left to the ViewModel store.
   */
  @Override
  public AddEditCreditCardViewModel get() {
    return newInstance(addPaymentMethodUseCaseProvider.get(), paymentRepositoryProvider.get(), createBusinessProfileUseCaseProvider.get(), aldabexManagerProvider.get(), autoCompleteSearchUseCaseProvider.get(), autoCompleteRepositoryProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * A static entry point so the component can wire the providers without reaching the private
   * constructor.
   */
  public static AddEditCreditCardViewModel_Factory create(
      Provider<AddPaymentMethodUseCase> addPaymentMethodUseCaseProvider,
      Provider<PaymentMethodsRepository> paymentRepositoryProvider,
      Provider<CreateBusinessProfileUseCase> createBusinessProfileUseCaseProvider,
      Provider<AldabexManager> aldabexManagerProvider,
      Provider<AutoCompleteSearchUseCase> autoCompleteSearchUseCaseProvider,
      Provider<AutoCompleteRepository> autoCompleteRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddEditCreditCardViewModel_Factory(addPaymentMethodUseCaseProvider, paymentRepositoryProvider, createBusinessProfileUseCaseProvider, aldabexManagerProvider, autoCompleteSearchUseCaseProvider, autoCompleteRepositoryProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from ready dependencies. The parameter order must match
   * AddEditCreditCardViewModel's constructor exactly.
   */
  public static AddEditCreditCardViewModel newInstance(AddPaymentMethodUseCase addPaymentMethodUseCase,
      PaymentMethodsRepository paymentRepository,
      CreateBusinessProfileUseCase createBusinessProfileUseCase, AldabexManager aldabexManager,
      AutoCompleteSearchUseCase autoCompleteSearchUseCase,
      AutoCompleteRepository autoCompleteRepository, CoroutineDispatcher ioDispatcher,
      SavedStateHandle savedStateHandle) {
    return new AddEditCreditCardViewModel(addPaymentMethodUseCase, paymentRepository, createBusinessProfileUseCase, aldabexManager, autoCompleteSearchUseCase, autoCompleteRepository, ioDispatcher, savedStateHandle);
  }
}
