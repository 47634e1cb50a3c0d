/*
 * Mutable models for one recorded device interaction. Each holds the site and node ids, an intent
 * enum, the SDK version, a key, a reason, an access type, and optional input and response Packets
 * plus an Outcome. Three constructors fill different subsets: a flat one builds the Packets and
 * Outcome from loose values, a short one sets only the input, and a full one takes ready-made
 * objects. toDataModel flattens the object into com.dalmedex.sdk.data.models.Interaction, skipping
 * any Packet or Outcome group that is null.
 */
package com.dalmedex.sdk.models;

import com.dalmedex.sdk.helpers.Constants;
import com.dalmedex.sdk.types.DeviceInteractionIntent;

public class Interaction
{
    /**
     * No constructor sets this, so it stays null unless setAccessType is called before
     * toDataModel.
     */
    private String accessType;

    private Packet input;

    private DeviceInteractionIntent intent;

    private String key;

    private int nodeId;

    private Outcome outcome;

    private String reason;

    private Packet response;

    private String sdkVersion;

    private int siteId;



    public Interaction() { }



    public Interaction(
            String key,
            String reason,
            int siteId,
            int nodeId,
            String intent,
            String sdkVersion,
            String inputRawValue,
            String inputClientId,
            String inputCode,
            String inputSignature,
            long inputCurrentTime,
            long inputTimestamp,
            String responseRawValue,
            String responseClientId,
            String responseCode,
            String responseSignature,
            long responseTimestamp,
            String outcomeResult,
            String outcomeDetail,
            long outcomeDuration
    )
    {
        setKey(key);
        setReason(reason);
        setSiteId(siteId);
        setNodeId(nodeId);
        // The intent string is looked up in Constants.StringToIntentMap, and toDataModel turns it
        // back through Constants.IntentToStringMap, so a round trip only keeps the intent if both
        // maps hold matching entries.
        setIntent(Constants.StringToIntentMap.get(intent));
        setSdkVersion(sdkVersion);

        // The input Packet uses the six-argument constructor, so it carries both currentTime and
        // timestamp.
        setInput(new Packet(
                inputRawValue,
                inputClientId,
                inputCode,
                inputSignature,
                inputCurrentTime,
                inputTimestamp
        ));

        // The response Packet uses the five-argument constructor, so its currentTime stays 0.
        setResponse(new Packet(
                responseRawValue,
                responseClientId,
                responseCode,
                responseSignature,
                responseTimestamp
        ));

        setOutcome(new Outcome(
                outcomeResult,
                outcomeDetail,
                outcomeDuration
        ));
    }

    /**
     * Sets only the input side, leaving reason, response and outcome null; toDataModel then fills
     * just the top-level and input fields.
     */
    public Interaction(
            String key,
            int siteId,
            int nodeId,
            String intent,
            String sdkVersion,
            Packet input
    )
    {
        setKey(key);
        setSiteId(siteId);
        setNodeId(nodeId);
        setIntent(Constants.StringToIntentMap.get(intent));
        setSdkVersion(sdkVersion);
        setInput(input);
    }

    /**
     * Unlike the other constructors, this one takes the intent already as an enum, so no string
     * lookup happens here.
     */
    public Interaction(
            String key,
            int siteId,
            int nodeId,
            DeviceInteractionIntent intent,
            String sdkVersion,
            Packet input,
            Packet response,
            Outcome outcome)
    {
        setKey(key);
        setSiteId(siteId);
        setNodeId(nodeId);
        setIntent(intent);
        setSdkVersion(sdkVersion);
        setInput(input);
        setResponse(response);
        setOutcome(outcome);
    }



    public String getAccessType() { return accessType; }

    public Packet getInput() { return input; }

    public DeviceInteractionIntent getIntent() { return intent; }

    public String getKey() { return key; }

    public int getNodeId() { return nodeId; }

    public Outcome getOutcome() { return outcome; }

    public String getReason() { return reason; }

    public Packet getResponse() { return response; }

    public String getSdkVersion() { return sdkVersion; }

    public int getSiteId() { return siteId; }



    public void setAccessType(String accessType) { this.accessType = accessType; }

    public void setInput(Packet input) { this.input = input; }

    public void setIntent(DeviceInteractionIntent intent) { this.intent = intent; }

    public void setKey(String key) { this.key = key; }

    public void setNodeId(int nodeId) { this.nodeId = nodeId; }

    public void setOutcome(Outcome outcome) { this.outcome = outcome; }

    public void setReason(String reason) { this.reason = reason; }

    public void setResponse(Packet response) { this.response = response; }

    public void setSdkVersion(String sdkVersion) { this.sdkVersion = sdkVersion; }

    public void setSiteId(int siteId) { this.siteId = siteId; }



    /**
     * Copies the scalar fields first, then each nested group only when it is non-null. For
     * example, an object from the six-argument constructor leaves the response and outcome fields
     * of the data model unset. Packet raw values are not part of this copy.
     */
    public com.dalmedex.sdk.data.models.Interaction toDataModel()
    {
        com.dalmedex.sdk.data.models.Interaction dataInteraction = new com.dalmedex.sdk.data.models.Interaction();

        dataInteraction.setKey(key);
        dataInteraction.setReason(reason);
        dataInteraction.setSiteId(siteId);
        dataInteraction.setNodeId(nodeId);
        dataInteraction.setAccessType(accessType);
        // getIntent() is mapped back to its string form; a null intent is passed to the map lookup
        // as it stands.
        dataInteraction.setIntent(Constants.IntentToStringMap.get(getIntent()));
        dataInteraction.setSdkVersion(sdkVersion);

        if (input != null)
        {
            dataInteraction.setInputClientId(input.getClientId());
            dataInteraction.setInputCode(input.getCode());
            dataInteraction.setInputSignature(input.getSignature());
            dataInteraction.setInputCurrentTime(input.getCurrentTime());
            dataInteraction.setInputTimestamp(input.getTimestamp());
        }

        // Response currentTime is not copied, matching the five-argument Packet the flat
        // constructor builds for the response.
        if (response != null)
        {
            dataInteraction.setResponseClientId(response.getClientId());
            dataInteraction.setResponseCode(response.getCode());
            dataInteraction.setResponseSignature(response.getSignature());
            dataInteraction.setResponseTimestamp(response.getTimestamp());
        }

        if (outcome != null)
        {
            dataInteraction.setOutcomeResult(outcome.getResult());
            dataInteraction.setOutcomeDetail(outcome.getDetail());
            dataInteraction.setOutcomeDuration(outcome.getDuration());
        }

        return dataInteraction;
    }
}
