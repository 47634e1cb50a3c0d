/*
 * Holds one reading as an int and a java.sql.Timestamp. Both fields are final and set only in the
 * constructor, and there are no setters.
 */
package com.dalmedex.sdk.managers.models;

import java.sql.Timestamp;

/**
 * One signal reading of a device and when it was taken.
 */
public class RssiRecord {
    private final int value;
    private final Timestamp timestamp;

    public RssiRecord(int value, Timestamp timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }

    public int getValue() {
        return value;
    }

    public Timestamp getTimestamp() {
        return timestamp;
    }
}
