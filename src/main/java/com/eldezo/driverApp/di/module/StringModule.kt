/*
 * Exposes string, number and flag values from Android resources, the package info and the OS build
 * as @Named bindings, so injection sites ask for a qualifier rather than a Context.
 */
package com.eldezo.driverApp.di.module

import android.content.Context
import android.os.Build

import com.eldezo.driverApp.R
import com.eldezo.driverApp.utils.extensions.getAppVersionCode
import com.eldezo.driverApp.utils.extensions.getAppVersionName

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class StringModule {

    @Provides
    @Named("client_id")
    fun provideClientId(context: Context): String = context.getString(R.string.client_id)

    @Provides
    @Named("map_box_api_key")
    fun provideMapBoxApiKey(context: Context): String = context.getString(R.string.mapbox_key)

    @Provides
    @Named("braintree_token")
    fun provideBraintreeToken(context: Context): String = context.getString(R.string.braintree_token)

    @Provides
    @Named("analytics_url")
    fun provideAnalyticsUrl(context: Context): String = context.getString(R.string.base_analytics_url)

    @Provides
    @Named("today")
    fun provideTodayString(context: Context): String = context.getString(R.string.today)

    @Provides
    @Named("tomorrow")
    fun provideTomorrowString(context: Context): String = context.getString(R.string.tomorrow)

    @Provides
    @Named("appVersionName")
    fun provideAppVersionName(context: Context): String = context.getAppVersionName()

    @Provides
    @Named("appVersionCode")
    fun provideAppVersionCode(context: Context): Long = context.getAppVersionCode()

    /**
     * SDK_INT is the platform API level of the running device, independent of the app's resources.
     */
    @Provides
    @Named("deviceOsCode")
    fun provideDeviceOsCode(): Int = Build.VERSION.SDK_INT

    /**
     * These booleans come from resource values, so which one is true depends on the resources
     * packaged in the build.
     */
    @Provides
    @Named("isBestParking")
    fun providesIsBestParking(context: Context): Boolean = context.resources.getBoolean(R.bool.isBestParking)

    @Provides
    @Named("isEldeZo")
    fun providesIsEldeZo(context: Context): Boolean = context.resources.getBoolean(R.bool.isEldeZo)

    @Provides
    @Named("concurClientId")
    fun provideConcurClientId(context: Context): String = context.getString(R.string.concur_client_id)
}
