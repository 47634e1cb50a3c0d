/*
 * Defines the listener through which the manager reports back: access-code requests for a site,
 * discovered and updated devices, plain and priority interactions, notifications, errors, status
 * changes and missing pre-auth commands. An implementer must supply all nine void methods.
 */
package com.dalmedex.sdk.callbacks;

import com.dalmedex.sdk.models.DeviceGroup;
import com.dalmedex.sdk.models.DeviceInteraction;
import com.dalmedex.sdk.models.Interaction;
import com.dalmedex.sdk.types.DeviceInteractionIntent;
import com.dalmedex.sdk.types.DalmedexManagerStatus;

import java.util.List;

public interface DalmedexManagerCallback {
    void onAccessCodeRequested(int siteId);
    void onDevicesDiscovered(List<String> deviceIds);
    void onDevicesUpdated(List<DeviceGroup> deviceGroups);
    void onInteractionReceived(Interaction interaction);
    void onError(Exception error);
    void onStatusChange(DalmedexManagerStatus status);
    void onNotified(String serial, DeviceInteractionIntent intent, String message);
    void onPriorityInteractionReceived(List<DeviceInteraction> deviceInteractions);
    void onNoValidPreAuthCommandAvailable(String deviceId, String message);
}
