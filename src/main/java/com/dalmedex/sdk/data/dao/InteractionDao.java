/*
 * Declares Room queries over the Interaction table that match rows by inputCode alone or by
 * inputCode plus intent. Room binds each :name placeholder to the method parameter with that name,
 * not by position.
 */
package com.dalmedex.sdk.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dalmedex.sdk.data.models.Interaction;

import java.util.List;

@Dao
public interface InteractionDao {
	/**
	 * Changes every row with this inputCode, whatever its intent; timestamp fills
	 * responseTimestamp even though it is the last parameter.
	 */
	@Query("UPDATE Interaction SET accessType = :accessType, responsePacket = :responsePacket, outcomeResult = :outcomeResult, responseTimestamp = :timestamp WHERE inputCode = :code")
	void updateByCode(String accessType, String responsePacket, String outcomeResult, String code, long timestamp);

	/**
	 * If several rows share the code, only one is returned; if none match, the result is null.
	 */
	@Query("SELECT * FROM Interaction WHERE inputCode = :code")
	Interaction get(String code);

	@Query("SELECT * FROM Interaction WHERE inputCode = :code AND intent = :intent")
	Interaction get(String code, String intent);

	@Query("SELECT * FROM Interaction")
	List<Interaction> getAll();

	/**
	 * Uses the default abort strategy, so a key conflict throws.
	 */
	@Insert
	void insertAll(Interaction... interactions);

	@Query("DELETE FROM Interaction WHERE inputCode = :code AND intent = :intent")
	void deleteByCodeAndIntent(String code, String intent);

	@Query("DELETE FROM Interaction WHERE inputCode = :code")
	void deleteByCode(String code);

    @Query("UPDATE Interaction SET outcomeResult = :outcomeResult, outcomeDetail = :outcomeDetail WHERE inputCode = :code")
    void updateByCode(String outcomeResult, String outcomeDetail, String code);

	/**
	 * Parameters are listed in a different order from the SET clause; their names, not their
	 * positions, decide which column each one fills.
	 */
	@Query("UPDATE Interaction " +
			"SET responsePacket = :responsePacket, " +
			"responseClientId = :responseClientId, " +
			"responseCode = :responseCode, " +
			"responseSignature = :responseSignature, " +
			"responseTimestamp = :responseTimestamp, " +
			"outcomeResult = :outcomeResult, " +
			"outcomeDetail = :outcomeDetail, " +
			"outcomeDuration = :outcomeDuration " +
			"WHERE inputCode = :code AND intent = :intent")
	void updateByCode(
			String responsePacket,
			String responseClientId,
			String responseCode,
			String responseSignature,
			String outcomeResult,
			String outcomeDetail,
			long responseTimestamp,
			String code,
			String intent,
			long outcomeDuration
	);
}
