/*
 * Lifecycle states of a barrier connection, offline through updating.
 */
package com.dalmedex.sdk.types;

public enum BarrierStatus {
    OFFLINE,
    CONNECTING,
    CONNECTED,
    UPDATING
}
