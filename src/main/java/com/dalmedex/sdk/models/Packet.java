/*
 * Holds one signed message as raw value, client id, code, signature and two long times.
 * Interaction uses one Packet as its input and another as its response. All fields are mutable,
 * and no constructor checks its arguments.
 */
package com.dalmedex.sdk.models;

public class Packet
{
    private String clientId;

    private String code;

    /**
     * Only the six-argument constructor or setCurrentTime fills this. The empty and five-argument
     * constructors leave it at the long default of 0.
     */
    private long currentTime;

    private String rawValue;

    private String signature;

    private long timestamp;



    /**
     * Leaves every String null and both times 0, so callers must fill it through the setters.
     */
    public Packet() { }



    public Packet(
            String rawValue,
            String clientId,
            String code,
            String signature,
            long currentTime,
            long timestamp
    )
    {
        setRawValue(rawValue);
        setClientId(clientId);
        setCode(code);
        setSignature(signature);
        setCurrentTime(currentTime);
        setTimestamp(timestamp);
    }

    /**
     * Same as the six-argument form without currentTime. Interaction's flat constructor uses it
     * for the response packet.
     */
    public Packet(
            String rawValue,
            String clientId,
            String code,
            String signature,
            long timestamp
    )
    {
        setRawValue(rawValue);
        setClientId(clientId);
        setCode(code);
        setSignature(signature);
        setTimestamp(timestamp);
    }



    public String getClientId() { return clientId; }

    public String getCode() { return code; }

    public long getCurrentTime() { return currentTime; }

    public String getRawValue() { return rawValue; }

    public String getSignature() { return signature; }

    public long getTimestamp() { return timestamp; }



    public void setClientId(String clientId) { this.clientId = clientId; }

    public void setCode(String code) { this.code = code; }

    public void setCurrentTime(long currentTime) { this.currentTime = currentTime; }

    public void setRawValue(String rawValue) { this.rawValue = rawValue; }

    public void setSignature(String signature) { this.signature = signature; }

    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
}
