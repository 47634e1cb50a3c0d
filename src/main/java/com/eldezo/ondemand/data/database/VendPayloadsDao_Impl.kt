/*
 * Implements VendPayloadsDao on Room's connection API. Each method prepares its SQL on a
 * connection handed out by performSuspending, binds arguments, resolves column indexes by name,
 * steps through the rows and copies them into VendPayloadEntity values, then closes the statement
 * in a finally block. Reads run read-only outside a transaction, while delete and insertOrUpdate
 * run writable inside one. Booleans are stored as integers: they are written as 1 or 0 and read
 * back as true for any non-zero value.
 */
package com.eldezo.ondemand.data.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName", "RedundantSuppression")
internal class VendPayloadsDao_Impl(
  private val __db: RoomDatabase
) : VendPayloadsDao {
  /**
   * Built once in init and reused by insertOrUpdate; it pairs the upsert SQL with the binding of
   * an entity's seven fields.
   */
  private val __insertAdapterOfVendPayloadEntity: EntityInsertAdapter<VendPayloadEntity>
  init {
    this.__insertAdapterOfVendPayloadEntity = object : EntityInsertAdapter<VendPayloadEntity>() {
      // With OR REPLACE, a clash on the (token, is_entry) key drops the old row and inserts this
      // one, which is how insertOrUpdate updates. The column order here fixes bind indexes 1 to 7
      // below.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `ble_vend_payloads` (`token`,`token_expiration`,`garage_id`,`lane_number`,`payload`,`is_entry`,`has_notified_api`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: VendPayloadEntity) {
        statement.bindText(1, entity.token)
        statement.bindText(2, entity.tokenExpiration)
        statement.bindText(3, entity.garageId)
        statement.bindText(4, entity.laneNumber)
        statement.bindText(5, entity.payload)
        // SQLite has no Boolean type, so flags are bound as 1 or 0, which matches the is_entry = 1
        // and has_notified_api = 0 or 1 filters in the queries.
        val _tmp: Int = if (entity.isEntry) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.hasNotifiedApi) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
      }
    }
  }

  /**
   * Because the key is (token, is_entry), at most one entry row can match a token, so the result
   * is that row or null.
   */
  public override suspend fun getVendGateEntryPayload(token: String, garageId: String):
      VendPayloadEntity? {
    val _sql: String =
        "SELECT * FROM ble_vend_payloads WHERE token = ? AND garage_id = ? AND is_entry = 1"
    // The arguments true, false request a read-only connection with no transaction; the value of
    // the block becomes the method's result.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, token)
        _argIndex = 2
        _stmt.bindText(_argIndex, garageId)
        // Indexes are resolved by name once, before stepping; a missing column throws rather than
        // reading the wrong field.
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfTokenExpiration: Int = getColumnIndexOrThrow(_stmt, "token_expiration")
        val _columnIndexOfGarageId: Int = getColumnIndexOrThrow(_stmt, "garage_id")
        val _columnIndexOfLaneNumber: Int = getColumnIndexOrThrow(_stmt, "lane_number")
        val _columnIndexOfPayload: Int = getColumnIndexOrThrow(_stmt, "payload")
        val _columnIndexOfIsEntry: Int = getColumnIndexOrThrow(_stmt, "is_entry")
        val _columnIndexOfHasNotifiedApi: Int = getColumnIndexOrThrow(_stmt, "has_notified_api")
        val _result: VendPayloadEntity?
        if (_stmt.step()) {
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpTokenExpiration: String
          _tmpTokenExpiration = _stmt.getText(_columnIndexOfTokenExpiration)
          val _tmpGarageId: String
          _tmpGarageId = _stmt.getText(_columnIndexOfGarageId)
          val _tmpLaneNumber: String
          _tmpLaneNumber = _stmt.getText(_columnIndexOfLaneNumber)
          val _tmpPayload: String
          _tmpPayload = _stmt.getText(_columnIndexOfPayload)
          val _tmpIsEntry: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsEntry).toInt()
          // Any non-zero stored value, for example 1 or 2, reads as true; only 0 gives false.
          _tmpIsEntry = _tmp != 0
          val _tmpHasNotifiedApi: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHasNotifiedApi).toInt()
          _tmpHasNotifiedApi = _tmp_1 != 0
          _result =
              VendPayloadEntity(_tmpToken,_tmpTokenExpiration,_tmpGarageId,_tmpLaneNumber,_tmpPayload,_tmpIsEntry,_tmpHasNotifiedApi)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        // Closing in finally releases the prepared statement even if binding or reading throws.
        _stmt.close()
      }
    }
  }

  /**
   * Unlike the token overload, this query can match several rows, one per token in the garage.
   * Without ORDER BY, SQLite decides which row step() reaches first, and the remaining rows are
   * ignored.
   */
  public override suspend fun getVendGateEntryPayload(garageId: String): VendPayloadEntity? {
    val _sql: String = "SELECT * FROM ble_vend_payloads WHERE garage_id = ? AND is_entry = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, garageId)
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfTokenExpiration: Int = getColumnIndexOrThrow(_stmt, "token_expiration")
        val _columnIndexOfGarageId: Int = getColumnIndexOrThrow(_stmt, "garage_id")
        val _columnIndexOfLaneNumber: Int = getColumnIndexOrThrow(_stmt, "lane_number")
        val _columnIndexOfPayload: Int = getColumnIndexOrThrow(_stmt, "payload")
        val _columnIndexOfIsEntry: Int = getColumnIndexOrThrow(_stmt, "is_entry")
        val _columnIndexOfHasNotifiedApi: Int = getColumnIndexOrThrow(_stmt, "has_notified_api")
        val _result: VendPayloadEntity?
        if (_stmt.step()) {
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpTokenExpiration: String
          _tmpTokenExpiration = _stmt.getText(_columnIndexOfTokenExpiration)
          val _tmpGarageId: String
          _tmpGarageId = _stmt.getText(_columnIndexOfGarageId)
          val _tmpLaneNumber: String
          _tmpLaneNumber = _stmt.getText(_columnIndexOfLaneNumber)
          val _tmpPayload: String
          _tmpPayload = _stmt.getText(_columnIndexOfPayload)
          val _tmpIsEntry: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsEntry).toInt()
          _tmpIsEntry = _tmp != 0
          val _tmpHasNotifiedApi: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHasNotifiedApi).toInt()
          _tmpHasNotifiedApi = _tmp_1 != 0
          _result =
              VendPayloadEntity(_tmpToken,_tmpTokenExpiration,_tmpGarageId,_tmpLaneNumber,_tmpPayload,_tmpIsEntry,_tmpHasNotifiedApi)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row for the token, both the entry row and the non-entry row if present; a token
   * with no rows changes nothing.
   */
  public override suspend fun delete(token: String) {
    val _sql: String = "DELETE FROM ble_vend_payloads WHERE token = ?"
    // The arguments false, true request a writable connection inside a transaction, so the delete
    // commits as one unit.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, token)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns each notified token once, even when both of its rows are flagged. For example, token A
   * with two flagged rows yields [A]; no flagged rows yields an empty list.
   */
  public override suspend fun getDistinctApiNotifiedTokens(): List<String> {
    val _sql: String = "SELECT DISTINCT token FROM ble_vend_payloads WHERE has_notified_api = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // The query selects only token, so column 0 holds the whole row.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getHasNotifiedApiTokenCount(token: String): Int {
    val _sql: String =
        "SELECT COUNT(*) FROM ble_vend_payloads WHERE token = ? AND has_notified_api = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, token)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          // COUNT(*) yields one row even when nothing matches, and the branch above reads 0 from
          // it; this branch also returns 0 if no row comes back.
          _result = 0
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Collects every row whose has_notified_api flag is 0, across all garages and both entry kinds;
   * an empty table gives an empty list.
   */
  public override suspend fun getNonApiNotifiedPayloads(): List<VendPayloadEntity> {
    val _sql: String = "SELECT * FROM ble_vend_payloads WHERE has_notified_api = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfTokenExpiration: Int = getColumnIndexOrThrow(_stmt, "token_expiration")
        val _columnIndexOfGarageId: Int = getColumnIndexOrThrow(_stmt, "garage_id")
        val _columnIndexOfLaneNumber: Int = getColumnIndexOrThrow(_stmt, "lane_number")
        val _columnIndexOfPayload: Int = getColumnIndexOrThrow(_stmt, "payload")
        val _columnIndexOfIsEntry: Int = getColumnIndexOrThrow(_stmt, "is_entry")
        val _columnIndexOfHasNotifiedApi: Int = getColumnIndexOrThrow(_stmt, "has_notified_api")
        val _result: MutableList<VendPayloadEntity> = mutableListOf()
        // Each step() moves to the next row until it returns false, and the column indexes
        // resolved above are reused for every row.
        while (_stmt.step()) {
          val _item: VendPayloadEntity
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpTokenExpiration: String
          _tmpTokenExpiration = _stmt.getText(_columnIndexOfTokenExpiration)
          val _tmpGarageId: String
          _tmpGarageId = _stmt.getText(_columnIndexOfGarageId)
          val _tmpLaneNumber: String
          _tmpLaneNumber = _stmt.getText(_columnIndexOfLaneNumber)
          val _tmpPayload: String
          _tmpPayload = _stmt.getText(_columnIndexOfPayload)
          val _tmpIsEntry: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsEntry).toInt()
          _tmpIsEntry = _tmp != 0
          val _tmpHasNotifiedApi: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHasNotifiedApi).toInt()
          _tmpHasNotifiedApi = _tmp_1 != 0
          _item =
              VendPayloadEntity(_tmpToken,_tmpTokenExpiration,_tmpGarageId,_tmpLaneNumber,_tmpPayload,_tmpIsEntry,_tmpHasNotifiedApi)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Delegates to the adapter, which prepares the INSERT OR REPLACE, binds the entity and executes
   * it on a writable connection inside a transaction.
   */
  public override suspend fun insertOrUpdate(payload: VendPayloadEntity) {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfVendPayloadEntity.insert(_connection, payload)
    }
  }

  public companion object {
    /**
     * The list is empty because every field is a String or a Boolean, which Room maps without a
     * type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
