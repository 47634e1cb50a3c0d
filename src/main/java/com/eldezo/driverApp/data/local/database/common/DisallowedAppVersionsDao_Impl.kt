package com.eldezo.driverApp.data.local.database.common

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.eldezo.driverApp.data.local.database.common.entity.DisallowedAppVersionEntity
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class DisallowedAppVersionsDao_Impl(
  __db: RoomDatabase,
) : DisallowedAppVersionsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfDisallowedAppVersionEntity: EntityInsertAdapter<DisallowedAppVersionEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfDisallowedAppVersionEntity = object : EntityInsertAdapter<DisallowedAppVersionEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `disallowed_app_versions` (`id`) VALUES (?)"

      protected override fun bind(statement: SQLiteStatement, entity: DisallowedAppVersionEntity) {
        statement.bindLong(1, entity.id)
      }
    }
  }

  public override suspend fun insertAll(versions: List<DisallowedAppVersionEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDisallowedAppVersionEntity.insert(_connection, versions)
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM disallowed_app_versions"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun isVersionDisallowed(versionCode: Long): Boolean {
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM disallowed_app_versions WHERE id = ?)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, versionCode)
        val _result: Boolean
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt() != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The interface's default body runs inside one transaction.
   */
  public override suspend fun updateAll(versions: List<DisallowedAppVersionEntity>): Unit =
      performInTransactionSuspending(__db) {
    super.updateAll(versions)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
