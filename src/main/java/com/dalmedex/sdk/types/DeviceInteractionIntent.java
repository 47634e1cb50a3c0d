package com.dalmedex.sdk.types;

/**
 * The intent of the device interaction
 * Sessionless - No intent or session (Pings, testing, jams, etc... App specific)
 * Entry - Openings associated with an entry to a lot
 * Exit - Openings associated with an exit from a lot
 */
public enum DeviceInteractionIntent {
    /** No intent or session (Pings, testing, jams, etc... App specific) */
    SESSIONLESS,
    /** Openings associated with an entry to a lot */
    ENTRY,
    /** Openings associated with an exit from a lot */
    EXIT
}
