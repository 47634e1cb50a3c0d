/*
 * Holds the settings used to set up the manager: client id, site ids, access type, a
 * signal-strength threshold and a BLE delay. Each has a plain getter and setter, and the setters
 * do no checks.
 */
package com.dalmedex.sdk.configuration;

import com.dalmedex.sdk.types.AccessType;

import java.util.List;

/*
Configuration settings for the DalmedexManager
 */
public class DalmedexManagerConfiguration {
    private String clientId;
    private List<Integer> siteIds;
    private AccessType accessType;

    /**
     * 0x80000000 is Integer.MIN_VALUE, the smallest int, so the default threshold lies below any
     * reading.
     */
    private int rssiThreshold  = 0x80000000;    // Minimum signal strength
    private int bleDelay = 1000;

    public AccessType getAccessType() {
        return accessType;
    }

    public int getBleDelay() {
        return bleDelay;
    }

    public String getClientId() {
        return clientId;
    }

    public int getRssiThreshold() {
        return rssiThreshold;
    }

    public List<Integer> getSiteIds() {
        return siteIds;
    }

    public void setAccessType(AccessType accessType) {
        this.accessType = accessType;
    }

    public void setBleDelay(int bleDelay) {
        this.bleDelay = bleDelay;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setRssiThreshold(int rssiThreshold) {
        this.rssiThreshold = rssiThreshold;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up here.
     */
    public void setSiteIds(List<Integer> siteIds) {
        this.siteIds = siteIds;
    }

}
