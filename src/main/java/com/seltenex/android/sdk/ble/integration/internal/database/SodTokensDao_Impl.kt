/*
 * Runs the SQL behind the sod token DAO, keyed by a type string. getToken maps the first row of a
 * type into an entity, or gives null. insertAll writes a batch through the reusable insert
 * adapter, deleteAll empties the table, and updateAll wraps the interface's default in a
 * transaction. Statements are closed in finally blocks whether or not they succeed.
 */
package com.seltenex.android.sdk.ble.integration.internal.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/**
 * Room's implementation of [SodTokensDao] over the `sod_tokens` table.
 */
@Suppress("ktlint")
internal class SodTokensDao_Impl(
  __db: RoomDatabase,
) : SodTokensDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfSodTokenEntity: EntityInsertAdapter<SodTokenEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfSodTokenEntity = object : EntityInsertAdapter<SodTokenEntity>() {
      // A row that breaks the key aborts the statement, and with it the write transaction of
      // insertAll.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `sod_tokens` (`token`,`expiration`,`type`,`ticket_id`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SodTokenEntity) {
        statement.bindText(1, entity.token)
        statement.bindText(2, entity.expiration)
        statement.bindText(3, entity.type)
        // A null ticket id is stored as SQL NULL, and getToken reads it back as null.
        val _tmpTicketId: Long? = entity.ticketId
        if (_tmpTicketId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpTicketId)
        }
      }
    }
  }

  public override suspend fun getToken(type: String): SodTokenEntity? {
    val _sql: String = "SELECT * FROM sod_tokens WHERE type = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, type)
        // Resolved before the first step; a column that is absent throws instead of being read
        // from the wrong slot.
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfExpiration: Int = getColumnIndexOrThrow(_stmt, "expiration")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTicketId: Int = getColumnIndexOrThrow(_stmt, "ticket_id")
        // Only the first row is mapped. Without an ORDER BY, SQLite decides which of several rows
        // of one type comes first.
        if (_stmt.step()) {
          val _tmpTicketId: Long? = if (_stmt.isNull(_columnIndexOfTicketId)) null else _stmt.getLong(_columnIndexOfTicketId)
          SodTokenEntity(
            _stmt.getText(_columnIndexOfToken),
            _stmt.getText(_columnIndexOfExpiration),
            _stmt.getText(_columnIndexOfType),
            _tmpTicketId
          )
        } else {
          // No row of that type gives null, not an exception.
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs as a write inside a transaction, so one aborted row leaves none of the batch stored.
   */
  public override suspend fun insertAll(integrations: List<SodTokenEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSodTokenEntity.insert(_connection, integrations)
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM sod_tokens")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  // Runs the interface's default implementation inside a transaction.
  public override suspend fun updateAll(integrations: List<SodTokenEntity>) {
    // All statements made by the default body commit together or roll back together.
    return performInTransactionSuspending(__db) {
      super.updateAll(integrations)
    }
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
