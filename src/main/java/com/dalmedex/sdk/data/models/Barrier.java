/*
 * Holds one barrier as a Room row keyed on an id the caller supplies, with its Bluetooth id, lane,
 * access type, communication method and its online/offline, loop and pre-auth flags.
 * SiteWithDevices links it to a site through siteId, and BarrierWithBeacons links beacons to it
 * through id. toViewModel and toMockViewModel copy the settings into the public Barrier or
 * MockBarrier model, and neither copies siteId.
 */
package com.dalmedex.sdk.data.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.dalmedex.sdk.models.mock.MockBarrier;

/**
 * A barrier (gate) of a site stored in the Dalmedex database.
 */
@Entity
public class Barrier {
    @PrimaryKey
    private int id;
    private String bluetoothId;
    private String name;
    /**
     * The constructor does not set siteId, so it stays 0 until setSiteId is called, and a row
     * stored with 0 is not found under its real site by SiteWithDevices.
     */
    private int siteId;
    private String accessType;
    private String communicationMethod;
    private boolean loopDetection;
    private boolean preAuthCommand;
    private boolean isOnlineOnly;
    private boolean isOfflineOnly;
    private boolean preAuthEnabled;
    /**
     * Integer rather than int, so it may be null, and Room stores null as a null column.
     */
    private Integer rssiThreshold;
    /**
     * May be null; toMockViewModel turns null into 0, while toViewModel passes it on unchanged.
     */
    private Integer laneId;

    public Barrier() { }

    /**
     * The argument order differs from the field order: laneId comes second, and the five flags run
     * isOnlineOnly, isOfflineOnly, loopDetection, preAuthCommand, preAuthEnabled, so two swapped
     * booleans still compile.
     */
    public Barrier(int id, Integer laneId, String bluetoothId, String name, String accessType, String communicationMethod,
                   boolean isOnlineOnly, boolean isOfflineOnly, boolean loopDetection, boolean preAuthCommand,
                   boolean preAuthEnabled, Integer rssiThreshold) {
        this.id = id;
        this.laneId = laneId;
        this.bluetoothId = bluetoothId;
        this.name = name;
        this.accessType = accessType;
        this.communicationMethod = communicationMethod;
        this.isOnlineOnly = isOnlineOnly;
        this.isOfflineOnly = isOfflineOnly;
        this.loopDetection = loopDetection;
        this.preAuthCommand = preAuthCommand;
        this.preAuthEnabled = preAuthEnabled;
        this.rssiThreshold = rssiThreshold;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBluetoothId() {
        return bluetoothId;
    }

    public void setBluetoothId(String bluetoothId) {
        this.bluetoothId = bluetoothId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public String getAccessType() {
        return accessType;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public String getCommunicationMethod() {
        return communicationMethod;
    }

    public void setCommunicationMethod(String communicationMethod) {
        this.communicationMethod = communicationMethod;
    }

    public boolean hasLoopDetection() {
        return loopDetection;
    }

    public void setLoopDetection(boolean loopDetection) {
        this.loopDetection = loopDetection;
    }

    public boolean hasPreAuthCommand() {
        return preAuthCommand;
    }

    public void setPreAuthCommand(boolean preAuthCommand) {
        this.preAuthCommand = preAuthCommand;
    }

    public boolean isOnlineOnly() {
        return isOnlineOnly;
    }

    public void setOnlineOnly(boolean isOnlineOnly) {
        this.isOnlineOnly = isOnlineOnly;
    }

    public boolean isOfflineOnly() {
        return isOfflineOnly;
    }

    public void setOfflineOnly(boolean isOfflineOnly) {
        this.isOfflineOnly = isOfflineOnly;
    }

    public boolean isPreAuthEnabled() {
        return preAuthEnabled;
    }

    public void setPreAuthEnabled(boolean preAuthEnabled) {
        this.preAuthEnabled = preAuthEnabled;
    }

    public Integer getRssiThreshold() {
        return rssiThreshold;
    }

    public void setRssiThreshold(Integer rssiThreshold) {
        this.rssiThreshold = rssiThreshold;
    }

    public Integer getLaneId() {
        return laneId;
    }

    public void setLaneId(Integer laneId) {
        this.laneId = laneId;
    }

    /**
     * Passes the values in the same order the constructor takes them, so a change to one argument
     * list needs the same change here.
     */
    public com.dalmedex.sdk.models.Barrier toViewModel() {
        return new com.dalmedex.sdk.models.Barrier(id, laneId, bluetoothId, name, accessType, communicationMethod,
                isOnlineOnly, isOfflineOnly, loopDetection, preAuthCommand, preAuthEnabled, rssiThreshold);
    }

    /**
     * The same barrier as a MockBarrier, for a gate answered by the mock device service.
     */
    public MockBarrier toMockViewModel() {
        // A laneId of null becomes 0 here and a laneId of 7 stays 7, while rssiThreshold is passed
        // on even when it is null.
        return new MockBarrier(id, laneId == null ? 0 : laneId, bluetoothId, name, accessType, communicationMethod,
                isOnlineOnly, isOfflineOnly, loopDetection, preAuthCommand, preAuthEnabled, rssiThreshold);
    }
}
