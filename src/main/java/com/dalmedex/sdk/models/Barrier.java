/*
 * Describes a gate: configuration flags, lane, beacons, pre-authorised open commands, and the live
 * signal state inherited from Device. Radio state arrives through setters: the broadcast hex
 * string, the average beacon RSSI, and the metadata holding the gate's RSSI history. getStatistics
 * reads all of these to build a fixed list of PASS, FAIL and VALUE checks. toDataModel copies only
 * the configuration fields into the data-layer Barrier.
 */
package com.dalmedex.sdk.models;

import java.util.ArrayList;
import java.util.List;

public class Barrier extends Device {
    String accessType;
    /**
     * Last advertised hex string from the gate; it is only ever compared for equality, by
     * isBroadcasting.
     */
    String broadcasting;
    String communicationMethod;
    String name;
    
    boolean hasSession;
    
    int id;
    boolean loopDetection;
    boolean onlineOnly;
    boolean offlineOnly;
    boolean preAuthCommand;
    boolean preAuthEnabled;
    
    List<BLEOpenCommand> bleOpenCommands;
    
    /**
     * Supplied from outside through setAverageBeaconRssi. Null means no average yet, which
     * getStatistics turns into Integer.MIN_VALUE.
     */
    Integer averageBeaconRssi;
    List<Beacon> beacons;
    Integer laneId;

    public Barrier() { }

    /**
     * Sets configuration only, so bleOpenCommands and beacons stay null. hasBeacons then returns
     * false, and getStatistics needs setBeacons to be called first.
     */
    public Barrier(int id, Integer laneId, String bluetoothId, String name, String accessType, String communicationMethod,
                   boolean onlineOnly, boolean offlineOnly, boolean loopDetection, boolean preAuthCommand, boolean preAuthEnabled,
                   Integer rssiThreshold) {
        this.setId(id);
        this.setLaneId(laneId);
        this.setBluetoothId(bluetoothId);
        this.setName(name);
        this.setAccessType(accessType);
        this.setCommunicationMethod(communicationMethod);
        this.setOnlineOnly(onlineOnly);
        this.setOfflineOnly(offlineOnly);
        this.setLoopDetection(loopDetection);
        this.setPreAuthCommand(preAuthCommand);
        this.setPreAuthEnabled(preAuthEnabled);
        this.setRssiThreshold(rssiThreshold);
    }

    /**
     * Same as the shorter constructor, plus the open command and beacon lists, which are stored as
     * given.
     */
    public Barrier(int id, Integer laneId, String bluetoothId, String name, String accessType, String communicationMethod,
                   boolean onlineOnly, boolean offlineOnly, boolean loopDetection, boolean preAuthCommand, boolean preAuthEnabled,
                   Integer rssiThreshold, List<BLEOpenCommand> bleOpenCommands, List<Beacon> beacons) {
        this.setId(id);
        this.setLaneId(laneId);
        this.setBluetoothId(bluetoothId);
        this.setName(name);
        this.setAccessType(accessType);
        this.setCommunicationMethod(communicationMethod);
        this.setOnlineOnly(onlineOnly);
        this.setOfflineOnly(offlineOnly);
        this.setLoopDetection(loopDetection);
        this.setPreAuthCommand(preAuthCommand);
        this.setPreAuthEnabled(preAuthEnabled);
        this.setRssiThreshold(rssiThreshold);
        this.setBleOpenCommands(bleOpenCommands);
        this.setBeacons(beacons);
    }
    
    // Getters
    
    public String getAccessType() {
        return this.accessType;
    }
    
    public Integer getAverageBeaconRssi() {
        return this.averageBeaconRssi;
    }
    
    public List<Beacon> getBeacons() {
        return this.beacons;
    }
    
    public List<BLEOpenCommand> getBleOpenCommands() {
        return bleOpenCommands;
    }
    
    public String getBroadcasting() {
        return this.broadcasting;
    }
    
    public String getCommunicationMethod() {
        return this.communicationMethod;
    }
    
    public int getId() {
        return this.id;
    }
    
    public Integer getLaneId() {
        return this.laneId;
    }
    
    public String getName() {
        return this.name;
    }
    
    /**
     * Builds seven statistics in fixed order: beacon count, beacons in range, loop detection, loop
     * activated, gate RSSI, average beacon RSSI and access type. Needs beacons and metadata to be
     * non-null. Reading the gate RSSI prunes the metadata's history as a side effect.
     */
    public List<Statistic> getStatistics() {
        List<Statistic> statistics = new ArrayList<Statistic>();
        int count = this.beacons.size();
        int activeCount = 0;
        
        for (Beacon beacon : this.beacons) {
            if (beacon.isActive()) {
                activeCount++;
            }
        }
        
        // Plural suffix: 0 gives "no Beacons", 1 gives "1 Beacon" and 3 gives "3 Beacons".
        String strCount = count == 1 ? "" : "s";
        String strActiveCount = activeCount == 1 ? "" : "s";
        // Both count checks pass when at least one beacon exists, or is active, and fail at zero.
        statistics.add(new Statistic(
            Statistic.Name.BEACON_COUNT,
            "Gate has " + (count == 0 ? "no" : count) + " Beacon" + strCount, 
            count,
            count > 0 ? Statistic.Outcome.PASS : Statistic.Outcome.FAIL
        ));
        statistics.add(new Statistic(
            Statistic.Name.ACTIVE_BEACON_COUNT,
            "Gate has " + (activeCount == 0 ? "no" : activeCount) + " Beacon" + strActiveCount + " in range",
            activeCount,
            activeCount > 0 ? Statistic.Outcome.PASS : Statistic.Outcome.FAIL
        ));
        statistics.add(new Statistic(
            Statistic.Name.LOOP_DETECTION, 
            "Gate " + (this.loopDetection ? "has" : "does not have") + " loop detection", 
            this.loopDetection,
            this.loopDetection ? Statistic.Outcome.PASS : Statistic.Outcome.FAIL
        ));
        
        // Loop activation is inferred from the broadcast string, not from the loopDetection flag,
        // so a gate without loop detection can still report an activated loop.
        boolean activated = this.loopIsActivated();
        
        statistics.add(new Statistic(
            Statistic.Name.LOOP_ACTIVATED,
            "Gate's loop is" + ((activated) ? "" : " not") + " activated", 
            activated,
            (activated) ? Statistic.Outcome.PASS : Statistic.Outcome.FAIL
        ));
        
        this.metadata.getRawRssi();
        // Smoothed over recent records; Integer.MIN_VALUE when none are fresh.
        int rssi = this.metadata.getRssi();
        
        // The text shows a number only when the raw reading beats the threshold and a smoothed
        // value exists. The statistic's value is the smoothed RSSI either way, and may be
        // Integer.MIN_VALUE.
        statistics.add(new Statistic(
            Statistic.Name.AVERAGE_GATE_RSSI,
            (this.isActive() && (rssi > Integer.MIN_VALUE) ? "Gate RSSI is " + rssi : "Gate is not in range"),
            rssi,
            Statistic.Outcome.VALUE
        ));
        // A null average becomes the Integer.MIN_VALUE sentinel. The text shows n/a unless a
        // beacon is in range and an average is known.
        int beaconRssi = null != this.averageBeaconRssi ? this.averageBeaconRssi : Integer.MIN_VALUE;
        statistics.add(new Statistic(
            Statistic.Name.AVERAGE_BEACON_RSSI,
            "Average Beacon RSSI is " + ((activeCount > 0 && (beaconRssi > Integer.MIN_VALUE)) ? beaconRssi : "n/a"),
            beaconRssi,
            Statistic.Outcome.VALUE
        ));
        // A null access type prints as "Access Type is null" through string concatenation.
        statistics.add(new Statistic(
            Statistic.Name.ACCESS_TYPE,
            "Access Type is " + this.accessType, 
            this.accessType,
            Statistic.Outcome.VALUE
        ));
        
        return statistics;
    }

    /**
     * A null or empty beacon list gives false; otherwise it stops at the first beacon whose raw
     * RSSI beats its threshold.
     */
    public boolean hasActiveBeacons() {
        if (null != this.beacons) {
            for (Beacon beacon : this.beacons) {
                if (beacon.isActive()) {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean hasBeacons() {
        return null != this.beacons && this.beacons.size() > 0;
    }
    
    public boolean hasLoopDetection() {
        return this.loopDetection;
    }
    
    public boolean hasPreAuthCommand() {
        return this.preAuthCommand;
    }
    
    public boolean hasSession() {
        return this.hasSession;
    }

    /**
     * Exact, case-sensitive match; a gate that has broadcast nothing never matches.
     */
    public boolean isBroadcasting(String hexString) {
        return null != this.broadcasting && this.broadcasting.equals(hexString);
    }

    public boolean isOfflineOnly() {
        return this.offlineOnly;
    }
    
    public boolean isOnlineOnly() {
        return this.onlineOnly;
    }
    
    public boolean isPreAuthEnabled() {
        return this.preAuthEnabled;
    }

    /**
     * True only when the broadcast string equals this literal exactly, with the letter case
     * matching too.
     */
    public boolean loopIsActivated() {
        return this.isBroadcasting("FE40");
    }
    
    // Setters
    
    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }
    
    public void setAverageBeaconRssi(Integer averageRssi) {
        this.averageBeaconRssi = averageRssi;
    }
    
    public void setBeacons(List<Beacon> beacons) {
        this.beacons = beacons;
    }
    
    public void setBleOpenCommands(List<BLEOpenCommand> bleOpenCommands) {
        this.bleOpenCommands = bleOpenCommands;
    }
    
    public void setBroadcasting(String hexString) {
        this.broadcasting = hexString;
    }
    
    public void setCommunicationMethod(String communicationMethod) {
        this.communicationMethod = communicationMethod;
    }

    public void setHasSession(boolean hasSession) {
        this.hasSession = hasSession;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLaneId(Integer laneId) {
        this.laneId = laneId;
    }
    
    public void setLoopDetection(boolean loopDetection) {
        this.loopDetection = loopDetection;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setOfflineOnly(boolean offlineOnly) {
        this.offlineOnly = offlineOnly;
    }
    
    public void setOnlineOnly(boolean onlineOnly) {
        this.onlineOnly = onlineOnly;
    }
    
    public void setPreAuthCommand(boolean preAuthCommand) {
        this.preAuthCommand = preAuthCommand;
    }
    
    public void setPreAuthEnabled(boolean preAuthEnabled) {
        this.preAuthEnabled = preAuthEnabled;
    }
    
    /**
     * Passes the rssiThreshold field directly rather than getRssiThreshold(), so a null stays null
     * instead of taking the default. Beacons, open commands, broadcast state and the session flag
     * are not carried over.
     */
    public com.dalmedex.sdk.data.models.Barrier toDataModel() {
        return new com.dalmedex.sdk.data.models.Barrier(this.getId(), this.getLaneId(), this.getBluetoothId(), this.getName(), this.getAccessType(), this.getCommunicationMethod(),
                                                     this.isOnlineOnly(), this.isOfflineOnly(), this.hasLoopDetection(), this.hasPreAuthCommand(), this.isPreAuthEnabled(), this.rssiThreshold);
    }
    
    @Override
    public String toString() {
        // Includes only the name, Bluetooth ID and broadcast string.
        return "Name: " + this.name + ", Bluetooth ID: " + this.bluetoothId + ", Broadcasting: " + this.broadcasting;
    }
}
