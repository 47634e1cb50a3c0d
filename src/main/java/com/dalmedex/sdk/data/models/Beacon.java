/*
 * Holds one Bluetooth beacon as a Room row keyed on its Bluetooth id and tied to a barrier through
 * barrierId.
 */
package com.dalmedex.sdk.data.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A beacon stored in the Dalmedex database, belonging to the barrier barrierId.
 */
@Entity
public class Beacon {
    /**
     * As the primary key, a Bluetooth id can belong to only one stored beacon, and so to one
     * barrier.
     */
    @PrimaryKey @NonNull
    private String bluetoothId;
    private int barrierId;
    private Integer rssiThreshold;

    public Beacon() { }

    /**
     * Leaves barrierId at 0, so setBarrierId must run before the row is stored, or
     * BarrierWithBeacons will not find the beacon under its barrier.
     */
    public Beacon(String bluetoothId, Integer rssiThreshold) {
        this.bluetoothId = bluetoothId;
        this.rssiThreshold = rssiThreshold;
    }

    public String getBluetoothId() {
        return bluetoothId;
    }

    public void setBluetoothId(String bluetoothId) {
        this.bluetoothId = bluetoothId;
    }

    public int getBarrierId() {
        return barrierId;
    }

    public void setBarrierId(int barrierId) {
        this.barrierId = barrierId;
    }

    public Integer getRssiThreshold() {
        return rssiThreshold;
    }

    public void setRssiThreshold(Integer rssiThreshold) {
        this.rssiThreshold = rssiThreshold;
    }

    public com.dalmedex.sdk.models.Beacon toViewModel() {
        return new com.dalmedex.sdk.models.Beacon(bluetoothId, rssiThreshold);
    }
}
