/*
 * Wires the parking pass feature. A Builder gathers the host Activity and the application-wide
 * AppComponent, and the component keeps the AppComponent and a ParkingPassModule. Injecting a
 * ParkingPassFragment builds a ParkingPassPresenter from five AppComponent dependencies. It passes
 * that presenter through the module's provide method to get the contract presenter, then fills the
 * fragment's presenter and five adapter fields. Nothing is cached, so each inject call creates new
 * objects, and injecting the activity does nothing.
 */
package com.eldezo.driverApp.parkingpass.di;

import android.app.Activity;

import com.eldezo.driverApp.core.ui.ShuttleTimesAdapter;
import com.eldezo.driverApp.di.AppComponent;
import com.eldezo.driverApp.parkingpass.ParkingPassActivity;
import com.eldezo.driverApp.parkingpass.ParkingPassContract;
import com.eldezo.driverApp.parkingpass.ParkingPassFragment;
import com.eldezo.driverApp.parkingpass.ParkingPassFragment_MembersInjector;
import com.eldezo.driverApp.parkingpass.ParkingPassPresenter;
import com.eldezo.driverApp.parkingpass.ui.AmenitiesAdapter;
import com.eldezo.driverApp.parkingpass.ui.GalleryAdapter;
import com.eldezo.driverApp.parkingpass.ui.ValidationStepsAdapter;

import dagger.internal.Preconditions;

public final class DaggerParkingPassFeatureComponent implements ParkingPassFeatureComponent {
  private ParkingPassModule parkingPassModule;

  private AppComponent appComponent;

  private DaggerParkingPassFeatureComponent(Builder builder) {
    initialize(builder);
  }

  public static ParkingPassFeatureComponent.Builder builder() {
    return new Builder();
  }

  private ParkingPassPresenter getParkingPassPresenter() {
    // Each AppComponent getter is checked for null and throws NullPointerException with the given
    // message. A parent component that returns null therefore fails here rather than inside the
    // presenter.
    return new ParkingPassPresenter(Preconditions.checkNotNull(appComponent.bookingsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.authenticationManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.toggleManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.configurationManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.generalPreferenceManger(), "Cannot return null from a non-@Nullable component method"));
  }

  private ParkingPassContract.Presenter getPresenter() {
    // The concrete presenter is built first and then handed to the module, whose provide method
    // decides which contract presenter the fragment receives.
    return ParkingPassModule_ProvideFactory.proxyProvide(parkingPassModule, getParkingPassPresenter());
  }

  /**
   * Copies only the module and the AppComponent; build has already ensured both are non-null.
   */
  private void initialize(final Builder builder) {

    this.parkingPassModule = builder.parkingPassModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ParkingPassActivity activity) {
    // The activity has no members to inject.
  }

  @Override
  public void inject(ParkingPassFragment fragment) {
    injectParkingPassFragment(fragment);
  }

  private ParkingPassFragment injectParkingPassFragment(ParkingPassFragment instance) {
    ParkingPassFragment_MembersInjector.injectPresenter(instance, getPresenter());
    ParkingPassFragment_MembersInjector.injectValidationStepsAdapter(instance, new ValidationStepsAdapter());
    ParkingPassFragment_MembersInjector.injectAmenitiesAdapter(instance, new AmenitiesAdapter());
    ParkingPassFragment_MembersInjector.injectGalleryAdapter(instance, new GalleryAdapter());
    // The to-airport and from-airport lists get two separate ShuttleTimesAdapter instances, so
    // each list keeps its own adapter.
    ParkingPassFragment_MembersInjector.injectToAirportAdapter(instance, new ShuttleTimesAdapter());
    ParkingPassFragment_MembersInjector.injectFromAirportAdapter(instance, new ShuttleTimesAdapter());
    return instance;
  }

  private static final class Builder implements ParkingPassFeatureComponent.Builder {
    private ParkingPassModule parkingPassModule;

    private Activity activity;

    private AppComponent appComponent;

    @Override
    public Builder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ParkingPassFeatureComponent build() {
      // A missing module is created with its no-argument constructor instead of failing, since the
      // Builder has no setter for it.
      if (parkingPassModule == null) {
        this.parkingPassModule = new ParkingPassModule();
      }
      // Both required inputs are checked here, so a skipped activity or appComponent call raises
      // IllegalStateException naming the missing type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      return new DaggerParkingPassFeatureComponent(this);
    }
  }
}
