/*
 * Wires the extend-booking feature's three fragments from an AppComponent, an Activity and an
 * ExtendBookingModule held after build. Each inject call builds its presenters and helpers afresh.
 * It asks the AppComponent for repositories, managers, date strings and a Braintree token, and
 * null-checks each value. The concrete presenters then pass through module methods that return the
 * contract type. Nothing is cached between calls, so injecting the same fragment twice gives it
 * new objects. The builder must be given the app component and the activity before build; if no
 * module was given, build creates one.
 */
package com.eldezo.driverApp.extend.di;

import android.app.Activity;

import com.braintreepayments.api.BraintreeFragment;
import com.eldezo.driverApp.di.AppComponent;
import com.eldezo.driverApp.extend.ExtendBookingActivity;
import com.eldezo.driverApp.extend.ExtendBookingContract;
import com.eldezo.driverApp.extend.ExtendBookingFragment;
import com.eldezo.driverApp.extend.ExtendBookingFragment_MembersInjector;
import com.eldezo.driverApp.extend.ExtendBookingPresenter;
import com.eldezo.driverApp.extend.checkout.ExtendCheckoutContract;
import com.eldezo.driverApp.extend.checkout.ExtendCheckoutFragment;
import com.eldezo.driverApp.extend.checkout.ExtendCheckoutFragment_MembersInjector;
import com.eldezo.driverApp.extend.checkout.ExtendCheckoutPresenter;
import com.eldezo.driverApp.extend.selectanothertime.SelectAnotherTimeContract;
import com.eldezo.driverApp.extend.selectanothertime.SelectAnotherTimeFragment;
import com.eldezo.driverApp.extend.selectanothertime.SelectAnotherTimeFragment_MembersInjector;
import com.eldezo.driverApp.extend.selectanothertime.SelectAnotherTimePresenter;
import com.eldezo.driverApp.extend.ui.SuggestionsAdapter;

import dagger.internal.Preconditions;

public final class DaggerExtendBookingFeatureComponent implements ExtendBookingFeatureComponent {
    /**
     * Copied once in initialize from the builder and never reassigned. build has already rejected
     * a missing value.
     */
    private AppComponent appComponent;

    private Activity activity;

    /**
     * build supplies a new ExtendBookingModule when the builder had none, so this is never null
     * after construction.
     */
    private ExtendBookingModule extendBookingModule;

    private DaggerExtendBookingFeatureComponent(
            DaggerExtendBookingFeatureComponent.Builder builder) {
        initialize(builder);
    }

    public static ExtendBookingFeatureComponent.Builder builder() {
        return new DaggerExtendBookingFeatureComponent.Builder();
    }

    /**
     * Asks the app component for the bookings repository, today and tomorrow on each call. A null
     * from any of them fails at once with the shown message instead of reaching the presenter.
     */
    private ExtendBookingPresenter getExtendBookingPresenter() {
        return new ExtendBookingPresenter(
                Preconditions.checkNotNull(appComponent.bookingsRepository(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.today(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.tomorrow(),
                        "Cannot return null from a non-@Nullable component method")
        );
    }

    /**
     * The concrete presenter is routed through the module's provide method. That method decides
     * what object the fragment receives as its contract presenter, and its result is null-checked.
     */
    private ExtendBookingContract.Presenter getPresenter() {
        return
        ExtendBookingModule_ProvideExtendBookingPresenterFactory.proxyProvideExtendBookingPresenter(
                extendBookingModule, getExtendBookingPresenter());
    }

    /**
     * Uses the same app-component today and tomorrow values as the presenters, fetched again on
     * every call.
     */
    private SuggestionsAdapter getSuggestionsAdapter() {
        return new SuggestionsAdapter(
                Preconditions.checkNotNull(appComponent.today(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.tomorrow(),
                        "Cannot return null from a non-@Nullable component method")
        );
    }

    private SelectAnotherTimePresenter getSelectAnotherTimePresenter() {
        return new SelectAnotherTimePresenter(
                Preconditions.checkNotNull(appComponent.bookingsRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.today(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.tomorrow(),
                        "Cannot return null from a non-@Nullable component method")
        );
    }

    /**
     * Like getPresenter: builds a fresh SelectAnotherTimePresenter and lets the module turn it
     * into the contract type.
     */
    private SelectAnotherTimeContract.Presenter getSelectAnotherTimeContractPresenter() {
        return
        ExtendBookingModule_ProvideSelectAnotherTimePresenterFactory
                .proxyProvideSelectAnotherTimePresenter(
                        extendBookingModule,
                        getSelectAnotherTimePresenter()
                );
    }

    /**
     * Needs six values from the app component, each null-checked in argument order. The first null
     * stops construction before the later getters run.
     */
    private ExtendCheckoutPresenter getExtendCheckoutPresenter() {
        return new ExtendCheckoutPresenter(
                Preconditions.checkNotNull(appComponent.authenticationManager(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.defaultPaymentManager(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.paymentMethodsRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.bookingsRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.today(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.tomorrow(),
                        "Cannot return null from a non-@Nullable component method")
        );
    }

    private ExtendCheckoutContract.Presenter getExtendCheckoutContractPresenter() {
        return
        ExtendBookingModule_ProvideExtendCheckoutPresenterFactory.proxyProvideExtendCheckoutPresenter(
                        extendBookingModule,
                        getExtendCheckoutPresenter()
                );
    }
    /**
     * Combines the activity given to the builder with the token from the app component. The module
     * turns them into the BraintreeFragment that is handed to the checkout fragment.
     */
    private BraintreeFragment getBraintreeFragment() {
        return
        ExtendBookingModule_ProvideBraintreeFragmentFactory.proxyProvideBraintreeFragment(
                extendBookingModule,
                activity,
                Preconditions.checkNotNull(appComponent.braintreeToken(),
                        "Cannot return null from a non-@Nullable component method")
        );
    }

    /**
     * Only copies builder state. build has already filled the module and checked the other two
     * fields.
     */
    private void initialize(
            final DaggerExtendBookingFeatureComponent.Builder builder) {
        this.extendBookingModule = builder.extendBookingModule;
        this.appComponent = builder.appComponent;
        this.activity = builder.activity;
    }

    @Override
    public void inject(ExtendBookingFragment fragment) {
        injectExtendBookingFragment(fragment);
    }

    @Override
    public void inject(SelectAnotherTimeFragment fragment) {
        injectSelectAnotherTimeFragment(fragment);
    }

    @Override
    public void inject(ExtendCheckoutFragment fragment) {
        injectExtendCheckoutFragment(fragment);
    }

    @Override
    public void inject(ExtendBookingActivity activity) {}

    /**
     * Presenter first, then adapter, both newly built. Calling this again replaces both fields on
     * the same fragment.
     */
    private ExtendBookingFragment injectExtendBookingFragment(ExtendBookingFragment instance) {
        ExtendBookingFragment_MembersInjector
                .injectPresenter(instance, getPresenter());
        ExtendBookingFragment_MembersInjector
                .injectAdapter(instance, getSuggestionsAdapter());
        return instance;
    }

    private SelectAnotherTimeFragment injectSelectAnotherTimeFragment(SelectAnotherTimeFragment
                                                                         instance) {
        SelectAnotherTimeFragment_MembersInjector
                .injectPresenter(instance, getSelectAnotherTimeContractPresenter());
        return instance;
    }

    /**
     * The presenter is set before the Braintree fragment is built. If building it fails, the
     * presenter is already on the instance and the Braintree field is unchanged.
     */
    private ExtendCheckoutFragment injectExtendCheckoutFragment(ExtendCheckoutFragment instance) {
        ExtendCheckoutFragment_MembersInjector
                .injectPresenter(instance, getExtendCheckoutContractPresenter());
        ExtendCheckoutFragment_MembersInjector
                .injectBrainTreeFragment(instance, getBraintreeFragment());
        return instance;
    }

    private static final class Builder implements ExtendBookingFeatureComponent.Builder {
        private AppComponent appComponent;

        private Activity activity;

        private ExtendBookingModule extendBookingModule;

        private Builder() {
        }

        /**
         * The module default is filled in first. A missing app component is then reported before a
         * missing activity, so if both are absent only the app component error appears.
         */
        @Override
        public ExtendBookingFeatureComponent build() {
            if (extendBookingModule == null) {
                this.extendBookingModule = new ExtendBookingModule();
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else if (activity == null) {
                throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
            }
            return new DaggerExtendBookingFeatureComponent(this);
        }

        @Override
        public Builder activity(Activity activity) {
            // Rejects null right away, so build's activity check only fires when this setter was
            // never called.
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
