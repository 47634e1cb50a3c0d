/*
 * Drives one gate interaction over Bluetooth LE. connect opens a GATT link, or fakes one for a
 * mock barrier; onConnectionStateChange then starts service discovery, and onServicesDiscovered
 * hands the services to the DeviceManager as short ids. Notification registrations and writes are
 * queued and run one at a time, and each step advances only when its GATT callback reports
 * success. A gate notification goes through processResponse to complete, which records the
 * outcome, keeps or drops the site's pre-auth session and disconnects. The flags and the queue are
 * guarded by this object's monitor, and disconnect resets them all so the peripheral can be used
 * again.
 */
package com.dalmedex.sdk.managers.models;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.dalmedex.sdk.callbacks.DalmedexManagerCallback;
import com.dalmedex.sdk.helpers.Constants;
import com.dalmedex.sdk.helpers.UUIDHelper;
import com.dalmedex.sdk.managers.DataManager;
import com.dalmedex.sdk.managers.DeviceManager;
import com.dalmedex.sdk.models.AccessCode;
import com.dalmedex.sdk.models.BLEOpenCommand;
import com.dalmedex.sdk.models.Barrier;
import com.dalmedex.sdk.models.DeviceInteraction;
import com.dalmedex.sdk.models.Outcome;
import com.dalmedex.sdk.models.Packet;
import com.dalmedex.sdk.models.mock.MockBarrier;
import com.dalmedex.sdk.types.DalmedexManagerStatus;
import com.dalmedex.sdk.types.DeviceInteractionIntent;
import com.dalmedex.sdk.types.DeviceInteractionMethod;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * One barrier reachable over Bluetooth LE: connects to it, discovers its services, runs the queued
 * notification registrations and writes one at a time, and turns the gate's reply into the outcome of
 * the cached interaction. A mock barrier (from the mock device service) answers with its canned
 * response instead of a GATT connection.
 */
public class Peripheral extends BluetoothGattCallback {
    /**
     * How long the connection and service discovery may take before the attempt is given up.
     */
    private static final long CONNECTION_TIMEOUT_MS = 8000L;
    /**
     * This is the standard Client Characteristic Configuration descriptor (0x2902). Writing it is
     * what makes the gate send notifications.
     */
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString(UUIDHelper.toFullUUID("2902"));

    private final BluetoothDevice bluetoothDevice;
    private final Barrier barrier;
    private final Context context;
    private final DeviceManager deviceManager;
    private final DalmedexManagerCallback callback;
    private final Integer siteId;
    private final int nodeId;

    /**
     * processResponse and complete read this for the access code, method and intent, so it must be
     * set before a reply arrives.
     */
    private DeviceInteraction interaction;
    private String key;
    private BLEOpenCommand failoverCommand;

    private BluetoothGatt gatt;
    private boolean connected = false;
    /**
     * Stays false from connect until disconnect, so callers can tell that a peripheral is already
     * in use.
     */
    private boolean available = true;
    /**
     * Set by startTimeout; complete measures the interaction's duration from this value.
     */
    private long startedAt;
    private Timer timeoutTimer;

    /**
     * Pending GATT operations in FIFO order. Each one waits for its callback before the next
     * starts.
     */
    private final Queue<Runnable> operations = new LinkedList<>();
    /**
     * True while an operation has been started and its GATT callback is still awaited.
     */
    private boolean operationRunning = false;

    public Peripheral(BluetoothDevice bluetoothDevice,
                      Barrier barrier,
                      Context context,
                      DeviceManager deviceManager,
                      DalmedexManagerCallback callback,
                      Integer siteId,
                      int nodeId) {
        this.bluetoothDevice = bluetoothDevice;
        this.barrier = barrier;
        this.context = context;
        this.deviceManager = deviceManager;
        this.callback = callback;
        this.siteId = siteId;
        this.nodeId = nodeId;
    }

    // Getters

    public Barrier getBarrier() {
        return barrier;
    }

    public BLEOpenCommand getFailoverCommand() {
        return failoverCommand;
    }

    public DeviceInteraction getInteraction() {
        return interaction;
    }

    public String getKey() {
        return key;
    }

    public int getNodeId() {
        return nodeId;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public synchronized boolean isAvailable() {
        return available;
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    public boolean isMockDevice() {
        return barrier instanceof MockBarrier;
    }

    // Setters

    public void setFailoverCommand(BLEOpenCommand failoverCommand) {
        this.failoverCommand = failoverCommand;
    }

    public void setInteraction(DeviceInteraction interaction) {
        this.interaction = interaction;
    }

    public void setKey(String key) {
        this.key = key;
    }

    // Connection

    /**
     * A mock barrier is "connected" at once and reports the gate's service, so its packets go the
     * same way as a real gate's.
     */
    public void connect(boolean autoConnect) {
        synchronized (this) {
            // Marked busy before anything else, on the mock path too. Only disconnect releases it.
            available = false;
        }
        callback.onStatusChange(DalmedexManagerStatus.CONNECTING);

        if (isMockDevice()) {
            synchronized (this) {
                connected = true;
            }
            callback.onStatusChange(DalmedexManagerStatus.CONNECTED);
            try {
                JSONObject response = new JSONObject();
                // "fe41" is the short id that UUIDHelper.toString gives a real gate's base-UUID
                // service, so the device manager sees the same shape either way.
                response.put("services", new JSONArray().put("fe41"));
                deviceManager.servicesDiscovered(this, response);
            } catch (JSONException e) {
                fail(e);
            }
            // The mock path never opens GATT, so gatt stays null and a later disconnect only
            // resets the flags.
            return;
        }

        if (bluetoothDevice == null) {
            fail(new Exception("No Bluetooth device for this barrier"));
            return;
        }
        // The link's results arrive on this object's callbacks. The connection timeout is not
        // started here; the caller runs startTimeout separately.
        gatt = bluetoothDevice.connectGatt(context, autoConnect, this, BluetoothDevice.TRANSPORT_LE);
    }

    public void startTimeout(long now) {
        startedAt = now;
        // Cancelling any earlier timer first means a restart replaces it instead of leaving two
        // timers running.
        stopTimeout();
        timeoutTimer = new Timer();
        timeoutTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread 8000 ms after scheduling, unless stopTimeout
                // cancels it first.
                fail(new Exception("Connection timed out"));
            }
        }, CONNECTION_TIMEOUT_MS);
    }

    public void stopTimeout() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    private void fail(Exception error) {
        // The timer is stopped before the error is reported, so a pending timeout does not report
        // again later. disconnect comes last, after the caller has the error.
        stopTimeout();
        callback.onError(error);
        disconnect();
    }

    private void disconnect() {
        callback.onStatusChange(DalmedexManagerStatus.DISCONNECTING);
        if (gatt != null) {
            gatt.disconnect();
            // close releases the client after disconnect. Nulling gatt makes later
            // getCharacteristic calls find nothing.
            gatt.close();
            gatt = null;
        }
        synchronized (this) {
            // Dropping queued work keeps stale operations from running on a later connection.
            // Setting available to true lets the peripheral be reused.
            operations.clear();
            operationRunning = false;
            connected = false;
            available = true;
        }
    }

    // GATT operation queue

    public void queueRegisterNotifyCallback(final UUID serviceId, final UUID characteristicId) {
        enqueue(() -> {
            // A missing characteristic has already failed and cleared the queue inside
            // getCharacteristic, so the operation just returns.
            BluetoothGattCharacteristic characteristic = getCharacteristic(serviceId, characteristicId);
            if (characteristic == null) return;
            // This enables local delivery to onCharacteristicChanged; the descriptor write below
            // tells the gate itself to notify.
            gatt.setCharacteristicNotification(characteristic, true);
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
            if (descriptor == null) {
                // With no descriptor there is no write and so no onDescriptorWrite, so the queue
                // is advanced here.
                nextOperation();
                return;
            }
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            // A false return means the request was never sent and no callback will follow, so
            // without this fail the queue would stall.
            if (!gatt.writeDescriptor(descriptor)) {
                fail(new Exception("Registering for notifications failed"));
            }
        });
    }

    public void queueWrite(final UUID serviceId, final UUID characteristicId, final byte[] data, final int writeType) {
        enqueue(() -> {
            BluetoothGattCharacteristic characteristic = getCharacteristic(serviceId, characteristicId);
            if (characteristic == null) return;
            // The caller's write type and data are set on the characteristic just before the
            // write, because the Android API reads them from it.
            characteristic.setWriteType(writeType);
            characteristic.setValue(data);
            // As with the descriptor write, false means no onCharacteristicWrite will follow.
            if (!gatt.writeCharacteristic(characteristic)) {
                fail(new Exception("Writing to the gate failed"));
            }
        });
    }

    private BluetoothGattCharacteristic getCharacteristic(UUID serviceId, UUID characteristicId) {
        // Also works with no link: a null gatt, an unknown service and an unknown characteristic
        // all end in fail and a null return.
        BluetoothGattService service = gatt == null ? null : gatt.getService(serviceId);
        BluetoothGattCharacteristic characteristic = service == null ? null : service.getCharacteristic(characteristicId);
        if (characteristic == null) {
            fail(new Exception("Gate characteristic " + characteristicId + " not found"));
        }
        return characteristic;
    }

    private void enqueue(Runnable operation) {
        boolean start;
        synchronized (this) {
            operations.add(operation);
            // Only the caller that finds the queue idle starts it. Later callers just append, and
            // the running chain picks their operations up.
            start = !operationRunning;
            if (start) operationRunning = true;
        }
        // The operation runs outside the monitor, so its GATT call doesn't block the callbacks and
        // isConnected, which wait on this.
        if (start) runNext();
    }

    private void nextOperation() {
        synchronized (this) {
            // If the queue is empty the flag stays false, so the next enqueue starts at once;
            // otherwise this call claims the next run.
            operationRunning = false;
            if (operations.isEmpty()) return;
            operationRunning = true;
        }
        runNext();
    }

    private void runNext() {
        Runnable operation;
        synchronized (this) {
            operation = operations.poll();
            // Covers a queue that disconnect emptied between the claim and the poll.
            if (operation == null) {
                operationRunning = false;
                return;
            }
        }
        operation.run();
    }

    // BluetoothGattCallback

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
            synchronized (this) {
                connected = true;
            }
            callback.onStatusChange(DalmedexManagerStatus.CONNECTED);
            gatt.discoverServices();
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            // Read before disconnect resets it, to tell a failed attempt from a dropped link.
            boolean wasConnected = isConnected();
            disconnect();
            // Only an unsuccessful disconnect before the link came up is reported, with the GATT
            // status appended. A drop after connecting just resets the state.
            if (status != BluetoothGatt.GATT_SUCCESS && !wasConnected) {
                stopTimeout();
                callback.onError(new Exception("Connection to the gate failed: " + status));
            }
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        if (status != BluetoothGatt.GATT_SUCCESS) {
            fail(new Exception("Service discovery failed: " + status));
            return;
        }
        try {
            JSONArray services = new JSONArray();
            for (BluetoothGattService service : gatt.getServices()) {
                // Each service is reported by its short id when it sits on the Bluetooth base,
                // e.g. {"services":["fe41"]}, which is the same shape the mock path sends.
                services.put(UUIDHelper.toString(service.getUuid()));
            }
            JSONObject response = new JSONObject();
            response.put("services", services);
            deviceManager.servicesDiscovered(this, response);
        } catch (JSONException e) {
            fail(e);
        }
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        if (status != BluetoothGatt.GATT_SUCCESS) {
            fail(new Exception("Registering for notifications failed: " + status));
            return;
        }
        // A successful descriptor or characteristic write is what lets the next queued operation
        // start. A failure tears the link down and drops the rest of the queue.
        nextOperation();
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (status != BluetoothGatt.GATT_SUCCESS) {
            fail(new Exception("Writing to the gate failed: " + status));
            return;
        }
        nextOperation();
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        byte[] value = characteristic.getValue();
        // Empty notifications are ignored, so processResponse always has a first character to
        // read.
        if (value == null || value.length == 0) return;
        processResponse(new String(value, StandardCharsets.UTF_8));
    }

    // Responses

    /**
     * The reply of a mock barrier to an access code or failover command.
     */
    public void processBLEResponse() {
        // The cast assumes a mock barrier and throws ClassCastException for a real one. sentCode
        // is null, so the code comes only from the interaction's access code.
        MockBarrier mockBarrier = (MockBarrier) barrier;
        complete(mockBarrier.getResponse(), mockBarrier.getResult(), mockBarrier.getDetail(), null);
    }

    /**
     * The reply of a mock barrier to a pre-auth command carrying the given code.
     */
    public void processPreAuthResponse(String code) {
        MockBarrier mockBarrier = (MockBarrier) barrier;
        // The code is passed as sentCode. It is used when the interaction has no access code, and
        // as the session code when the reply carries none.
        complete(mockBarrier.getResponse(), mockBarrier.getResult(), mockBarrier.getDetail(), code);
    }

    /**
     * A gate reply: "o|..." when it opened, "e|..." with the reason when it did not.
     */
    private void processResponse(String rawResponse) {
        Packet response = new Packet();
        response.setRawValue(rawResponse);
        // The first character picks the result from Constants.PrefixToResultMap; a prefix missing
        // from the map gives null.
        String result = Constants.PrefixToResultMap.get(rawResponse.substring(0, 1));
        // Skips the prefix and the separator: "e|busy" gives the detail "busy", while a bare "o|"
        // gives null.
        String detail = rawResponse.length() > 2 ? rawResponse.substring(2) : null;
        // Seconds, the same unit as DateHelper.toEpoch.
        response.setTimestamp(System.currentTimeMillis() / 1000L);
        AccessCode accessCode = interaction.getAccessCode();
        complete(response, result, detail, accessCode != null ? accessCode.getCode() : null);
    }

    /**
     * Records the outcome on the cached interaction (which hands it to the caller), keeps or ends the
     * pre-auth session of the site, and lets the gate go.
     */
    private void complete(Packet response, String result, String detail, String sentCode) {
        stopTimeout();
        AccessCode accessCode = interaction.getAccessCode();
        // The interaction's own access code wins; sentCode is the fallback for pre-auth replies.
        String code = accessCode != null ? accessCode.getCode() : sentCode;
        String intent = Constants.IntentToStringMap.get(interaction.getIntent());
        // Milliseconds since startTimeout: a start at 1000 and a reply at 3500 give 2500.
        long duration = System.currentTimeMillis() - startedAt;

        // A session is touched only for a successful pre-auth reply that came with a packet. An
        // EXIT intent ends the session; any other intent stores a new one from the packet's
        // fields.
        if (interaction.getMethod() == DeviceInteractionMethod.PRE_AUTH && "OK".equals(result) && response != null) {
            // The code in the gate's reply takes precedence over the one that was sent.
            String sessionCode = response.getCode() != null ? response.getCode() : sentCode;
            if (interaction.getIntent() == DeviceInteractionIntent.EXIT) {
                DataManager.getInstance().removeSession(sessionCode);
            } else {
                DataManager.getInstance().createSession(siteId, nodeId, intent, response.getClientId(), sessionCode,
                        response.getSignature(), response.getCurrentTime(), response.getTimestamp());
            }
        }

        // Every reply is recorded, with an empty Packet when there is none. disconnect follows, so
        // the state resets only after recording.
        DataManager.getInstance().updateInteraction(code, intent,
                response != null ? response : new Packet(), new Outcome(result, detail, duration));
        disconnect();
    }
}
