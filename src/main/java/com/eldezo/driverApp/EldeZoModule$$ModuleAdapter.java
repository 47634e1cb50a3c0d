package com.eldezo.driverApp;

import com.eldezo.driverApp.model.ParkingLocation;
import com.eldezo.driverApp.model.ParkingPass;

import unnamed.BindingsGroup;
import unnamed.ModuleAdapter;

/**
 * A manifest of {@code EldeZoModule}.
 *
 * Contributing types:
 * 
 * {@link dagger.internal.ProvidesBinding} for {@link TimeManager }
 *    provider {@link com.eldezo.driverApp.EldeZoModule#provideTimeManager }
 * {@link dagger.internal.ProvidesBinding} for {@link AppSettings }
 *    provider {@link com.eldezo.driverApp.EldeZoModule#provideAppSettings }
 * {@link dagger.internal.ProvidesBinding} for {@link MapState }
 *    provider {@link com.eldezo.driverApp.EldeZoModule#provideMapState }
 * {@link dagger.internal.ProvidesBinding} for {@link GooglePlacesClient }
 *    provider {@link com.eldezo.driverApp.EldeZoModule#provideGooglePlacesClient }
 * {@link dagger.internal.ProvidesBinding} for {@link Gson }
 *    provider {@link com.eldezo.driverApp.EldeZoModule#provideGson }
 * {@link dagger.internal.ProvidesBinding} for {@link RestAdapter }
 *    provider {@link com.eldezo.driverApp.EldeZoModule#provideRestAdapter }
 * {@link dagger.internal.ProvidesBinding} for {@link RestApi }
 *    provider {@link com.eldezo.driverApp.EldeZoModule#provideRestApi }
 * {@link dagger.internal.ProvidesBinding} for {@link AuthenticationManager }
 *    provider {@link com.eldezo.driverApp.EldeZoModule#provideAuthenticationManager }
 * {@link dagger.internal.ProvidesBinding} for {@link SearchManager }
 *    provider {@link com.eldezo.driverApp.EldeZoModule#provideSearchManager }
 * {@link dagger.internal.ProvidesBinding} for {@link CheckoutState }
 *    provider {@link com.eldezo.driverApp.EldeZoModule#provideCheckoutState }
 *
 * Static Injections:
 * 
 * {@link com.eldezo.driverApp.model.ParkingPass}
 * {@link com.eldezo.driverApp.model.ParkingLocation}
 *
 */
public final class EldeZoModule$$ModuleAdapter extends ModuleAdapter<EldeZoModule> {
  /**
   * Entry-point keys use the members/ prefix because these classes are member-injected, not
   * provided. This list must match the injects attribute on the module.
   */
  private static final String[] INJECTS = { "members/com.eldezo.driverApp.service.ParkingPassesService", "members/com.eldezo.driverApp.fragments.ParkingMapFragment", "members/com.eldezo.driverApp.activities.MainActivity", "members/com.eldezo.driverApp.ui.autocomplete.AutoCompleteAdapter", "members/com.eldezo.driverApp.network.SearchManager", "members/com.eldezo.driverApp.fragments.ParkingInfoFragment", "members/com.eldezo.driverApp.fragments.TimeOverlayFragment", "members/com.eldezo.driverApp.fragments.TimeFilterDialogFragment", "members/com.eldezo.driverApp.fragments.WebViewFragment", "members/com.eldezo.driverApp.network.EldeZoRequest", "members/com.eldezo.driverApp.ui.drawer.DrawerDebugSwitch", "members/com.eldezo.driverApp.auth.AuthenticationManager", "members/com.eldezo.driverApp.activities.LoginActivity", "members/com.eldezo.driverApp.fragments.SignInFragment", "members/com.eldezo.driverApp.fragments.SignUpFragment", "members/com.eldezo.driverApp.activities.CheckoutActivity", "members/com.eldezo.driverApp.activities.ForgotPasswordActivity", "members/com.eldezo.driverApp.fragments.LocationInfoFragment", "members/com.eldezo.driverApp.activities.ParkingPassActivity", "members/com.eldezo.driverApp.activities.ThankYouActivity", "members/com.eldezo.driverApp.activities.SelectPaymentActivity", "members/com.eldezo.driverApp.activities.NewCardActivity", "members/com.eldezo.driverApp.activities.PhotoDetailActivity", };
  /**
   * Classes whose static fields get filled when the graph injects statics.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { ParkingPass.class, ParkingLocation.class, };
  /**
   * Empty, so every binding this module needs must come from its own providers.
   */
  private static final Class<?>[] INCLUDES = { };

  public EldeZoModule$$ModuleAdapter() {
    // overrides false means these bindings may not replace others; complete true requires every
    // dependency to resolve within the graph; library true suppresses unused-binding errors.
    super(EldeZoModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES /*includes*/, true /*complete*/, true /*library*/);
  }

  /**
   * Registers one binding per provider method; each key string must match the one dependents
   * request, and contributing the same key twice is a duplicate binding.
   */
  @Override public void getBindings(BindingsGroup map, EldeZoModule module) {
    // Contribution order does not matter, since dependencies are resolved later by key during
    // linking.
    map.contributeProvidesBinding("com.eldezo.driverApp.util.TimeManager", new EldeZoModule$$ModuleAdapter$ProvideTimeManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.eldezo.driverApp.AppSettings", new EldeZoModule$$ModuleAdapter$ProvideAppSettingsProvidesAdapter(module));
    map.contributeProvidesBinding("com.eldezo.driverApp.util.MapState", new EldeZoModule$$ModuleAdapter$ProvideMapStateProvidesAdapter(module));
    map.contributeProvidesBinding("com.eldezo.driverApp.network.GooglePlacesClient", new EldeZoModule$$ModuleAdapter$ProvideGooglePlacesClientProvidesAdapter(module));
    map.contributeProvidesBinding("com.google.gson.Gson", new EldeZoModule$$ModuleAdapter$ProvideGsonProvidesAdapter(module));
    // RestApi and CheckoutState depend on other keys here, so their adapters link only after all
    // keys are contributed.
    map.contributeProvidesBinding("retrofit.RestAdapter", new EldeZoModule$$ModuleAdapter$ProvideRestAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.eldezo.driverApp.network.RestApi", new EldeZoModule$$ModuleAdapter$ProvideRestApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.eldezo.driverApp.auth.AuthenticationManager", new EldeZoModule$$ModuleAdapter$ProvideAuthenticationManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.eldezo.driverApp.network.SearchManager", new EldeZoModule$$ModuleAdapter$ProvideSearchManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.eldezo.driverApp.checkout.CheckoutState", new EldeZoModule$$ModuleAdapter$ProvideCheckoutStateProvidesAdapter(module));
  }
}
