/*
 * Declares the dependency graph's object providers, where each @Provides method builds one shared
 * service. The Context passed to the constructor is used only for GooglePlacesClient. Two methods
 * consume other provided types: the graph wires AppSettings into provideRestAdapter, that adapter
 * into provideRestApi, and SearchManager into provideCheckoutState. The @Module annotation lists
 * the classes whose fields may be injected, plus two model classes whose static fields are filled
 * in.
 */
package com.eldezo.driverApp;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.eldezo.driverApp.activities.CheckoutActivity;
import com.eldezo.driverApp.activities.ForgotPasswordActivity;
import com.eldezo.driverApp.activities.LoginActivity;
import com.eldezo.driverApp.activities.MainActivity;
import com.eldezo.driverApp.activities.NewCardActivity;
import com.eldezo.driverApp.activities.ParkingPassActivity;
import com.eldezo.driverApp.activities.PhotoDetailActivity;
import com.eldezo.driverApp.activities.SelectPaymentActivity;
import com.eldezo.driverApp.activities.ThankYouActivity;
import com.eldezo.driverApp.auth.AuthenticationManager;
import com.eldezo.driverApp.checkout.CheckoutState;
import com.eldezo.driverApp.fragments.LocationInfoFragment;
import com.eldezo.driverApp.fragments.ParkingInfoFragment;
import com.eldezo.driverApp.fragments.ParkingMapFragment;
import com.eldezo.driverApp.fragments.SignInFragment;
import com.eldezo.driverApp.fragments.SignUpFragment;
import com.eldezo.driverApp.fragments.TimeFilterDialogFragment;
import com.eldezo.driverApp.fragments.TimeOverlayFragment;
import com.eldezo.driverApp.fragments.WebViewFragment;
import com.eldezo.driverApp.model.ParkingLocation;
import com.eldezo.driverApp.model.ParkingPass;
import com.eldezo.driverApp.network.GooglePlacesClient;
import com.eldezo.driverApp.network.EldeZoInterceptor;
import com.eldezo.driverApp.network.EldeZoRequest;
import com.eldezo.driverApp.network.RestApi;
import com.eldezo.driverApp.network.SearchManager;
import com.eldezo.driverApp.service.ParkingPassesService;
import com.eldezo.driverApp.ui.autocomplete.AutoCompleteAdapter;
import com.eldezo.driverApp.ui.drawer.DrawerDebugSwitch;
import com.eldezo.driverApp.util.MapState;
import com.eldezo.driverApp.util.TimeManager;
import com.squareup.okhttp.OkHttpClient;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

/**
 * The injects list names the entry points the graph validates. library = true lets provider
 * methods that none of those entry points use still pass that validation.
 */
@Module(
        injects = {
                ParkingPassesService.class,
                ParkingMapFragment.class,
                MainActivity.class,
                AutoCompleteAdapter.class,
                SearchManager.class,
                ParkingInfoFragment.class,
                TimeOverlayFragment.class,
                TimeFilterDialogFragment.class,
                WebViewFragment.class,
                EldeZoRequest.class,
                DrawerDebugSwitch.class,
                AuthenticationManager.class,
                LoginActivity.class,
                SignInFragment.class,
                SignUpFragment.class,
                CheckoutActivity.class,
                ForgotPasswordActivity.class,
                LocationInfoFragment.class,
                ParkingPassActivity.class,
                ThankYouActivity.class,
                SelectPaymentActivity.class,
                NewCardActivity.class,
                PhotoDetailActivity.class},
        staticInjections = {ParkingPass.class, ParkingLocation.class},
        library = true)
public class EldeZoModule {

    // Held for the module's lifetime and read only by provideGooglePlacesClient.
    private final Context mContext;

    public EldeZoModule(Context context) {
        this.mContext = context;
    }

    // AppSettings is created with no arguments, and as a singleton the same instance reaches every
    // provider that takes it, such as provideRestAdapter.
    @Provides @Singleton AppSettings provideAppSettings() {
        return new AppSettings();
    }

    @Provides @Singleton MapState provideMapState() {
        return new MapState();
    }

    @Provides @Singleton GooglePlacesClient provideGooglePlacesClient() {
        return new GooglePlacesClient(mContext);
    }

    @Provides @Singleton Gson provideGson() {
        return new GsonBuilder()
                .create();
    }

    // Both timeouts are set to 60 seconds, so a stalled connect or read fails after one minute.
    // The endpoint is read from AppSettings.getApiUrl once, when this singleton adapter is built.
    @Provides @Singleton RestAdapter provideRestAdapter(AppSettings settings) {
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.setConnectTimeout(60, TimeUnit.SECONDS);
        okHttpClient.setReadTimeout(60, TimeUnit.SECONDS);
        // Log level NONE keeps requests and responses out of the logs. EldeZoInterceptor is built
        // from the same settings object, so it sees the same values as the endpoint.
        return new RestAdapter.Builder()
                .setEndpoint(settings.getApiUrl())
                .setRequestInterceptor(new EldeZoInterceptor(settings))
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setClient(new OkClient(okHttpClient))
                .build();
    }

    @Provides @Singleton RestApi provideRestApi(RestAdapter restAdapter) {
        // Retrofit creates a proxy implementing RestApi whose calls go through the adapter built
        // above, so its endpoint, interceptor and timeouts all apply.
        return restAdapter.create(RestApi.class);
    }

    // Uses the application singleton rather than mContext, so it depends on EldeZoApplication
    // being created before the graph first asks for this.
    @Provides @Singleton AuthenticationManager provideAuthenticationManager() {
        return new AuthenticationManager(EldeZoApplication.get());
    }

    @Provides @Singleton SearchManager provideSearchManager() {
        return new SearchManager();
    }

    // Taking SearchManager as a parameter means the graph hands over its singleton SearchManager,
    // so checkout and search share one instance.
    @Provides @Singleton CheckoutState provideCheckoutState(SearchManager searchManager) {
        return new CheckoutState(searchManager);
    }

    @Provides @Singleton TimeManager provideTimeManager() {
        return new TimeManager();
    }

}
