package com.dalmedex.sdk.data.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An offline gate session handed out by the server for a site's node (barrier); its client id, code
 * and signature are sent to the gate when the device is offline.
 */
@Entity
public class Session {
    /**
     * It is the only key, so several sessions for the same site, node and intent can be stored
     * side by side.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int siteId;
    private int nodeId;
    /**
     * The intent is kept as text, not as DeviceInteractionIntent.
     */
    private String intent;
    private String clientId;
    private String code;
    private String signature;
    /**
     * currentTime and timestamp are both stored as given, with no unit fixed here.
     */
    private long currentTime;
    private long timestamp;

    public Session() { }

    public Session(int siteId, int nodeId, String intent, String clientId, String code, String signature, long currentTime, long timestamp) {
        this.siteId = siteId;
        this.nodeId = nodeId;
        this.intent = intent;
        this.clientId = clientId;
        this.code = code;
        this.signature = signature;
        this.currentTime = currentTime;
        this.timestamp = timestamp;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public String getIntent() {
        return intent;
    }

    public void setIntent(String intent) {
        this.intent = intent;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
