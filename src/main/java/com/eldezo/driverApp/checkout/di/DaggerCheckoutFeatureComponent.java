/*
 * Wires up the checkout screens: it keeps a CheckoutModule, an AppComponent and an Activity taken
 * from its Builder, then fills each fragment's fields when one of the inject methods is called.
 * For each injection it builds new presenters, pulling repositories and managers from AppComponent
 * and null-checking each one, routes every presenter through a CheckoutModule provide method to
 * get the contract type, and writes the results into the fragment through the matching
 * MembersInjector static setters. Nothing is cached, so every inject call creates new presenters,
 * adapters and, for CheckoutFragment, a new BraintreeFragment lookup. The Builder must receive
 * appComponent and activity before build, or build throws.
 */
package com.eldezo.driverApp.checkout.di;

import android.app.Activity;

import com.braintreepayments.api.BraintreeFragment;
import com.eldezo.driverApp.checkout.CheckoutContract;
import com.eldezo.driverApp.checkout.CheckoutFragment;
import com.eldezo.driverApp.checkout.CheckoutFragment_MembersInjector;
import com.eldezo.driverApp.checkout.CheckoutPresenter;
import com.eldezo.driverApp.checkout.loader.QuoteLoadingContract;
import com.eldezo.driverApp.checkout.loader.QuoteLoadingFragment;
import com.eldezo.driverApp.checkout.loader.QuoteLoadingFragment_MembersInjector;
import com.eldezo.driverApp.checkout.loader.QuoteLoadingPresenter;
import com.eldezo.driverApp.checkout.location.LocationDetailsContract;
import com.eldezo.driverApp.checkout.location.LocationDetailsFragment;
import com.eldezo.driverApp.checkout.location.LocationDetailsFragment_MembersInjector;
import com.eldezo.driverApp.checkout.location.LocationDetailsPresenter;
import com.eldezo.driverApp.checkout.timepicker.TimePickerContract;
import com.eldezo.driverApp.checkout.timepicker.TimePickerFragment;
import com.eldezo.driverApp.checkout.timepicker.TimePickerFragment_MembersInjector;
import com.eldezo.driverApp.checkout.timepicker.TimePickerPresenter;
import com.eldezo.driverApp.checkout.ui.AddOnsAdapter;
import com.eldezo.driverApp.checkout.ui.AmenitiesAdapter;
import com.eldezo.driverApp.checkout.ui.LargeGalleryAdapter;
import com.eldezo.driverApp.checkout.ui.ParkingOptionAdapter;
import com.eldezo.driverApp.checkout.ui.VehicleSizeAdapter;
import com.eldezo.driverApp.core.ui.FacilityTypeChipsAdapter;
import com.eldezo.driverApp.core.ui.ShuttleTimesAdapter;
import com.eldezo.driverApp.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerCheckoutFeatureComponent implements CheckoutFeatureComponent {
  /**
   * Always created by Builder.build, which has no setter for it, and passed as the first argument
   * to every provide call below.
   */
  private CheckoutModule checkoutModule;

  /**
   * Queried again on every presenter creation, so a presenter built later picks up whatever the
   * component returns at that moment.
   */
  private AppComponent appComponent;

  /**
   * Used only to obtain the BraintreeFragment for CheckoutFragment.
   */
  private Activity activity;

  /**
   * Only Builder.build calls this, after it has checked that appComponent and activity are set.
   */
  private DaggerCheckoutFeatureComponent(Builder builder) {
    initialize(builder);

  }

  /**
   * Returns a new, empty Builder on each call, so components never share builder state.
   */
  public static CheckoutFeatureComponent.Builder builder() {
    return new Builder();
  }


  @SuppressWarnings("unchecked")
  private LocationDetailsPresenter getLocationDetailsPresenter() {
    // Each checkNotNull throws a NullPointerException with the given message if the AppComponent
    // accessor returns null, so a missing binding fails here rather than inside the presenter.
    return new LocationDetailsPresenter(
        Preconditions.checkNotNull(appComponent.directionsRepository(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(appComponent.sellerRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private LocationDetailsContract.Presenter getLocationDetailsContractPresenter() {
    // The module method receives the concrete presenter and decides what object is handed out as
    // the contract type.
    return CheckoutModule_ProvideLocationDetailsPresenterFactory.proxyProvideLocationDetailsPresenter(checkoutModule, getLocationDetailsPresenter());
  }

  @SuppressWarnings("unchecked")
  private CheckoutPresenter getCheckoutPresenter() {
    // Arguments are positional, so their order must match the CheckoutPresenter constructor's
    // parameter order; a new presenter is built on every call.
    return new CheckoutPresenter(
        Preconditions.checkNotNull(appComponent.authenticationManager(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(appComponent.directionsRepository(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(appComponent.bookingsRepository(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(appComponent.paymentMethodsRepository(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(appComponent.defaultPaymentManager(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(appComponent.sellerRepository(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(appComponent.quoteRepository(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(appComponent.appsFlyerManger(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private CheckoutContract.Presenter getCheckoutContractPresenter() {
    return CheckoutModule_ProvideCheckoutPresenterFactory.proxyProvideCheckoutPresenter(checkoutModule, getCheckoutPresenter());
  }

  @SuppressWarnings("unchecked")
  private BraintreeFragment getBraintreeFragment() {
    // The Braintree fragment needs both the host activity and the token; a null token fails the
    // checkNotNull before the module is reached.
    return CheckoutModule_ProvideBraintreeFragmentFactory.proxyProvideBraintreeFragment(checkoutModule, activity, Preconditions.checkNotNull(appComponent.braintreeToken(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private TimePickerContract.Presenter getTimePickerContractPresenter() {
    // TimePickerPresenter takes no dependencies, so it is created inline and passed straight to
    // the module.
    return CheckoutModule_ProvideTimePickerPresenterFactory.proxyProvideTimePickerPresenter(checkoutModule, new TimePickerPresenter());
  }

  @SuppressWarnings("unchecked")
  private QuoteLoadingPresenter getQuoteLoadingPresenter() {
    // Needs only the quote repository, re-read from AppComponent on each call.
    return new QuoteLoadingPresenter(
        Preconditions.checkNotNull(appComponent.quoteRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private QuoteLoadingContract.Presenter getQuoteLoadingContractPresenter() {
    return CheckoutModule_ProvideQuoteLoadingPresenterFactory.proxyProvideQuoteLoadingPresenter(checkoutModule, getQuoteLoadingPresenter());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Plain copies; validation already happened in Builder.build, so no null checks are repeated
    // here.
    this.checkoutModule = builder.checkoutModule;
    this.appComponent = builder.appComponent;
    this.activity = builder.activity;
  }

  /**
   * Each public inject overload delegates to a private helper that returns the same instance it
   * received.
   */
  @Override
  public void inject(LocationDetailsFragment locationDetailsFragment) {
    injectLocationDetailsFragment(locationDetailsFragment);
  }

  @Override
  public void inject(CheckoutFragment checkoutFragment) {
    injectCheckoutFragment(checkoutFragment);
  }

  @Override
  public void inject(TimePickerFragment timePickerFragment) {
    injectTimePickerFragment(timePickerFragment);
  }

  @Override
  public void inject(QuoteLoadingFragment quoteLoadingFragment) {
    injectQuoteLoadingFragment(quoteLoadingFragment);
  }

  private LocationDetailsFragment injectLocationDetailsFragment(
      LocationDetailsFragment instance) {
    // The presenter is set first, then the adapters; each adapter is a fresh object per injection.
    LocationDetailsFragment_MembersInjector.injectPresenter(instance, getLocationDetailsContractPresenter());
    LocationDetailsFragment_MembersInjector.injectGalleryAdapter(instance, new LargeGalleryAdapter());
    LocationDetailsFragment_MembersInjector.injectChipsAdapter(instance, new FacilityTypeChipsAdapter());
    LocationDetailsFragment_MembersInjector.injectAmenitiesAdapter(instance, new AmenitiesAdapter());
    // Two separate new ShuttleTimesAdapter objects, so the to-airport and from-airport lists each
    // get their own adapter.
    LocationDetailsFragment_MembersInjector.injectToAirportAdapter(instance, new ShuttleTimesAdapter());
    LocationDetailsFragment_MembersInjector.injectFromAirportAdapter(instance, new ShuttleTimesAdapter());
    return instance;
  }

  private CheckoutFragment injectCheckoutFragment(CheckoutFragment instance) {
    // Three adapters and the presenter are created new for this fragment only.
    CheckoutFragment_MembersInjector.injectPresenter(instance, getCheckoutContractPresenter());
    CheckoutFragment_MembersInjector.injectParkingOptionsAdapter(instance, new ParkingOptionAdapter());
    CheckoutFragment_MembersInjector.injectVehicleSizeAdapter(instance, new VehicleSizeAdapter());
    CheckoutFragment_MembersInjector.injectAddOnsAdapter(instance, new AddOnsAdapter());
    // getBraintreeFragment runs on every injection, asking the module again with the current
    // activity and token.
    CheckoutFragment_MembersInjector.injectBrainTreeFragment(instance, getBraintreeFragment());
    return instance;
  }

  private TimePickerFragment injectTimePickerFragment(TimePickerFragment instance) {
    // Only the presenter is injected; the time picker has no adapters.
    TimePickerFragment_MembersInjector.injectPresenter(instance, getTimePickerContractPresenter());
    return instance;
  }

  private QuoteLoadingFragment injectQuoteLoadingFragment(QuoteLoadingFragment instance) {
    // A new QuoteLoadingPresenter, and the repository lookup behind it, is made per injection.
    QuoteLoadingFragment_MembersInjector.injectPresenter(instance, getQuoteLoadingContractPresenter());
    return instance;
  }

  /**
   * Collects the three inputs; its setters reject null immediately and return the builder for
   * chaining.
   */
  private static final class Builder implements CheckoutFeatureComponent.Builder {
    private CheckoutModule checkoutModule;

    private AppComponent appComponent;

    private Activity activity;

    @Override
    public CheckoutFeatureComponent build() {
      // There is no setter for checkoutModule, so this branch always runs and builds a default
      // module.
      if (checkoutModule == null) {
        this.checkoutModule = new CheckoutModule();
      }
      if (appComponent == null) {
        // The message uses the canonical name, giving "com.eldezo.driverApp.di.AppComponent must
        // be set" if appComponent was never supplied.
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (activity == null) {
        // Likewise gives "android.app.Activity must be set" when activity was never supplied.
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      return new DaggerCheckoutFeatureComponent(this);
    }

    @Override
    public Builder activity(Activity activity) {
      // checkNotNull throws a NullPointerException on null, so a bad argument fails at this call,
      // not later at build.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Same early null rejection as activity; calling it twice keeps only the last component.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
