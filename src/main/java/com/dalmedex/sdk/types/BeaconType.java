package com.dalmedex.sdk.types;

/**
 * Represents type of beacon value
 * LANE will go in a list of lanes (api)
 * VALIDATION will go in a list of validation devices (api).
 */
public enum BeaconType {
    /**
     * Decides which API list a beacon is placed in.
     */
    LANE,
    VALIDATION
}
