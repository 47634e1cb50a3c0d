/*
 * Connection states of a device, plus an expired state.
 */
package com.dalmedex.sdk.types;

public enum DeviceStatus {
    DISCONNECTED,
    DISCONNECTING,
    CONNECTING,
    CONNECTED,
    EXPIRED
}
