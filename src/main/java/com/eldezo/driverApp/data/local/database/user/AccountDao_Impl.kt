/*
 * Implements AccountDao against the `account` table, turning each row into an AccountEntity and
 * back, with booleans stored as 1 or 0. Writes take one of three routes: an INSERT OR REPLACE
 * adapter, a raw DELETE, or the interface's own default bodies run inside a transaction. Reads
 * take the first row of the table, or null when it is empty. getAccount runs its query once. The
 * two Flow methods run theirs again each time Room marks `account` as changed, so any write
 * through this class makes them emit again.
 */
package com.eldezo.driverApp.data.local.database.user

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.eldezo.driverApp.data.local.database.user.entity.AccountEntity

import kotlinx.coroutines.flow.Flow

import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
public class AccountDao_Impl(
  __db: RoomDatabase,
) : AccountDao {
  /**
   * The database on which every query and transaction in this class runs.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insert call.
   */
  private val __insertAdapterOfAccountEntity: EntityInsertAdapter<AccountEntity>
  init {
    this.__db = __db
    // With INSERT OR REPLACE, a row that breaks a uniqueness constraint replaces the old row
    // instead of failing.
    this.__insertAdapterOfAccountEntity = object : EntityInsertAdapter<AccountEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `account` (`id`,`email`,`first_name`,`last_name`,`phone_number`,`is_phone_verified`,`marketing_allowed`,`feedback_reminder`) VALUES (?,?,?,?,?,?,?,?)"

      // Bind positions 1 to 8 must follow the column order in createQuery. Booleans become 1 or 0,
      // so isPhoneVerified = true binds 1.
      protected override fun bind(statement: SQLiteStatement, entity: AccountEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.email)
        statement.bindText(3, entity.firstName)
        statement.bindText(4, entity.lastName)
        statement.bindText(5, entity.phoneNumber)
        val _tmp: Int = if (entity.isPhoneVerified) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.isMarketingAllowed) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.feedbackReminder) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
      }
    }
  }

  /**
   * performSuspending(db, false, true) runs the insert on a writable connection inside a
   * transaction.
   */
  public override suspend fun insert(account: AccountEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfAccountEntity.insert(_connection, account)
  }

  public override suspend fun updateAccount(account: AccountEntity): Unit =
      performInTransactionSuspending(__db) {
    // super@AccountDao_Impl calls AccountDao's default body. Any database calls it makes share
    // this one transaction, which is rolled back if the body throws.
    super@AccountDao_Impl.updateAccount(account)
  }

  public override suspend fun deleteAccount(): Unit = performInTransactionSuspending(__db) {
    super@AccountDao_Impl.deleteAccount()
  }

  /**
   * Removes every row. step() runs the DELETE once, and no row count comes back.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection
      ->
    val _sql: String = "DELETE FROM account"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Emits once when collected and again after every change to `account`. With more than one row,
   * LIMIT 1 without ORDER BY leaves SQLite to choose the row.
   */
  public override fun getAccountFlow(): Flow<AccountEntity?> {
    val _sql: String = "SELECT * FROM account LIMIT 1"
    return createFlow(__db, false, arrayOf("account")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        // Each column index is looked up by name, so the column order of SELECT * does not matter.
        // A missing column throws instead of reading the wrong field.
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "first_name")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "last_name")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phone_number")
        val _columnIndexOfIsPhoneVerified: Int = getColumnIndexOrThrow(_stmt, "is_phone_verified")
        val _columnIndexOfIsMarketingAllowed: Int = getColumnIndexOrThrow(_stmt,
            "marketing_allowed")
        val _columnIndexOfFeedbackReminder: Int = getColumnIndexOrThrow(_stmt, "feedback_reminder")
        // _result stays null when step() finds no row, so an empty table gives null.
        val _result: AccountEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpFirstName: String
          _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          val _tmpLastName: String
          _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          val _tmpPhoneNumber: String
          _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
          val _tmpIsPhoneVerified: Boolean
          val _tmp: Int
          // Any non-zero stored value reads as true: 0 gives false, and 1 or 2 give true.
          _tmp = _stmt.getLong(_columnIndexOfIsPhoneVerified).toInt()
          _tmpIsPhoneVerified = _tmp != 0
          val _tmpIsMarketingAllowed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsMarketingAllowed).toInt()
          _tmpIsMarketingAllowed = _tmp_1 != 0
          val _tmpFeedbackReminder: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfFeedbackReminder).toInt()
          _tmpFeedbackReminder = _tmp_2 != 0
          _result =
              AccountEntity(_tmpId,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpPhoneNumber,_tmpIsPhoneVerified,_tmpIsMarketingAllowed,_tmpFeedbackReminder)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Same row mapping as getAccountFlow, but run once on a read-only connection with no transaction
   * (performSuspending(db, true, false)).
   */
  public override suspend fun getAccount(): AccountEntity? {
    val _sql: String = "SELECT * FROM account LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "first_name")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "last_name")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phone_number")
        val _columnIndexOfIsPhoneVerified: Int = getColumnIndexOrThrow(_stmt, "is_phone_verified")
        val _columnIndexOfIsMarketingAllowed: Int = getColumnIndexOrThrow(_stmt,
            "marketing_allowed")
        val _columnIndexOfFeedbackReminder: Int = getColumnIndexOrThrow(_stmt, "feedback_reminder")
        val _result: AccountEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpFirstName: String
          _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          val _tmpLastName: String
          _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          val _tmpPhoneNumber: String
          _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
          val _tmpIsPhoneVerified: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPhoneVerified).toInt()
          _tmpIsPhoneVerified = _tmp != 0
          val _tmpIsMarketingAllowed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsMarketingAllowed).toInt()
          _tmpIsMarketingAllowed = _tmp_1 != 0
          val _tmpFeedbackReminder: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfFeedbackReminder).toInt()
          _tmpFeedbackReminder = _tmp_2 != 0
          _result =
              AccountEntity(_tmpId,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpPhoneNumber,_tmpIsPhoneVerified,_tmpIsMarketingAllowed,_tmpFeedbackReminder)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Only one column is selected, so the value is read at index 0. Because of LIMIT 1 the list is
   * empty when there is no account and [true] or [false] otherwise.
   */
  public override fun isPhoneVerifiedFlow(): Flow<List<Boolean>> {
    val _sql: String = "SELECT is_phone_verified FROM account LIMIT 1"
    return createFlow(__db, false, arrayOf("account")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _result: MutableList<Boolean> = mutableListOf()
        while (_stmt.step()) {
          val _item: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _item = _tmp != 0
          _result.add(_item)
        }
        _result
      }
    }
  }

  public companion object {
    /**
     * Empty because no column of `account` goes through a type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
