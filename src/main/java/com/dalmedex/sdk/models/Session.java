/*
 * Holds the values for one session: site and node ids, an intent string, and the client id, code,
 * signature and two long times also found in Packet. The full constructor stores each value
 * through its setter without checks. The empty constructor leaves Strings null and numbers 0 for
 * later filling.
 */
package com.dalmedex.sdk.models;

public class Session
{
    private String clientId;

    private String code;

    /**
     * Separate from timestamp; both are stored as given, with no ordering enforced between them.
     */
    private long currentTime;

    /**
     * Kept as a plain String, unlike Interaction, which converts its intent to a
     * DeviceInteractionIntent enum.
     */
    private String intent;

    private int nodeId;

    private String signature;

    private int siteId;

    private long timestamp;



    public Session() { }



    public Session(
            int siteId,
            int nodeId,
            String intent,
            String clientId,
            String code,
            String signature,
            long currentTime,
            long timestamp
    )
    {
        setSiteId(siteId);
        setNodeId(nodeId);
        setIntent(intent);
        setClientId(clientId);
        setCode(code);
        setSignature(signature);
        setCurrentTime(currentTime);
        setTimestamp(timestamp);
    }



    public String getClientId() { return clientId; }

    public String getCode() { return code; }

    public long getCurrentTime() { return currentTime; }

    public String getIntent() { return intent; }

    public int getNodeId() { return nodeId; }

    public String getSignature() { return signature; }

    public int getSiteId() { return siteId; }

    public long getTimestamp() { return timestamp; }



    public void setClientId(String clientId) { this.clientId = clientId; }

    public void setCode(String code) { this.code = code; }

    public void setCurrentTime(long currentTime) { this.currentTime = currentTime; }

    public void setIntent(String intent) { this.intent = intent; }

    public void setNodeId(int nodeId) { this.nodeId = nodeId; }

    public void setSignature(String signature) { this.signature = signature; }

    public void setSiteId(int siteId) { this.siteId = siteId; }

    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
}
