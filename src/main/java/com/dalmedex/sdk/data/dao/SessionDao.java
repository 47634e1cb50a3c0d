/*
 * Reads, inserts and deletes Session rows, finding them by siteId with or without nodeId and
 * deleting them by code.
 */
package com.dalmedex.sdk.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dalmedex.sdk.data.models.Session;

import java.util.List;

@Dao
public interface SessionDao {
	@Query("SELECT * FROM Session")
	List<Session> getAll();

	@Query("SELECT * FROM Session WHERE siteId = :siteId AND nodeId = :nodeId")
	Session get(int siteId, int nodeId);

	/**
	 * Returns a single session even when a site has rows for several nodes.
	 */
	@Query("SELECT * FROM Session WHERE siteId = :siteId")
	Session get(int siteId);

	@Query("DELETE FROM Session WHERE code = :code")
	void remove(String code);

	@Insert
	void insertAll(Session... sessions);
}
