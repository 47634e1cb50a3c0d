/*
 * A process-wide singleton that gives apps one entry point to the SDK. It forwards caching,
 * clearing and query calls to DataManager, blocks on DataManager's futures where a result is
 * needed, and converts data-layer models into view models. Sending and scanning go to
 * BluetoothManager. setCallback, setConfig and setContext pass the same object on to the other
 * manager singletons. The callback must be set before any call that reports errors, status or
 * notifications, because those paths call it without a null check.
 */
package com.dalmedex.sdk.managers;

import android.content.Context;

import com.dalmedex.sdk.callbacks.DalmedexManagerCallback;
import com.dalmedex.sdk.configuration.DalmedexManagerConfiguration;
import com.dalmedex.sdk.data.models.BarrierWithBeacons;
import com.dalmedex.sdk.data.models.SiteWithDevices;
import com.dalmedex.sdk.helpers.Constants;
import com.dalmedex.sdk.models.AccessCode;
import com.dalmedex.sdk.models.AccessCodes;
import com.dalmedex.sdk.models.Barrier;
import com.dalmedex.sdk.models.Beacon;
import com.dalmedex.sdk.models.DeviceGroup;
import com.dalmedex.sdk.models.DeviceInteraction;
import com.dalmedex.sdk.models.Interaction;
import com.dalmedex.sdk.models.Site;
import com.dalmedex.sdk.models.Sites;
import com.dalmedex.sdk.models.mock.IBLEApiService;
import com.dalmedex.sdk.types.DeviceGroupType;
import com.dalmedex.sdk.types.DeviceInteractionIntent;
import com.dalmedex.sdk.types.DalmedexManagerStatus;
import com.dalmedex.sdk.types.NotificationStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

@SuppressWarnings({"unused", "WeakerAccess", "UnusedReturnValue"})
public class DalmedexManager {
    //region Variables

    private static final String TAG = "DalmedexManager";

    // Created on the first getInstance call and reused afterwards; every public call goes through
    // this one object.
    static DalmedexManager instance;
    // Starts IDLE. Within this class it changes only through setStatus, called from startScan and
    // stopScan.
    DalmedexManagerStatus status = DalmedexManagerStatus.IDLE;
    private DalmedexManagerCallback callback;
    private Context context;
    private DalmedexManagerConfiguration config;

    //endregion

    //region Methods

    private DalmedexManager() {
    }

    public static DalmedexManager getInstance() {
        if (instance == null) instance = new DalmedexManager();
        return instance;
    }

    // The field is assigned before the callback fires, so a callback that reads the manager's
    // status already sees the new value.
    private void setStatus(DalmedexManagerStatus status) {
        this.status = status;
        this.callback.onStatusChange(status);
    }

    public void cacheAccessCodes(AccessCodes accessCodes) {
        DataManager.getInstance().cacheAccessCodes(accessCodes);
    }

    public void cacheNewSites(Sites sites) {
        DataManager.getInstance().cacheNewSites(sites);
    }

    public void cacheSites(Sites sites) {
        DataManager.getInstance().cacheSites(sites);
    }

    public void clearAccessCodes() {
        DataManager.getInstance().clearAccessCodes();
    }

    public void clearDevices() {
        DataManager.getInstance().deleteAll();
    }

    public void clearExpiredAccessCodes() {
        DataManager.getInstance().clearExpiredAccessCodes();
    }

    public void clearQueue() {
        DataManager.getInstance().clearQueue();
    }

    // Blocks until DataManager's task finishes. That task deletes the code it returns, so each
    // call uses up one stored code. If the wait is interrupted or the task fails, the error goes
    // to the callback and null is returned.
    public AccessCode getAccessCode() {
        com.dalmedex.sdk.data.models.AccessCode dataModel = null;

        try {
            dataModel = DataManager.getInstance().getAccessCode().get();
        } catch (InterruptedException | ExecutionException e) {
            callback.onError(e);
        }

        if (dataModel == null) return null;
        return dataModel.toViewModel();
    }

    // Unlike the other getters, this passes interruption and task failure straight to the caller
    // instead of to the callback.
    public int getAccessCodeCount() throws ExecutionException, InterruptedException {
        return DataManager.getInstance().getAccessCodeCount().get();
    }

    // On failure this returns null rather than an empty list, so callers must tell a failed read
    // apart from an empty store.
    public List<AccessCode> getAccessCodes() {
        List<com.dalmedex.sdk.data.models.AccessCode> accessCodes = null;

        try {
            accessCodes = DataManager.getInstance().getAccessCodes().get();
        } catch (InterruptedException | ExecutionException e) {
            callback.onError(e);
            return null;
        }

        List<AccessCode> toReturn = new ArrayList<>();

        for (com.dalmedex.sdk.data.models.AccessCode accessCode : accessCodes) {
            toReturn.add(accessCode.toViewModel());
        }

        return toReturn;
    }

    public DalmedexManagerConfiguration getConfig() {
        return config;
    }

    // Builds one SITE-type group per stored site, named after that site. Each barrier becomes one
    // DeviceInteraction whose device is the barrier view model. For example, a site holding two
    // barriers yields one group with two interactions, in the order the DAO returned them.
    public List<DeviceGroup> getDeviceGroups() {
        List<SiteWithDevices> sitesWithDevices = DataManager.getInstance().getAllSitesWithDevices();
        List<DeviceGroup> deviceGroups = new ArrayList<>();

        for (SiteWithDevices siteWithDevices : sitesWithDevices) {
            DeviceGroup deviceGroup = new DeviceGroup();
            List<DeviceInteraction> deviceInteractions = new ArrayList<>();

            deviceGroup.setSite(siteWithDevices.site.toViewModel());
            deviceGroup.setType(DeviceGroupType.SITE);
            deviceGroup.setName(siteWithDevices.site.getName());

            if (siteWithDevices.barriers != null) {
                for (BarrierWithBeacons barrierWithBeacons : siteWithDevices.barriers) {
                    Barrier barrier = barrierWithBeacons.barrier.toViewModel();

                    // Beacons are attached only when the relation list is non-null. Otherwise the
                    // barrier keeps whatever toViewModel produced.
                    if (barrierWithBeacons.beacons != null) {
                        List<Beacon> beacons = new ArrayList<>();

                        for (com.dalmedex.sdk.data.models.Beacon beacon : barrierWithBeacons.beacons) {
                            beacons.add(beacon.toViewModel());
                        }

                        barrier.setBeacons(beacons);
                    }

                    DeviceInteraction deviceInteraction = new DeviceInteraction();
                    deviceInteraction.setDevice(barrier);
                    deviceInteractions.add(deviceInteraction);
                }
            }

            deviceGroup.setDeviceInteractions(deviceInteractions);
            deviceGroups.add(deviceGroup);
        }

        return deviceGroups;
    }

    // Same blocking and conversion pattern as getAccessCodes: it returns null on failure after
    // reporting the error.
    public List<Interaction> getInteractions() {
        List<com.dalmedex.sdk.data.models.Interaction> interactions = null;

        try {
            interactions = DataManager.getInstance().getInteractions().get();
        } catch (InterruptedException | ExecutionException e) {
            callback.onError(e);
            return null;
        }

        List<Interaction> toReturn = new ArrayList<>();

        for (com.dalmedex.sdk.data.models.Interaction interaction : interactions) {
            toReturn.add(interaction.toViewModel());
        }

        return toReturn;
    }

    public List<Site> getSites() {
        List<com.dalmedex.sdk.data.models.Site> sites = DataManager.getInstance().getSites();
        List<Site> toReturn = new ArrayList<>();
        for (com.dalmedex.sdk.data.models.Site site : sites) toReturn.add(site.toViewModel());
        return toReturn;
    }

    // When intent is null, the interaction is looked up and removed by code alone. Otherwise both
    // the lookup and the removal also match the intent's string from Constants.IntentToStringMap.
    // A missing interaction is reported through onNotified and nothing is removed.
    public void notify(String code, DeviceInteractionIntent intent, NotificationStatus status) {
        com.dalmedex.sdk.data.models.Interaction interaction;

        try {
            if (intent == null) {
                interaction = DataManager
                        .getInstance()
                        .getInteraction(code)
                        .get();
            } else {
                interaction = DataManager
                        .getInstance()
                        .getInteraction(code, Constants.IntentToStringMap.get(intent))
                        .get();
            }

            if (interaction == null) {
                callback.onNotified(code, intent, "Interaction does not exist in the queue");
                return;
            }

            // Removal is submitted to DataManager's executor and not awaited, so onNotified can
            // fire before the row is actually gone. A status other than DELIVERED or FAILED
            // produces no callback.
            if (status == NotificationStatus.DELIVERED) {
                if (intent == null) {
                    DataManager.getInstance().removeInteraction(code);
                } else {
                    DataManager.getInstance().removeInteraction(code, intent);
                }

                callback.onNotified(code, intent, "Interaction was successfully delivered and has been removed from the queue");
            } else if (status == NotificationStatus.FAILED) {
                callback.onNotified(code, intent, "Interaction was not successfully delivered and will remain in the queue");
            }
        } catch (ExecutionException | InterruptedException e) {
            callback.onError(e);
        }
    }

    public void send(DeviceInteraction deviceInteraction) {
        // The send is stamped with the wall-clock time in milliseconds at the moment of this call.
        BluetoothManager.getInstance().send(deviceInteraction, System.currentTimeMillis());
    }

    public void setBLEApiService(IBLEApiService apiService) { }

    // The same listener is handed to DeviceManager, DataManager and BluetoothManager, so all of
    // them report to one place.
    public void setCallback(DalmedexManagerCallback callback) {
        this.callback = callback;
        DeviceManager.getInstance().setCallback(callback);
        DataManager.getInstance().setCallback(callback);
        BluetoothManager.getInstance().setCallback(callback);
    }

    // The configuration is kept here for getConfig and also passed to BluetoothManager and
    // DeviceManager.
    public void setConfig(DalmedexManagerConfiguration config) {
        this.config = config;
        BluetoothManager.getInstance().setConfig(config);
        DeviceManager.getInstance().setConfig(config);
    }

    // DataManager only forwards the context to AppDatabase, so this must run before any
    // database-backed call.
    public void setContext(Context context) {
        this.context = context;
        DataManager.getInstance().setContext(context);
        BluetoothManager.getInstance().setContext(this.context);
    }

    public void setSeenBluetoothIds(List<String> ids) {
        DeviceManager.getInstance().setSeenBluetoothIds(ids);
    }

    public void startScan() {
        // Ignored unless idle, so repeated calls do not restart the scan. Status is switched and
        // reported before the Bluetooth call.
        if (status != DalmedexManagerStatus.IDLE) return;
        setStatus(DalmedexManagerStatus.SCANNING);
        BluetoothManager.getInstance().startScan();
    }

    public void stopScan() {
        // Ignored unless scanning. This mirrors startScan's guard, so status stays in step with
        // the scan requests made here.
        if (status != DalmedexManagerStatus.SCANNING) return;
        setStatus(DalmedexManagerStatus.IDLE);
        BluetoothManager.getInstance().stopScan();
    }

    //endregion
}
