/*
 * Pairs an Android Bluetooth LE ScanResult with a java.sql.Timestamp so the two travel together.
 * The constructor stores both through the setters, and the package-private fields can also be read
 * directly within the package.
 */
package com.dalmedex.sdk.models;

import android.bluetooth.le.ScanResult;

import java.sql.Timestamp;

public class DalmedexScanResult
{
    ScanResult scan;

    Timestamp timestamp;



    public DalmedexScanResult(
            ScanResult scan,
            Timestamp timestamp
    )
    {
        setScan(scan);
        setTimestamp(timestamp);
    }



    public ScanResult getScan() { return scan; }

    public Timestamp getTimestamp() { return timestamp; }



    public void setScan(ScanResult scan) { this.scan = scan; }

    public void setTimestamp(Timestamp timestamp) { this.timestamp = timestamp; }
}
