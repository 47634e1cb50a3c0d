/*
 * Builds the presenters for the SPG screens and sets them on the fragments passed to its inject
 * methods. A Builder collects an AppComponent and an Activity and creates the SpgModule itself,
 * then constructs the component, whose only state is that module and that AppComponent. Each
 * fragment inject call builds a concrete presenter from AppComponent dependencies, passes it to
 * the matching SpgModule provide method through that factory's static proxy, and writes the result
 * into the fragment through its members injector. Nothing is cached, so each inject call yields a
 * newly built presenter.
 */
package com.eldezo.driverApp.spg.di;

import android.app.Activity;

import com.eldezo.driverApp.di.AppComponent;
import com.eldezo.driverApp.spg.SpgActivity;
import com.eldezo.driverApp.spg.dashboard.DashboardContract;
import com.eldezo.driverApp.spg.dashboard.DashboardFragment;
import com.eldezo.driverApp.spg.dashboard.DashboardFragment_MembersInjector;
import com.eldezo.driverApp.spg.dashboard.DashboardPresenter;
import com.eldezo.driverApp.spg.estimate.EstimateTotalContract;
import com.eldezo.driverApp.spg.estimate.EstimateTotalFragment;
import com.eldezo.driverApp.spg.estimate.EstimateTotalFragment_MembersInjector;
import com.eldezo.driverApp.spg.estimate.EstimateTotalPresenter;
import com.eldezo.driverApp.spg.failed.FailedPaymentContract;
import com.eldezo.driverApp.spg.failed.FailedPaymentFragment;
import com.eldezo.driverApp.spg.failed.FailedPaymentFragment_MembersInjector;
import com.eldezo.driverApp.spg.failed.FailedPaymentPresenter;
import com.eldezo.driverApp.spg.loader.TicketLoadingContract;
import com.eldezo.driverApp.spg.loader.TicketLoadingFragment;
import com.eldezo.driverApp.spg.loader.TicketLoadingFragment_MembersInjector;
import com.eldezo.driverApp.spg.loader.TicketLoadingPresenter;
import com.eldezo.driverApp.spg.receipt.ReceiptContract;
import com.eldezo.driverApp.spg.receipt.ReceiptFragment;
import com.eldezo.driverApp.spg.receipt.ReceiptFragment_MembersInjector;
import com.eldezo.driverApp.spg.receipt.ReceiptPresenter;
import com.eldezo.driverApp.spg.scanner.ScannerContract;
import com.eldezo.driverApp.spg.scanner.ScannerFragment;
import com.eldezo.driverApp.spg.scanner.ScannerFragment_MembersInjector;
import com.eldezo.driverApp.spg.scanner.ScannerPresenter;

import dagger.internal.Preconditions;

public final class DaggerSpgFeatureComponent implements SpgFeatureComponent {
  /**
   * Supplies the repositories, managers and today/tomorrow values the presenters need; it is set
   * once in initialize and queried again on every presenter build.
   */
  private AppComponent appComponent;

  /**
   * Its provide methods turn each concrete presenter into the contract presenter that the fragment
   * receives.
   */
  private SpgModule spgModule;

  /**
   * Private, so an instance only comes from Builder.build after that method's checks have passed.
   */
  private DaggerSpgFeatureComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Returns a new Builder typed as the interface; build throws IllegalStateException unless both
   * appComponent and activity were set on it first.
   */
  public static SpgFeatureComponent.Builder builder() {
    return new Builder();
  }

  private ScannerPresenter getScannerPresenter() {
    // checkNotNull turns a null repository from AppComponent into a NullPointerException with this
    // message, so no presenter is ever built around a null dependency.
    return new ScannerPresenter(Preconditions.checkNotNull(appComponent.ticketsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private ScannerContract.Presenter getScannerContractPresenter() {
    // A new ScannerPresenter is built on each call, and the proxy then rejects a null result from
    // spgModule.provideScannerPresenter.
    return SpgModule_ProvideScannerPresenterFactory.proxyProvideScannerPresenter(spgModule,getScannerPresenter());
  }

  private EstimateTotalPresenter getEstimateTotalPresenter() {
    // Arguments follow the constructor's order: quote repository, then today, then tomorrow. Each
    // is fetched and null-checked on every call, and they are evaluated left to right, so the
    // first null aborts construction.
    return new EstimateTotalPresenter(Preconditions.checkNotNull(appComponent.quoteRepository(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appComponent.today(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appComponent.tomorrow(), "Cannot return null from a non-@Nullable component method"));
  }

  private EstimateTotalContract.Presenter getEstimateTotalContractPresenter() {
    return SpgModule_ProvideEstimateTotalPresenterFactory.proxyProvideEstimateTotalPresenter(spgModule,getEstimateTotalPresenter());
  }

  private DashboardPresenter getDashboardPresenter() {
    // Six dependencies are fetched in constructor order; a null from any of them throws before the
    // presenter exists, and the later getters are not called.
    return new DashboardPresenter(Preconditions.checkNotNull(appComponent.authenticationManager(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appComponent.defaultPaymentManager(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appComponent.paymentMethodsRepository(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appComponent.ticketsRepository(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private DashboardContract.Presenter getDashboardContractPresenter() {
    return SpgModule_ProvideDashboardPresenterFactory.proxyProvideDashboardPresenter(spgModule,getDashboardPresenter());
  }

  private ReceiptContract.Presenter getReceiptContractPresenter() {
    // ReceiptPresenter takes no dependencies, so it is constructed directly with no AppComponent
    // lookups or null checks of its own.
    return SpgModule_ProvideReceiptPresenterFactory.proxyProvideReceiptPresenter(spgModule,new ReceiptPresenter());
  }

  private FailedPaymentPresenter getFailedPaymentPresenter() {
    // Uses the same payment methods, tickets and analytics getters as the dashboard build, but
    // calls them again separately here, plus bookingsRepository.
    return new FailedPaymentPresenter(Preconditions.checkNotNull(appComponent.paymentMethodsRepository(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appComponent.ticketsRepository(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appComponent.bookingsRepository(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private FailedPaymentContract.Presenter getFailedPaymentContractPresenter() {
    return SpgModule_ProvideFailedPaymentPresenterFactory.proxyProvideFailedPaymentPresenter(spgModule,getFailedPaymentPresenter());
  }

  private TicketLoadingPresenter getTicketLoadingPresenter() {
    // The only dependency is the tickets repository, checked for null like the others.
    return new TicketLoadingPresenter(Preconditions.checkNotNull(appComponent.ticketsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private TicketLoadingContract.Presenter getTicketLoadingContractPresenter() {
    return SpgModule_ProvideTicketLoadingPresenterFactory.proxyProvideTicketLoadingPresenter(spgModule,getTicketLoadingPresenter());
  }

  /**
   * Must run inside the constructor before any inject call, because every presenter getter
   * dereferences appComponent and every contract getter passes spgModule on.
   */
  private void initialize(final Builder builder) {
    this.spgModule = builder.spgModule;
    this.appComponent = builder.appComponent;
  }

  /**
   * Sets nothing on the activity; only the fragments receive presenters.
   */
  @Override
  public void inject(SpgActivity spgActivity) {
  }

  @Override
  public void inject(ScannerFragment scannerFragment) {
    // The fragment is changed in place, so the instance returned by the helper is not needed here.
    injectScannerFragment(scannerFragment);
  }

  @Override
  public void inject(EstimateTotalFragment estimateTotalFragment) {
    injectEstimateTotalFragment(estimateTotalFragment);
  }

  @Override
  public void inject(DashboardFragment dashboardFragment) {
    injectDashboardFragment(dashboardFragment);
  }

  @Override
  public void inject(ReceiptFragment receiptFragment) {
    injectReceiptFragment(receiptFragment);
  }

  @Override
  public void inject(FailedPaymentFragment failedPaymentFragment) {
    injectFailedPaymentFragment(failedPaymentFragment);
  }

  @Override
  public void inject(TicketLoadingFragment ticketLoadingFragment) {
    injectTicketLoadingFragment(ticketLoadingFragment);
  }

  private ScannerFragment injectScannerFragment(ScannerFragment instance) {
    // The presenter is fully built before assignment; if a dependency is null, the exception
    // leaves the fragment's presenter unset.
    ScannerFragment_MembersInjector.injectPresenter(instance, getScannerContractPresenter());
    return instance;
  }

  private EstimateTotalFragment injectEstimateTotalFragment(EstimateTotalFragment instance) {
    EstimateTotalFragment_MembersInjector.injectPresenter(instance, getEstimateTotalContractPresenter());
    return instance;
  }

  private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
    DashboardFragment_MembersInjector.injectPresenter(instance, getDashboardContractPresenter());
    return instance;
  }

  private ReceiptFragment injectReceiptFragment(ReceiptFragment instance) {
    ReceiptFragment_MembersInjector.injectPresenter(instance, getReceiptContractPresenter());
    return instance;
  }

  private FailedPaymentFragment injectFailedPaymentFragment(FailedPaymentFragment instance) {
    FailedPaymentFragment_MembersInjector.injectPresenter(instance, getFailedPaymentContractPresenter());
    return instance;
  }

  private TicketLoadingFragment injectTicketLoadingFragment(TicketLoadingFragment instance) {
    TicketLoadingFragment_MembersInjector.injectPresenter(instance, getTicketLoadingContractPresenter());
    return instance;
  }

  /**
   * Holds the values gathered before build; it is reachable only through the static builder()
   * method as the interface type.
   */
  private static final class Builder implements SpgFeatureComponent.Builder {
    private SpgModule spgModule;

    private AppComponent appComponent;

    private Activity activity;

    @Override
    public SpgFeatureComponent build() {
      // This Builder has no setter for spgModule, so build creates a new SpgModule here.
      if (spgModule == null) {
        this.spgModule = new SpgModule();
      }
      // A missing dependency fails with its class name in the message, for example
      // "android.app.Activity must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      return new DaggerSpgFeatureComponent(this);
    }

    @Override
    public Builder activity(Activity activity) {
      // Rejects null when the value is set, so the check in build only catches a setter that was
      // never called.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Same null rejection as activity; returns this so calls can be chained before build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
