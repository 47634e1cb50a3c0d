/*
 * Turns Bluetooth LE scan results and stored site, barrier and beacon records into ordered device
 * groups, picks one priority barrier, and queues the GATT writes that send an open command to a
 * connected peripheral. deriveDeviceGroups is the entry point. toDeviceMap parses scan records
 * into devices keyed by upper-cased Bluetooth ID, and mock devices are merged in. Each site then
 * goes through deriveGroup and deriveBarrier, and compareCandidates folds the barriers into a
 * winner per site and then across sites. The static peripherals map and the RSSI histories persist
 * across scans, and setConfig and setCallback must be called before deriving, since both are used
 * without null checks. After services are discovered, servicesDiscovered hands off to sendPackets,
 * which picks the failover, access-code or pre-auth write sequence.
 */
package com.dalmedex.sdk.managers;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.ParcelUuid;
import android.util.SparseArray;

import com.dalmedex.sdk.callbacks.DalmedexManagerCallback;
import com.dalmedex.sdk.configuration.DalmedexManagerConfiguration;
import com.dalmedex.sdk.data.models.BarrierWithBeacons;
import com.dalmedex.sdk.data.models.Beacon;
import com.dalmedex.sdk.data.models.SiteWithDevices;
import com.dalmedex.sdk.helpers.ByteHelper;
import com.dalmedex.sdk.helpers.Constants;
import com.dalmedex.sdk.helpers.UUIDHelper;
import com.dalmedex.sdk.managers.models.Peripheral;
import com.dalmedex.sdk.managers.models.RssiRecord;
import com.dalmedex.sdk.metadata.BarrierMetadata;
import com.dalmedex.sdk.metadata.BeaconMetadata;
import com.dalmedex.sdk.metadata.Metadata;
import com.dalmedex.sdk.models.AccessCode;
import com.dalmedex.sdk.models.BLEOpenCommand;
import com.dalmedex.sdk.models.Barrier;
import com.dalmedex.sdk.models.Device;
import com.dalmedex.sdk.models.DeviceGroup;
import com.dalmedex.sdk.models.DeviceInteraction;
import com.dalmedex.sdk.models.Interaction;
import com.dalmedex.sdk.models.DalmedexScanResult;
import com.dalmedex.sdk.models.Packet;
import com.dalmedex.sdk.models.Site;
import com.dalmedex.sdk.models.mock.MockBarrier;
import com.dalmedex.sdk.models.mock.MockDevice;
import com.dalmedex.sdk.types.AccessType;
import com.dalmedex.sdk.types.BarrierStatus;
import com.dalmedex.sdk.types.DeviceGroupType;
import com.dalmedex.sdk.types.DeviceInteractionIntent;
import com.dalmedex.sdk.types.DeviceInteractionMethod;
import com.dalmedex.sdk.types.DalmedexManagerStatus;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Used as a process-wide singleton through getInstance; its instance fields are filled in by the
 * setters at the bottom before use.
 */
public class DeviceManager {

    /**
     * Created lazily on the first getInstance call and never replaced afterwards.
     */
    private static DeviceManager instance = null;

    private Context context                    = null;
    private DalmedexManagerCallback callback      = null;
    private DalmedexManagerConfiguration config   = null;
    /**
     * Bluetooth IDs already reported through onDevicesDiscovered, held by reference;
     * deriveUnknownGroup only reads this list and never updates it.
     */
    private List<String> bluetoothIds          = null;
    /**
     * One Peripheral per barrier Bluetooth ID, overwritten each time deriveGroup runs; static, so
     * it outlives any single scan pass and is what getPeripheral looks up.
     */
    private static Map<String, Peripheral> peripherals = new LinkedHashMap<>();
    /**
     * Rolling RSSI history per Bluetooth ID, capped at 20 records; static, so the history builds
     * up across successive scan passes.
     */
    private static Map<String, List<RssiRecord>> deviceToRssiMap = new HashMap<>();


    /**
     * Returns the shared instance, creating it on the first call.
     */
    public static DeviceManager getInstance() {
        if (instance == null) {
            instance = new DeviceManager();
        }
        return instance;
    }

    /**
     * Merges one stored barrier and its beacons with what the current scan detected, looking
     * devices up by upper-cased Bluetooth ID. A MockBarrier detection yields a mock view model
     * carrying the mock response. Each beacon gets the configured threshold, its detected metadata
     * and, when the reading qualifies, a new history record. The barrier's working RSSI is its own
     * raw RSSI, or the average over qualifying beacons when it has active beacons.
     */
    private Barrier deriveBarrier(BarrierWithBeacons barrierWithBeacons, Map<String, Device> devices) {
        // Fetch device from map
        Device matchingDevice = devices.get(barrierWithBeacons.barrier.getBluetoothId().toUpperCase());
        // Is the detected device a mock barrier?
        boolean isMockDevice = matchingDevice instanceof MockBarrier;

        // Convert database model to a Barrier object
        Barrier barrier = !isMockDevice ? barrierWithBeacons.barrier.toViewModel() :
                barrierWithBeacons.barrier.toMockViewModel();

        // Copy the mock response onto the barrier
        if (isMockDevice) {
            ((MockBarrier) barrier).setResponse(((MockBarrier) matchingDevice).getResponse().getRawValue());
        }

        // Update Barrier setting
        barrier.setDefaultRssiThreshold(config.getRssiThreshold());

        // Running sum and count of qualifying beacon readings, used for the integer average taken
        // after the loop.
        int activeBeaconRssi = 0;
        int activeBeaconCount = 0;

        // Associate Beacons with Barrier
        if (barrierWithBeacons.beacons != null) {
            List<com.dalmedex.sdk.models.Beacon> barrierBeacons = new ArrayList<>();
            for (Beacon beacon : barrierWithBeacons.beacons) {
                // Convert database model to a Beacon object
                com.dalmedex.sdk.models.Beacon beaconViewModel = beacon.toViewModel();

                // Update Beacon setting
                beaconViewModel.setDefaultRssiThreshold(config.getRssiThreshold());

                // Stored beacons that were not detected in this scan skip this block and keep the
                // metadata that toViewModel gave them.
                Device matchingBeacon = devices.get(beacon.getBluetoothId().toUpperCase());
                if (matchingBeacon != null) {

                    Metadata beaconMetadata = matchingBeacon.getMetadata();
                    if (beaconMetadata != null) {

                        // The threshold test uses getRawRssi, while the average below sums
                        // getRssi, so the two readings can differ.
                        int beaconRssi = beaconMetadata.getRawRssi();
                        // History is keyed by the detected device's own Bluetooth ID and is
                        // created on first use so later scans keep adding to the same list.
                        List<RssiRecord> rssiRecords = deviceToRssiMap.get(matchingBeacon.getBluetoothId());
                        if (rssiRecords == null) {
                            rssiRecords = new ArrayList<>();
                            deviceToRssiMap.put(matchingBeacon.getBluetoothId(), rssiRecords);
                        }

                        // If beacon signal is above the threshold and valid
                        if (beaconRssi > beaconViewModel.getRssiThreshold() &&
                                beaconRssi != 127 &&
                                beaconRssi > -100) {
                            // A reading is recorded only if it is above the beacon's threshold,
                            // not 127, and above -100. For example, with a threshold of -90 a
                            // reading of -70 is kept, while -95 and 127 are skipped.
                            rssiRecords.add(new RssiRecord(beaconRssi, new Timestamp(System.currentTimeMillis())));
                            // Keeps at most 20 records: adding a 21st drops the oldest at index 0.
                            if (rssiRecords.size() > 20) {
                                rssiRecords.remove(0);
                            }
                            // Only qualifying beacons count. For example, getRssi values of -61
                            // and -80 give -141 / 2 = -70, because integer division truncates
                            // toward zero.
                            activeBeaconCount++;
                            activeBeaconRssi += beaconMetadata.getRssi();

                        }

                        // The history is attached even when no record was added this pass, so the
                        // metadata always carries the current list.
                        beaconMetadata.setRssiHistory(rssiRecords);
                        beaconViewModel.setMetadata(beaconMetadata);
                    }
                }
                // Every stored beacon is attached to the barrier, detected or not.
                barrierBeacons.add(beaconViewModel);
            }
            barrier.setBeacons(barrierBeacons);
        }

        // Persist barrier values from Bluetooth Detection
        Barrier matchingBarrier = (Barrier) matchingDevice;
        // Starts with an empty BarrierMetadata so the RSSI step below still has metadata to read
        // when the barrier itself was not detected.
        Metadata metadata = new BarrierMetadata();
        if (matchingBarrier != null) {
            metadata = matchingBarrier.getMetadata();

            // Copies the live BluetoothDevice and the advertised service tag (FE40 or FE41) from
            // the detection onto the view model.
            barrier.setBluetoothDevice(matchingBarrier.getBluetoothDevice());
            barrier.setBroadcasting(matchingBarrier.getBroadcasting());
        }

        // Process rssi signals
        int finalBarrierRssi = metadata.getRawRssi();

        // Both conditions are needed: hasActiveBeacons alone could be true while no reading passed
        // the filter, which would divide by zero. In every other case the barrier keeps its own
        // raw RSSI and the average is cleared to null.
        if (barrier.hasActiveBeacons() && activeBeaconCount > 0) {
            finalBarrierRssi = activeBeaconRssi / activeBeaconCount;
            barrier.setAverageBeaconRssi(finalBarrierRssi);
        } else {
            barrier.setAverageBeaconRssi(null);
        }

        // Barrier history is keyed by the stored barrier's Bluetooth ID.
        List<RssiRecord> rssiRecords = deviceToRssiMap.get(barrier.getBluetoothId());
        if (rssiRecords == null) {
            rssiRecords = new ArrayList<>();
            deviceToRssiMap.put(barrier.getBluetoothId(), rssiRecords);
        }

        // If barrier signal is above the threshold and valid
        if (finalBarrierRssi > barrier.getRssiThreshold() && finalBarrierRssi != 127 &&
                finalBarrierRssi > -100) {
            // Same rules as for beacons: above threshold, not 127, above -100, with at most 20
            // records kept.
            rssiRecords.add(new RssiRecord(finalBarrierRssi, new Timestamp(System.currentTimeMillis())));
            if (rssiRecords.size() > 20) {
                rssiRecords.remove(0);
            }
        }

        metadata.setRssiHistory(rssiRecords);

        // Update barrier metadata
        barrier.setMetadata(metadata);

        return barrier;
    }

    /**
     * Builds the SITE group for one stored site. Each stored barrier is derived and its lane is
     * recorded when it is active. A fresh Peripheral is registered under its Bluetooth ID, and the
     * barrier challenges the site's current best candidate. The peripherals argument is the map
     * that the Peripheral entries are written into.
     */
    private DeviceGroup deriveGroup(SiteWithDevices siteWithDevices,
                                    Map<String, Device> devices,
                                    Map<String, Peripheral> peripherals) {

        // Initialize a list to hold used lanes for this site
        List<Integer> laneIds = new ArrayList<>();

        DeviceGroup deviceGroup = new DeviceGroup(siteWithDevices.site.getName(), DeviceGroupType.SITE);
        List<DeviceInteraction> deviceInteractions = new ArrayList<>();
        Site site = siteWithDevices.site.toViewModel();
        // Best barrier seen so far within this site; it stays null until some barrier is nearby
        // and passes the config filters in compareCandidates.
        Candidate siteCandidate = null;

        // Associate discovered barriers with their corresponding models
        if (siteWithDevices.barriers != null) {
            for (BarrierWithBeacons barrierWithBeacons : siteWithDevices.barriers) {
                Barrier barrier = deriveBarrier(barrierWithBeacons, devices);
                if (barrier.isActive()) {
                    // Duplicates are kept on purpose: deriveDeviceGroups counts repeats to detect
                    // two active barriers on one lane.
                    laneIds.add(barrier.getLaneId());
                }
                // Set if barrier session exists
                barrier.setHasSession(DataManager.getInstance().getSession(siteWithDevices.site.getSiteId()) != null);

                BluetoothDevice bluetoothDevice = barrier.getBluetoothDevice();

                // Replaces any earlier Peripheral under the same Bluetooth ID, so getPeripheral
                // returns the one built from the latest scan.
                peripherals.put(barrier.getBluetoothId(),
                        new Peripheral(bluetoothDevice,
                                barrier,
                                context,
                                this,
                                callback,
                                siteWithDevices.site.getSiteId(),
                                barrier.getId()));

                // A null result, or one without a barrier, leaves the previous best in place. The
                // group's latest candidate therefore always mirrors siteCandidate.
                Candidate bestCandidate = compareCandidates(new Candidate(barrier, site), siteCandidate);
                if (bestCandidate != null && bestCandidate.barrier != null) {
                    deviceGroup.setLatestCandidate(bestCandidate.barrier);
                    siteCandidate = bestCandidate;
                }

                // Every stored barrier gets an interaction, nearby or not. Its method is left
                // unset here; only the priority interaction gets one.
                DeviceInteraction deviceInteraction = new DeviceInteraction();
                deviceInteraction.setDevice(barrier);
                deviceInteractions.add(deviceInteraction);
            }
        }

        deviceGroup.setDeviceInteractions(deviceInteractions);
        deviceGroup.setSite(siteWithDevices.site.toViewModel());
        deviceGroup.setLaneIds(laneIds);

        return deviceGroup;
    }

    /**
     * Collects detected devices that are active but not known, after applying the configured
     * threshold to each. Unknown barriers are renamed to their Bluetooth ID and reported through
     * onDevicesDiscovered, minus IDs already seen. Unknown beacons join the group but are not
     * reported. Returns null when nothing qualifies, yet the callback still fires, possibly with
     * an empty list.
     */
    private DeviceGroup deriveUnknownGroup(Map<String, Device> devices) {
        List<DeviceInteraction> deviceInteractions = new ArrayList<>();
        // Collect all discovered & active unknown devices
        List<String> discoveredBluetoothIds = new ArrayList<>();
        // Iterate discovered devices in map
        for (Device device : devices.values()) {
            // Applied to every detected device, known or not, before the isActive check below.
            device.setDefaultRssiThreshold(config.getRssiThreshold());
            if (!device.isKnown()  && device.isActive()) {
                if (device instanceof Barrier) {
                    String bluetoothId = device.getBluetoothId();
                    ((Barrier) device).setName(bluetoothId);
                    discoveredBluetoothIds.add(bluetoothId);
                }
                DeviceInteraction deviceInteraction = new DeviceInteraction();
                deviceInteraction.setDevice(device);
                deviceInteractions.add(deviceInteraction);
            }
        }

        // Copied so that removing already-seen IDs does not alter discoveredBluetoothIds.
        List<String> callbackIds = new ArrayList<>(discoveredBluetoothIds);

        // Ignore previously emitted Bluetooth IDs
        if (bluetoothIds != null) {
            // For example, discovered [A, B] with seen [A] reports only [B].
            callbackIds.removeAll(bluetoothIds);
        }

        // Bubble up unknown devices
        callback.onDevicesDiscovered(callbackIds);

        // Create UNKNOWN group if array is greater than 0
        if (deviceInteractions.size() > 0) {
            return new DeviceGroup("Unknown Devices", DeviceGroupType.UNKNOWN, deviceInteractions);
        }
        return null;
    }

    /**
     * Returns the preferred of two candidates, or null when neither is usable. thisCandidate must
     * first pass the configured site and access-type filters; if it fails, thatCandidate is
     * returned unchanged. thatCandidate is not re-filtered, because callers pass their earlier
     * winner. As a side effect, thisCandidate's interaction method is set whenever it passes the
     * filters, even if it then loses.
     */
    Candidate compareCandidates(Candidate thisCandidate, Candidate thatCandidate) {
        // A missing challenger leaves the current best unchanged, and that may also be null.
        if (thisCandidate == null || thisCandidate.barrier == null) {
            return thatCandidate;
        }

        if (config != null) {
            // With a non-empty site list, thisCandidate must carry a site whose ID is in the list.
            // For example, with siteIds [4, 7] a candidate from site 5 loses outright.
            List<Integer> siteIds = config.getSiteIds();
            if (siteIds != null && siteIds.size() > 0) {
                boolean isPresent = false;
                for (int Id : siteIds) {
                    if (thisCandidate.site != null && thisCandidate.site.getId() == Id) {
                        isPresent = true;
                    }
                }
                if (!isPresent) {
                    return thatCandidate;
                }
            }

            // Compares the upper-cased barrier string with the enum's toString. An ENTRY_AND_EXIT
            // client accepts only ENTRY_AND_EXIT barriers. An ENTRY client rejects only EXIT
            // barriers, and an EXIT client rejects only ENTRY barriers. A barrier with no access
            // type is rejected whenever the client sets one.
            AccessType clientAccessType = config.getAccessType();
            String barrierAccessType = thisCandidate.barrier.getAccessType();

            if (clientAccessType != null) {
                if (barrierAccessType == null) {
                    return thatCandidate;
                }

                switch (clientAccessType) {
                    case ENTRY_AND_EXIT:
                        if (!barrierAccessType.toUpperCase().equals(AccessType.ENTRY_AND_EXIT.toString())) {
                            return thatCandidate;
                        }
                        break;
                    case ENTRY:
                        if (barrierAccessType.toUpperCase().equals(AccessType.EXIT.toString())) {
                            return thatCandidate;
                        }
                        break;
                    case EXIT:
                        if (barrierAccessType.toUpperCase().equals(AccessType.ENTRY.toString())) {
                            return thatCandidate;
                        }
                        break;
                }
            }
        }

        // Is the barrier in thisCandidate itself in range?
        boolean thisIsActive = thisCandidate.barrier.isActive();

        // Are any beacons of the barrier in thisCandidate in range?
        boolean thisHasActiveBeacons = thisCandidate.barrier.hasActiveBeacons();

        // Is the barrier in thisCandidate nearby?
        boolean thisIsNearby = thisIsActive || thisHasActiveBeacons;

        // Does the barrier in thisCandidate have beacons?
        boolean thisHasNearbyBeacons = thisCandidate.barrier.hasBeacons();

        // Is barrier in thisCandidate online-only?
        boolean thisIsOnlineOnly = thisCandidate.barrier.isOnlineOnly();

        // Bluetooth methods need the barrier itself in range and not online-only. Pre-auth
        // barriers get PRE_AUTH and the others BLUETOOTH_AND_INTERNET. Online-only barriers, and
        // barriers reached only through their beacons, get INTERNET.
        if (!thisIsOnlineOnly && thisIsActive) {
            // Is the barrier in thisCandidate pre-auth enabled?
            if (thisCandidate.barrier.isPreAuthEnabled()) {
                thisCandidate.setInteraction(DeviceInteractionMethod.PRE_AUTH);
            } else {thisCandidate.setInteraction(DeviceInteractionMethod.BLUETOOTH_AND_INTERNET);}
        } else {thisCandidate.setInteraction(DeviceInteractionMethod.INTERNET);}

        // A nearby barrier with loop detection is unavailable while its loop is not activated
        if (thisCandidate.barrier.hasLoopDetection() && thisIsNearby && !thisCandidate.barrier.loopIsActivated()) {
            thisCandidate.setInteraction(DeviceInteractionMethod.UNAVAILABLE);
        }
        // A barrier that is itself in range but has beacons, none of them active, is also made
        // UNAVAILABLE. Like the loop rule, this overrides the method chosen above.
        if (thisIsActive && thisHasNearbyBeacons && !thisHasActiveBeacons) {
            thisCandidate.setInteraction(DeviceInteractionMethod.UNAVAILABLE);
        }

        // With no rival, a candidate that is not nearby yields null rather than winning, which
        // callers treat as no change.
        if (thatCandidate == null) {
            if (!thisIsNearby) {
                // No suitable candidate
                return null;
            }
            return thisCandidate;
        }

        // Are any beacons of the barrier in thatCandidate in range?
        boolean thatHasActiveBeacons = thatCandidate.barrier.hasActiveBeacons();

        // Is the barrier option thatCandidate nearby?
        boolean thatBarrierIsNearby = thatCandidate.barrier.isActive()
                || thatHasActiveBeacons;

        // Does the barrier in thatCandidate have beacons?
        boolean thatHasNearbyBeacons = thatCandidate.barrier.hasBeacons();

        // When both are nearby, beacons decide first. If only one has beacons, it wins even if
        // none of them are active. If both have beacons and exactly one has active ones, that one
        // wins. Otherwise the decision falls through to RSSI.
        if (thisIsNearby && thatBarrierIsNearby) {
            // Prefer the candidate with beacons, or with beacons in range when both have beacons
            if (thisHasNearbyBeacons && thatHasNearbyBeacons) {
                if (!thisHasActiveBeacons || !thatHasActiveBeacons) {
                    if (thisHasActiveBeacons) {
                        return thisCandidate;
                    } else if (thatHasActiveBeacons) {
                        return thatCandidate;
                    }
                }
            } else if (thisHasNearbyBeacons) {
                return thisCandidate;
            } else if (thatHasNearbyBeacons) {
                return thatCandidate;
            }

            // Select candidate with highest RSSI
            Metadata thisMetadata = thisCandidate.barrier.getMetadata();
            Metadata thatMetadata = thatCandidate.barrier.getMetadata();

            // Missing metadata ranks lowest. The comparison is strict, so equal RSSI (for example
            // -60 against -60) keeps thatCandidate.
            int thisRssi = thisMetadata != null ? thisMetadata.getRssi() : Integer.MIN_VALUE;
            int thatRssi = thatMetadata != null ? thatMetadata.getRssi() : Integer.MIN_VALUE;

            if (thisRssi > thatRssi) {
                return thisCandidate;
            }
            return thatCandidate;
        } else if (!thisIsNearby) {
            return thatCandidate;
        }

        return thisCandidate;
    }

    /**
     * Entry point for one scan pass. It builds the device map, lets mock devices overwrite scanned
     * entries with the same upper-cased ID, and derives one group per stored site in list order.
     * Each site's latest candidate is folded into a cross-site winner. The resulting list is an
     * optional PRIORITY group at index 0, then the site groups, then an optional UNKNOWN group.
     * onPriorityInteractionReceived is called on every pass.
     */
    List<DeviceGroup> deriveDeviceGroups(List<DalmedexScanResult> bleScanResults,
                                                 List<SiteWithDevices> sites,
                                                 ArrayList<MockDevice> mockDevices) {

        // Convert recently discovered Bluetooth scan results to a map
        Map<String, Device> devices = toDeviceMap(bleScanResults);
        // Add mock objects to the device map
        addMockDevicesToDeviceMap(mockDevices, devices);

        Candidate siteCandidate = null;

        List<DeviceGroup> deviceGroups = new ArrayList<>();
        // Collect used lanes for all discovered Sites
        List<Integer> laneIds = new ArrayList<>();

        for (SiteWithDevices siteWithDevices : sites) {
            Site site = siteWithDevices.site.toViewModel();
            DeviceGroup deviceGroup = deriveGroup(siteWithDevices, devices, peripherals);
            // A site with no candidate passes a Candidate with a null barrier, which
            // compareCandidates answers with the current best. A site winner is run through the
            // filters again and its interaction method is recomputed.
            Candidate bestCandidate = compareCandidates(new Candidate(deviceGroup.getLatestCandidate(), site), siteCandidate);
            if (bestCandidate != null && bestCandidate.barrier != null) {
                siteCandidate = bestCandidate;
            }
            deviceGroups.add(deviceGroup);
            laneIds.addAll(deviceGroup.getLaneIds());
        }

        List<DeviceInteraction> priorityDeviceInteractions = new ArrayList<>();
        // A winner gets a priority group only if it is a known barrier or has beacons in range.
        if (siteCandidate != null && (siteCandidate.getBarrier().isKnown() || siteCandidate.getBarrier().hasActiveBeacons())) {

            DeviceGroup priorityGroup = new DeviceGroup("Priority device", DeviceGroupType.PRIORITY);
            priorityGroup.setSite(siteCandidate.getSite());

            Barrier priorityBarrier = siteCandidate.getBarrier();

            int laneCount = 0;
            DeviceInteraction deviceInteraction = new DeviceInteraction();
            deviceInteraction.setDevice(priorityBarrier);
            deviceInteraction.setMethod(siteCandidate.getInteraction());

            // If 2 or more active barriers share the priority barrier's lane,
            // the priority interaction method becomes UNAVAILABLE.
            for (int laneId : laneIds) {
                if (laneId == priorityBarrier.getLaneId()) {
                    laneCount += 1;
                    if (laneCount > 1) {
                        deviceInteraction.setMethod(DeviceInteractionMethod.UNAVAILABLE);
                        break;
                    }
                }
            }

            priorityDeviceInteractions.add(deviceInteraction);

            priorityGroup.setDeviceInteractions(priorityDeviceInteractions);

            deviceGroups.add(0, priorityGroup);
        }

        // Called on every pass, with an empty list when there is no priority barrier.
        callback.onPriorityInteractionReceived(priorityDeviceInteractions);

        // Construct unknown group
        DeviceGroup unknownDeviceGroup = deriveUnknownGroup(devices);
        if (unknownDeviceGroup != null) {
            deviceGroups.add(unknownDeviceGroup);
        }

        return deviceGroups;
    }

    /**
     * Returns null for an unknown key; keys are barrier Bluetooth IDs as stored by deriveGroup.
     */
    Peripheral getPeripheral(String key) {
        if (peripherals.containsKey(key)) return peripherals.get(key);
        return null;
    }

    // Add mock devices to device map
    private void addMockDevicesToDeviceMap(ArrayList<MockDevice> mockDeviceArrayList,
                                           Map<String, Device> devices) {
        if (mockDeviceArrayList != null) {
            for (MockDevice mockDevice : mockDeviceArrayList) {
                // The threshold is set before toDevice converts the mock. Mocks are keyed by
                // upper-cased ID and put after the scanned devices, so they replace any scanned
                // device with the same key.
                mockDevice.setRssiThreshold(config.getRssiThreshold());
                devices.put(mockDevice.bluetooth_id.toUpperCase(), mockDevice.toDevice());
            }
        }
    }

    /**
     * Ignores a null or disconnected peripheral. Otherwise it stops the peripheral's timeout
     * before reading the services array, so the timeout is stopped even when no packets are sent.
     * On the first entry whose string form is exactly "fe41" it sends packets once and returns.
     */
    public void servicesDiscovered(Peripheral peripheral, JSONObject response) throws JSONException {
        if (peripheral == null) return;
        if (!peripheral.isConnected()) return;
        peripheral.stopTimeout();
        JSONArray jsonArray = response.getJSONArray("services");
        for (int i = 0; i < jsonArray.length(); i++) {
            Object servicesUUID = jsonArray.get(i);
            if (servicesUUID != null && servicesUUID.toString().equals("FE41".toLowerCase())) {
                sendPackets(peripheral);
                return;
            }
        }
    }

    /**
     * Iterates over a snapshot of the caller's list as it was when toDeviceMap was called.
     */
    private static List<DalmedexScanResult> cloneList(List<DalmedexScanResult> bleScanResults) {
        List<DalmedexScanResult> results = new ArrayList<>(bleScanResults.size());
        results.addAll(bleScanResults);
        return results;
    }

    /**
     * Parses scan results into devices keyed by Bluetooth ID. Results without a scan record or
     * device name are skipped. Only the first advertised service UUID decides the device type:
     * FE40 and FE41 records become barriers or beacons based on manufacturer data, while FEAA and
     * D00D records become beacons whose ID comes from service data. A later result with the same
     * key overwrites an earlier one.
     */
    Map<String, Device> toDeviceMap(List<DalmedexScanResult> bleScanResults) {
        Map<String, Device> devices = new HashMap<>();

        List<DalmedexScanResult> scanResultList = cloneList(bleScanResults);

        for (DalmedexScanResult bleScanResult : scanResultList) {
            ScanResult result = bleScanResult.getScan();
            ScanRecord scanRecord = result.getScanRecord();
            String bluetoothId;
            Device device = null;

            int rssi = result.getRssi();

            if (scanRecord != null) {

                // The device name becomes the ID, trimmed and upper-cased, so "a1b2c3d4e5f6"
                // becomes "A1B2C3D4E5F6".
                bluetoothId = scanRecord.getDeviceName() != null ? scanRecord.getDeviceName().trim().toUpperCase() : null;

                if (bluetoothId == null) continue;

                List<ParcelUuid> uuids = scanRecord.getServiceUuids();

                if (uuids != null && uuids.size() > 0) {
                    ParcelUuid firstUuid = uuids.get(0);
                    String uuidStr = UUIDHelper.toString(firstUuid.getUuid()).toUpperCase();
                    boolean isFE40 = uuidStr.equals("FE40");
                    boolean isFE41 = uuidStr.equals("FE41");
                    // Scan record is a barrier
                    if (isFE40 || isFE41) {
                        // A 12-character name without colons is split into pairs, so
                        // "A1B2C3D4E5F6" becomes "A1:B2:C3:D4:E5:F6", matching stored IDs in that
                        // form.
                        if (bluetoothId.length() == 12 && !bluetoothId.contains(":")) {
                            bluetoothId = insertSeparator(2,":", bluetoothId);
                        }
                        // Stays OFFLINE when there is no manufacturer data, or when it fails the
                        // format check.
                        BarrierStatus barrierStatus = BarrierStatus.OFFLINE;

                        SparseArray<byte[]> manufacturerSpecificData = scanRecord.getManufacturerSpecificData();
                        if (manufacturerSpecificData != null) {
                            // All manufacturer entries are joined as UTF-8 text. Malformed text is
                            // treated as absent and falls into the OFFLINE barrier branch below.
                            String manufacturerData = sparseArrayToString(manufacturerSpecificData);
                            if (manufacturerData != null && !isWellFormedManufacturerData(manufacturerData)) {
                                manufacturerData = null;
                            }
                            int LTEStrength;

                            if (manufacturerData != null) {
                                // The format check guarantees a leading decimal digit, so this
                                // parse cannot fail.
                                int barrierResponseStatus = Integer.parseInt(manufacturerData.substring(0, 1));

                                // It's a beacon
                                if (barrierResponseStatus == 9) {
                                    device = new com.dalmedex.sdk.models.Beacon();
                                    device.setBluetoothId(bluetoothId);

                                    Metadata metadata = new BeaconMetadata();
                                    metadata.setRawRssi(rssi);
                                    device.setMetadata(metadata);
                                }  else {
                                    // Its a barrier
                                    barrierStatus = getBarrierStatus(barrierResponseStatus);
                                    // Characters 1 to 3 are the LTE strength, which the format
                                    // check guarantees are digits. For example, "3075" gives
                                    // status 3 (CONNECTED) and strength 75.
                                    LTEStrength = Integer.parseInt(manufacturerData.substring(1, 4));

                                    device = new Barrier();
                                    device.setBluetoothId(bluetoothId);

                                    Metadata metadata = new BarrierMetadata();
                                    metadata.setRawRssi(rssi);
                                    ((BarrierMetadata) metadata).setLteStrength(LTEStrength);
                                    ((BarrierMetadata) metadata).setBarrierStatus(barrierStatus);
                                    device.setMetadata(metadata);

                                    // Records which of the two service UUIDs the barrier
                                    // advertised; deriveBarrier copies this onto the view model.
                                    if (isFE40) {
                                        ((Barrier) device).setBroadcasting("FE40");
                                    } else if (isFE41) {
                                        ((Barrier) device).setBroadcasting("FE41");}
                                }
                            } else {
                                // Manufacturer data exists but was unusable, so the barrier is
                                // stored as OFFLINE with strength 0.
                                LTEStrength = 0;
                                device = new Barrier();
                                device.setBluetoothId(bluetoothId);

                                Metadata metadata = new BarrierMetadata();
                                metadata.setRawRssi(rssi);
                                ((BarrierMetadata) metadata).setLteStrength(LTEStrength);
                                ((BarrierMetadata) metadata).setBarrierStatus(barrierStatus);
                                device.setMetadata(metadata);

                                if (isFE40) {
                                    ((Barrier) device).setBroadcasting("FE40");
                                } else if (isFE41) {
                                    ((Barrier) device).setBroadcasting("FE41");}
                            }
                        }
                    } else if (uuidStr.equals("FEAA")
                            || uuidStr.equals("D00D"))
                    {
                        // The beacon is created before its ID is known. If no marker is found, its
                        // ID and metadata stay null and the check below drops it.
                        device = new com.dalmedex.sdk.models.Beacon();

                        Map<ParcelUuid, byte[]> serviceData = scanRecord.getServiceData();
                        if (serviceData != null) {
                            Collection<byte[]> values = serviceData.values();
                            if (values != null && values.toArray().length > 0) {
                                // Only the first service-data value is read. Its hex form is
                                // searched for a fixed 20-character marker, and everything after
                                // the marker becomes the ID. The map key is then this ID, not the
                                // device name.
                                byte[] dataArray = (byte[]) scanRecord.getServiceData().values().toArray()[0];
                                String stringData = ByteHelper.bytesToHex(dataArray);
                                int index = stringData.indexOf("6964656E746966796C61");
                                if (index >= 0) {
                                    bluetoothId = stringData.substring(index + 20).toUpperCase();
                                    device.setBluetoothId(bluetoothId);

                                    Metadata metadata = new BeaconMetadata();
                                    metadata.setRawRssi(rssi);
                                    device.setMetadata(metadata);
                                }
                            }
                        }
                    }
                }

                // Devices without an ID or metadata, and records with none of the listed service
                // UUIDs, are dropped here.
                if (device != null && device.getBluetoothId() != null &&
                    device.getMetadata() != null) {
                    device.setBluetoothDevice(result.getDevice());
                    devices.put(bluetoothId, device);
                }
            }

        }

        return devices;
    }

    /**
     * Returns null for a null or empty array. Otherwise each value is decoded as UTF-8 and
     * appended in index order, and the manufacturer IDs (the keys) are ignored.
     */
    private static String sparseArrayToString(SparseArray<byte[]> manufacturerSpecificData) {
        if (manufacturerSpecificData == null) {
            return null;
        }
        if (manufacturerSpecificData.size() == 0) {
            return null;
        }

        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < manufacturerSpecificData.size(); i++) {
            try {
                stringBuilder.append(new String(manufacturerSpecificData.valueAt(i), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Requires a non-empty string with a leading decimal digit. A leading 9 is accepted on its
     * own; any other status needs at least four characters with digits at positions 1 to 3. For
     * example, "9" passes, while "3" and "3A12" fail.
     */
    private static boolean isWellFormedManufacturerData(String data) {
        if (data.isEmpty()) {
            return false;
        }
        int status = Character.digit(data.charAt(0), 10);
        if (status < 0) {
            return false;
        }
        if (status == 9) {
            return true;
        }
        if (data.length() < 4) {
            return false;
        }
        for (int i = 1; i < 4; i++) {
            if (Character.digit(data.charAt(i), 10) < 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Maps the status digit from manufacturer data, with 1 and 2 both meaning CONNECTING and
     * anything unlisted meaning OFFLINE. Status 9 never reaches here because it is handled as a
     * beacon.
     */
    private BarrierStatus getBarrierStatus(int status) {
        switch(status) {
            case 0:  return BarrierStatus.OFFLINE;
            case 1:  return BarrierStatus.CONNECTING;
            case 2:  return BarrierStatus.CONNECTING;
            case 3:  return BarrierStatus.CONNECTED;
            case 4:  return BarrierStatus.UPDATING;
            default: return BarrierStatus.OFFLINE;
        }
    }

    /**
     * After every run of delimiter characters that is followed by at least one more character, the
     * lookahead inserts the separator, so none is added at the end. For example, "AABBCC" with 2
     * and ":" gives "AA:BB:CC". The insert text becomes part of a regex replacement string.
     */
    private String insertSeparator(int delimiter, String insert, String input) {
        return input.replaceAll(".{" + delimiter + "}(?=.)" ,"$0" + insert);
    }

    /**
     * Reports SENDING before any write. FAILOVER sends the failover command, BLUETOOTH and
     * BLUETOOTH_AND_INTERNET send the access code, and PRE_AUTH sends the pre-auth command. Any
     * other method stops after the status change.
     */
    public void sendPackets(Peripheral peripheral) {
        callback.onStatusChange(DalmedexManagerStatus.SENDING);

        DeviceInteractionMethod deviceInteractionMethod = peripheral.getInteraction().getMethod();
        if (deviceInteractionMethod == DeviceInteractionMethod.FAILOVER) {
            BLEOpenCommand bleOpenCommand = peripheral.getFailoverCommand();
            sendBLEPackets("BLUETOOTH_FAILOVER_OUTCOME", peripheral,
                    bleOpenCommand.getCommand(), bleOpenCommand.getIv());
            return;
        }

        if (deviceInteractionMethod == DeviceInteractionMethod.BLUETOOTH ||
            deviceInteractionMethod == DeviceInteractionMethod.BLUETOOTH_AND_INTERNET) {

            sendAccessCodePackets(peripheral);
        } else if (deviceInteractionMethod == DeviceInteractionMethod.PRE_AUTH) {
            sendPreAuthPackets(peripheral);
        }
    }

    /**
     * Mock peripherals skip Bluetooth and process a response directly. Otherwise the notify
     * registration is queued, then three writes in fixed order: g1 with code characters 0 to 15,
     * g2 with characters 16 to 31, and g3 with the client ID followed by the zero-padded site and
     * node IDs. For example, site 42 and node 7 give "000042" and "00000007". The code must be at
     * least 32 characters long.
     */
    private void sendAccessCodePackets(Peripheral peripheral) {
        AccessCode accessCode = peripheral.getInteraction().getAccessCode();
        Integer siteId = peripheral.getSiteId();
        int nodeId = peripheral.getNodeId();

        if (peripheral.isMockDevice()) {
            peripheral.processBLEResponse();
            return;
        }

        peripheral.queueRegisterNotifyCallback(
                UUID.fromString(UUIDHelper.toFullUUID("FE41")),
                UUID.fromString("de75c236-8be7-3f15-4b68-6232c561eb6e"));
        peripheral.queueWrite(UUID.fromString(UUIDHelper.toFullUUID("FE41")),
                UUID.fromString("99718666-d990-3781-1979-18a6ff24fcfd"), ("g1|" + accessCode.getCode().substring(0, 16)).getBytes(StandardCharsets.UTF_8),
                BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        peripheral.queueWrite(UUID.fromString(UUIDHelper.toFullUUID("FE41")),
                UUID.fromString("99718666-d990-3781-1979-18a6ff24fcfd"), ("g2|" + accessCode.getCode().substring(16, 32)).getBytes(StandardCharsets.UTF_8),
                BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        peripheral.queueWrite(UUID.fromString(UUIDHelper.toFullUUID("FE41")),
                UUID.fromString("99718666-d990-3781-1979-18a6ff24fcfd"), ("g3|" + config.getClientId() +
                        String.format(Locale.US, "%06d", siteId) +
                        String.format(Locale.US, "%08d", nodeId)).getBytes(StandardCharsets.UTF_8),
                BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }

    /**
     * Returns ceil(length / chunksize) rows. copyOfRange pads past the source end with zeros, so
     * 20 bytes in 16-byte chunks give two rows, the second holding 4 data bytes and 12 zeros. An
     * empty source gives no rows.
     */
    private static byte[][] divideArray(byte[] source, int chunksize) {
        byte[][] ret = new byte[(int)Math.ceil((double)source.length / (double)chunksize)][chunksize];
        int start = 0;
        for(int i = 0; i < ret.length; i++) {
            ret[i] = Arrays.copyOfRange(source,start, start + chunksize);
            start += chunksize;
        }
        return ret;
    }

    /**
     * Looks up the stored interaction for the access code and intent and reports an error if there
     * is none. For a mock with result "OK", the code and signature come from the mock response.
     * The command is "sync|", the intent, the current time, the client ID, the hex-decoded code,
     * the timestamp and the base64-decoded signature, concatenated in exactly that order.
     */
    private void sendPreAuthPackets(Peripheral peripheral) {
        try {
            DeviceInteraction deviceInteraction = peripheral.getInteraction();
            AccessCode accessCode = deviceInteraction.getAccessCode();
            DeviceInteractionIntent deviceInteractionIntent = deviceInteraction.getIntent();
            String intent = Constants.IntentToStringMap.get(deviceInteractionIntent);

            DataManager dataManager = DataManager.getInstance();

            // get() blocks the calling thread until the lookup completes; a failed or interrupted
            // wait lands in the catch below.
            com.dalmedex.sdk.data.models.Interaction interaction = dataManager.getInteraction(accessCode.getCode(), intent).get();
            if (interaction == null) {
                callback.onError(new Exception("Fetching interaction failed"));
                return;
            }

            if (peripheral.isMockDevice()) {
                MockBarrier mockBarrier = (MockBarrier) peripheral.getBarrier() ;
                String result = mockBarrier.getResult();
                if (result != null && result.equals("OK")) {
                    interaction.setInputCode(mockBarrier.getResponse().getCode());
                    interaction.setInputSignature(mockBarrier.getResponse().getSignature());
                }
            }

            byte[] g1 = ByteHelper.utf8StringToBytes("sync|");
            byte[] g2 = ByteHelper.utf8StringToBytes(intent);
            byte[] g3 = ByteHelper.longToBytes(interaction.getInputCurrentTime());
            byte[] g4 = ByteHelper.utf8StringToBytes(interaction.getInputClientId());
            byte[] g5 = ByteHelper.hexStringToBytes(interaction.getInputCode());
            byte[] g6 = ByteHelper.longToBytes(interaction.getInputTimestamp());
            byte[] g7 = ByteHelper.base64StringToBytes(interaction.getInputSignature());

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            outputStream.write(g1);
            outputStream.write(g2);
            outputStream.write(g3);
            outputStream.write(g4);
            outputStream.write(g5);
            outputStream.write(g6);
            outputStream.write(g7);

            byte[] command = outputStream.toByteArray();
            String finalCode = interaction.getInputCode();

            // The notify registration and write are queued on a new single-thread executor, off
            // the calling thread. Mock peripherals process the response there instead.
            Executors.newSingleThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    if (peripheral.isMockDevice()) {
                        peripheral.processPreAuthResponse(finalCode);
                        return;
                    }

                    peripheral.queueRegisterNotifyCallback(
                            UUID.fromString(UUIDHelper.toFullUUID("FE41")),
                            UUID.fromString("de75c236-8be7-3f15-4b68-6232c561eb6e"));
                    peripheral.queueWrite(
                            UUID.fromString(UUIDHelper.toFullUUID("FE41")),
                            UUID.fromString("99718666-d990-3781-1979-18a6ff24fcfd"),
                            command,
                            BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                }
            });
        } catch (IOException | ExecutionException | InterruptedException e) {
            // Restores the interrupt flag cleared when InterruptedException was thrown, then
            // reports the error through the callback.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            e.printStackTrace();
            callback.onError(e);
        }
    }

    /**
     * Builds an Interaction record from the key, the peripheral's site and node, and the access
     * code. A null or empty command stops before any write, and a mock peripheral processes a
     * response instead. Otherwise the hex command is split into 16-byte blocks and queued after
     * the notify registration and an "iv|" write.
     */
    private void sendBLEPackets(String key, Peripheral peripheral, String command, String iv) {
        Interaction interaction = new Interaction();
        interaction.setKey(key);
        interaction.setSiteId(peripheral.getSiteId());
        interaction.setNodeId(peripheral.getNodeId());
        interaction.setSdkVersion("2.0.7");

        Packet input = new Packet();
        AccessCode accessCode = peripheral.getInteraction().getAccessCode();
        if (accessCode != null) {
            input.setCode(accessCode.getCode());
        }
        interaction.setInput(input);

        // Checked after the record is built but before the mock check, so a mock peripheral gets
        // no response when the command is empty.
        if (command == null || command.isEmpty()) return;

        if (peripheral.isMockDevice()) {
            peripheral.processBLEResponse();
            return;
        }

        // Convert command string to bytes
        byte[] bytes = ByteHelper.hexStringToBytes(command);
        // Divide bytes into array of 16 byte packets
        byte[][] commandBlocks = divideArray(bytes, 16);

        // The notify registration is queued ahead of the writes, in the same order as the other
        // send paths.
        peripheral.queueRegisterNotifyCallback(
                UUID.fromString(UUIDHelper.toFullUUID("FE41")),
                UUID.fromString("de75c236-8be7-3f15-4b68-6232c561eb6e"));
        // The IV goes out before any command block.
        peripheral.queueWrite(UUID.fromString(UUIDHelper.toFullUUID("FE41")),
                UUID.fromString("99718666-d990-3781-1979-18a6ff24fcfd"),
                ("iv|" + iv).getBytes(StandardCharsets.UTF_8), BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);

        // Blocks are queued in source order; the last block is zero-padded to 16 bytes by
        // divideArray.
        for (byte[] commandBlock : commandBlocks) {
            peripheral.queueWrite(UUID.fromString(UUIDHelper.toFullUUID("FE41")),
                    UUID.fromString("99718666-d990-3781-1979-18a6ff24fcfd"),
                    commandBlock,
                    BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Required before deriveDeviceGroups or sendPackets, which call the callback without a null
     * check.
     */
    void setCallback(DalmedexManagerCallback callback) {
        this.callback = callback;
    }

    /**
     * Required before deriving groups, because the RSSI threshold and the site and access-type
     * filters are read from it.
     */
    void setConfig(DalmedexManagerConfiguration config) {
        this.config = config;
    }

    /**
     * The list is kept by reference and read by deriveUnknownGroup to suppress repeat reports.
     */
    void setSeenBluetoothIds(List<String> bluetoothIds) {
        this.bluetoothIds = bluetoothIds;
    }

    /**
     * Pairs a barrier with its site. compareCandidates fills in the interaction method, which
     * stays null until then, and deriveDeviceGroups copies it onto the priority interaction.
     */
    public static class Candidate {
        private Barrier barrier;
        private Site site;
        private DeviceInteractionMethod interaction;

        Candidate(Barrier barrier, Site site) {
            this.barrier = barrier;
            this.site = site;
        }

        public Barrier getBarrier() {
            return barrier;
        }

        public DeviceInteractionMethod getInteraction() {
            return interaction;
        }

        public Site getSite() {
            return site;
        }

        public void setBarrier(Barrier barrier) {
            this.barrier = barrier;
        }

        public void setInteraction(DeviceInteractionMethod interaction) {
            this.interaction = interaction;
        }

        public void setSite(Site site) {
            this.site = site;
        }

    }
}
