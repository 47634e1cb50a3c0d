/*
 * Runs the SQL behind the integration token DAO. Reads find a token row by integration type,
 * optionally also by ticket id, and map the first matching row into an entity. Writes insert a
 * batch, clear the table, or replace its contents inside one transaction. Each statement is
 * prepared on a connection from the Room helpers and closed in a finally block. The insert adapter
 * built at construction serves every batch.
 */
package com.seltenex.android.sdk.ble.integration.internal.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/**
 * Room's implementation of [IntegrationTokensDao] over the `integration_tokens` table.
 */
@Suppress("ktlint")
internal class IntegrationTokensDao_Impl(
  __db: RoomDatabase,
) : IntegrationTokensDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfIntegrationTokenEntity: EntityInsertAdapter<IntegrationTokenEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfIntegrationTokenEntity = object : EntityInsertAdapter<IntegrationTokenEntity>() {
      // OR ABORT fails the statement on a key conflict. insertAll runs inside a transaction, so a
      // conflict rolls back the whole batch.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `integration_tokens` (`token`,`expiration`,`integration_type`,`ticket_id`) VALUES (?,?,?,?)"

      // Bind indexes are 1-based and follow the column list in the query.
      protected override fun bind(statement: SQLiteStatement, entity: IntegrationTokenEntity) {
        statement.bindText(1, entity.token)
        statement.bindText(2, entity.expiration)
        statement.bindText(3, entity.integrationType)
        // Copied to a local so the null check smart-casts; a missing ticket id is stored as SQL
        // NULL.
        val _tmpTicketId: Long? = entity.ticketId
        if (_tmpTicketId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpTicketId)
        }
      }
    }
  }

  public override suspend fun getEntranceGateToken(integrationType: String): IntegrationTokenEntity? {
    val _sql: String = "SELECT * FROM integration_tokens WHERE integration_type = ?"
    // The flags make this read-only and outside a transaction; the write methods pass the opposite
    // pair.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, integrationType)
        // Several rows of one type may match. Only the first is used, and with no ORDER BY, SQLite
        // decides which row that is.
        readFirst(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getExitGateToken(integrationType: String, ticketId: Long): IntegrationTokenEntity? {
    val _sql: String = "SELECT * FROM integration_tokens WHERE integration_type = ? AND ticket_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, integrationType)
        _stmt.bindLong(2, ticketId)
        // ticket_id = ? never matches a stored NULL, so tokens saved without a ticket id are never
        // found by this lookup.
        readFirst(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insertAll(integrations: List<IntegrationTokenEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfIntegrationTokenEntity.insert(_connection, integrations)
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM integration_tokens")
    try {
      // The DELETE returns no rows, so one step runs it to completion.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  // Runs the interface's default implementation inside a transaction.
  public override suspend fun updateAll(integrations: List<IntegrationTokenEntity>) {
    // Every statement the default updateAll makes commits together or is rolled back together.
    return performInTransactionSuspending(__db) {
      super.updateAll(integrations)
    }
  }

  // The first row of the result, or null when there is none.
  private fun readFirst(_stmt: SQLiteStatement): IntegrationTokenEntity? {
    // Indexes are found by name, so the column order of SELECT * does not matter, and a missing
    // column throws.
    val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
    val _columnIndexOfExpiration: Int = getColumnIndexOrThrow(_stmt, "expiration")
    val _columnIndexOfIntegrationType: Int = getColumnIndexOrThrow(_stmt, "integration_type")
    val _columnIndexOfTicketId: Int = getColumnIndexOrThrow(_stmt, "ticket_id")
    // False when no row matched, e.g. an integration type with no stored token.
    if (!_stmt.step()) return null
    // Checked first because getLong reads a NULL as 0.
    val _tmpTicketId: Long? = if (_stmt.isNull(_columnIndexOfTicketId)) null else _stmt.getLong(_columnIndexOfTicketId)
    return IntegrationTokenEntity(
      _stmt.getText(_columnIndexOfToken),
      _stmt.getText(_columnIndexOfExpiration),
      _stmt.getText(_columnIndexOfIntegrationType),
      _tmpTicketId
    )
  }

  /**
   * Lists no type converters, since every column maps to plain text or integers.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
