package com.dalmedex.sdk.data.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One gate interaction (request packet, response packet and outcome) kept until it is reported.
 */
@Entity
public class Interaction {
    /**
     * Left at 0 before insert so that Room assigns the next id, which means several interactions
     * may share every other field.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String key;
    private String reason;
    private int siteId;
    private int nodeId;
    private String accessType;
    /**
     * Kept as text; Constants.StringToIntentMap maps "sessionless", "entry" and "exit" back to
     * DeviceInteractionIntent, and any other text maps to null.
     */
    private String intent;
    private String sdkVersion;
    /**
     * The input fields describe the request: its packet, the client id, code and signature it
     * carried, and two long times.
     */
    private String inputPacket;
    private String inputClientId;
    private String inputCode;
    private String inputSignature;
    /**
     * inputCurrentTime and inputTimestamp are separate longs, and nothing here converts or
     * compares them.
     */
    private long inputCurrentTime;
    private long inputTimestamp;
    /**
     * The response fields mirror the input ones for the reply, with one timestamp and no current
     * time.
     */
    private String responsePacket;
    private String responseClientId;
    private String responseCode;
    private String responseSignature;
    private long responseTimestamp;
    /**
     * The outcome fields close the record with a result string, a detail string and a long
     * duration, none of them checked here.
     */
    private String outcomeResult;
    private String outcomeDetail;
    private long outcomeDuration;

    /**
     * As the only constructor, it makes Room and callers alike start from an empty row and set
     * each field.
     */
    public Interaction() { }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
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

    public String getAccessType() {
        return accessType;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public String getIntent() {
        return intent;
    }

    public void setIntent(String intent) {
        this.intent = intent;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getInputPacket() {
        return inputPacket;
    }

    public void setInputPacket(String inputPacket) {
        this.inputPacket = inputPacket;
    }

    public String getInputClientId() {
        return inputClientId;
    }

    public void setInputClientId(String inputClientId) {
        this.inputClientId = inputClientId;
    }

    public String getInputCode() {
        return inputCode;
    }

    public void setInputCode(String inputCode) {
        this.inputCode = inputCode;
    }

    public String getInputSignature() {
        return inputSignature;
    }

    public void setInputSignature(String inputSignature) {
        this.inputSignature = inputSignature;
    }

    public long getInputCurrentTime() {
        return inputCurrentTime;
    }

    public void setInputCurrentTime(long inputCurrentTime) {
        this.inputCurrentTime = inputCurrentTime;
    }

    public long getInputTimestamp() {
        return inputTimestamp;
    }

    public void setInputTimestamp(long inputTimestamp) {
        this.inputTimestamp = inputTimestamp;
    }

    public String getResponsePacket() {
        return responsePacket;
    }

    public void setResponsePacket(String responsePacket) {
        this.responsePacket = responsePacket;
    }

    public String getResponseClientId() {
        return responseClientId;
    }

    public void setResponseClientId(String responseClientId) {
        this.responseClientId = responseClientId;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseSignature() {
        return responseSignature;
    }

    public void setResponseSignature(String responseSignature) {
        this.responseSignature = responseSignature;
    }

    public long getResponseTimestamp() {
        return responseTimestamp;
    }

    public void setResponseTimestamp(long responseTimestamp) {
        this.responseTimestamp = responseTimestamp;
    }

    public String getOutcomeResult() {
        return outcomeResult;
    }

    public void setOutcomeResult(String outcomeResult) {
        this.outcomeResult = outcomeResult;
    }

    public String getOutcomeDetail() {
        return outcomeDetail;
    }

    public void setOutcomeDetail(String outcomeDetail) {
        this.outcomeDetail = outcomeDetail;
    }

    public long getOutcomeDuration() {
        return outcomeDuration;
    }

    public void setOutcomeDuration(long outcomeDuration) {
        this.outcomeDuration = outcomeDuration;
    }

    /**
     * Passes twenty values in a fixed order that must match the public model's constructor, and
     * the row id is not among them.
     */
    public com.dalmedex.sdk.models.Interaction toViewModel() {
        return new com.dalmedex.sdk.models.Interaction(key, reason, siteId, nodeId, intent, sdkVersion,
                inputPacket, inputClientId, inputCode, inputSignature, inputCurrentTime, inputTimestamp,
                responsePacket, responseClientId, responseCode, responseSignature, responseTimestamp,
                outcomeResult, outcomeDetail, outcomeDuration);
    }
}
