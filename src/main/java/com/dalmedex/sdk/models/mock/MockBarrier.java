/*
 * Test barrier whose settings are filled through Barrier's setters, plus a parsed response built
 * by setResponse from a raw packet string. setResponse looks up the result from the first
 * character. For "o" packets it fills a Packet by fixed offsets, and for "e" packets it reads a
 * timestamp and a detail text. getDetail, getResponse and getResult then return what it stored.
 */
package com.dalmedex.sdk.models.mock;

import com.dalmedex.sdk.helpers.Constants;
import com.dalmedex.sdk.models.Barrier;
import com.dalmedex.sdk.models.Packet;

/**
 * Test helper subclass of Barrier that can parameterize data that would normally be populated from the API
 * for use in testing.
 */
public class MockBarrier extends Barrier {

    // in/out params used for testing
    private String detail;
    private Packet response;
    private String result;

    /**
     * Package-visible so MockDevice.toDevice can build an empty barrier and set its fields
     * afterwards.
     */
    MockBarrier(){ }

    public MockBarrier(
            final int id,
            final int laneId,
            final String bluetoothId,
            final String name,
            final String accessType,
            final String communicationMethod,
            final boolean onlineOnly,
            final boolean offlineOnly,
            final boolean loopDetection,
            final boolean preAuthCommand,
            final boolean preAuthEnabled,
            final Integer rssiThreshold) {
        super();
        setId(id);
        setLaneId(laneId);
        setBluetoothId(bluetoothId);
        setName(name);
        setAccessType(accessType);
        setCommunicationMethod(communicationMethod);
        setOnlineOnly(onlineOnly);
        setOfflineOnly(offlineOnly);
        setLoopDetection(loopDetection);
        setPreAuthCommand(preAuthCommand);
        setPreAuthEnabled(preAuthEnabled);
        setRssiThreshold(rssiThreshold);
    }

    public String getDetail(){
        return detail;
    }
    public Packet getResponse(){
        return response;
    }
    public String getResult(){ return result; }

    /**
     * Always replaces response with a fresh Packet, even for null or empty input. In that case
     * result and detail keep whatever an earlier call stored.
     */
    public void setResponse(final String rawResponse) {
        response = new Packet();

        if (rawResponse != null && rawResponse.length() > 0) {
            String packetType = rawResponse.substring(0, 1);
            // The first character alone picks the result. For prefixes other than "o" and "e",
            // only result and the raw value are set.
            result = Constants.PrefixToResultMap.get(packetType);
            response.setRawValue(rawResponse);

            if (packetType.equals("o")) {
                // Fixed layout: chars 7-8 client id, 9-40 code, 41-50 timestamp, 51 onward
                // signature. Input shorter than 51 chars throws StringIndexOutOfBoundsException.
                response.setClientId(rawResponse.substring(7, 9));
                response.setCode(rawResponse.substring(9, 41));
                response.setSignature(rawResponse.substring(51));
                // Current time is stored in seconds to match the packet timestamp's unit.
                response.setCurrentTime(System.currentTimeMillis() / 1000L);
                response.setTimestamp(Long.parseLong(rawResponse.substring(41, 51)));
                detail = "Success";
            } else if (packetType.equals("e")) {
                if (rawResponse.startsWith("e|sync|")) {
                    // "e|sync|" is 7 chars, so the timestamp is chars 7-16. For example
                    // "e|sync|0000000042late" gives timestamp 42 and detail "late".
                    response.setTimestamp(Long.parseLong(rawResponse.substring(7, 17)));
                    detail = rawResponse.substring(17);
                } else {
                    // Other errors get the current time, and detail drops the "e" plus one
                    // separator, so "e|jam" gives "jam".
                    response.setTimestamp(System.currentTimeMillis() / 1000L);
                    detail = rawResponse.substring(2);
                }
            }
        }
    }
}
