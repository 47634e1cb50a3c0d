/*
 * Possible manager states covering scanning, connection and sending phases.
 */
package com.dalmedex.sdk.types;

public enum DalmedexManagerStatus {
    OFF,
    IDLE,
    SCANNING,
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    SENDING
}
