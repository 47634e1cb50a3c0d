/*
 * Outcome of a notification: either delivered or failed.
 */
package com.dalmedex.sdk.types;

public enum NotificationStatus {
    DELIVERED,
    FAILED
}
