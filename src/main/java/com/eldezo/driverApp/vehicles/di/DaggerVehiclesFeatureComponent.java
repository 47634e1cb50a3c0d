/*
 * Wires the vehicles feature. The builder requires an AppComponent and takes an optional
 * VehiclesModule; the component then fills the fields of VehiclesFragment and
 * AddEditVehicleFragment. Presenters are built on demand at each inject call from AppComponent
 * dependencies and passed through the module's provide methods, and the fragments receive whatever
 * those methods return. Nothing is cached, so every injection gets new presenters and a new
 * adapter.
 */
package com.eldezo.driverApp.vehicles.di;

import com.eldezo.driverApp.di.AppComponent;
import com.eldezo.driverApp.vehicles.VehiclesAdapter;
import com.eldezo.driverApp.vehicles.VehiclesContract;
import com.eldezo.driverApp.vehicles.VehiclesFragment;
import com.eldezo.driverApp.vehicles.VehiclesFragment_MembersInjector;
import com.eldezo.driverApp.vehicles.VehiclesPresenter;
import com.eldezo.driverApp.vehicles.addedit.AddEditVehicleContract;
import com.eldezo.driverApp.vehicles.addedit.AddEditVehicleFragment;
import com.eldezo.driverApp.vehicles.addedit.AddEditVehicleFragment_MembersInjector;
import com.eldezo.driverApp.vehicles.addedit.AddEditVehiclePresenter;

import dagger.internal.Preconditions;

public final class DaggerVehiclesFeatureComponent implements VehiclesFeatureComponent {
  private VehiclesModule vehiclesModule;

  private AppComponent appComponent;

  private DaggerVehiclesFeatureComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private VehiclesPresenter getVehiclesPresenter() {
    // If the AppComponent accessor returns null, construction fails here with an exception instead
    // of passing null to the presenter.
    return new VehiclesPresenter(Preconditions.checkNotNull(appComponent.getVehiclesUseCase(), "Cannot return null from a non-@Nullable component method"));
  }

  private VehiclesContract.Presenter getMyVehiclesPresenter() {
    // Builds the concrete presenter first, then hands it to the module, whose result is checked
    // for null.
    return VehiclesModule_ProvideMyVehiclesPresenterFactory.proxyProvideMyVehiclesPresenter(vehiclesModule, getVehiclesPresenter());
  }

  private AddEditVehiclePresenter getAddEditVehiclePresenter() {
    return new AddEditVehiclePresenter(Preconditions.checkNotNull(appComponent.vehiclesRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddEditVehicleContract.Presenter getAddEditPresenter() {
    return VehiclesModule_ProvideAddEditVehiclePresenterFactory.proxyProvideAddEditVehiclePresenter(vehiclesModule, getAddEditVehiclePresenter());
  }

  /**
   * Copies the builder's fields. build has already ensured that both are non-null.
   */
  private void initialize(final Builder builder) {
    this.vehiclesModule = builder.vehiclesModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(VehiclesFragment myVehiclesFragment) {
    injectVehiclesFragment(myVehiclesFragment);
  }

  @Override
  public void inject(AddEditVehicleFragment addEditVehicleFragment) {
    injectAddEditVehicleFragment(addEditVehicleFragment);
  }

  private VehiclesFragment injectVehiclesFragment(VehiclesFragment instance) {
    VehiclesFragment_MembersInjector.injectPresenter(instance, getMyVehiclesPresenter());
    // A new VehiclesAdapter is made for each injection, so fragments never share an adapter.
    VehiclesFragment_MembersInjector.injectAdapter(instance, new VehiclesAdapter());
    return instance;
  }

  private AddEditVehicleFragment injectAddEditVehicleFragment(AddEditVehicleFragment instance) {
    AddEditVehicleFragment_MembersInjector.injectPresenter(instance, getAddEditPresenter());
    return instance;
  }

  public static final class Builder {
    private VehiclesModule vehiclesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public VehiclesFeatureComponent build() {
      // A missing module is replaced by a default instance. A missing AppComponent is an error
      // because its accessors supply the use case and the repository.
      if (vehiclesModule == null) {
        this.vehiclesModule = new VehiclesModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVehiclesFeatureComponent(this);
    }

    public Builder vehiclesModule(VehiclesModule vehiclesModule) {
      // Passing null fails immediately with an exception instead of waiting for build.
      this.vehiclesModule = Preconditions.checkNotNull(vehiclesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
