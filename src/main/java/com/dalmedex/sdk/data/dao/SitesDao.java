/*
 * Declares the Room queries on the Site table: plain reads, reads that load each site's barriers
 * and beacons through SiteWithDevices, inserts, an update, and deletes keyed on the server's
 * siteId.
 */
package com.dalmedex.sdk.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.dalmedex.sdk.data.models.Site;
import com.dalmedex.sdk.data.models.SiteWithDevices;

import java.util.List;

@Dao
public interface SitesDao {
	@Query("SELECT * FROM Site")
	List<Site> getAll();

	/**
	 * Room loads the relations with extra queries, so the transaction keeps the site, barrier and
	 * beacon rows in one consistent snapshot.
	 */
	@Transaction
	@Query("SELECT * FROM Site")
	List<SiteWithDevices> getAllWithDevices();

	@Transaction
	@Query("SELECT * FROM Site WHERE siteId IN (:siteIds)")
	List<SiteWithDevices> getAllWithDevices(List<Integer> siteIds);

	@Insert
	void insertAll(Site... sites);

	/**
	 * REPLACE conflicts only on the row id, so a Site whose id is still 0 is always added as a new
	 * row, even when its siteId is already stored.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insert(Site site);

	@Update
	void update(Site site);

	@Query("DELETE FROM Site")
	void deleteAll();

	@Query("DELETE FROM Site WHERE siteId IN (:siteIds)")
	void deleteAllBySiteIds(List<Integer> siteIds);

	@Query("DELETE FROM Site WHERE siteId = :siteId")
	void deleteBySiteId(Integer siteId);
}
