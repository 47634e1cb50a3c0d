package com.dalmedex.sdk.types;

/**
 * Valid methods of communication that can be used while interacting with a device
 *  */
public enum DeviceInteractionMethod {

    /** no method available in certain apps/situations */
    NONE,

    /** selected when only bluetooth method used */
    BLUETOOTH,

    /** selected when only internet method used */
    INTERNET,

    /** Used when a device is unavailable to use method on */
    UNAVAILABLE,

    /** Used when both methods are available and bluetooth was attempted first */
    BLUETOOTH_AND_INTERNET,

    /** BluetoothManager failed over to InternetManager */
    FAILOVER,

    /** selected when preauth method used */
    PRE_AUTH
}
