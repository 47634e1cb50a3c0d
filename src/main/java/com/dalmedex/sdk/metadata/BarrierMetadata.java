/*
 * Adds a barrier status, starting OFFLINE, and an LTE strength, starting at 0, to what Metadata
 * keeps.
 */
package com.dalmedex.sdk.metadata;

import com.dalmedex.sdk.types.BarrierStatus;

public class BarrierMetadata extends Metadata {
    BarrierStatus barrierStatus = BarrierStatus.OFFLINE;
    int lteStrength = 0;
    
    // Getters
    
    public BarrierStatus getBarrierStatus() {
        return this.barrierStatus;
    }
    
    public int getLteStrength() {
        return this.lteStrength;
    }
    
    // Setters
    
    public void setBarrierStatus(BarrierStatus barrierStatus) {
        this.barrierStatus = barrierStatus;
    }
    
    public void setLteStrength(int lteStrength) {
        // Positive inputs are negated, so 70 is stored as -70, while zero and negative values pass
        // through unchanged.
        this.lteStrength = lteStrength > 0 ? -lteStrength : lteStrength;
    }
}
