/*
 * Implements PaymentMethodsDao over the payment_methods table using Room's connection helpers.
 * Every write goes through one insert adapter. It flattens a PaymentMethodEntity and its four
 * optional embedded groups (credit card, enterprise account, business profile, address) into 21
 * positional columns. Every read, whether one-shot or a Flow, prepares a statement and hands it to
 * readAll, which rebuilds entities by column name. Suspending reads and suspendInsert use
 * performSuspending. The other writes use performBlocking and hold the calling thread until the
 * work finishes. The coordinates list is stored as JSON text, and one shared
 * CoordinatesTypeConverters instance handles both directions.
 */
package com.eldezo.driverApp.data.local.database.user

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.eldezo.driverApp.data.local.database.user.entity.AddressEmbedded
import com.eldezo.driverApp.data.local.database.user.entity.BusinessProfileEmbedded
import com.eldezo.driverApp.data.local.database.user.entity.CreditCardEmbedded
import com.eldezo.driverApp.data.local.database.user.entity.EnterpriseAccountEmbedded
import com.eldezo.driverApp.data.local.database.user.entity.PaymentMethodEntity

import kotlinx.coroutines.flow.Flow

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class PaymentMethodsDao_Impl(
  __db: RoomDatabase,
) : PaymentMethodsDao {
  /**
   * Database that every query, insert and Flow in this class runs against.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and shared by suspendInsert, insert and insertAll, so all three write
   * exactly the same column set.
   */
  private val __insertAdapterOfPaymentMethodEntity: EntityInsertAdapter<PaymentMethodEntity>

  /**
   * Turns the address coordinates list into JSON text on write with toJson, and back into a list
   * on read with fromJson.
   */
  private val __coordinatesTypeConverters: CoordinatesTypeConverters = CoordinatesTypeConverters()
  init {
    this.__db = __db
    this.__insertAdapterOfPaymentMethodEntity = object : EntityInsertAdapter<PaymentMethodEntity>() {
      // The column order in this statement fixes the bind indexes 1 to 21 used in bind. Adding or
      // moving a column means changing both together. OR REPLACE means a new row that clashes on a
      // unique key replaces the existing row instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `payment_methods` (`id`,`is_default`,`type`,`credit_card_last_4`,`credit_card_type`,`credit_card_expiration_month`,`credit_card_expiration_year`,`credit_card_postal_code`,`credit_card_label`,`enterprise_account_id`,`enterprise_account_name`,`business_profile_id`,`business_profile_email`,`address1`,`address2`,`city`,`state`,`postal_code`,`country`,`coordinates`,`timezone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PaymentMethodEntity) {
        statement.bindText(1, entity.id)
        // SQLite has no boolean type, so the flag is stored as 1 or 0; readAll reads any nonzero
        // value back as true.
        val _tmp: Int = if (entity.isDefault) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.type)
        // A null embedded object leaves all of its prefixed columns NULL.
        val _tmpCreditCard: CreditCardEmbedded? = entity.creditCard
        if (_tmpCreditCard != null) {
          statement.bindText(4, _tmpCreditCard.lastFour)
          statement.bindText(5, _tmpCreditCard.type)
          // The expiration month and year are Int fields, widened to Long because SQLite integers
          // are bound as 64-bit values.
          statement.bindLong(6, _tmpCreditCard.expirationMonth.toLong())
          statement.bindLong(7, _tmpCreditCard.expirationYear.toLong())
          statement.bindText(8, _tmpCreditCard.postalCode)
          statement.bindText(9, _tmpCreditCard.label)
        } else {
          statement.bindNull(4)
          statement.bindNull(5)
          statement.bindNull(6)
          statement.bindNull(7)
          statement.bindNull(8)
          statement.bindNull(9)
        }
        val _tmpEnterpriseAccount: EnterpriseAccountEmbedded? = entity.enterpriseAccount
        if (_tmpEnterpriseAccount != null) {
          statement.bindLong(10, _tmpEnterpriseAccount.id)
          statement.bindText(11, _tmpEnterpriseAccount.name)
        } else {
          statement.bindNull(10)
          statement.bindNull(11)
        }
        val _tmpBusinessProfile: BusinessProfileEmbedded? = entity.businessProfile
        if (_tmpBusinessProfile != null) {
          statement.bindLong(12, _tmpBusinessProfile.id)
          statement.bindText(13, _tmpBusinessProfile.email)
        } else {
          statement.bindNull(12)
          statement.bindNull(13)
        }
        val _tmpAddress: AddressEmbedded? = entity.address
        if (_tmpAddress != null) {
          // Each address field may be null on its own, so these go through bindNullableText, while
          // the credit card, enterprise and business fields are bound directly.
          bindNullableText(statement, 14, _tmpAddress.address1)
          bindNullableText(statement, 15, _tmpAddress.address2)
          bindNullableText(statement, 16, _tmpAddress.city)
          bindNullableText(statement, 17, _tmpAddress.state)
          bindNullableText(statement, 18, _tmpAddress.postalCode)
          bindNullableText(statement, 19, _tmpAddress.country)
          val _tmpCoordinates: List<Double>? = _tmpAddress.coordinates
          // A null coordinates list stays SQL NULL; otherwise the list is stored as its JSON text.
          bindNullableText(statement, 20, _tmpCoordinates?.let { __coordinatesTypeConverters.toJson(it) })
          bindNullableText(statement, 21, _tmpAddress.timezone)
        } else {
          // Indexes 14 through 21 are the eight address columns, address1 through timezone,
          // including coordinates.
          for (_index in 14..21) {
            statement.bindNull(_index)
          }
        }
      }
    }
  }

  public override suspend fun getPaymentMethods(): List<PaymentMethodEntity> {
    val _sql: String = "SELECT * FROM payment_methods"
    // Runs as a read-only operation outside a transaction and suspends until the rows are read.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readAll(_stmt)
      } finally {
        // Closing in finally releases the statement even when readAll throws, for example on a
        // missing column.
        _stmt.close()
      }
    }
  }

  /**
   * Emits the table again after every write to payment_methods.
   */
  public override fun getPaymentMethodsFlow(): Flow<List<PaymentMethodEntity>> {
    val _sql: String = "SELECT * FROM payment_methods"
    // The table list names payment_methods, so any write to that table makes the Flow run the
    // query again.
    return createFlow(__db, false, arrayOf("payment_methods")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readAll(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getBusinessPaymentMethod(): PaymentMethodEntity? {
    // Both conditions are needed: NULL fails the IS NOT NULL test, and an empty value fails the
    // inequality test. With no ORDER BY, LIMIT 1 returns whichever matching row SQLite reaches
    // first.
    val _sql: String = "SELECT * FROM payment_methods WHERE business_profile_id IS NOT NULL AND business_profile_id != '' LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Returns null when no row has a business profile id.
        readAll(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getPaymentMethod(id: String): PaymentMethodEntity? {
    val _sql: String = "SELECT * FROM payment_methods WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Index 1 binds the single ? placeholder in the WHERE clause.
        _stmt.bindText(_argIndex, id)
        // Returns null when no row has this id.
        readAll(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Suspending counterpart of insert: the same adapter runs in a write transaction.
   */
  public override suspend fun suspendInsert(paymentMethodEntity: PaymentMethodEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPaymentMethodEntity.insert(_connection, paymentMethodEntity)
  }

  public override fun insert(paymentMethodEntity: PaymentMethodEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfPaymentMethodEntity.insert(_connection, paymentMethodEntity)
  }

  /**
   * The whole list is written inside one transaction, so an exception partway through leaves none
   * of the list written.
   */
  public override fun insertAll(paymentMethods: List<PaymentMethodEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfPaymentMethodEntity.insert(_connection, paymentMethods)
  }

  /**
   * Deleting an id that is not present changes no rows and does not throw.
   */
  public override fun delete(id: String): Unit = performBlocking(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM payment_methods WHERE id = ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Only the given row is flagged and other rows keep their current value, so resetDefault must
   * run first if only one default should remain.
   */
  public override fun updateDefault(id: String): Unit = performBlocking(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE payment_methods SET is_default = 1 WHERE id = ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Clears the flag on every row. The WHERE clause limits the update to rows that are actually
   * set.
   */
  public override fun resetDefault(): Unit = performBlocking(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE payment_methods SET is_default = 0 WHERE is_default = 1")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Empties the table. Collectors of getPaymentMethodsFlow then receive an empty list.
   */
  public override fun deleteAll(): Unit = performBlocking(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM payment_methods")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  // Runs the interface's default implementation inside one transaction.
  public override fun updatePaymentMethods(paymentMethods: List<PaymentMethodEntity>): Unit = performBlocking(__db, false, true) {
    super@PaymentMethodsDao_Impl.updatePaymentMethods(paymentMethods)
  }

  /**
   * Binds SQL NULL for a null value, since bindText accepts only a non-null String.
   */
  private fun bindNullableText(statement: SQLiteStatement, index: Int, value: String?) {
    if (value == null) {
      statement.bindNull(index)
    } else {
      statement.bindText(index, value)
    }
  }

  /**
   * Reads a column as text, or null when the stored value is SQL NULL.
   */
  private fun getNullableText(stmt: SQLiteStatement, index: Int): String? = if (stmt.isNull(index)) null else stmt.getText(index)

  // An embedded object is read back as null only when every one of its columns is NULL.
  private fun readAll(_stmt: SQLiteStatement): List<PaymentMethodEntity> {
    // Column indexes are resolved by name once, before the loop, so the column order of SELECT *
    // does not matter. A missing column throws here, before any row is read.
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "is_default")
    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
    val _columnIndexOfLastFour: Int = getColumnIndexOrThrow(_stmt, "credit_card_last_4")
    val _columnIndexOfType_1: Int = getColumnIndexOrThrow(_stmt, "credit_card_type")
    val _columnIndexOfExpirationMonth: Int = getColumnIndexOrThrow(_stmt, "credit_card_expiration_month")
    val _columnIndexOfExpirationYear: Int = getColumnIndexOrThrow(_stmt, "credit_card_expiration_year")
    val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "credit_card_postal_code")
    val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "credit_card_label")
    val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "enterprise_account_id")
    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "enterprise_account_name")
    val _columnIndexOfId_2: Int = getColumnIndexOrThrow(_stmt, "business_profile_id")
    val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "business_profile_email")
    val _columnIndexOfAddress1: Int = getColumnIndexOrThrow(_stmt, "address1")
    val _columnIndexOfAddress2: Int = getColumnIndexOrThrow(_stmt, "address2")
    val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
    val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
    val _columnIndexOfPostalCode_1: Int = getColumnIndexOrThrow(_stmt, "postal_code")
    val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
    val _columnIndexOfCoordinates: Int = getColumnIndexOrThrow(_stmt, "coordinates")
    val _columnIndexOfTimezone: Int = getColumnIndexOrThrow(_stmt, "timezone")
    val _result: MutableList<PaymentMethodEntity> = mutableListOf()
    // step returns false after the last row, so an empty table or no match yields an empty list.
    while (_stmt.step()) {
      val _tmpId: String = _stmt.getText(_columnIndexOfId)
      val _tmpIsDefault: Boolean = _stmt.getLong(_columnIndexOfIsDefault).toInt() != 0
      val _tmpType: String = _stmt.getText(_columnIndexOfType)
      val _tmpCreditCard: CreditCardEmbedded?
      if (!(_stmt.isNull(_columnIndexOfLastFour) && _stmt.isNull(_columnIndexOfType_1) && _stmt.isNull(_columnIndexOfExpirationMonth) && _stmt.isNull(_columnIndexOfExpirationYear) && _stmt.isNull(_columnIndexOfPostalCode) && _stmt.isNull(_columnIndexOfLabel))) {
        // One non-NULL column in the credit card group is enough to build the object, and then
        // every field in the group is read as a value.
        _tmpCreditCard = CreditCardEmbedded(_stmt.getText(_columnIndexOfLastFour), _stmt.getText(_columnIndexOfType_1), _stmt.getLong(_columnIndexOfExpirationMonth).toInt(), _stmt.getLong(_columnIndexOfExpirationYear).toInt(), _stmt.getText(_columnIndexOfPostalCode), _stmt.getText(_columnIndexOfLabel))
      } else {
        _tmpCreditCard = null
      }
      val _tmpEnterpriseAccount: EnterpriseAccountEmbedded?
      if (!(_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName))) {
        // Same rule for the enterprise account: the object is built unless both of its columns are
        // NULL.
        _tmpEnterpriseAccount = EnterpriseAccountEmbedded(_stmt.getLong(_columnIndexOfId_1), _stmt.getText(_columnIndexOfName))
      } else {
        _tmpEnterpriseAccount = null
      }
      val _tmpBusinessProfile: BusinessProfileEmbedded?
      if (!(_stmt.isNull(_columnIndexOfId_2) && _stmt.isNull(_columnIndexOfEmail))) {
        _tmpBusinessProfile = BusinessProfileEmbedded(_stmt.getLong(_columnIndexOfId_2), _stmt.getText(_columnIndexOfEmail))
      } else {
        _tmpBusinessProfile = null
      }
      val _tmpAddress: AddressEmbedded?
      if (!(_stmt.isNull(_columnIndexOfAddress1) && _stmt.isNull(_columnIndexOfAddress2) && _stmt.isNull(_columnIndexOfCity) && _stmt.isNull(_columnIndexOfState) && _stmt.isNull(_columnIndexOfPostalCode_1) && _stmt.isNull(_columnIndexOfCountry) && _stmt.isNull(_columnIndexOfCoordinates) && _stmt.isNull(_columnIndexOfTimezone))) {
        // Coordinates are parsed only when the column holds text. A row with only city set to a
        // value still builds an AddressEmbedded, with coordinates and the other seven fields null.
        val _tmpCoordinates: List<Double>? = getNullableText(_stmt, _columnIndexOfCoordinates)?.let { __coordinatesTypeConverters.fromJson(it) }
        _tmpAddress = AddressEmbedded(getNullableText(_stmt, _columnIndexOfAddress1), getNullableText(_stmt, _columnIndexOfAddress2), getNullableText(_stmt, _columnIndexOfCity), getNullableText(_stmt, _columnIndexOfState), getNullableText(_stmt, _columnIndexOfPostalCode_1), getNullableText(_stmt, _columnIndexOfCountry), _tmpCoordinates, getNullableText(_stmt, _columnIndexOfTimezone))
      } else {
        _tmpAddress = null
      }
      // Arguments follow the constructor order of PaymentMethodEntity, so any null embedded group
      // arrives as a null property.
      _result.add(PaymentMethodEntity(_tmpId, _tmpIsDefault, _tmpType, _tmpCreditCard, _tmpEnterpriseAccount, _tmpBusinessProfile, _tmpAddress))
    }
    return _result
  }

  public companion object {
    /**
     * Returns an empty list because this class creates its own CoordinatesTypeConverters, so
     * nothing has to be supplied from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList<KClass<*>>()
  }
}
