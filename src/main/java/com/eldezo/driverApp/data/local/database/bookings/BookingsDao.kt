/*
 * Defines Room queries on the booking table, split by the is_guest flag into non-guest and guest
 * bookings. Inserts replace any row with the same id, and the Flow queries emit again after writes
 * to the table.
 */
package com.eldezo.driverApp.data.local.database.bookings

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.eldezo.driverApp.data.local.database.bookings.entity.BookingEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface BookingsDao {

    /**
     * start_time is a TEXT column, so the newest-first order follows string comparison, not parsed
     * time.
     */
    @Query("SELECT * FROM booking WHERE is_guest = 0 ORDER by start_time DESC")
    suspend fun getBookings(): List<BookingEntity>

    @Query("SELECT * FROM booking WHERE id = :id")
    suspend fun getBooking(id: Long): BookingEntity?

    @Query("SELECT * FROM booking WHERE is_guest = 1 ORDER by start_time DESC")
    suspend fun getGuestBookings(): List<BookingEntity>

    @Query("SELECT * FROM booking WHERE is_guest = 0 ORDER by start_time DESC")
    fun getBookingsFlow(): Flow<List<BookingEntity>>

    @Query("SELECT * FROM booking WHERE is_guest = 1 ORDER by start_time DESC")
    fun getGuestBookingsFlow(): Flow<List<BookingEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(booking: BookingEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bookingList: List<BookingEntity>)

    /**
     * Sets isGuest on the caller's object before the replacing insert, so the entity that was
     * passed in stays flagged afterwards.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGuest(booking: BookingEntity) {
        booking.isGuest = true
        insert(booking)
    }

    @Delete
    fun delete(bookingList: List<BookingEntity>)

    /**
     * Deleting an id that has no row changes nothing.
     */
    @Query("DELETE FROM booking WHERE id = :id")
    fun delete(id: Long)

    @Query("DELETE FROM booking")
    fun deleteAll()
}
