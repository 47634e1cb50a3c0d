package com.dalmedex.sdk.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalmedex.sdk.data.models.Barrier;
import com.dalmedex.sdk.data.models.Beacon;

import java.util.List;

@Dao
public interface DeviceDao {
	@Query("SELECT * FROM Barrier")
	List<Barrier> getAll();

	@Query("SELECT * FROM Beacon")
	List<Beacon> getBeacons();

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insert(Barrier barrier);

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insert(Beacon beacon);

	@Update
	void update(Barrier barrier);

	@Update
	void updateBeacon(Beacon beacon);

	@Delete
	void deleteBarrier(Barrier barrier);

	@Query("DELETE FROM Barrier")
	void deleteBarriers();

	@Query("DELETE FROM Barrier WHERE siteId = :siteId")
	void deleteBarriersBySiteId(int siteId);

	@Delete
	void deleteBeacon(Beacon beacon);

	@Query("DELETE FROM Beacon")
	void deleteBeacons();

	@Query("DELETE FROM Beacon WHERE barrierId = :barrierId")
	void deleteBeaconsByBarrierId(int barrierId);
}
