/*
 * Plain holder of device fields that toDevice turns into a connected Device. Type "N" builds a
 * MockBarrier with barrier metadata, a broadcast flag and a parsed response, and any other type
 * builds a MockBeacon. Both paths then copy the RSSI, Bluetooth id and threshold.
 */
package com.dalmedex.sdk.models.mock;

import com.dalmedex.sdk.metadata.BarrierMetadata;
import com.dalmedex.sdk.metadata.BeaconMetadata;
import com.dalmedex.sdk.metadata.Metadata;
import com.dalmedex.sdk.models.Device;
import com.dalmedex.sdk.types.BarrierStatus;
import com.dalmedex.sdk.types.DeviceStatus;

/**
 * Acts as a superset of device values that could typically be populated from the Dalmedex API or that
 * are helpful in 'mocking' the device in tests.
 */
public class MockDevice {

    /** shared */
    public String type;
    public String bluetooth_id;
    public int rssi;

    /** barrier only */
    public Boolean loop_active;
    public String response;

    /** shared */
    int rssiThreshold;

    public MockDevice() { }

    public void setRssiThreshold(int rssiThreshold) {
        this.rssiThreshold = rssiThreshold;
    }

    public Device toDevice(){
        Device device;
        Metadata deviceMetadata;
        // type must be set first, since equals on a null type throws NullPointerException.
        if(type.equals("N")){
            MockBarrier barrier = new MockBarrier();
            device = barrier;
            BarrierMetadata barrierMetadata = new BarrierMetadata();
            deviceMetadata = barrierMetadata;
            // loop_active is unboxed here, so it must be non-null for barriers. true gives "FE40"
            // and false gives "FE41".
            barrier.setBroadcasting(loop_active ? "FE40" : "FE41");
            barrier.setResponse(response);
            barrierMetadata.setBarrierStatus(BarrierStatus.CONNECTED);
        } else {
            device = new MockBeacon();
            deviceMetadata = new BeaconMetadata();
        }
        // Both device kinds are marked CONNECTED regardless of input.
        deviceMetadata.setRawRssi(rssi);
        deviceMetadata.setStatus(DeviceStatus.CONNECTED);
        device.setBluetoothId(bluetooth_id);
        device.setMetadata(deviceMetadata);
        device.setRssiThreshold(rssiThreshold);

        return device;
    }
}
