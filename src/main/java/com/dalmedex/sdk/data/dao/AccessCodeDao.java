/*
 * Declares the Room queries for cached access codes; each is a blocking call that reads or removes
 * rows of the AccessCode table.
 */
package com.dalmedex.sdk.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dalmedex.sdk.data.models.AccessCode;

import java.util.List;

@Dao
public interface AccessCodeDao {
	@Query("SELECT * FROM AccessCode")
	List<AccessCode> getAll();

	/**
	 * One stored code, or null when none is left.
	 */
	@Query("SELECT * FROM AccessCode LIMIT 1")
	AccessCode get();

	/**
	 * COUNT(*) gives 0 on an empty table.
	 */
	@Query("SELECT COUNT(*) FROM AccessCode")
	int getCount();

	/**
	 * A code cached again (e.g. after a failed opening) replaces the stored row.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insertAll(AccessCode... accessCodes);

	/**
	 * SQL equality never matches NULL, so delete(null) removes nothing.
	 */
	@Query("DELETE FROM AccessCode WHERE code = :code")
	void delete(String code);

	@Query("DELETE FROM AccessCode")
	void deleteAll();

	/**
	 * Expiries are ISO 8601 strings in UTC ("2020-01-01T15:00:00.000Z"), which SQLite's datetime reads.
	 */
	@Query("DELETE FROM AccessCode WHERE datetime(expiry) < datetime('now')")
	void deleteAllExpired();
}
