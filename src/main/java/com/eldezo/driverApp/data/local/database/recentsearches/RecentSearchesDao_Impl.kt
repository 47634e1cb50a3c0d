package com.eldezo.driverApp.data.local.database.recentsearches

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.eldezo.driverApp.data.local.database.recentsearches.entity.PlaceEmbedded
import com.eldezo.driverApp.data.local.database.recentsearches.entity.RecentSearchEntity
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(
  names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"],
)
public class RecentSearchesDao_Impl(
  __db: RoomDatabase,
) : RecentSearchesDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfRecentSearchEntity: EntityInsertAdapter<RecentSearchEntity>

  private val __recentSearchesTypeConverters: RecentSearchesTypeConverters =
      RecentSearchesTypeConverters()
  init {
    this.__db = __db
    this.__insertAdapterOfRecentSearchEntity = object : EntityInsertAdapter<RecentSearchEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `recent_searches` (`dbId`,`search_term`,`id`,`result_type`,`full_name`,`short_name`,`coordinates`,`slug`,`address`,`city`,`state`,`postal_code`,`country`,`timezone`,`must_resolve`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RecentSearchEntity) {
        statement.bindLong(1, entity.dbId.toLong())
        statement.bindText(2, entity.searchTerm)
        statement.bindText(3, entity.place.id)
        statement.bindText(4, entity.place.resultType)
        statement.bindText(5, entity.place.fullName)
        statement.bindText(6, entity.place.shortName)
        val _tmp: String = __recentSearchesTypeConverters.toJson(entity.place.coordinates)
        statement.bindText(7, _tmp)
        val _tmpSlug: String? = entity.place.slug
        if (_tmpSlug == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpSlug)
        }
        val _tmpAddress: String? = entity.place.address
        if (_tmpAddress == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpAddress)
        }
        val _tmpCity: String? = entity.place.city
        if (_tmpCity == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpCity)
        }
        val _tmpState: String? = entity.place.state
        if (_tmpState == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpState)
        }
        val _tmpPostalCode: String? = entity.place.postalCode
        if (_tmpPostalCode == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpPostalCode)
        }
        val _tmpCountry: String? = entity.place.country
        if (_tmpCountry == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpCountry)
        }
        val _tmpTimezone: String? = entity.place.timezone
        if (_tmpTimezone == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpTimezone)
        }
        val _tmp_1: Int = if (entity.place.mustResolve) 1 else 0
        statement.bindLong(15, _tmp_1.toLong())
      }
    }
  }

  public override suspend fun insertAll(recentSearches: List<RecentSearchEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    
        __insertAdapterOfRecentSearchEntity.insert(_connection, recentSearches)
      }

  public override suspend fun updateAll(recentSearches: List<RecentSearchEntity>): Unit =
      performInTransactionSuspending(__db) {
        super.updateAll(recentSearches)
      }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM recent_searches"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override suspend fun getRecentSearches(): List<RecentSearchEntity> {
    val _sql: String = "SELECT * FROM recent_searches order by dbId desc"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfDbId: Int = getColumnIndexOrThrow(_stmt, "dbId")
        val _columnIndexOfSearchTerm: Int = getColumnIndexOrThrow(_stmt, "search_term")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfResultType: Int = getColumnIndexOrThrow(_stmt, "result_type")
        val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "full_name")
        val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "short_name")
        val _columnIndexOfCoordinates: Int = getColumnIndexOrThrow(_stmt, "coordinates")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfPostalCode: Int = getColumnIndexOrThrow(_stmt, "postal_code")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfTimezone: Int = getColumnIndexOrThrow(_stmt, "timezone")
        val _columnIndexOfMustResolve: Int = getColumnIndexOrThrow(_stmt, "must_resolve")
        val _result: MutableList<RecentSearchEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RecentSearchEntity
          val _tmpDbId: Int
          _tmpDbId = _stmt.getLong(_columnIndexOfDbId).toInt()
          val _tmpSearchTerm: String
          _tmpSearchTerm = _stmt.getText(_columnIndexOfSearchTerm)
          val _tmp: PlaceEmbedded
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpResultType: String
          _tmpResultType = _stmt.getText(_columnIndexOfResultType)
          val _tmpFullName: String
          _tmpFullName = _stmt.getText(_columnIndexOfFullName)
          val _tmpShortName: String
          _tmpShortName = _stmt.getText(_columnIndexOfShortName)
          val _tmpCoordinates: List<Float>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfCoordinates)
          _tmpCoordinates = __recentSearchesTypeConverters.fromJson(_tmp_1)
          val _tmpSlug: String?
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug)
          }
          val _tmpAddress: String?
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          }
          val _tmpCity: String?
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity)
          }
          val _tmpState: String?
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState)
          }
          val _tmpPostalCode: String?
          if (_stmt.isNull(_columnIndexOfPostalCode)) {
            _tmpPostalCode = null
          } else {
            _tmpPostalCode = _stmt.getText(_columnIndexOfPostalCode)
          }
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpTimezone: String?
          if (_stmt.isNull(_columnIndexOfTimezone)) {
            _tmpTimezone = null
          } else {
            _tmpTimezone = _stmt.getText(_columnIndexOfTimezone)
          }
          val _tmpMustResolve: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfMustResolve).toInt()
          _tmpMustResolve = _tmp_2 != 0
          _tmp = PlaceEmbedded(_tmpId, _tmpResultType, _tmpFullName, _tmpShortName,
              _tmpCoordinates, _tmpSlug, _tmpAddress, _tmpCity, _tmpState, _tmpPostalCode,
              _tmpCountry, _tmpTimezone, _tmpMustResolve)
          _item = RecentSearchEntity(_tmpDbId, _tmp, _tmpSearchTerm)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
