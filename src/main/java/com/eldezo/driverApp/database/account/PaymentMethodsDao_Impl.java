/*
 * Stores PaymentMethodModel rows in the payment_methods SQLite table through Room and reads them
 * back. Writes go through an insertion adapter or one of four reusable prepared statements, and
 * each write runs inside its own database transaction. Reads return RxJava Singles whose callables
 * run the query only when subscribed. The embedded field is turned into a JSON string by the
 * shared type converter on write and parsed back on read. The default flag is changed by two
 * separate statements, so calling updateDefault without resetDefault first can leave more than one
 * row with is_default = 1.
 */
package com.eldezo.driverApp.database.account;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eldezo.driverApp.network.model.paymentmethod.EmbeddedModel;
import com.eldezo.driverApp.network.model.paymentmethod.PaymentMethodModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The insertion adapter field has a raw type, so passing models and lists to it raises unchecked
 * warnings that this annotation silences.
 */
@SuppressWarnings("unchecked")
public final class PaymentMethodsDao_Impl implements PaymentMethodsDao {
  /**
   * Every statement, query and transaction in this class runs against this database.
   */
  private final RoomDatabase __db;

  /**
   * Turns a PaymentMethodModel into one bound INSERT; shared by insert and insertAll.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPaymentMethodModel;

  /**
   * One converter instance serves both directions for the embedded column: toJson when binding and
   * fromJson when reading cursors.
   */
  private final PaymentMethodTypeConverters __paymentMethodTypeConverters = new PaymentMethodTypeConverters();

  /**
   * Each SharedSQLiteStatement is compiled once and handed out by acquire and release, so repeated
   * deletes and updates avoid re-preparing the SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfResetDefault;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDefault;

  public PaymentMethodsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentMethodModel = new EntityInsertionAdapter<PaymentMethodModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique or primary key is replaced rather than
        // making the insert fail; the twelve placeholders follow the column order above.
        return "INSERT OR REPLACE INTO `payment_methods`(`id`,`account_id`,`account_name`,`is_default`,`type`,`last_4`,`card_type`,`expiration_month`,`expiration_year`,`postal_code`,`label`,`embedded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentMethodModel value) {
        // Each nullable getter is bound as SQL NULL or its value, at the position matching the
        // column list, e.g. a null account id binds NULL at index 2.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAccountId());
        }
        if (value.getAccountName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccountName());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as an integer: true binds 1, false
        // binds 0.
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getLastFour() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastFour());
        }
        if (value.getCardType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCardType());
        }
        if (value.getExpirationMonth() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getExpirationMonth());
        }
        if (value.getExpirationYear() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getExpirationYear());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPostalCode());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLabel());
        }
        // The converter's JSON output is what lands in the embedded column; if it returns null the
        // column gets NULL, which getBusinessPaymentMethod later skips.
        final String _tmp_1 = __paymentMethodTypeConverters.toJson(value.getEmbedded());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM payment_methods WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM payment_methods";
        return _query;
      }
    };
    this.__preparedStmtOfResetDefault = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows that are currently default are touched, so the reported change count equals
        // the number of defaults cleared.
        final String _query = "UPDATE payment_methods SET is_default = 0 WHERE is_default = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDefault = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE payment_methods SET is_default = 1 WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PaymentMethodModel paymentMethod) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaymentMethodModel.insert(paymentMethod);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PaymentMethodModel> paymentMethods) {
    __db.beginTransaction();
    try {
      // All list items are written in one transaction: if any row fails, none of the list is kept.
      __insertionAdapterOfPaymentMethodModel.insert(paymentMethods);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePaymentMethods(final List<PaymentMethodModel> pPaymentMethods) {
    __db.beginTransaction();
    try {
      // Delegates to the interface's default implementation, passing this DAO, so the DAO calls it
      // makes run inside this outer transaction and commit or roll back together.
      PaymentMethodsDao.DefaultImpls.updatePaymentMethods(PaymentMethodsDao_Impl.this, pPaymentMethods);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String id) {
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back to the shared slot even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id binds NULL, and since id = NULL is never true in SQL, the delete then removes no
      // rows.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // The affected-row count is discarded, so deleting an unknown id succeeds silently with zero
      // rows changed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Empties the whole table in one statement; an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void resetDefault() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetDefault.acquire();
    __db.beginTransaction();
    try {
      // Running this with no default row present changes nothing and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetDefault.release(_stmt);
    }
  }

  @Override
  public void updateDefault(final String paymentId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDefault.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // As with delete, a null or unknown id matches no row and the update changes nothing,
      // leaving no default if resetDefault ran first.
      if (paymentId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, paymentId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDefault.release(_stmt);
    }
  }

  @Override
  public Single<List<PaymentMethodModel>> getPaymentMethods() {
    final String _sql = "SELECT * FROM payment_methods";
    // The query has no bind arguments, hence a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable defers the query to subscription time, and every subscription re-runs it
    // against the same acquired statement, so later subscribers see current data.
    return Single.fromCallable(new Callable<List<PaymentMethodModel>>() {
      @Override
      public List<PaymentMethodModel> call() throws Exception {
        // The query runs on whatever thread subscribes; this method sets no scheduler.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query rather than per row; a missing
          // column makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfAccountId = _cursor.getColumnIndexOrThrow("account_id");
          final int _cursorIndexOfAccountName = _cursor.getColumnIndexOrThrow("account_name");
          final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("is_default");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfLastFour = _cursor.getColumnIndexOrThrow("last_4");
          final int _cursorIndexOfCardType = _cursor.getColumnIndexOrThrow("card_type");
          final int _cursorIndexOfExpirationMonth = _cursor.getColumnIndexOrThrow("expiration_month");
          final int _cursorIndexOfExpirationYear = _cursor.getColumnIndexOrThrow("expiration_year");
          final int _cursorIndexOfPostalCode = _cursor.getColumnIndexOrThrow("postal_code");
          final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
          final int _cursorIndexOfEmbedded = _cursor.getColumnIndexOrThrow("embedded");
          // The list is sized from the row count; an empty table yields an empty list, not an
          // error.
          final List<PaymentMethodModel> _result = new ArrayList<PaymentMethodModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PaymentMethodModel _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Long _tmpAccountId;
            // getLong would read NULL as 0, so isNull is checked first to keep a missing account
            // id as null.
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            }
            final String _tmpAccountName;
            _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            // Any non-zero stored value counts as default, e.g. 1 becomes true and 0 becomes
            // false.
            _tmpIsDefault = _tmp != 0;
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpLastFour;
            _tmpLastFour = _cursor.getString(_cursorIndexOfLastFour);
            final String _tmpCardType;
            _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
            final Integer _tmpExpirationMonth;
            if (_cursor.isNull(_cursorIndexOfExpirationMonth)) {
              _tmpExpirationMonth = null;
            } else {
              _tmpExpirationMonth = _cursor.getInt(_cursorIndexOfExpirationMonth);
            }
            final Integer _tmpExpirationYear;
            if (_cursor.isNull(_cursorIndexOfExpirationYear)) {
              _tmpExpirationYear = null;
            } else {
              _tmpExpirationYear = _cursor.getInt(_cursorIndexOfExpirationYear);
            }
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final EmbeddedModel _tmpEmbedded;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfEmbedded);
            // The stored JSON, which may be NULL, is parsed back into an EmbeddedModel by the same
            // converter that wrote it.
            _tmpEmbedded = __paymentMethodTypeConverters.fromJson(_tmp_1);
            _item = new PaymentMethodModel(_tmpId,_tmpAccountId,_tmpAccountName,_tmpIsDefault,_tmpType,_tmpLastFour,_tmpCardType,_tmpExpirationMonth,_tmpExpirationYear,_tmpPostalCode,_tmpLabel,_tmpEmbedded);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when reading a column or building a model
          // throws.
          _cursor.close();
        }
      }

      // The statement goes back to Room's pool only when this callable is garbage-collected, not
      // after each call, which lets the Single be subscribed again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<PaymentMethodModel> getBusinessPaymentMethod() {
    // Picks a row whose embedded column is neither NULL nor an empty string; without ORDER BY, the
    // query does not fix which row is returned when several match.
    final String _sql = "SELECT * FROM payment_methods WHERE embedded IS NOT NULL AND embedded != '' LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<PaymentMethodModel>() {
      @Override
      public PaymentMethodModel call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfAccountId = _cursor.getColumnIndexOrThrow("account_id");
          final int _cursorIndexOfAccountName = _cursor.getColumnIndexOrThrow("account_name");
          final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("is_default");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfLastFour = _cursor.getColumnIndexOrThrow("last_4");
          final int _cursorIndexOfCardType = _cursor.getColumnIndexOrThrow("card_type");
          final int _cursorIndexOfExpirationMonth = _cursor.getColumnIndexOrThrow("expiration_month");
          final int _cursorIndexOfExpirationYear = _cursor.getColumnIndexOrThrow("expiration_year");
          final int _cursorIndexOfPostalCode = _cursor.getColumnIndexOrThrow("postal_code");
          final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
          final int _cursorIndexOfEmbedded = _cursor.getColumnIndexOrThrow("embedded");
          final PaymentMethodModel _result;
          // moveToFirst is false when no row matched, which leaves the result null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Long _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            }
            final String _tmpAccountName;
            _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp != 0;
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpLastFour;
            _tmpLastFour = _cursor.getString(_cursorIndexOfLastFour);
            final String _tmpCardType;
            _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
            final Integer _tmpExpirationMonth;
            if (_cursor.isNull(_cursorIndexOfExpirationMonth)) {
              _tmpExpirationMonth = null;
            } else {
              _tmpExpirationMonth = _cursor.getInt(_cursorIndexOfExpirationMonth);
            }
            final Integer _tmpExpirationYear;
            if (_cursor.isNull(_cursorIndexOfExpirationYear)) {
              _tmpExpirationYear = null;
            } else {
              _tmpExpirationYear = _cursor.getInt(_cursorIndexOfExpirationYear);
            }
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final EmbeddedModel _tmpEmbedded;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfEmbedded);
            _tmpEmbedded = __paymentMethodTypeConverters.fromJson(_tmp_1);
            _result = new PaymentMethodModel(_tmpId,_tmpAccountId,_tmpAccountName,_tmpIsDefault,_tmpType,_tmpLastFour,_tmpCardType,_tmpExpirationMonth,_tmpExpirationYear,_tmpPostalCode,_tmpLabel,_tmpEmbedded);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so no match is signalled as an EmptyResultSetException that
          // reaches the subscriber's onError, with the SQL in its message.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same deferred release as in getPaymentMethods: the statement stays held while this
      // callable is reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
