/*
 * Implements BookingsDao on a Room database with one `booking` table of 25 columns, converting
 * between BookingEntity objects and SQLite rows. Writes use two adapters built once in init: one
 * binds every entity field into an INSERT OR REPLACE, the other binds only the id into a keyed
 * DELETE. Two statements prepared per call handle delete-by-id and delete-all, and each write runs
 * in a blocking read-write transaction. Reads split rows on the is_guest flag. Suspend functions
 * return one snapshot, while the Flow variants re-run the same query whenever Room reports a
 * change to `booking`. Each reader resolves column indexes by name, maps rows field by field into
 * BookingEntity in constructor order, and closes its statement in finally.
 */
package com.eldezo.driverApp.data.local.database.bookings

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.eldezo.driverApp.data.local.database.bookings.entity.BookingEntity

import kotlinx.coroutines.flow.Flow

import kotlin.reflect.KClass

/**
 * The suppression covers the whole class and only hides warnings; it changes no runtime behaviour.
 */
@Suppress(
  names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"],
)
/**
 * Takes the RoomDatabase that owns the `booking` table. Every method borrows a connection through
 * Room's helpers and closes what it prepares, so the instance keeps no open statement between
 * calls.
 */
public class BookingsDao_Impl(
  __db: RoomDatabase,
) : BookingsDao {
  /**
   * Kept for the lifetime of the DAO and passed to every performBlocking, performSuspending and
   * createFlow call, which choose the connection and the transaction mode.
   */
  private val __db: RoomDatabase

  /**
   * Serves both insert overloads. It holds the SQL text and the per-entity bind step, so one
   * change to either affects single and list inserts alike.
   */
  private val __insertAdapterOfBookingEntity: EntityInsertAdapter<BookingEntity>

  /**
   * Used only by delete(bookingList). It matches rows by `id` alone, so the other fields of the
   * passed entities play no part in which row is removed.
   */
  private val __deleteAdapterOfBookingEntity: EntityDeleteOrUpdateAdapter<BookingEntity>
  /**
   * The constructor parameter has the same name as the property, so each assignment must go
   * through this. Both adapters are anonymous subclasses whose createQuery and bind Room calls for
   * each entity it writes.
   */
  init {
    this.__db = __db
    // With OR REPLACE, a clash on the primary key makes SQLite delete the old row and write the
    // new one. Re-inserting a booking whose id is already stored therefore overwrites the whole
    // row instead of failing.
    this.__insertAdapterOfBookingEntity = object : EntityInsertAdapter<BookingEntity>() {
      // The 25 column names and 25 placeholders are positional: placeholder n receives whatever
      // bind writes at index n, so this list and the bind body must change together.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `booking` (`id`,`customer_id`,`scan_code`,`start_time`,`end_time`,`price_paid`,`pass_value`,`authorization_code`,`type`,`cancellable_status`,`on_demand`,`share_manageable`,`times_tbd`,`location`,`parking_pass`,`receipt`,`vehicle`,`customer`,`booking_share`,`booking_shares`,`review`,`session`,`is_guest`,`booking_ticket`,`space_identifier`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Indexes start at 1. Nullable fields are checked and written as SQL NULL when absent, while
      // non-null fields go straight to bindText or bindLong. Example: id 42 with customerId null
      // binds 42 at index 1 and NULL at index 2.
      protected override fun bind(statement: SQLiteStatement, entity: BookingEntity) {
        statement.bindLong(1, entity.id)
        // Copying the nullable property into a local lets the null check smart-cast it to the
        // non-null type that bindLong requires.
        val _tmpCustomer_id: Long? = entity.customerId
        if (_tmpCustomer_id == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpCustomer_id)
        }
        val _tmpScan_code: String? = entity.scanCode
        if (_tmpScan_code == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpScan_code)
        }
        // start_time through pass_value are non-null properties, so they need no null branch.
        // start_time is stored as text, and the reader queries later sort on that text.
        statement.bindText(4, entity.startTime)
        statement.bindText(5, entity.endTime)
        statement.bindText(6, entity.pricePaid)
        statement.bindText(7, entity.passValue)
        val _tmpAuthorization_code: String? = entity.authorizationCode
        if (_tmpAuthorization_code == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpAuthorization_code)
        }
        statement.bindText(9, entity.type)
        statement.bindText(10, entity.cancellableStatus)
        // SQLite has no boolean type, so each flag is stored as an integer: true becomes 1 and
        // false becomes 0. The readers treat any nonzero value as true, so these two values
        // round-trip exactly.
        val _tmp: Int = if (entity.isOnDemand) 1 else 0
        statement.bindLong(11, _tmp.toLong())
        val _tmp_1: Int = if (entity.isShareManageable) 1 else 0
        statement.bindLong(12, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isTimeTBD) 1 else 0
        statement.bindLong(13, _tmp_2.toLong())
        // location through booking_share, plus review and session, are bound as plain text with no
        // conversion here. This is why the companion reports no required type converters.
        statement.bindText(14, entity.location)
        statement.bindText(15, entity.parkingPass)
        statement.bindText(16, entity.receipt)
        statement.bindText(17, entity.vehicle)
        statement.bindText(18, entity.customer)
        statement.bindText(19, entity.bookingShare)
        val _tmpBooking_shares: String? = entity.bookingShares
        if (_tmpBooking_shares == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpBooking_shares)
        }
        statement.bindText(21, entity.review)
        statement.bindText(22, entity.session)
        // is_guest always receives exactly 1 or 0 from this adapter, so every booking written here
        // appears in exactly one of the guest and non-guest queries below.
        val _tmp_3: Int = if (entity.isGuest) 1 else 0
        statement.bindLong(23, _tmp_3.toLong())
        // booking_ticket and space_identifier fill the last two placeholders. A column appended to
        // the SQL needs a matching bind at index 26 here.
        val _tmpBooking_ticket: String? = entity.bookingTicket
        if (_tmpBooking_ticket == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpBooking_ticket)
        }
        val _tmpSpace_identifier: String? = entity.spaceIdentifier
        if (_tmpSpace_identifier == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpSpace_identifier)
        }
      }
    }
    // Room's delete adapter matches on the primary key, which here is `id` alone.
    this.__deleteAdapterOfBookingEntity = object : EntityDeleteOrUpdateAdapter<BookingEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `booking` WHERE `id` = ?"

      // Binds only the id. An entity whose id matches no row leaves the table unchanged and raises
      // no error.
      protected override fun bind(statement: SQLiteStatement, entity: BookingEntity) {
        statement.bindLong(1, entity.id)
      }
    }
  }

  /**
   * Deletes each listed entity by id inside one write transaction, blocking the calling thread;
   * the flags mean not read-only and in a transaction. An empty list deletes nothing. If an
   * exception occurs part way, the transaction does not commit, so deletions already made in this
   * call are rolled back.
   */
  public override fun delete(bookingList: List<BookingEntity>): Unit = performBlocking(__db, false,
      true) { _connection ->
    __deleteAdapterOfBookingEntity.handleMultiple(_connection, bookingList)
    // The block's value is not used, so Unit is returned to match the declared return type.
    Unit
  }

  /**
   * Single-entity insert: binds all 25 fields and runs the REPLACE insert inside a blocking write
   * transaction, overwriting any stored row with the same id.
   */
  public override fun insert(booking: BookingEntity): Unit = performBlocking(__db, false, true) {
      _connection ->
    __insertAdapterOfBookingEntity.insert(_connection, booking)
    Unit
  }

  /**
   * Deletes by id with a statement prepared on this call rather than the delete adapter, so the
   * caller needs only the id, not an entity. Zero matching rows is not an error.
   */
  public override fun delete(id: Long): Unit = performBlocking(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM booking WHERE id = ?")
    // try/finally closes the statement even if binding or stepping throws, so a failed delete does
    // not leave the prepared statement open on the borrowed connection.
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      // A DELETE returns no rows, so one step() runs it to completion; its Boolean result is not
      // used.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Inserts each entity in list order within one transaction, so ids repeated in the same list
   * resolve to the last entry. Example: [id 5 with pricePaid "a", id 5 with pricePaid "b"] leaves
   * one row with "b", because the second REPLACE overwrites the first.
   */
  public override fun insert(bookingList: List<BookingEntity>): Unit = performBlocking(__db, false,
      true) { _connection ->
    __insertAdapterOfBookingEntity.insert(_connection, bookingList)
    Unit
  }

  /**
   * Removes every row, guest and non-guest alike. Both Flow queries observe `booking`, so they
   * re-run afterwards and emit empty lists.
   */
  public override fun deleteAll(): Unit = performBlocking(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM booking")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Looks up one booking by id, suspending rather than blocking. It runs read-only and without an
   * explicit transaction, returning null when no row matches.
   */
  public override suspend fun getBooking(id: Long): BookingEntity? {
    // SELECT * returns columns in table order, so the indexes below are looked up by name rather
    // than assumed.
    val _sql: String = "SELECT * FROM booking WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // Each lookup throws if the named column is missing from the result. A schema that drops
        // or renames a column therefore fails here, before any row is read, instead of reading the
        // wrong column.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customer_id")
        val _columnIndexOfScanCode: Int = getColumnIndexOrThrow(_stmt, "scan_code")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "start_time")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "end_time")
        val _columnIndexOfPricePaid: Int = getColumnIndexOrThrow(_stmt, "price_paid")
        val _columnIndexOfPassValue: Int = getColumnIndexOrThrow(_stmt, "pass_value")
        val _columnIndexOfAuthorizationCode: Int = getColumnIndexOrThrow(_stmt,
            "authorization_code")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCancellableStatus: Int = getColumnIndexOrThrow(_stmt,
            "cancellable_status")
        val _columnIndexOfOnDemand: Int = getColumnIndexOrThrow(_stmt, "on_demand")
        val _columnIndexOfShareManageable: Int = getColumnIndexOrThrow(_stmt, "share_manageable")
        val _columnIndexOfTimesTbd: Int = getColumnIndexOrThrow(_stmt, "times_tbd")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfParkingPass: Int = getColumnIndexOrThrow(_stmt, "parking_pass")
        val _columnIndexOfReceipt: Int = getColumnIndexOrThrow(_stmt, "receipt")
        val _columnIndexOfVehicle: Int = getColumnIndexOrThrow(_stmt, "vehicle")
        val _columnIndexOfCustomer: Int = getColumnIndexOrThrow(_stmt, "customer")
        val _columnIndexOfBookingShare: Int = getColumnIndexOrThrow(_stmt, "booking_share")
        val _columnIndexOfBookingShares: Int = getColumnIndexOrThrow(_stmt, "booking_shares")
        val _columnIndexOfReview: Int = getColumnIndexOrThrow(_stmt, "review")
        val _columnIndexOfSession: Int = getColumnIndexOrThrow(_stmt, "session")
        val _columnIndexOfIsGuest: Int = getColumnIndexOrThrow(_stmt, "is_guest")
        val _columnIndexOfBookingTicket: Int = getColumnIndexOrThrow(_stmt, "booking_ticket")
        val _columnIndexOfSpaceIdentifier: Int = getColumnIndexOrThrow(_stmt, "space_identifier")
        // The result is assigned on both branches below, so the val is always initialized before
        // it is returned.
        val _result: BookingEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCustomer_id: Long?
          if (_stmt.isNull(_columnIndexOfCustomerId)) {
            _tmpCustomer_id = null
          } else {
            _tmpCustomer_id = _stmt.getLong(_columnIndexOfCustomerId)
          }
          val _tmpScan_code: String?
          if (_stmt.isNull(_columnIndexOfScanCode)) {
            _tmpScan_code = null
          } else {
            _tmpScan_code = _stmt.getText(_columnIndexOfScanCode)
          }
          val _tmpStart_time: String
          // Columns backing non-null entity fields are read directly with getText, with no isNull
          // branch.
          _tmpStart_time = _stmt.getText(_columnIndexOfStartTime)
          val _tmpEnd_time: String
          _tmpEnd_time = _stmt.getText(_columnIndexOfEndTime)
          val _tmpPrice_paid: String
          _tmpPrice_paid = _stmt.getText(_columnIndexOfPricePaid)
          val _tmpPass_value: String
          _tmpPass_value = _stmt.getText(_columnIndexOfPassValue)
          val _tmpAuthorization_code: String?
          if (_stmt.isNull(_columnIndexOfAuthorizationCode)) {
            _tmpAuthorization_code = null
          } else {
            _tmpAuthorization_code = _stmt.getText(_columnIndexOfAuthorizationCode)
          }
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpCancellable_status: String
          _tmpCancellable_status = _stmt.getText(_columnIndexOfCancellableStatus)
          val _tmpOn_demand: Boolean
          val _tmp: Int
          // Each flag comes back as a Long, is narrowed to Int, then tested against zero: a stored
          // 1 gives true and 0 gives false.
          _tmp = _stmt.getLong(_columnIndexOfOnDemand).toInt()
          _tmpOn_demand = _tmp != 0
          val _tmpShare_manageable: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfShareManageable).toInt()
          _tmpShare_manageable = _tmp_1 != 0
          val _tmpTimes_tbd: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfTimesTbd).toInt()
          _tmpTimes_tbd = _tmp_2 != 0
          val _tmpLocation: String
          _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          val _tmpParking_pass: String
          _tmpParking_pass = _stmt.getText(_columnIndexOfParkingPass)
          val _tmpReceipt: String
          _tmpReceipt = _stmt.getText(_columnIndexOfReceipt)
          val _tmpVehicle: String
          _tmpVehicle = _stmt.getText(_columnIndexOfVehicle)
          val _tmpCustomer: String
          _tmpCustomer = _stmt.getText(_columnIndexOfCustomer)
          val _tmpBooking_share: String
          _tmpBooking_share = _stmt.getText(_columnIndexOfBookingShare)
          val _tmpBooking_shares: String?
          if (_stmt.isNull(_columnIndexOfBookingShares)) {
            _tmpBooking_shares = null
          } else {
            _tmpBooking_shares = _stmt.getText(_columnIndexOfBookingShares)
          }
          val _tmpReview: String
          _tmpReview = _stmt.getText(_columnIndexOfReview)
          val _tmpSession: String
          _tmpSession = _stmt.getText(_columnIndexOfSession)
          val _tmpIs_guest: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsGuest).toInt()
          _tmpIs_guest = _tmp_3 != 0
          val _tmpBooking_ticket: String?
          if (_stmt.isNull(_columnIndexOfBookingTicket)) {
            _tmpBooking_ticket = null
          } else {
            _tmpBooking_ticket = _stmt.getText(_columnIndexOfBookingTicket)
          }
          val _tmpSpace_identifier: String?
          if (_stmt.isNull(_columnIndexOfSpaceIdentifier)) {
            _tmpSpace_identifier = null
          } else {
            _tmpSpace_identifier = _stmt.getText(_columnIndexOfSpaceIdentifier)
          }
          // Arguments are passed positionally in BookingEntity's constructor order. Swapping two
          // String columns here would still compile but would silently mix up fields.
          _result = BookingEntity(_tmpId,_tmpCustomer_id,_tmpScan_code,_tmpStart_time,_tmpEnd_time,_tmpPrice_paid,_tmpPass_value,_tmpAuthorization_code,_tmpType,_tmpCancellable_status,_tmpOn_demand,_tmpShare_manageable,_tmpTimes_tbd,_tmpLocation,_tmpParking_pass,_tmpReceipt,_tmpVehicle,_tmpCustomer,_tmpBooking_share,_tmpBooking_shares,_tmpReview,_tmpSession,_tmpIs_guest,_tmpBooking_ticket,_tmpSpace_identifier)
        } else {
          _result = null
        }
        // The try expression's value becomes the lambda's result, which performSuspending returns;
        // finally still closes the statement first.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a snapshot of non-guest bookings, latest start_time first, suspending on a read-only
   * connection. An empty table gives an empty list, never null.
   */
  public override suspend fun getBookings(): List<BookingEntity> {
    // start_time holds text, so ORDER BY compares strings character by character. Example: "9"
    // comes before "10" in descending order, because '9' is greater than '1'.
    val _sql: String = "SELECT * FROM booking WHERE is_guest = 0 ORDER by start_time DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are resolved once before the loop and reused for every row.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customer_id")
        val _columnIndexOfScanCode: Int = getColumnIndexOrThrow(_stmt, "scan_code")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "start_time")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "end_time")
        val _columnIndexOfPricePaid: Int = getColumnIndexOrThrow(_stmt, "price_paid")
        val _columnIndexOfPassValue: Int = getColumnIndexOrThrow(_stmt, "pass_value")
        val _columnIndexOfAuthorizationCode: Int = getColumnIndexOrThrow(_stmt,
            "authorization_code")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCancellableStatus: Int = getColumnIndexOrThrow(_stmt,
            "cancellable_status")
        val _columnIndexOfOnDemand: Int = getColumnIndexOrThrow(_stmt, "on_demand")
        val _columnIndexOfShareManageable: Int = getColumnIndexOrThrow(_stmt, "share_manageable")
        val _columnIndexOfTimesTbd: Int = getColumnIndexOrThrow(_stmt, "times_tbd")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfParkingPass: Int = getColumnIndexOrThrow(_stmt, "parking_pass")
        val _columnIndexOfReceipt: Int = getColumnIndexOrThrow(_stmt, "receipt")
        val _columnIndexOfVehicle: Int = getColumnIndexOrThrow(_stmt, "vehicle")
        val _columnIndexOfCustomer: Int = getColumnIndexOrThrow(_stmt, "customer")
        val _columnIndexOfBookingShare: Int = getColumnIndexOrThrow(_stmt, "booking_share")
        val _columnIndexOfBookingShares: Int = getColumnIndexOrThrow(_stmt, "booking_shares")
        val _columnIndexOfReview: Int = getColumnIndexOrThrow(_stmt, "review")
        val _columnIndexOfSession: Int = getColumnIndexOrThrow(_stmt, "session")
        val _columnIndexOfIsGuest: Int = getColumnIndexOrThrow(_stmt, "is_guest")
        val _columnIndexOfBookingTicket: Int = getColumnIndexOrThrow(_stmt, "booking_ticket")
        val _columnIndexOfSpaceIdentifier: Int = getColumnIndexOrThrow(_stmt, "space_identifier")
        val _result: MutableList<BookingEntity> = mutableListOf()
        // Each step() advances one row, and the loop ends when it returns false, after the last
        // matching row.
        while (_stmt.step()) {
          val _item: BookingEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCustomer_id: Long?
          if (_stmt.isNull(_columnIndexOfCustomerId)) {
            _tmpCustomer_id = null
          } else {
            _tmpCustomer_id = _stmt.getLong(_columnIndexOfCustomerId)
          }
          val _tmpScan_code: String?
          if (_stmt.isNull(_columnIndexOfScanCode)) {
            _tmpScan_code = null
          } else {
            _tmpScan_code = _stmt.getText(_columnIndexOfScanCode)
          }
          val _tmpStart_time: String
          _tmpStart_time = _stmt.getText(_columnIndexOfStartTime)
          val _tmpEnd_time: String
          _tmpEnd_time = _stmt.getText(_columnIndexOfEndTime)
          val _tmpPrice_paid: String
          _tmpPrice_paid = _stmt.getText(_columnIndexOfPricePaid)
          val _tmpPass_value: String
          _tmpPass_value = _stmt.getText(_columnIndexOfPassValue)
          val _tmpAuthorization_code: String?
          if (_stmt.isNull(_columnIndexOfAuthorizationCode)) {
            _tmpAuthorization_code = null
          } else {
            _tmpAuthorization_code = _stmt.getText(_columnIndexOfAuthorizationCode)
          }
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpCancellable_status: String
          _tmpCancellable_status = _stmt.getText(_columnIndexOfCancellableStatus)
          val _tmpOn_demand: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfOnDemand).toInt()
          _tmpOn_demand = _tmp != 0
          val _tmpShare_manageable: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfShareManageable).toInt()
          _tmpShare_manageable = _tmp_1 != 0
          val _tmpTimes_tbd: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfTimesTbd).toInt()
          _tmpTimes_tbd = _tmp_2 != 0
          val _tmpLocation: String
          _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          val _tmpParking_pass: String
          _tmpParking_pass = _stmt.getText(_columnIndexOfParkingPass)
          val _tmpReceipt: String
          _tmpReceipt = _stmt.getText(_columnIndexOfReceipt)
          val _tmpVehicle: String
          _tmpVehicle = _stmt.getText(_columnIndexOfVehicle)
          val _tmpCustomer: String
          _tmpCustomer = _stmt.getText(_columnIndexOfCustomer)
          val _tmpBooking_share: String
          _tmpBooking_share = _stmt.getText(_columnIndexOfBookingShare)
          val _tmpBooking_shares: String?
          if (_stmt.isNull(_columnIndexOfBookingShares)) {
            _tmpBooking_shares = null
          } else {
            _tmpBooking_shares = _stmt.getText(_columnIndexOfBookingShares)
          }
          val _tmpReview: String
          _tmpReview = _stmt.getText(_columnIndexOfReview)
          val _tmpSession: String
          _tmpSession = _stmt.getText(_columnIndexOfSession)
          val _tmpIs_guest: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsGuest).toInt()
          // is_guest is still read and stored even though the WHERE clause fixes it at 0, so every
          // entity in this list has isGuest false.
          _tmpIs_guest = _tmp_3 != 0
          val _tmpBooking_ticket: String?
          if (_stmt.isNull(_columnIndexOfBookingTicket)) {
            _tmpBooking_ticket = null
          } else {
            _tmpBooking_ticket = _stmt.getText(_columnIndexOfBookingTicket)
          }
          val _tmpSpace_identifier: String?
          if (_stmt.isNull(_columnIndexOfSpaceIdentifier)) {
            _tmpSpace_identifier = null
          } else {
            _tmpSpace_identifier = _stmt.getText(_columnIndexOfSpaceIdentifier)
          }
          _item =
              BookingEntity(_tmpId,_tmpCustomer_id,_tmpScan_code,_tmpStart_time,_tmpEnd_time,_tmpPrice_paid,_tmpPass_value,_tmpAuthorization_code,_tmpType,_tmpCancellable_status,_tmpOn_demand,_tmpShare_manageable,_tmpTimes_tbd,_tmpLocation,_tmpParking_pass,_tmpReceipt,_tmpVehicle,_tmpCustomer,_tmpBooking_share,_tmpBooking_shares,_tmpReview,_tmpSession,_tmpIs_guest,_tmpBooking_ticket,_tmpSpace_identifier)
          // Items are appended in the order step() returns rows, so the list keeps the query's
          // ORDER BY.
          _result.add(_item)
        }
        _result
      } finally {
        // The statement closes whether the loop finishes or a getter throws part way. On a throw
        // no partial list is returned; the exception propagates out of performSuspending.
        _stmt.close()
      }
    }
  }

  /**
   * Same query as getBookings, wrapped in a Flow. Nothing runs until collection; the block then
   * runs, and runs again whenever Room sees `booking` change, such as after insert, delete or
   * deleteAll in this class.
   */
  public override fun getBookingsFlow(): Flow<List<BookingEntity>> {
    val _sql: String = "SELECT * FROM booking WHERE is_guest = 0 ORDER by start_time DESC"
    // The array names the tables whose changes trigger a re-query, and false means the block runs
    // without a transaction.
    return createFlow(__db, false, arrayOf("booking")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customer_id")
        val _columnIndexOfScanCode: Int = getColumnIndexOrThrow(_stmt, "scan_code")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "start_time")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "end_time")
        val _columnIndexOfPricePaid: Int = getColumnIndexOrThrow(_stmt, "price_paid")
        val _columnIndexOfPassValue: Int = getColumnIndexOrThrow(_stmt, "pass_value")
        val _columnIndexOfAuthorizationCode: Int = getColumnIndexOrThrow(_stmt,
            "authorization_code")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCancellableStatus: Int = getColumnIndexOrThrow(_stmt,
            "cancellable_status")
        val _columnIndexOfOnDemand: Int = getColumnIndexOrThrow(_stmt, "on_demand")
        val _columnIndexOfShareManageable: Int = getColumnIndexOrThrow(_stmt, "share_manageable")
        val _columnIndexOfTimesTbd: Int = getColumnIndexOrThrow(_stmt, "times_tbd")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfParkingPass: Int = getColumnIndexOrThrow(_stmt, "parking_pass")
        val _columnIndexOfReceipt: Int = getColumnIndexOrThrow(_stmt, "receipt")
        val _columnIndexOfVehicle: Int = getColumnIndexOrThrow(_stmt, "vehicle")
        val _columnIndexOfCustomer: Int = getColumnIndexOrThrow(_stmt, "customer")
        val _columnIndexOfBookingShare: Int = getColumnIndexOrThrow(_stmt, "booking_share")
        val _columnIndexOfBookingShares: Int = getColumnIndexOrThrow(_stmt, "booking_shares")
        val _columnIndexOfReview: Int = getColumnIndexOrThrow(_stmt, "review")
        val _columnIndexOfSession: Int = getColumnIndexOrThrow(_stmt, "session")
        val _columnIndexOfIsGuest: Int = getColumnIndexOrThrow(_stmt, "is_guest")
        val _columnIndexOfBookingTicket: Int = getColumnIndexOrThrow(_stmt, "booking_ticket")
        val _columnIndexOfSpaceIdentifier: Int = getColumnIndexOrThrow(_stmt, "space_identifier")
        // A new list is built on every run, so each emission is its own snapshot and no earlier
        // emitted list is changed.
        val _result: MutableList<BookingEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BookingEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCustomer_id: Long?
          if (_stmt.isNull(_columnIndexOfCustomerId)) {
            _tmpCustomer_id = null
          } else {
            _tmpCustomer_id = _stmt.getLong(_columnIndexOfCustomerId)
          }
          val _tmpScan_code: String?
          if (_stmt.isNull(_columnIndexOfScanCode)) {
            _tmpScan_code = null
          } else {
            _tmpScan_code = _stmt.getText(_columnIndexOfScanCode)
          }
          val _tmpStart_time: String
          _tmpStart_time = _stmt.getText(_columnIndexOfStartTime)
          val _tmpEnd_time: String
          _tmpEnd_time = _stmt.getText(_columnIndexOfEndTime)
          val _tmpPrice_paid: String
          _tmpPrice_paid = _stmt.getText(_columnIndexOfPricePaid)
          val _tmpPass_value: String
          _tmpPass_value = _stmt.getText(_columnIndexOfPassValue)
          val _tmpAuthorization_code: String?
          if (_stmt.isNull(_columnIndexOfAuthorizationCode)) {
            _tmpAuthorization_code = null
          } else {
            _tmpAuthorization_code = _stmt.getText(_columnIndexOfAuthorizationCode)
          }
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpCancellable_status: String
          _tmpCancellable_status = _stmt.getText(_columnIndexOfCancellableStatus)
          val _tmpOn_demand: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfOnDemand).toInt()
          _tmpOn_demand = _tmp != 0
          val _tmpShare_manageable: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfShareManageable).toInt()
          _tmpShare_manageable = _tmp_1 != 0
          val _tmpTimes_tbd: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfTimesTbd).toInt()
          _tmpTimes_tbd = _tmp_2 != 0
          val _tmpLocation: String
          _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          val _tmpParking_pass: String
          _tmpParking_pass = _stmt.getText(_columnIndexOfParkingPass)
          val _tmpReceipt: String
          _tmpReceipt = _stmt.getText(_columnIndexOfReceipt)
          val _tmpVehicle: String
          _tmpVehicle = _stmt.getText(_columnIndexOfVehicle)
          val _tmpCustomer: String
          _tmpCustomer = _stmt.getText(_columnIndexOfCustomer)
          val _tmpBooking_share: String
          _tmpBooking_share = _stmt.getText(_columnIndexOfBookingShare)
          val _tmpBooking_shares: String?
          if (_stmt.isNull(_columnIndexOfBookingShares)) {
            _tmpBooking_shares = null
          } else {
            _tmpBooking_shares = _stmt.getText(_columnIndexOfBookingShares)
          }
          val _tmpReview: String
          _tmpReview = _stmt.getText(_columnIndexOfReview)
          val _tmpSession: String
          _tmpSession = _stmt.getText(_columnIndexOfSession)
          val _tmpIs_guest: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsGuest).toInt()
          _tmpIs_guest = _tmp_3 != 0
          val _tmpBooking_ticket: String?
          if (_stmt.isNull(_columnIndexOfBookingTicket)) {
            _tmpBooking_ticket = null
          } else {
            _tmpBooking_ticket = _stmt.getText(_columnIndexOfBookingTicket)
          }
          val _tmpSpace_identifier: String?
          if (_stmt.isNull(_columnIndexOfSpaceIdentifier)) {
            _tmpSpace_identifier = null
          } else {
            _tmpSpace_identifier = _stmt.getText(_columnIndexOfSpaceIdentifier)
          }
          _item =
              BookingEntity(_tmpId,_tmpCustomer_id,_tmpScan_code,_tmpStart_time,_tmpEnd_time,_tmpPrice_paid,_tmpPass_value,_tmpAuthorization_code,_tmpType,_tmpCancellable_status,_tmpOn_demand,_tmpShare_manageable,_tmpTimes_tbd,_tmpLocation,_tmpParking_pass,_tmpReceipt,_tmpVehicle,_tmpCustomer,_tmpBooking_share,_tmpBooking_shares,_tmpReview,_tmpSession,_tmpIs_guest,_tmpBooking_ticket,_tmpSpace_identifier)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Mirror of getBookings for rows with is_guest = 1, latest start_time first; returns an empty
   * list when there are none.
   */
  public override suspend fun getGuestBookings(): List<BookingEntity> {
    // A row whose is_guest holds a value other than 0 or 1 matches neither this query nor the
    // non-guest one, even though the readers would map it to isGuest true. Rows written through
    // insert always hold 0 or 1.
    val _sql: String = "SELECT * FROM booking WHERE is_guest = 1 ORDER by start_time DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customer_id")
        val _columnIndexOfScanCode: Int = getColumnIndexOrThrow(_stmt, "scan_code")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "start_time")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "end_time")
        val _columnIndexOfPricePaid: Int = getColumnIndexOrThrow(_stmt, "price_paid")
        val _columnIndexOfPassValue: Int = getColumnIndexOrThrow(_stmt, "pass_value")
        val _columnIndexOfAuthorizationCode: Int = getColumnIndexOrThrow(_stmt,
            "authorization_code")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCancellableStatus: Int = getColumnIndexOrThrow(_stmt,
            "cancellable_status")
        val _columnIndexOfOnDemand: Int = getColumnIndexOrThrow(_stmt, "on_demand")
        val _columnIndexOfShareManageable: Int = getColumnIndexOrThrow(_stmt, "share_manageable")
        val _columnIndexOfTimesTbd: Int = getColumnIndexOrThrow(_stmt, "times_tbd")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfParkingPass: Int = getColumnIndexOrThrow(_stmt, "parking_pass")
        val _columnIndexOfReceipt: Int = getColumnIndexOrThrow(_stmt, "receipt")
        val _columnIndexOfVehicle: Int = getColumnIndexOrThrow(_stmt, "vehicle")
        val _columnIndexOfCustomer: Int = getColumnIndexOrThrow(_stmt, "customer")
        val _columnIndexOfBookingShare: Int = getColumnIndexOrThrow(_stmt, "booking_share")
        val _columnIndexOfBookingShares: Int = getColumnIndexOrThrow(_stmt, "booking_shares")
        val _columnIndexOfReview: Int = getColumnIndexOrThrow(_stmt, "review")
        val _columnIndexOfSession: Int = getColumnIndexOrThrow(_stmt, "session")
        val _columnIndexOfIsGuest: Int = getColumnIndexOrThrow(_stmt, "is_guest")
        val _columnIndexOfBookingTicket: Int = getColumnIndexOrThrow(_stmt, "booking_ticket")
        val _columnIndexOfSpaceIdentifier: Int = getColumnIndexOrThrow(_stmt, "space_identifier")
        val _result: MutableList<BookingEntity> = mutableListOf()
        // This row mapping matches getBookings column for column. Any change to BookingEntity must
        // be made in getBooking and in all four list readers alike.
        while (_stmt.step()) {
          val _item: BookingEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCustomer_id: Long?
          if (_stmt.isNull(_columnIndexOfCustomerId)) {
            _tmpCustomer_id = null
          } else {
            _tmpCustomer_id = _stmt.getLong(_columnIndexOfCustomerId)
          }
          val _tmpScan_code: String?
          if (_stmt.isNull(_columnIndexOfScanCode)) {
            _tmpScan_code = null
          } else {
            _tmpScan_code = _stmt.getText(_columnIndexOfScanCode)
          }
          val _tmpStart_time: String
          _tmpStart_time = _stmt.getText(_columnIndexOfStartTime)
          val _tmpEnd_time: String
          _tmpEnd_time = _stmt.getText(_columnIndexOfEndTime)
          val _tmpPrice_paid: String
          _tmpPrice_paid = _stmt.getText(_columnIndexOfPricePaid)
          val _tmpPass_value: String
          _tmpPass_value = _stmt.getText(_columnIndexOfPassValue)
          val _tmpAuthorization_code: String?
          if (_stmt.isNull(_columnIndexOfAuthorizationCode)) {
            _tmpAuthorization_code = null
          } else {
            _tmpAuthorization_code = _stmt.getText(_columnIndexOfAuthorizationCode)
          }
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpCancellable_status: String
          _tmpCancellable_status = _stmt.getText(_columnIndexOfCancellableStatus)
          val _tmpOn_demand: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfOnDemand).toInt()
          _tmpOn_demand = _tmp != 0
          val _tmpShare_manageable: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfShareManageable).toInt()
          _tmpShare_manageable = _tmp_1 != 0
          val _tmpTimes_tbd: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfTimesTbd).toInt()
          _tmpTimes_tbd = _tmp_2 != 0
          val _tmpLocation: String
          _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          val _tmpParking_pass: String
          _tmpParking_pass = _stmt.getText(_columnIndexOfParkingPass)
          val _tmpReceipt: String
          _tmpReceipt = _stmt.getText(_columnIndexOfReceipt)
          val _tmpVehicle: String
          _tmpVehicle = _stmt.getText(_columnIndexOfVehicle)
          val _tmpCustomer: String
          _tmpCustomer = _stmt.getText(_columnIndexOfCustomer)
          val _tmpBooking_share: String
          _tmpBooking_share = _stmt.getText(_columnIndexOfBookingShare)
          val _tmpBooking_shares: String?
          if (_stmt.isNull(_columnIndexOfBookingShares)) {
            _tmpBooking_shares = null
          } else {
            _tmpBooking_shares = _stmt.getText(_columnIndexOfBookingShares)
          }
          val _tmpReview: String
          _tmpReview = _stmt.getText(_columnIndexOfReview)
          val _tmpSession: String
          _tmpSession = _stmt.getText(_columnIndexOfSession)
          val _tmpIs_guest: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsGuest).toInt()
          // The query fixes is_guest at 1, so every row returned here yields true.
          _tmpIs_guest = _tmp_3 != 0
          val _tmpBooking_ticket: String?
          if (_stmt.isNull(_columnIndexOfBookingTicket)) {
            _tmpBooking_ticket = null
          } else {
            _tmpBooking_ticket = _stmt.getText(_columnIndexOfBookingTicket)
          }
          val _tmpSpace_identifier: String?
          if (_stmt.isNull(_columnIndexOfSpaceIdentifier)) {
            _tmpSpace_identifier = null
          } else {
            _tmpSpace_identifier = _stmt.getText(_columnIndexOfSpaceIdentifier)
          }
          _item =
              BookingEntity(_tmpId,_tmpCustomer_id,_tmpScan_code,_tmpStart_time,_tmpEnd_time,_tmpPrice_paid,_tmpPass_value,_tmpAuthorization_code,_tmpType,_tmpCancellable_status,_tmpOn_demand,_tmpShare_manageable,_tmpTimes_tbd,_tmpLocation,_tmpParking_pass,_tmpReceipt,_tmpVehicle,_tmpCustomer,_tmpBooking_share,_tmpBooking_shares,_tmpReview,_tmpSession,_tmpIs_guest,_tmpBooking_ticket,_tmpSpace_identifier)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Observable form of getGuestBookings. It watches the whole `booking` table, so a change to a
   * non-guest row also re-runs this query and can emit a list equal to the previous one.
   */
  public override fun getGuestBookingsFlow(): Flow<List<BookingEntity>> {
    // Same SQL as getGuestBookings; the two strings must stay identical for the snapshot and
    // observed forms to agree.
    val _sql: String = "SELECT * FROM booking WHERE is_guest = 1 ORDER by start_time DESC"
    return createFlow(__db, false, arrayOf("booking")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customer_id")
        val _columnIndexOfScanCode: Int = getColumnIndexOrThrow(_stmt, "scan_code")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "start_time")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "end_time")
        val _columnIndexOfPricePaid: Int = getColumnIndexOrThrow(_stmt, "price_paid")
        val _columnIndexOfPassValue: Int = getColumnIndexOrThrow(_stmt, "pass_value")
        val _columnIndexOfAuthorizationCode: Int = getColumnIndexOrThrow(_stmt,
            "authorization_code")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCancellableStatus: Int = getColumnIndexOrThrow(_stmt,
            "cancellable_status")
        val _columnIndexOfOnDemand: Int = getColumnIndexOrThrow(_stmt, "on_demand")
        val _columnIndexOfShareManageable: Int = getColumnIndexOrThrow(_stmt, "share_manageable")
        val _columnIndexOfTimesTbd: Int = getColumnIndexOrThrow(_stmt, "times_tbd")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfParkingPass: Int = getColumnIndexOrThrow(_stmt, "parking_pass")
        val _columnIndexOfReceipt: Int = getColumnIndexOrThrow(_stmt, "receipt")
        val _columnIndexOfVehicle: Int = getColumnIndexOrThrow(_stmt, "vehicle")
        val _columnIndexOfCustomer: Int = getColumnIndexOrThrow(_stmt, "customer")
        val _columnIndexOfBookingShare: Int = getColumnIndexOrThrow(_stmt, "booking_share")
        val _columnIndexOfBookingShares: Int = getColumnIndexOrThrow(_stmt, "booking_shares")
        val _columnIndexOfReview: Int = getColumnIndexOrThrow(_stmt, "review")
        val _columnIndexOfSession: Int = getColumnIndexOrThrow(_stmt, "session")
        val _columnIndexOfIsGuest: Int = getColumnIndexOrThrow(_stmt, "is_guest")
        val _columnIndexOfBookingTicket: Int = getColumnIndexOrThrow(_stmt, "booking_ticket")
        val _columnIndexOfSpaceIdentifier: Int = getColumnIndexOrThrow(_stmt, "space_identifier")
        // The list starts empty on each run, so when no guest rows exist the Flow emits an empty
        // list rather than skipping the emission.
        val _result: MutableList<BookingEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BookingEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCustomer_id: Long?
          if (_stmt.isNull(_columnIndexOfCustomerId)) {
            _tmpCustomer_id = null
          } else {
            _tmpCustomer_id = _stmt.getLong(_columnIndexOfCustomerId)
          }
          val _tmpScan_code: String?
          if (_stmt.isNull(_columnIndexOfScanCode)) {
            _tmpScan_code = null
          } else {
            _tmpScan_code = _stmt.getText(_columnIndexOfScanCode)
          }
          val _tmpStart_time: String
          _tmpStart_time = _stmt.getText(_columnIndexOfStartTime)
          val _tmpEnd_time: String
          _tmpEnd_time = _stmt.getText(_columnIndexOfEndTime)
          val _tmpPrice_paid: String
          _tmpPrice_paid = _stmt.getText(_columnIndexOfPricePaid)
          val _tmpPass_value: String
          _tmpPass_value = _stmt.getText(_columnIndexOfPassValue)
          val _tmpAuthorization_code: String?
          if (_stmt.isNull(_columnIndexOfAuthorizationCode)) {
            _tmpAuthorization_code = null
          } else {
            _tmpAuthorization_code = _stmt.getText(_columnIndexOfAuthorizationCode)
          }
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpCancellable_status: String
          _tmpCancellable_status = _stmt.getText(_columnIndexOfCancellableStatus)
          val _tmpOn_demand: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfOnDemand).toInt()
          _tmpOn_demand = _tmp != 0
          val _tmpShare_manageable: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfShareManageable).toInt()
          _tmpShare_manageable = _tmp_1 != 0
          val _tmpTimes_tbd: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfTimesTbd).toInt()
          _tmpTimes_tbd = _tmp_2 != 0
          val _tmpLocation: String
          _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          val _tmpParking_pass: String
          _tmpParking_pass = _stmt.getText(_columnIndexOfParkingPass)
          val _tmpReceipt: String
          _tmpReceipt = _stmt.getText(_columnIndexOfReceipt)
          val _tmpVehicle: String
          _tmpVehicle = _stmt.getText(_columnIndexOfVehicle)
          val _tmpCustomer: String
          _tmpCustomer = _stmt.getText(_columnIndexOfCustomer)
          val _tmpBooking_share: String
          _tmpBooking_share = _stmt.getText(_columnIndexOfBookingShare)
          val _tmpBooking_shares: String?
          if (_stmt.isNull(_columnIndexOfBookingShares)) {
            _tmpBooking_shares = null
          } else {
            _tmpBooking_shares = _stmt.getText(_columnIndexOfBookingShares)
          }
          val _tmpReview: String
          _tmpReview = _stmt.getText(_columnIndexOfReview)
          val _tmpSession: String
          _tmpSession = _stmt.getText(_columnIndexOfSession)
          val _tmpIs_guest: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsGuest).toInt()
          _tmpIs_guest = _tmp_3 != 0
          val _tmpBooking_ticket: String?
          if (_stmt.isNull(_columnIndexOfBookingTicket)) {
            _tmpBooking_ticket = null
          } else {
            _tmpBooking_ticket = _stmt.getText(_columnIndexOfBookingTicket)
          }
          val _tmpSpace_identifier: String?
          if (_stmt.isNull(_columnIndexOfSpaceIdentifier)) {
            _tmpSpace_identifier = null
          } else {
            _tmpSpace_identifier = _stmt.getText(_columnIndexOfSpaceIdentifier)
          }
          _item =
              BookingEntity(_tmpId,_tmpCustomer_id,_tmpScan_code,_tmpStart_time,_tmpEnd_time,_tmpPrice_paid,_tmpPass_value,_tmpAuthorization_code,_tmpType,_tmpCancellable_status,_tmpOn_demand,_tmpShare_manageable,_tmpTimes_tbd,_tmpLocation,_tmpParking_pass,_tmpReceipt,_tmpVehicle,_tmpCustomer,_tmpBooking_share,_tmpBooking_shares,_tmpReview,_tmpSession,_tmpIs_guest,_tmpBooking_ticket,_tmpSpace_identifier)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement before the finished list is emitted, so
        // collectors receive plain objects, not an open statement.
        _stmt.close()
      }
    }
  }

  /**
   * Room asks each DAO which type converters it needs. None are listed, because every column here
   * is read and written directly as Long, String or Boolean.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
