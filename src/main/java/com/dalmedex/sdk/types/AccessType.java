package com.dalmedex.sdk.types;

/**
 * Access type enumeration used by barriers
 */
public enum AccessType {
    /**
     * Which traffic direction a barrier lane handles.
     */
    ENTRY,
    EXIT,
    ENTRY_AND_EXIT
}
