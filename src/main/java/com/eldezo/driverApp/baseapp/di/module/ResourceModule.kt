/*
 * Supplies app-wide configuration to the Hilt graph as @Named bindings: flavour flags, service
 * keys, endpoints, URL lists and localized labels read from Android resources through an injected
 * Context, plus device facts from Build, the app version and a clock. None of the providers is
 * scoped, so Dagger calls the method again for each injection and every consumer gets a freshly
 * read value. The user_agent binding is built from three other bindings in this module, so those
 * must stay resolvable together.
 */
package com.eldezo.driverApp.baseapp.di.module

import android.content.Context
import android.os.Build
import androidx.core.util.Supplier
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.core.util.getAppVersionCode
import com.eldezo.driverApp.core.util.getAppVersionName
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.time.LocalTime
import javax.inject.Named

/**
 * Installed in SingletonComponent, so every binding here is visible app-wide. The Context
 * parameters rely on an unqualified Context binding supplied elsewhere in the graph.
 */
@InstallIn(SingletonComponent::class)
@Module
class ResourceModule {

    /**
     * Both flags come from boolean resources, so their values follow whichever resource set the
     * build packages.
     */
    @Provides
    @Named("isBestParking")
    fun providesIsBestParking(context: Context): Boolean = context.resources.getBoolean(R.bool.isBestParking)

    @Provides
    @Named("isEldeZo")
    fun providesIsEldeZo(context: Context): Boolean = context.resources.getBoolean(R.bool.isEldeZo)

    /**
     * The string bindings from here on are plain resource lookups. Changing a value means editing
     * the resource, not this module, and injection sites match on the qualifier name.
     */
    @Provides
    @Named("adyen_client_key")
    fun provideAdyenClientKey(context: Context): String = context.getString(R.string.adyen_client_key)

    @Provides
    @Named("adyen_environment")
    fun provideAdyenEnvironment(context: Context): String = context.getString(R.string.adyen_environment)

    @Provides
    @Named("adyen_merchant")
    fun provideAdyenMerchant(context: Context): String = context.getString(R.string.adyen_merchant)

    @Provides
    @Named("adyen_public_key")
    fun provideAdyenPublicKey(context: Context): String = context.getString(R.string.adyen_public_key)

    @Provides
    @Named("analytics_api_key")
    fun provideAnalyticsApiKey(context: Context): String = context.getString(R.string.analytics_api_key)

    @Provides
    @Named("analytics_url")
    fun provideAnalyticsUrl(context: Context): String = context.getString(R.string.base_analytics_url)

    /**
     * user_agent consumes both of the version bindings.
     */
    @Provides
    @Named("appVersionCode")
    fun provideAppVersionCode(context: Context): Long = context.getAppVersionCode()

    @Provides
    @Named("appVersionName")
    fun provideAppVersionName(context: Context): String = context.getAppVersionName()

    @Provides
    @Named("auth_key")
    fun provideAuthKey(context: Context): String = context.getString(R.string.key)

    @Provides
    @Named("beaconUrls")
    fun provideBeaconUrls(context: Context): Array<String> = context.resources.getStringArray(R.array.beacon_urls)

    @Provides
    @Named("braze_rest_key")
    fun provideBrazeRestKey(context: Context): String = context.getString(R.string.braze_rest_key)

    /**
     * Unlike its neighbours, this is a fixed literal, so it reports production whatever the
     * resources say.
     */
    @Provides
    @Named("buildEnvironment")
    fun provideBuildEnvironment(): String = "production"

    @Provides
    @Named("checkVersionEndpoint")
    fun provideCheckVersionEndpoint(context: Context): String = context.resources.getString(R.string.check_version_endpoint)

    @Provides
    @Named("client_id")
    fun provideClientId(context: Context): String = context.getString(R.string.client_id)

    @Provides
    @Named("clientSettingsEndpoint")
    fun provideClientSettingsEndpoint(context: Context): String = context.resources.getString(R.string.client_settings_endpoint)

    /**
     * The three device bindings read static Build fields, which need no Context and do not change
     * while the process runs.
     */
    @Provides
    @Named("deviceManufacturer")
    fun provideDeviceManufacturer(): String = Build.MANUFACTURER

    @Provides
    @Named("deviceModel")
    fun provideDeviceModel(): String = Build.MODEL

    @Provides
    @Named("deviceOsCode")
    fun provideDeviceOsCode(): Int = Build.VERSION.SDK_INT

    @Provides
    @Named("featureFlagsEndpoint")
    fun provideFeatureFlagsEndpoint(context: Context): String = context.resources.getString(R.string.feature_flags_endpoint)

    @Provides
    @Named("map_api_key")
    fun provideMapApiKey(context: Context): String = context.getString(R.string.google_maps_key)

    @Provides
    @Named("map_box_api_key")
    fun provideMapBoxApiKey(context: Context): String = context.getString(R.string.mapbox_key)

    @Provides
    @Named("static_map_api_key")
    fun provideStaticMapApiKey(context: Context): String = context.getString(R.string.google_static_map_api_key)

    /**
     * It has no qualifier, so it is the binding for any Supplier<LocalTime>. Each get() reads the
     * clock when it is called, not at injection: a holder injected at 09:00 and queried at 09:30
     * sees 09:30.
     */
    @Provides
    fun provideTimeSupplier(): Supplier<LocalTime> = Supplier { LocalTime.now() }

    /**
     * Labels are resolved once per injection with the Context's locale at that moment, so a holder
     * that was already injected keeps the old text after a language change.
     */
    @Provides
    @Named("today")
    fun provideTodayString(context: Context): String = context.getString(R.string.today)

    @Provides
    @Named("tomorrow")
    fun provideTomorrowString(context: Context): String = context.getString(R.string.tomorrow)

    /**
     * An empty array resource yields an empty Array, not null.
     */
    @Provides
    @Named("trustedUrls")
    fun provideTrustedUrls(context: Context): Array<String> = context.resources.getStringArray(R.array.trusted_urls)

    /**
     * Depends on the isEldeZo, appVersionName and appVersionCode bindings above, so renaming any
     * of those qualifiers breaks this graph.
     */
    @Provides
    @Named("user_agent")
    fun provideUserAgent(
        @Named("isEldeZo") isEldeZo: Boolean,
        @Named("appVersionName") appVersionName: String,
        @Named("appVersionCode") appVersionCode: Long
    ): String {
        // Any flavour where isEldeZo is false is reported as BestParking, even if isBestParking
        // is also false.
        val appName = when {
            isEldeZo -> "EldeZo"
            else -> "BestParking"
        }

        // Example: version code 512 and name 4.2.0 on a Google Pixel 7 running Android 14 gives
        // "DriverApp/512 - (Google Pixel 7, Android 14) EldeZo/4.2.0".
        return "DriverApp/$appVersionCode - (${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE}) $appName/$appVersionName"
    }

    @Provides
    @Named("authBaseUrl")
    fun providesAuthBaseUrl(context: Context): String {
        // context.resources.getString returns the same value as context.getString, so the mixed
        // lookup styles in this module give identical results.
        return context.resources.getString(R.string.authBaseUrl)
    }
}
