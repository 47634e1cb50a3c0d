/*
 * Holds per-device signal data: the latest raw RSSI, a status and an RSSI record list that getRssi
 * both smooths and prunes. The list reference is stored as given, so pruning also changes the
 * caller's list.
 */
package com.dalmedex.sdk.metadata;

import com.dalmedex.sdk.managers.models.RssiRecord;
import com.dalmedex.sdk.types.DeviceStatus;

import java.sql.Timestamp;
import java.util.List;

public abstract class Metadata {
    // Metadata
    /* Soft RSSI record keeper, averages at most the 20 newest records of the last 5 seconds.
       Does not retain records beyond that window. */
    List<RssiRecord> rssiHistory;
    
    // Properties
    DeviceStatus status;
    /**
     * Integer.MIN_VALUE marks that no reading has arrived yet.
     */
    int rawRssi = Integer.MIN_VALUE;
    
    // Getters
    
    public int getRawRssi() {
        return this.rawRssi;
    }
    
    /**
     * Expects records oldest first. Walking back from the newest, it stops at the 21st record or
     * at the first one aged 5 s or more, then clears that record and all older ones. A record
     * whose age in whole seconds is s loses 1.8^(s−1) when s > 1. For example, a fresh -60 plus a
     * -60 aged 3.5 s sums as an int to -123, and -123 / 2 gives -61. A null list or no fresh
     * records yields Integer.MIN_VALUE.
     */
    public int getRssi() {
        if (null == this.rssiHistory) {
            return Integer.MIN_VALUE;
        }
        
        Timestamp now = new Timestamp(System.currentTimeMillis());
        int i = this.rssiHistory.size() - 1;
        Integer until = null;
        
        int weightedSum = 0;
        int samples = 0;
        
        // Walk from the newest record backwards
        for (; i >= 0; --i) {
            if (samples == 20 ||
                now.getTime() - this.rssiHistory.get(i).getTimestamp().getTime() >= 5000) {
                until = i;
                break;
            }

            long entryTimeDelta = (now.getTime() - this.rssiHistory.get(i).getTimestamp().getTime()) /
                    1000 - 1;

            double penalty = 0;

            if (entryTimeDelta > 0) {
                penalty = Math.pow(1.8, entryTimeDelta);
            }

            weightedSum += this.rssiHistory.get(i).getValue() - penalty;
            
            ++samples;
        }
        
        if (null != until) {
            this.rssiHistory.subList(0, until + 1).clear();
        }
        
        int ret = Integer.MIN_VALUE;
        
        if (samples > 0) {
            ret = Math.round(weightedSum / samples);
        }
        
        return ret;
    }
    
    public DeviceStatus getStatus() {
        return this.status;
    }
    
    // Setters
    
    public void setRawRssi(int rawRssi) {
        this.rawRssi = rawRssi;
    }
    
    public void setRssiHistory(List<RssiRecord> rssiHistory) {
        this.rssiHistory = rssiHistory;
    }
    
    public void setStatus(DeviceStatus status) {
        this.status = status;
    }
}
