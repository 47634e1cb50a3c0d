/*
 * Builds each Room database once per application and provides the DAOs, booking converters and
 * coroutine scope that the rest of the app injects. Every provider here is @Singleton, so Hilt
 * creates each object on first request and reuses it afterwards. The DAO providers take their
 * database as a parameter, and Hilt resolves that dependency, so the order of declarations does
 * not matter. The separate DAO modules read their DAOs from the databases built here.
 */
package com.eldezo.driverApp.data.local.database.di

import android.app.Application
import com.eldezo.driverApp.data.converter.BookingConverters
import com.eldezo.driverApp.data.converter.IBookingConverters
import com.eldezo.driverApp.data.local.database.bookingsV2.BookingDatabase
import com.eldezo.driverApp.data.local.database.bookingsV2.BookingsDao
import com.eldezo.driverApp.data.local.database.common.CommonDatabase
import com.eldezo.driverApp.data.local.database.recentsearches.RecentSearchesDatabase
import com.eldezo.driverApp.data.local.database.temporarytickets.TemporaryTicketDao
import com.eldezo.driverApp.data.local.database.temporarytickets.TemporaryTicketDatabase
import com.eldezo.driverApp.data.local.database.tickets.TicketDatabase
import com.eldezo.driverApp.data.local.database.tickets.TicketsDao
import com.eldezo.driverApp.data.local.database.user.UserDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

@InstallIn(SingletonComponent::class)
@Module
class RoomDatabaseModule {

    @Singleton
    @Provides
    fun provideBookingConverters(): IBookingConverters {
        return BookingConverters()
    }

    @Singleton
    @Provides
    fun provideBookingsV2Dao(bookingDatabase: BookingDatabase): BookingsDao =
        bookingDatabase.bookingsDao()

    @Singleton
    @Provides
    fun provideBookingsV2Database(app: Application): BookingDatabase = BookingDatabase.create(app)

    /**
     * A plain Job rather than a SupervisorJob means one failing child cancels the whole scope, and
     * later launches into it will not run; nothing here cancels it, so it lasts as long as the
     * singleton graph.
     */
    @Provides
    @Singleton
    fun provideCoroutineScope(): CoroutineScope {
        return CoroutineScope(Job() + Dispatchers.IO)
    }

    /**
     * Supplies the CommonDatabase that CommonDatabaseDaoModule draws its DAOs from.
     */
    @Singleton
    @Provides
    fun provideRecentCommonDatabase(app: Application): CommonDatabase = CommonDatabase.create(app)

    @Singleton
    @Provides
    fun provideRecentSearchesDatabase(app: Application): RecentSearchesDatabase = RecentSearchesDatabase.create(app)

    /**
     * Returns the DAO of the older bookings database directly, without a database binding; the
     * full package names keep it apart from the bookingsV2 BookingsDao, and it is built through
     * getDatabase rather than create.
     */
    @Provides
    @Singleton
    fun provideRoomBookingDatabase(app: Application): com.eldezo.driverApp.data.local.database.bookings.BookingsDao {
        return com.eldezo.driverApp.data.local.database.bookings.BookingDatabase.getDatabase(app).bookingsDao()
    }

    @Singleton
    @Provides
    fun provideTemporaryTicketDao(temporaryTicketDatabase: TemporaryTicketDatabase): TemporaryTicketDao =
        temporaryTicketDatabase.temporaryTicketDao()

    @Singleton
    @Provides
    fun provideTemporaryTicketDatabase(app: Application): TemporaryTicketDatabase =
        TemporaryTicketDatabase.create(app)

    @Provides
    @Singleton
    fun provideTicketDao(ticketDatabase: TicketDatabase): TicketsDao = ticketDatabase.ticketsDao()

    @Provides
    @Singleton
    fun provideTicketDatabase(app: Application): TicketDatabase = TicketDatabase.create(app)

    @Singleton
    @Provides
    fun provideUserDatabase(app: Application): UserDatabase = UserDatabase.create(app)
}
