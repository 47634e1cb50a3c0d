package com.dalmedex.sdk.models.mock;

import com.dalmedex.sdk.models.Beacon;

/**
 * Test helper subclass of Beacon
 */
public class MockBeacon extends Beacon {
    /**
     * Beacon with no extra state, built by MockDevice for any type other than "N".
     */
    public MockBeacon() {}

}
