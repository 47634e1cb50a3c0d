package com.dalmedex.sdk.types;

/**
 * Filter type for the List of devices.
 * SITE 'Lots & Beacons' - Shows all devices(Barrier and Beacon) associated with site.
 * UNKNOWN 'Unknown Devices' - Shows devices that were not found during site sync.
 * SEEN 'Nearby' Devices - Shows devices that are currently discoverable and not in the UNKNOWN list.
 * PRIORITY 'Priority' Devices - Shows only favorites and hub and down devices.
 *    - Down and favorited devices are mutually exclusive.
 *    - Down devices that are associated with a favorite could appear in both.
 */
public enum DeviceGroupType {
    /**
     * Each constant is one filter over the device list; see the class comment for what each shows.
     */
    SITE,
    UNKNOWN,
    SEEN,
    PRIORITY
}
