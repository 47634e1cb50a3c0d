/*
 * DAO for the booking table that splits rows into guest and non-guest bookings by the is_guest
 * flag. It offers plain, Flow and RxJava variants of the same queries, and each list query is
 * newest-first by start_time.
 */
package com.eldezo.driverApp.data.local.database.bookingsV2

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.eldezo.driverApp.data.local.database.bookingsV2.entity.BookingEntity

import io.reactivex.Observable
import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

@Dao
interface BookingsDao {

    /**
     * REPLACE overwrites any stored row with the same id, so re-inserting a fetched booking
     * updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(booking: BookingEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bookingList: List<BookingEntity>)

    /**
     * Sets isGuest on the caller's object before inserting, so the passed entity stays marked as a
     * guest booking afterwards.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGuest(booking: BookingEntity) {
        booking.isGuest = true
        insert(booking)
    }

    @Delete
    fun delete(bookingList: List<BookingEntity>)

    @Query("DELETE FROM booking WHERE id = :id")
    fun delete(id: Long)

    @Query("DELETE FROM booking")
    fun deleteAll()

    /**
     * start_time is a text column, so the order is by string comparison rather than by parsed
     * time.
     */
    @Query("SELECT * FROM booking WHERE is_guest = 0 ORDER by start_time DESC")
    fun getBookings(): List<BookingEntity>

    /**
     * Room re-emits the list whenever the booking table changes.
     */
    @Query("SELECT * FROM booking WHERE is_guest = 0 ORDER by start_time DESC")
    fun getBookingsFlow(): Flow<List<BookingEntity>>

    @Query("SELECT * FROM booking WHERE is_guest = 1 ORDER by start_time DESC")
    fun getGuestBookings(): List<BookingEntity>

    @Query("SELECT * FROM booking WHERE id = :id")
    fun getBookingPlain(id: Long): BookingEntity

    @Query("SELECT * FROM booking WHERE id = :id")
    fun getBooking(id: Long): Single<BookingEntity>

    @Query("SELECT * FROM booking WHERE is_guest = 0 ORDER by start_time DESC")
    fun getBookingsObservable(): Observable<List<BookingEntity>>

    @Query("SELECT * FROM booking WHERE is_guest = 1 ORDER by start_time DESC")
    fun getGuestBookingsObservable(): Observable<List<BookingEntity>>
}
