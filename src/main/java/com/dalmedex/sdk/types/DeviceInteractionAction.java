/*
 * Kinds of device interaction action: opening or pinging.
 */
package com.dalmedex.sdk.types;

public enum DeviceInteractionAction {
    OPEN,
    PING
}
