/*
 * Implements the payment-methods feature component. A Builder collects an AppComponent, an
 * Activity and an optional PaymentMethodsModule, and each inject overload then fills one
 * fragment's fields. Private getters build objects on demand from AppComponent accessors, pass
 * concrete presenters through the module's provide methods to get contract types, and hand the
 * results to each fragment's static members-injector methods. Nothing is cached, so every inject
 * call builds new presenters and adapters and calls the module's Braintree provide method again.
 * The three fields are set once in initialize and do not change afterwards.
 */
package com.eldezo.driverApp.paymentmethods.di;

import android.app.Activity;

import com.braintreepayments.api.BraintreeFragment;
import com.eldezo.driverApp.di.AppComponent;
import com.eldezo.driverApp.paymentmethods.PaymentMethodsAdapter;
import com.eldezo.driverApp.paymentmethods.PaymentMethodsContract;
import com.eldezo.driverApp.paymentmethods.PaymentMethodsFragment;
import com.eldezo.driverApp.paymentmethods.PaymentMethodsFragment_MembersInjector;
import com.eldezo.driverApp.paymentmethods.PaymentMethodsPresenter;
import com.eldezo.driverApp.paymentmethods.addedit.AddEditCreditCardContract;
import com.eldezo.driverApp.paymentmethods.addedit.AddEditCreditCardFragment;
import com.eldezo.driverApp.paymentmethods.addedit.AddEditCreditCardFragment_MembersInjector;
import com.eldezo.driverApp.paymentmethods.addedit.AddEditCreditCardPresenter;
import com.eldezo.driverApp.paymentmethods.business.BusinessProfileContract;
import com.eldezo.driverApp.paymentmethods.business.BusinessProfileFragment;
import com.eldezo.driverApp.paymentmethods.business.BusinessProfileFragment_MembersInjector;
import com.eldezo.driverApp.paymentmethods.business.BusinessProfilePresenter;
import com.eldezo.driverApp.paymentmethods.business.concurauthentication.ConcurAuthenticationContract;
import com.eldezo.driverApp.paymentmethods.business.concurauthentication.ConcurAuthenticationFragment;
import com.eldezo.driverApp.paymentmethods.business.concurauthentication.ConcurAuthenticationFragment_MembersInjector;
import com.eldezo.driverApp.paymentmethods.business.concurauthentication.ConcurAuthenticationPresenter;
import com.eldezo.driverApp.paymentmethods.defaultpayment.DefaultPaymentMethodAdapter;
import com.eldezo.driverApp.paymentmethods.defaultpayment.DefaultPaymentMethodContract;
import com.eldezo.driverApp.paymentmethods.defaultpayment.DefaultPaymentMethodDialogFragment;
import com.eldezo.driverApp.paymentmethods.defaultpayment.DefaultPaymentMethodDialogFragment_MembersInjector;
import com.eldezo.driverApp.paymentmethods.defaultpayment.DefaultPaymentMethodPresenter;

import dagger.internal.Preconditions;

public final class DaggerPaymentMethodsFeatureComponent implements PaymentMethodsFeatureComponent {
  /**
   * Source of app-wide dependencies. Every accessor result is null-checked each time it is used,
   * so a null return throws NullPointerException at injection time, not at build.
   */
  private AppComponent appComponent;

  /**
   * build fills this with a new PaymentMethodsModule when it is missing, because the builder has
   * no setter for it.
   */
  private PaymentMethodsModule paymentMethodsModule;

  /**
   * Used only to obtain the BraintreeFragment, yet build still rejects a missing one even though
   * several screens do not use it.
   */
  private Activity activity;

  /**
   * Private, so instances come only from Builder.build, after the required inputs have been
   * checked.
   */
  private DaggerPaymentMethodsFeatureComponent(Builder builder) {
    initialize(builder);
  }

  public static PaymentMethodsFeatureComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds the concrete presenter first; getPresenter depends on this, because the module's
   * provide method only maps it to the contract type.
   */
  private PaymentMethodsPresenter getPaymentMethodsPresenter() {
    return new PaymentMethodsPresenter(Preconditions.checkNotNull(appComponent.paymentMethodsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The proxy rejects a null result from the module but places no other limit on what the module
   * returns.
   */
  private PaymentMethodsContract.Presenter getPresenter() {
    return PaymentMethodsModule_ProvidePaymentMethodsPresenterFactory.proxyProvidePaymentMethodsPresenter(paymentMethodsModule, getPaymentMethodsPresenter());
  }

  private PaymentMethodsAdapter getPaymentMethodsAdapter() {
    return new PaymentMethodsAdapter(Preconditions.checkNotNull(appComponent.defaultPaymentManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reads the token from the AppComponent on every call; the list screen and the add/edit screen
   * each trigger their own module call.
   */
  private BraintreeFragment getBraintreeFragment() {
    return PaymentMethodsModule_ProvideBraintreeFragmentFactory.proxyProvideBraintreeFragment(paymentMethodsModule, activity, Preconditions.checkNotNull(appComponent.braintreeToken(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddEditCreditCardPresenter getAddEditCreditCardPresenter() {
    return new AddEditCreditCardPresenter(Preconditions.checkNotNull(appComponent.paymentMethodsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddEditCreditCardContract.Presenter getAddEditCreditCardContractPresenter() {
    return PaymentMethodsModule_ProvideAddEditCreditCardPresenterFactory.proxyProvideAddEditCreditCardPresenter(paymentMethodsModule, getAddEditCreditCardPresenter());
  }

  private DefaultPaymentMethodPresenter getDefaultPaymentMethodPresenter() {
    return new DefaultPaymentMethodPresenter(Preconditions.checkNotNull(appComponent.paymentMethodsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private DefaultPaymentMethodContract.Presenter getDefaultPaymentMethodContractPresenter() {
    return PaymentMethodsModule_ProvideDefaultPaymentMethodPresenterFactory.proxyProvideDefaultPaymentMethodPresenter(paymentMethodsModule, getDefaultPaymentMethodPresenter());
  }

  private DefaultPaymentMethodAdapter getDefaultPaymentMethodAdapter() {
    return new DefaultPaymentMethodAdapter(Preconditions.checkNotNull(appComponent.defaultPaymentManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Arguments go in the order toggle manager, payment methods repository, authorized services
   * repository, and each is null-checked separately before the constructor runs.
   */
  private BusinessProfilePresenter getBusinessProfilePresenter() {
    return new BusinessProfilePresenter(Preconditions.checkNotNull(appComponent.toggleManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.paymentMethodsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.authorizedServicesRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private BusinessProfileContract.Presenter getBusinessProfileContractPresenter() {
    return PaymentMethodsModule_ProvideBusinessProfilePresenterFactory.proxyProvideBusinessProfilePresenter(paymentMethodsModule, getBusinessProfilePresenter());
  }

  private ConcurAuthenticationPresenter getConcurAuthenticationPresenter() {
    // Combines the configuration manager with the Concur client id, both read from the
    // AppComponent.
    return new ConcurAuthenticationPresenter(Preconditions.checkNotNull(appComponent.configurationManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.concurClientId(), "Cannot return null from a non-@Nullable component method"));
  }

  private ConcurAuthenticationContract.Presenter getConcurAuthenticationContractPresenter() {
    return PaymentMethodsModule_ProvidesConcurPresenterFactory.proxyProvidesConcurPresenter(paymentMethodsModule, getConcurAuthenticationPresenter());
  }

  /**
   * Copies references only and builds no dependency, so the AppComponent accessors are first
   * called at the first inject.
   */
  private void initialize(final Builder builder) {
    this.paymentMethodsModule = builder.paymentMethodsModule;
    this.appComponent = builder.appComponent;
    this.activity = builder.activity;
  }

  @Override
  public void inject(PaymentMethodsFragment paymentMethodsFragment) {
    injectPaymentMethodsFragment(paymentMethodsFragment);
  }

  @Override
  public void inject(AddEditCreditCardFragment addEditCreditCardFragment) {
    injectAddEditCreditCardFragment(addEditCreditCardFragment);
  }

  @Override
  public void inject(DefaultPaymentMethodDialogFragment defaultPaymentMethodDialogFragment) {
    injectDefaultPaymentMethodDialogFragment(defaultPaymentMethodDialogFragment);
  }

  @Override
  public void inject(BusinessProfileFragment businessProfileFragment) {
    injectBusinessProfileFragment(businessProfileFragment);
  }

  @Override
  public void inject(ConcurAuthenticationFragment concurAuthenticationFragment) {
    injectConcurAuthenticationFragment(concurAuthenticationFragment);
  }

  /**
   * Sets the presenter, then the adapter, then the Braintree fragment. If the AppComponent returns
   * null for the token, the presenter and adapter are already set when the exception is thrown.
   */
  private PaymentMethodsFragment injectPaymentMethodsFragment(PaymentMethodsFragment instance) {
    PaymentMethodsFragment_MembersInjector.injectPresenter(instance, getPresenter());
    PaymentMethodsFragment_MembersInjector.injectAdapter(instance, getPaymentMethodsAdapter());
    PaymentMethodsFragment_MembersInjector.injectBrainTreeFragment(instance, getBraintreeFragment());
    return instance;
  }

  /**
   * The presenter is set before the Braintree fragment, so a failure in getBraintreeFragment
   * leaves this fragment with only a presenter.
   */
  private AddEditCreditCardFragment injectAddEditCreditCardFragment(
      AddEditCreditCardFragment instance) {
    AddEditCreditCardFragment_MembersInjector.injectPresenter(instance, getAddEditCreditCardContractPresenter());
    AddEditCreditCardFragment_MembersInjector.injectBrainTreeFragment(instance, getBraintreeFragment());
    return instance;
  }

  /**
   * The two fields use separate AppComponent lookups: the repository for the presenter and the
   * default payment manager for the adapter.
   */
  private DefaultPaymentMethodDialogFragment injectDefaultPaymentMethodDialogFragment(
      DefaultPaymentMethodDialogFragment instance) {
    DefaultPaymentMethodDialogFragment_MembersInjector.injectPresenter(instance, getDefaultPaymentMethodContractPresenter());
    DefaultPaymentMethodDialogFragment_MembersInjector.injectAdapter(instance, getDefaultPaymentMethodAdapter());
    return instance;
  }

  /**
   * Injects only a presenter; this screen gets no adapter and no Braintree fragment.
   */
  private BusinessProfileFragment injectBusinessProfileFragment(
      BusinessProfileFragment instance) {
    BusinessProfileFragment_MembersInjector.injectPresenter(instance, getBusinessProfileContractPresenter());
    return instance;
  }

  private ConcurAuthenticationFragment injectConcurAuthenticationFragment(
      ConcurAuthenticationFragment instance) {
    ConcurAuthenticationFragment_MembersInjector.injectPresenter(instance, getConcurAuthenticationContractPresenter());
    return instance;
  }

  /**
   * Each setter stores a non-null value and returns this for chaining; build validates the inputs
   * before it creates the component.
   */
  private static final class Builder implements PaymentMethodsFeatureComponent.Builder {
    private PaymentMethodsModule paymentMethodsModule;

    private AppComponent appComponent;

    private Activity activity;

    @Override
    public PaymentMethodsFeatureComponent build() {
      // Example: a builder given only appComponent and activity still builds, with a new
      // PaymentMethodsModule.
      if (paymentMethodsModule == null) {
        this.paymentMethodsModule = new PaymentMethodsModule();
      }
      // Required inputs are checked here rather than in the setters, so a forgotten setter shows
      // up as an IllegalStateException naming the missing type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself. initialize copies its fields, so changing the builder later
      // does not affect this component.
      return new DaggerPaymentMethodsFeatureComponent(this);
    }

    @Override
    public Builder activity(Activity activity) {
      // Rejects null at once, so activity(null) throws NullPointerException instead of leaving the
      // field empty for build to report.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
