/*
 * A Device with only a Bluetooth ID and threshold; toDataModel sends getRssiThreshold(), so a
 * missing threshold takes the default.
 */
package com.dalmedex.sdk.models;

public class Beacon extends Device {
    public Beacon() { }

    public Beacon(String bluetoothId, Integer rssiThreshold) {
        this.setBluetoothId(bluetoothId);
        this.setRssiThreshold(rssiThreshold);
    }

    public com.dalmedex.sdk.data.models.Beacon toDataModel() {
        return new com.dalmedex.sdk.data.models.Beacon(this.getBluetoothId(), this.getRssiThreshold());
    }
}
