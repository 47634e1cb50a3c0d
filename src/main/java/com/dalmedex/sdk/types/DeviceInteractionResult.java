package com.dalmedex.sdk.types;

/**
 * The result of the device interaction
 */
public enum DeviceInteractionResult {
    /**
     * Outcome of an open or ping interaction.
     */
    OPENED,
    ERROR
}
