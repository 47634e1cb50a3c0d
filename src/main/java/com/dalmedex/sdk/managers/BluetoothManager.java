/*
 * Keeps a rolling list of recent Bluetooth LE sightings and turns it into device groups, and
 * starts lock interactions over Bluetooth. startScan starts a filtered low-latency scan with this
 * object as the callback, plus a one-second timer that fetches mock devices, merges them with the
 * sightings and stored sites through DeviceManager, reports the groups and then drops expired
 * sightings. send validates an interaction, filling in a stored access code when one is needed,
 * then connects at once or after the configured BLE delay; connect caches a signed packet and
 * starts the peripheral. setContext must run before startScan so the scanner exists, and
 * setCallback before anything that can fail, because errors go to the callback without a null
 * check. The results list is touched by the scan callback and by the poll timer's thread.
 */
package com.dalmedex.sdk.managers;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;
import android.os.ParcelUuid;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalmedex.sdk.callbacks.DalmedexManagerCallback;
import com.dalmedex.sdk.configuration.DalmedexManagerConfiguration;
import com.dalmedex.sdk.data.models.Session;
import com.dalmedex.sdk.data.models.SiteWithDevices;
import com.dalmedex.sdk.helpers.ByteHelper;
import com.dalmedex.sdk.helpers.Constants;
import com.dalmedex.sdk.helpers.DateHelper;
import com.dalmedex.sdk.helpers.UUIDHelper;
import com.dalmedex.sdk.managers.models.Peripheral;
import com.dalmedex.sdk.models.AccessCode;
import com.dalmedex.sdk.models.Barrier;
import com.dalmedex.sdk.models.Device;
import com.dalmedex.sdk.models.DeviceInteraction;
import com.dalmedex.sdk.models.Interaction;
import com.dalmedex.sdk.models.DalmedexScanResult;
import com.dalmedex.sdk.models.Packet;
import com.dalmedex.sdk.models.mock.IBLEApiService;
import com.dalmedex.sdk.models.mock.MockDevice;
import com.dalmedex.sdk.types.DeviceInteractionIntent;
import com.dalmedex.sdk.types.DeviceInteractionMethod;

import java.io.IOException;
import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends ScanCallback so the single instance itself is passed to startScan and stopScan of the LE
 * scanner.
 */
public class BluetoothManager extends ScanCallback {

    private static BluetoothManager instance = null;
    private Context context;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothLeScanner bluetoothLeScanner;
    private DalmedexManagerConfiguration config;
    private DalmedexManagerCallback callback;
    /**
     * Each entry pairs a ScanResult with an expiry time; refreshScanResult adds or extends entries
     * and clearExpiredResults prunes them.
     */
    private List<DalmedexScanResult> results = new ArrayList<>();
    /**
     * Timer and task of the one-second device poll started by startScan and cancelled by stopScan.
     */
    private Timer timer;
    private TimerTask timerTask;
    private IBLEApiService api;
    /**
     * Timers of Bluetooth sends that are still waiting out the BLE delay; a non-Bluetooth send
     * cancels them all.
     */
    private List<Timer> timers = new ArrayList<>();
    
    private BluetoothManager() {}

    /**
     * Matches advertisements by a short service UUID string that UUIDHelper turns into a
     * ParcelUuid.
     */
    private ScanFilter buildScanFilter(String serviceId) {
        return new ScanFilter.Builder().setServiceUuid(UUIDHelper.fromString(serviceId)).build();
    }

    /**
     * Rebuilds the list from a copy, keeping entries whose expiry is later than now; an entry
     * stamped 5000 ms ahead survives about five polls after its last sighting.
     */
    private void clearExpiredResults() {
        List<DalmedexScanResult> sourceList = new ArrayList<DalmedexScanResult>(results);
        this.results.clear();
        if (sourceList.size() > 0) {
            for (DalmedexScanResult item : sourceList) {
                // Keep only results whose expiry is still in the future
                if (item.getTimestamp().getTime() > System.currentTimeMillis()) {
                    this.results.add(item);
                }
            }
        }
    }

    /**
     * Looks up the peripheral by the barrier's Bluetooth id; the key from the method map is both
     * set on the peripheral and used as the request id of the cached Interaction, which is stored
     * before the timeout starts and the connection opens.
     */
    private void connect(DeviceInteraction interaction, long now) {
        DeviceManager deviceManager = DeviceManager.getInstance();
        Peripheral peripheral = deviceManager.getPeripheral(interaction.getBarrier().getBluetoothId());
        if (peripheral != null) {
            if (peripheral.isAvailable()) {
                peripheral.setInteraction(interaction);
                DeviceInteractionMethod method = interaction.getMethod();
                String key = Constants.InteractionMethodToKeyMap.get(method);
                peripheral.setKey(key);
                if (method == DeviceInteractionMethod.FAILOVER) {
                    peripheral.setFailoverCommand(interaction.getFailoverCommand());
                }
                DataManager.getInstance().cacheInteraction(getInteractionToCache(key, peripheral, interaction, now));
                peripheral.startTimeout(now);
                peripheral.connect(false);
            } else {
                callback.onError(new Exception("Connection in progress"));
            }
        } else {
            callback.onError(new Exception("No peripheral found for this device"));
        }
    }

    /**
     * Creates the single instance on first call; all other code reaches it through this method.
     */
    public static BluetoothManager getInstance() {
        if (instance == null) instance = new BluetoothManager();
        return instance;
    }

    /**
     * An exit at a site with a stored session reuses that session's client id, code, timestamp and
     * signature, and also replaces the interaction's access code with them. Any other case uses
     * the configured client id and the access code expiry as the timestamp.
     */
    private Interaction getInteractionToCache(String requestId, Peripheral peripheral, DeviceInteraction interaction, long now) {
        String clientId, code, signature;
        long timestamp;
        Packet packet = new Packet();
        Session session = DataManager.getInstance().getSession(peripheral.getSiteId());
        boolean sessionAvailable = session != null;
        DeviceInteractionIntent intent = interaction.getIntent();
        Barrier barrier = interaction.getBarrier();
        AccessCode accessCode = interaction.getAccessCode();
        if (intent == DeviceInteractionIntent.EXIT && sessionAvailable) {
            clientId = session.getClientId();
            code = session.getCode();
            timestamp = session.getTimestamp();
            // We just need to re-use the session signature
            signature = session.getSignature();
            AccessCode fallbackAccessCode = new AccessCode();
            fallbackAccessCode.setCode(code);
            fallbackAccessCode.setSignature(signature);
            interaction.setAccessCode(fallbackAccessCode);
        } else {
            clientId = config.getClientId();
            // Our access code model contains the information we need
            code = accessCode.getCode();
            // The timestamp is the code expiry
            timestamp = new DateHelper().convert(accessCode.getExpiry()).toEpoch();
            // If the barrier is offline only, we need to use the fallback signature
            signature = barrier.isOfflineOnly() ? accessCode.getFallbackSignature() : accessCode.getSignature();
        }
        packet.setCode(code);
        packet.setSignature(signature);
        // The current time should be in seconds
        packet.setCurrentTime(now / 1000);
        packet.setClientId(clientId);
        packet.setTimestamp(timestamp);
        // The client string is built from a fixed SDK label and the Android release; the last two
        // constructor arguments are left null.
        return new Interaction(
            requestId,
            peripheral.getSiteId(),
            peripheral.getNodeId(),
            interaction.getIntent(),
            "2.0.7|Android|" + Build.VERSION.RELEASE,
            packet,
            null,
            null
        );
    }

    /**
     * The scanner reports a result when it matches any one of these four filters;
     * refreshScanResult branches on the same four ids.
     */
    private List<ScanFilter> getScanFilters() {
        return Arrays.asList(
            buildScanFilter("FE40"),
            buildScanFilter("FE41"),
            buildScanFilter("FEAA"),
            buildScanFilter("D00D")
        );
    }

    private ScanSettings getScanSettings() {
        // Low-latency mode scans most often, at the cost of battery, so new sightings arrive
        // quickly.
        return new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
    }

    private List<Timer> getTimers() {
        return this.timers;
    }

    /**
     * A null response or body leaves devices null, and missing site ids become an empty list.
     * Groups are derived before pruning, so entries expiring at this moment still count once. An
     * IOException while reading the body is printed and no update is sent for this tick.
     */
    private void processDevices(Response<ResponseBody> response) {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<MockDevice>>(){}.getType();
        ArrayList<MockDevice> devices = null;
        try {
            devices = (response == null || response.body() == null) ? null : gson.fromJson(response.body().string(), type);
            List<Integer> siteIds = config == null ? null : config.getSiteIds();
            if (siteIds == null) siteIds = new ArrayList<>();
            List<SiteWithDevices> sites = DataManager.getInstance().getAllSitesWithDevices(siteIds);
            callback.onDevicesUpdated(DeviceManager.getInstance().deriveDeviceGroups(results, sites, devices));
            clearExpiredResults();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Derives a name from the incoming result and compares it with the advertised name of each
     * stored result; the first match only has its expiry extended, otherwise the result is
     * appended. With an empty list the result is always appended.
     */
    private void refreshScanResult(ScanResult scanResult) {
        String deviceName = null;
        List<DalmedexScanResult> sourceList = new ArrayList<DalmedexScanResult>(results);
        DalmedexScanResult dalmedexResult = null;
        if (sourceList.size() > 0) {
            for (DalmedexScanResult sourceResult : sourceList) {
                if (dalmedexResult != null) break;
                if (sourceResult != null) {
                    ScanResult sourceScanResult = sourceResult.getScan();
                    if (sourceScanResult != null && scanResult != null) {
                        // The incoming record is read again on every pass of the loop, but it
                        // yields the same name each time; only the first advertised service UUID
                        // is looked at.
                        ScanRecord scanRecord = scanResult.getScanRecord();
                        if (scanRecord != null) {
                            List<ParcelUuid> serviceIds = scanRecord.getServiceUuids();
                            if (serviceIds != null && serviceIds.size() > 0) {
                                String serviceId = UUIDHelper.toString(serviceIds.get(0).getUuid()).toUpperCase();
                                boolean isContainsBluetoothName = serviceId.equals("FE40") || serviceId.equals("FE41");
                                boolean isContainsHomeLockIdentifier = serviceId.equals("FEAA") || serviceId.equals("D00D");
                                if (isContainsBluetoothName) {
                                    deviceName = scanRecord.getDeviceName();
                                } else if (isContainsHomeLockIdentifier) {
                                    Map<ParcelUuid, byte[]> serviceData = scanRecord.getServiceData();
                                    if (serviceData != null && serviceData.values().toArray().length > 0) {
                                        // Only the first service data value is used; as hex,
                                        // everything after the marker becomes the name, so
                                        // "…<marker>0a1b" gives "0A1B".
                                        String hex = ByteHelper.bytesToHex((byte[]) scanRecord.getServiceData().values().toArray()[0]);
                                        // The device name follows the "identifyla" marker in the service data
                                        String identifierPrefix = "6964656E746966796C61";
                                        int index = hex.indexOf(identifierPrefix);
                                        if (index >= 0) {
                                            deviceName = hex.substring(index + identifierPrefix.length()).toUpperCase();
                                        }
                                    }
                                }
                                if (deviceName != null) {
                                    ScanRecord sourceScanRecord = sourceScanResult.getScanRecord();
                                    if (sourceScanRecord != null && deviceName.equals(sourceScanRecord.getDeviceName())) {
                                        dalmedexResult = sourceResult;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each sighting pushes expiry 5000 ms past now, so a device drops out of the results about
        // five seconds after it was last seen.
        Timestamp timestamp = new Timestamp(System.currentTimeMillis() + 5000L);
        if (dalmedexResult == null) {
            results.add(new DalmedexScanResult(scanResult, timestamp));
        } else {
            dalmedexResult.setTimestamp(timestamp);
        }
    }

    private void setBluetoothAdapter(BluetoothAdapter bluetoothAdapter) {
        this.bluetoothAdapter = bluetoothAdapter;
    }

    private void setBluetoothLeScanner(BluetoothLeScanner bluetoothLeScanner) {
        this.bluetoothLeScanner = bluetoothLeScanner;
    }

    /**
     * Without an adapter the fields stay null and startScan reports that Bluetooth is not enabled;
     * getBluetoothLeScanner also returns null while Bluetooth is off.
     */
    private void setBluetoothManager() {
        android.bluetooth.BluetoothManager bluetoothManager = (android.bluetooth.BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter != null) {
            setBluetoothAdapter(bluetoothAdapter);
            setBluetoothLeScanner(bluetoothAdapter.getBluetoothLeScanner());
        }
    }

    /**
     * Runs the checks in order and stops at the first failure; every failure except a failed or
     * interrupted lookup is also reported through the callback.
     */
    private boolean validateInteraction(DeviceInteraction interaction) {
        if (interaction == null) {
            callback.onError(new Exception("Please provide an interaction"));
            return false;
        }
        Device barrier = interaction.getBarrier();
        DeviceInteractionMethod method = interaction.getMethod();
        DeviceInteractionIntent intent = interaction.getIntent();
        AccessCode accessCode = interaction.getAccessCode();
        if (barrier == null) {
            callback.onError(new Exception("No barrier found"));
            return false;
        }
        if (barrier.getBluetoothId() == null) {
            callback.onError(new Exception("Barrier has no Bluetooth ID"));
            return false;
        }
        if (method == null) {
            callback.onError(new Exception("No interaction method found"));
            return false;
        }
        // A pre-authorised exit at a barrier whose site has a stored session may go without an
        // access code, as it reuses the session's; any other interaction without one gets the
        // stored access code, and this blocks until that lookup completes.
        if (accessCode == null && !(method == DeviceInteractionMethod.PRE_AUTH && intent == DeviceInteractionIntent.EXIT
                && interaction.getBarrier().hasSession())) {
            try {
                // get() blocks the calling thread until the stored access code lookup finishes.
                com.dalmedex.sdk.data.models.AccessCode fallbackAccessCode = DataManager.getInstance().getAccessCode().get();
                if (fallbackAccessCode == null) {
                    callback.onError(new Exception("No access code found"));
                    return false;
                }
                interaction.setAccessCode(fallbackAccessCode.toViewModel());
            } catch (ExecutionException e) {
                e.printStackTrace();
                return false;
            } catch (InterruptedException e2) {
                e2.printStackTrace();
                return false;
            }
        }
        // This check comes after the access code step, so a lookup may run even for an interaction
        // rejected here.
        if (method == DeviceInteractionMethod.PRE_AUTH && intent == null) {
            callback.onError(new Exception("No interaction intent found"));
            return false;
        }
        return true;
    }

    @Override
    public void onScanFailed(int i) {
        super.onScanFailed(i);
        Map<Integer, String> errorMap = new HashMap<Integer, String>() {
            {
                put(1, "SCAN_FAILED_ALREADY_STARTED");
                put(2, "SCAN_FAILED_APPLICATION_REGISTRATION_FAILED");
                put(3, "SCAN_FAILED_INTERNAL_ERROR");
                put(4, "SCAN_FAILED_FEATURE_UNSUPPORTED");
            }
        };
        if (i == 2) BluetoothAdapter.getDefaultAdapter().disable();
        callback.onError(new Exception(errorMap.get(i)));
    }

    @Override
    public void onScanResult(int i, ScanResult scanResult) {
        super.onScanResult(i, scanResult);
        refreshScanResult(scanResult);
    }

    /**
     * Bluetooth methods wait for config.getBleDelay() ms on their own timer and then connect on
     * that timer's thread. Other methods cancel every pending delayed send, so a queued Bluetooth
     * send is dropped, and connect at once.
     */
    void send(DeviceInteraction interaction, long now) {
        if (validateInteraction(interaction)) {
            // Let's perform a few last minute checks to see if we just need to rely on the network
            if (interaction.getMethod().equals(DeviceInteractionMethod.BLUETOOTH) || interaction.getMethod().equals(DeviceInteractionMethod.BLUETOOTH_AND_INTERNET)) {
                // These interaction methods rely on Bluetooth so wait for the configured BLE delay before connecting
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                                   @Override
                                   public void run() {
                                       // Empties the list without cancelling the others; cancelled
                                       // timers also stay listed until some delayed send fires.
                                       BluetoothManager.getInstance().getTimers().clear();
                                       connect(interaction, now);
                                   }
                               },
                        config.getBleDelay());
                timers.add(timer);
            } else {
                // The interaction doesn't rely on Bluetooth, so cancel pending timers and connect now
                for (Timer timer : BluetoothManager.getInstance().getTimers()) timer.cancel();
                connect(interaction, now);
            }


        }
    }

    /**
     * With no service set, each poll passes null and groups are derived from the scan results and
     * stored sites only.
     */
    void setBLEApiService(IBLEApiService api) {
        this.api = api;
    }

    public void setCallback(DalmedexManagerCallback dalmedexManagerCallback) {
        this.callback = dalmedexManagerCallback;
    }

    /**
     * The same configuration is handed to DeviceManager, which uses it when deriving groups.
     */
    void setConfig(DalmedexManagerConfiguration config) {
        this.config = config;
        DeviceManager.getInstance().setConfig(config);
    }

    /**
     * Also resolves the adapter and LE scanner, so this must come before startScan.
     */
    public void setContext(Context context) {
        this.context = context;
        setBluetoothManager();
    }

    /**
     * The poll timer starts even when the scanner is missing, so groups are still derived without
     * live scans. It runs at once and then every 1000 ms, and responses are handled on Retrofit's
     * callback thread.
     */
    void startScan() {
        if (config != null) {
            if (bluetoothLeScanner != null) {
                bluetoothLeScanner.startScan(getScanFilters(), getScanSettings(), this);
            } else {
                callback.onError(new Exception("Bluetooth not enabled"));
            }
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    if (api == null) {
                        processDevices(null);
                        return;
                    }
                    api.get().enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            processDevices(null);
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            processDevices(response);
                        }
                    });
                }
            };
            timer.schedule(timerTask, 0, 1000);
        } else {
            callback.onError(new Exception("No configuration found"));
        }
    }

    /**
     * Stops the poll and the LE scan; delayed Bluetooth sends held in timers are left running.
     */
    void stopScan() {
        if (timerTask != null) timerTask.cancel();
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        if (bluetoothLeScanner != null) bluetoothLeScanner.stopScan(this);
    }
    
}
