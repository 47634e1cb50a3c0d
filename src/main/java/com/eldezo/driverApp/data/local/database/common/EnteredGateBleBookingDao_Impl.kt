package com.eldezo.driverApp.data.local.database.common

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.eldezo.driverApp.data.local.database.common.entity.EnteredGateBleBookingEntity
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class EnteredGateBleBookingDao_Impl(
  __db: RoomDatabase,
) : EnteredGateBleBookingDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfEnteredGateBleBookingEntity: EntityInsertAdapter<EnteredGateBleBookingEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfEnteredGateBleBookingEntity = object : EntityInsertAdapter<EnteredGateBleBookingEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `entered_gate_ble_bookings` (`id`) VALUES (?)"

      protected override fun bind(statement: SQLiteStatement, entity: EnteredGateBleBookingEntity) {
        statement.bindLong(1, entity.id)
      }
    }
  }

  public override suspend fun insert(booking: EnteredGateBleBookingEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEnteredGateBleBookingEntity.insert(_connection, booking)
  }

  public override suspend fun getEnteredBooking(id: Long): EnteredGateBleBookingEntity? {
    val _sql: String = "SELECT * FROM entered_gate_ble_bookings WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: EnteredGateBleBookingEntity?
        if (_stmt.step()) {
          _result = EnteredGateBleBookingEntity(_stmt.getLong(_columnIndexOfId))
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun delete(id: Long) {
    val _sql: String = "DELETE FROM entered_gate_ble_bookings WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
