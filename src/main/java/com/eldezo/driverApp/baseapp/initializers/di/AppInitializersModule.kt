/*
 * Registers the startup initializers into one Dagger multibound Set of AppInitializer in the
 * singleton component, so any class in that graph can inject the set and run the members. Each
 * @Binds method maps a concrete initializer, which Dagger builds through its @Inject constructor,
 * to the AppInitializer interface without writing any method body. Adding a new startup step means
 * writing another @Binds @IntoSet method here that takes the new class. Removing a method drops
 * that initializer from the set.
 */
package com.eldezo.driverApp.baseapp.initializers.di

import com.eldezo.driverApp.baseapp.initializers.AppInitializer
import com.eldezo.driverApp.baseapp.initializers.AppsFlyerInitializer
import com.eldezo.driverApp.baseapp.initializers.BrazeInitializer
import com.eldezo.driverApp.baseapp.initializers.FirebaseAnalyticsInitializer
import com.eldezo.driverApp.baseapp.initializers.FlashOnDemandSdkInitializer
import com.eldezo.driverApp.baseapp.initializers.AldabexManagerInitializer
import com.eldezo.driverApp.baseapp.initializers.NotificationChannelsInitializer
import com.eldezo.driverApp.baseapp.initializers.ReCaptchaInitializer
import com.eldezo.driverApp.baseapp.initializers.RxJavaErrorHandlerInitializer
import com.eldezo.driverApp.baseapp.initializers.TicketNotificationManagerInitializer
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class AppInitializersModule {

    /**
     * Dagger reads only the parameter and return types of these methods; the method names play no
     * part in the binding.
     */
    @Binds
    @IntoSet
    abstract fun provideAppsFlyerInitializer(init: AppsFlyerInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideNotificationChannelsInitializer(init: NotificationChannelsInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideBrazeInitializer(init: BrazeInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideFirebaseAnalyticsInitializer(init: FirebaseAnalyticsInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideRxJavaErrorHandlerInitializer(init: RxJavaErrorHandlerInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideTicketNotificationManagerInitializer(init: TicketNotificationManagerInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideAldabexManagerInitializer(init: AldabexManagerInitializer): AppInitializer

    /**
     * Binds ReCaptchaInitializer, which schedules the reCAPTCHA client load on the main scope.
     */
    @Binds
    @IntoSet
    abstract fun provideReCaptchaManagerInitializer(init: ReCaptchaInitializer): AppInitializer

    /**
     * Contributes FlashOnDemandSdkInitializer to the set, whatever the method name says.
     */
    @Binds
    @IntoSet
    abstract fun provideArriveOnDemandSdkInitializer(init: FlashOnDemandSdkInitializer): AppInitializer
}
