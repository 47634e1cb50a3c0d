/*
 * Creates the app's local storage: three Room databases, the DAOs taken from them, and two
 * file-backed bookings DAOs. Each database provider is a singleton, and each DAO provider takes
 * that single database as input, so all DAOs of one database share its instance. The bookings
 * stores are not Room-based. They are BookingsDaoImpl objects over separate JSON file names, told
 * apart at injection sites by @Named qualifiers.
 */
package com.eldezo.driverApp.di.module

import android.app.Application
import androidx.room.Room
import com.eldezo.driverApp.data.manager.AuthenticationManager
import com.eldezo.driverApp.database.abtest.AbTestDao
import com.eldezo.driverApp.database.abtest.AbTestDaoImpl
import com.eldezo.driverApp.database.account.AccountDao
import com.eldezo.driverApp.database.account.AuthorizedServicesDao
import com.eldezo.driverApp.database.account.PaymentMethodsDao
import com.eldezo.driverApp.database.account.UserDatabase
import com.eldezo.driverApp.database.account.VehiclesDao
import com.eldezo.driverApp.database.account.recommended.RecommendedLocationsDao
import com.eldezo.driverApp.database.analytics.AnalyticsDao
import com.eldezo.driverApp.database.analytics.AnalyticsDatabase
import com.eldezo.driverApp.database.autocomplete.RecentSearchesDao
import com.eldezo.driverApp.database.autocomplete.RecentSearchesDatabase
import com.eldezo.driverApp.database.bookings.BookingsDao
import com.eldezo.driverApp.database.bookings.BookingsDaoImpl
import com.eldezo.driverApp.database.tickets.TicketsDao
import com.eldezo.driverApp.database.tickets.TicketsDaoImpl
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class DatabaseModule {

    @Singleton
    @Provides
    fun provideAccountDatabase(app: Application): UserDatabase {
        // With fallbackToDestructiveMigration, a schema version change that has no migration makes
        // Room drop and recreate the tables. Stored user data is lost instead of the app crashing.
        return Room.databaseBuilder(app, UserDatabase::class.java, "arrive_user_db")
            .fallbackToDestructiveMigration()
            .build()
    }

    @Singleton
    @Provides
    fun provideAccountDao(database: UserDatabase): AccountDao {
        return database.accountDao()
    }

    @Singleton
    @Provides
    fun provideVehiclesDao(database: UserDatabase): VehiclesDao {
        return database.vehiclesDao()
    }

    @Singleton
    @Provides
    fun providePaymentMethodsDao(database: UserDatabase): PaymentMethodsDao {
        return database.paymentMethodsDao()
    }

    @Singleton
    @Provides
    fun provideAuthorizedServicesDao(database: UserDatabase): AuthorizedServicesDao {
        return database.authorizedServicesDao()
    }

    @Singleton
    @Provides
    fun provideRecommendedLocationsDao(database: UserDatabase): RecommendedLocationsDao {
        return database.recommendedLocationsDao()
    }

    @Singleton
    @Provides
    fun provideRecentSearchesDatabase(app: Application): RecentSearchesDatabase {
        // There is no destructive fallback here, so if the schema version changes without a
        // migration, Room throws when the database is opened.
        return Room.databaseBuilder(app, RecentSearchesDatabase::class.java, "arrive_recent_searches_db")
            .build()
    }

    @Singleton
    @Provides
    fun provideRecentSearchesDao(database: RecentSearchesDatabase): RecentSearchesDao {
        return database.recentSearchesDao()
    }

    @Singleton
    @Provides
    fun provideAnalyticsDatabase(app: Application): AnalyticsDatabase {
        // The same rule applies to the analytics database: a version bump with no migration fails
        // at open time instead of clearing the data.
        return Room.databaseBuilder(
            app,
            AnalyticsDatabase::class.java,
            "arrive_analytics_db"
        ).build()
    }

    @Singleton
    @Provides
    fun provideAnalyticsDao(database: AnalyticsDatabase): AnalyticsDao {
        return database.analyticsDao()
    }

    @Singleton
    @Provides
    @Named("logged_in")
    fun provideBookingsDao(
        app: Application,
        authenticationManager: AuthenticationManager
    ): BookingsDao {
        // The last argument is false here and true in the guest provider. Apart from the file
        // name, it is the only difference between the two stores.
        return BookingsDaoImpl(app, "arrive_bookings.json", authenticationManager, false)
    }

    @Singleton
    @Provides
    @Named("guest")
    fun provideGuestBookingsDao(
        app: Application,
        authenticationManager: AuthenticationManager
    ): BookingsDao {
        return BookingsDaoImpl(app, "arrive_guest_bookings.json", authenticationManager, true)
    }

    /**
     * The parameter is the TicketsDaoImpl instance Dagger constructs, returned as the TicketsDao
     * interface.
     */
    @Singleton
    @Provides
    fun provideTicketsDao(database: TicketsDaoImpl): TicketsDao {
        return database
    }

    @Singleton
    @Provides
    fun provideAbTestDao(abTest: AbTestDaoImpl): AbTestDao {
        return abTest
    }
}
