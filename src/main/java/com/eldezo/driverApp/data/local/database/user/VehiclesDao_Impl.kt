/*
 * Implements VehiclesDao using Room's connection API. Each write borrows a connection inside a
 * write transaction and runs one SQL statement. getVehicles uses a read-only connection and maps
 * each row back into a VehicleEntity. All methods share the single RoomDatabase and the insert
 * adapter built in init, which maps entity fields to the six columns of the vehicles table in a
 * fixed order.
 */
package com.eldezo.driverApp.data.local.database.user

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.eldezo.driverApp.data.local.database.user.entity.VehicleEntity

import kotlin.reflect.KClass

@Suppress("ktlint")
public class VehiclesDao_Impl(
  __db: RoomDatabase,
) : VehiclesDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by insert and insertAll; its bind order must match the column
   * list in createQuery.
   */
  private val __insertAdapterOfVehicleEntity: EntityInsertAdapter<VehicleEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfVehicleEntity = object : EntityInsertAdapter<VehicleEntity>() {
      // INSERT OR REPLACE makes a vehicle whose id already exists overwrite the old row instead of
      // failing, so inserting id 5 twice leaves one row holding the second values.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `vehicles` (`id`,`label`,`is_default`,`plate_number`,`plate_state`,`auto_pay_authorized`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: VehicleEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.label)
        // SQLite has no boolean type, so flags are stored as 1 or 0, and getVehicles reads any
        // nonzero value back as true.
        val _tmp: Int = if (entity.isDefault) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindText(4, entity.licensePlateNumber)
        val _tmpLicensePlateState: String? = entity.licensePlateState
        // Plate state is the only nullable field, so it alone needs an explicit NULL bind.
        if (_tmpLicensePlateState == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLicensePlateState)
        }
        val _tmp_1: Int = if (entity.autoPayAuthorized) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
      }
    }
  }

  /**
   * The flags are read-only false and in-transaction true, so each insert commits on its own.
   */
  public override suspend fun insert(vehicleModel: VehicleEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfVehicleEntity.insert(_connection, vehicleModel)
  }

  /**
   * The whole list is written inside one transaction, so an exception on any element leaves none
   * of the list written.
   */
  public override suspend fun insertAll(vehicles: List<VehicleEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfVehicleEntity.insert(_connection, vehicles)
  }

  /**
   * Deleting an id that has no row changes nothing and raises no error.
   */
  public override suspend fun delete(id: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM vehicles WHERE id = ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      _stmt.step()
    } finally {
      // Closing in finally releases the prepared statement even when binding or stepping throws.
      _stmt.close()
    }
  }

  public override suspend fun getVehicles(): List<VehicleEntity> {
    val _sql: String = "SELECT * FROM vehicles ORDER BY id DESC"
    // Read-only and outside a transaction, unlike the write methods.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SELECT * fixes no column order, so each index is looked up by name once before the loop,
        // and a missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "is_default")
        val _columnIndexOfLicensePlateNumber: Int = getColumnIndexOrThrow(_stmt, "plate_number")
        val _columnIndexOfLicensePlateState: Int = getColumnIndexOrThrow(_stmt, "plate_state")
        val _columnIndexOfAutoPayAuthorized: Int = getColumnIndexOrThrow(_stmt, "auto_pay_authorized")
        val _result: MutableList<VehicleEntity> = mutableListOf()
        // Each step advances one row, and an empty table yields an empty list; rows come highest
        // id first, so ids 1, 3, 2 return as 3, 2, 1.
        while (_stmt.step()) {
          val _item: VehicleEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          val _tmpIsDefault: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDefault).toInt()
          _tmpIsDefault = _tmp != 0
          val _tmpLicensePlateNumber: String
          _tmpLicensePlateNumber = _stmt.getText(_columnIndexOfLicensePlateNumber)
          val _tmpLicensePlateState: String?
          if (_stmt.isNull(_columnIndexOfLicensePlateState)) {
            _tmpLicensePlateState = null
          } else {
            _tmpLicensePlateState = _stmt.getText(_columnIndexOfLicensePlateState)
          }
          val _tmpAutoPayAuthorized: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfAutoPayAuthorized).toInt()
          _tmpAutoPayAuthorized = _tmp_1 != 0
          _item = VehicleEntity(_tmpId,_tmpLabel,_tmpIsDefault,_tmpLicensePlateNumber,_tmpLicensePlateState,_tmpAutoPayAuthorized)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM vehicles")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun resetDefault(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE vehicles SET is_default = 0 WHERE is_default = 1")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  // Runs the interface's default implementation inside a transaction.
  public override suspend fun updateVehicles(vehicles: List<VehicleEntity>) {
    return performInTransactionSuspending(__db) {
      super.updateVehicles(vehicles)
    }
  }

  // Runs the interface's default implementation inside a transaction.
  public override suspend fun insertVehicle(vehicle: VehicleEntity) {
    return performInTransactionSuspending(__db) {
      super.insertVehicle(vehicle)
    }
  }

  public companion object {
    /**
     * Empty because every column maps to a Long, String or Boolean, which Room stores without type
     * converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList<KClass<*>>()
  }
}
