package com.eldezo.driverApp.data.local.database.common

import androidx.room.EntityInsertAdapter
import androidx.room.coroutines.createFlow
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.eldezo.driverApp.data.local.database.common.entity.ValidatedTicketEntity
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ValidatedTicketsDao_Impl(
  __db: RoomDatabase,
) : ValidatedTicketsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfValidatedTicketEntity: EntityInsertAdapter<ValidatedTicketEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfValidatedTicketEntity = object : EntityInsertAdapter<ValidatedTicketEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `validated_tickets` (`id`) VALUES (?)"

      protected override fun bind(statement: SQLiteStatement, entity: ValidatedTicketEntity) {
        statement.bindLong(1, entity.id)
      }
    }
  }

  public override suspend fun insert(validatedTicket: ValidatedTicketEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfValidatedTicketEntity.insert(_connection, validatedTicket)
  }

  public override suspend fun getValidatedTicket(id: Long): ValidatedTicketEntity? {
    val _sql: String = "SELECT * FROM validated_tickets WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: ValidatedTicketEntity?
        if (_stmt.step()) {
          _result = ValidatedTicketEntity(_stmt.getLong(_columnIndexOfId))
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getValidatedTicketFlow(id: Long): Flow<List<ValidatedTicketEntity>> {
    val _sql: String = "SELECT * FROM validated_tickets WHERE id = ?"
    return createFlow(__db, false, arrayOf("validated_tickets")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: MutableList<ValidatedTicketEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(ValidatedTicketEntity(_stmt.getLong(_columnIndexOfId)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
