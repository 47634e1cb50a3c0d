/*
 * Wraps a bound FlashBleService behind one facade: initialize stores the reader identifiers and
 * flags and binds the service, BleServiceConnection captures and initializes the service instance,
 * and connect registers ResponseReceiver for the service's broadcasts before starting a
 * connection. The check-in and check-out methods remember their arguments in shared fields and
 * schedule RetryTask, which disconnects, reconnects and replays the last action on each timeout
 * until a result broadcast or cancel removes it. Results reach the caller through
 * FlashGateManagerListener. Actions do nothing until the binding completes, so the working order
 * is initialize, wait for onServiceInitialized, connect, an action, then disconnect and unbind.
 */
package com.seltenex.flashaccess;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.UUID;

public class FlashGateManager {
    private static final String TAG = "FlashGateManager";
    /**
     * Delay in milliseconds before the first retry of a monthly pass action; every later retry
     * uses retryIntervalMs instead.
     */
    private static final int MONTHLY_TIMEOUT = 7000;

    public boolean debugLogging = false;
    public boolean autoScan = false;
    public boolean secureMode;

    public Context context;
    public int major;
    public int minor;
    /**
     * Target of the last connect call; connect overwrites both fields, so the no-argument connect
     * used by RetryTask clears them.
     */
    public Integer gateId;
    public Double amount;
    public FlashBleService bleService;
    public FlashGateManagerListener listener;

    /**
     * Set by the last check method and read by RetryTask to choose what to replay; it stays null
     * until then, and RetryTask is only posted after it is set.
     */
    public Integer actionType;

    public UUID monthlyPassId;

    /**
     * These three fields hold the three string arguments of the last transient action in the
     * positional order they were passed, so RetryTask can hand them back to the service in that
     * same order.
     */
    public String ticketNumber;
    public String vehicleId;
    public String sessionToken;
    /**
     * Delay in milliseconds for transient retries and for every rescheduled retry; defaults to
     * 10000 and is replaced by the initialize overloads that take an int retry.
     */
    public int retryIntervalMs = 10000;

    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * the manager and retries run there.
     */
    public final Handler handler = new Handler();
    public final ResponseReceiver statusReceiver = new ResponseReceiver();
    public final BleServiceConnection serviceConnection = new BleServiceConnection();
    public final RetryTask retryRunnable = new RetryTask();

    public void initialize(Context context, int major, int minor) {
        initialize(context, major, minor, false);
    }

    /**
     * Stores the retry interval, then takes the default path with debug logging off.
     */
    public void initialize(Context context, int major, int minor, int retry) {
        this.retryIntervalMs = retry;
        initialize(context, major, minor, false);
    }


    public void connect() {
        connect(null, null);
    }

    public void connect(Integer gateId) {
        connect(gateId, null);
    }

    public void connect(Double amount) {
        connect(null, amount);
    }

    /**
     * Does nothing unless initialize has set context. Registers the receiver on every call, which
     * disconnect undoes. When the service is bound and not already scanning, gateId takes priority
     * over amount and with neither the plain connect is used; for example connect(5, 2.5) calls
     * bleService.connect(5).
     */
    public void connect(Integer gateId, Double amount) {
        if (context != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.seltenex.flashaccess.STATUS_SUCCESS");
            filter.addAction("com.seltenex.flashaccess.STATUS_ERROR");
            filter.addAction("com.seltenex.flashaccess.TICKET");
            filter.addAction("com.seltenex.flashaccess.TRANSIENT_TICKET");
            filter.addAction("com.seltenex.flashaccess.RATE_ACCEPTED");
            filter.addAction("com.seltenex.flashaccess.PRICE_PRESENTED");
            filter.addAction("com.seltenex.flashaccess.ACTION_TRANSIENT_RESPONSE");
            filter.addAction("com.seltenex.flashaccess.ACTION_DISCOVERED_BEACONS");
            filter.addAction("com.seltenex.flashaccess.ACTION_DISCOVERED_IN_RANGE_BEACONS");
            // Not exported, so only broadcasts sent from within this app reach the receiver.
            ContextCompat.registerReceiver(context, statusReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

            this.gateId = gateId;
            this.amount = amount;
            if (bleService != null && !bleService.isScanning()) {
                if (this.gateId != null) {
                    bleService.connect(this.gateId);
                } else if (this.amount != null) {
                    bleService.connect(this.amount);
                } else {
                    bleService.connect();
                }
            }
        }
    }

    public FlashBleService getBleService() {
        return bleService;
    }

    public void initialize(Context context, int major, int minor, boolean debug) {
        // Defaults autoScan to false and secure mode to true.
        initialize(context, major, minor, debug, false, true);
    }

    public void initialize(Context context, int major, int minor, boolean debug, int retry) {
        this.retryIntervalMs = retry;
        initialize(context, major, minor, debug, false, true);
    }

    public void initialize(Context context, int major, int minor, boolean debug, boolean autoScan, boolean secure) {
        this.debugLogging = debug;
        this.autoScan = autoScan;
        this.secureMode = secure;
        this.context = context;
        this.major = major;
        this.minor = minor;
        // Without BLE support the service is never bound, bleService stays null and every action
        // method below silently does nothing.
        if (!this.context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return;
        }
        Intent gattServiceIntent = new Intent(this.context, FlashBleService.class);
        // Binding is asynchronous; bleService is only set later in
        // BleServiceConnection.onServiceConnected.
        this.context.bindService(gattServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public final void log(String msg) {
        // The message is run through String.format with a single null argument and logged only
        // when debugLogging is true.
        Object[] args = {null};
        if (debugLogging) {
            Log.d(TAG, String.format(msg, args));
        }
    }

    public void setFlashManagerListener(FlashGateManagerListener listener) {
        this.listener = listener;
    }

    /**
     * Stops the pending retry only; the receiver registration and the service binding stay in
     * place.
     */
    public void cancel() {
        log("Cancelling");
        handler.removeCallbacks(retryRunnable);
    }

    /**
     * Records the pass so RetryTask can replay it; the retry timer starts only if the service is
     * bound, and the first retry fires after MONTHLY_TIMEOUT.
     */
    public void checkInOutMonthly(UUID qrCode) {
        log("Opening FlashMontly Gate");
        this.actionType = 2;
        this.monthlyPassId = qrCode;
        if (bleService != null) {
            bleService.checkInOutMonthly(qrCode);
            // Removing before posting keeps at most one retry pending when actions are issued back
            // to back.
            handler.removeCallbacks(retryRunnable);
            handler.postDelayed(retryRunnable, MONTHLY_TIMEOUT);
        }
    }

    public void checkInTransient(String sessionId, String ticketNumber, String productAttributes) {
        this.actionType = 0;
        // The first, second and third arguments land in ticketNumber, vehicleId and sessionToken
        // respectively, matching the order RetryTask passes them back.
        this.ticketNumber = sessionId;
        this.vehicleId = ticketNumber;
        this.sessionToken = productAttributes;
        if (bleService != null) {
            bleService.checkInTransient(sessionId, ticketNumber, productAttributes);
            handler.removeCallbacks(retryRunnable);
            handler.postDelayed(retryRunnable, this.retryIntervalMs);
        }
    }

    public void checkOutTransient(String sessionId, String ticketNumber, String productAttributes) {
        // Same as checkInTransient except the action is marked as check-out, so a retry replays
        // checkOutTransient.
        this.actionType = 1;
        this.ticketNumber = sessionId;
        this.vehicleId = ticketNumber;
        this.sessionToken = productAttributes;
        if (bleService != null) {
            bleService.checkOutTransient(sessionId, ticketNumber, productAttributes);
            handler.removeCallbacks(retryRunnable);
            handler.postDelayed(retryRunnable, this.retryIntervalMs);
        }
    }

    /**
     * No retry is scheduled here or in vendGate; each is a single call forwarded only when the
     * service is bound.
     */
    public void processExternalPayment() {
        if (bleService != null) {
            bleService.processExternalPayment();
        }
    }

    public void vendGate() {
        if (bleService != null) {
            bleService.vendGate();
        }
    }

    /**
     * Unregisters the receiver that connect registered; any exception, such as unregistering when
     * connect never ran, is caught and printed so the caller is not interrupted.
     */
    public void disconnect() {
        try {
            if (bleService != null) {
                bleService.disconnect();
            }
            context.unregisterReceiver(statusReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the binding and clears bleService and context, so afterwards connect and the action
     * methods do nothing until initialize runs again; failures are only logged.
     */
    public void unbind() {
        try {
            log("unbinding service");
            if (context != null) {
                context.unbindService(serviceConnection);
            }
            bleService = null;
            context = null;
        } catch (Exception e) {
            log(e.getMessage());
        }
    }

    private class RetryTask implements Runnable {
        public RetryTask() {
        }

        /**
         * Each timeout tears down and re-establishes the connection, replays the last action with
         * its stored arguments, then reposts itself after retryIntervalMs, so it repeats until a
         * result broadcast or cancel removes it.
         */
        public void run() {
            log("Timed out trying again");
            disconnect();
            // When context is set, the no-argument form clears gateId and amount, so a retry never
            // reuses a targeted gate or amount.
            connect();

            // 2 = monthly check in/out, 0 = transient check in, 1 = transient check out
            if (actionType == 2) {
                if (bleService != null) {
                    bleService.checkInOutMonthly(monthlyPassId);
                }
            } else if (actionType == 0) {
                if (bleService != null) {
                    bleService.checkInTransient(ticketNumber, vehicleId, sessionToken);
                }
            } else if (actionType == 1) {
                if (bleService != null) {
                    bleService.checkOutTransient(ticketNumber, vehicleId, sessionToken);
                }
            }

            handler.removeCallbacks(retryRunnable);
            handler.postDelayed(retryRunnable, retryIntervalMs);
        }
    }

    private class ResponseReceiver extends BroadcastReceiver {
        public ResponseReceiver() {
        }

        /**
         * Every result action removes the pending retry before notifying, even when no listener is
         * set; the two beacon discovery actions leave the retry running.
         */
        public void onReceive(Context context, Intent intent) {

            final String action = intent.getAction(); // Will be one of the strings specified in the IntentFilter...

            if ("com.seltenex.flashaccess.STATUS_SUCCESS".equals(action)) {
                handler.removeCallbacks(retryRunnable);
                if (listener != null) {
                    listener.onStatusSuccess();
                }
            } else if ("com.seltenex.flashaccess.STATUS_ERROR".equals(action)) {
                handler.removeCallbacks(retryRunnable);
                if (listener != null) {
                    String errorMsg = intent.getStringExtra("com.seltenex.flashaccess.EXTRA_DATA");
                    listener.onStatusError(errorMsg);
                }
            } else if ("com.seltenex.flashaccess.TICKET".equals(action)) {
                handler.removeCallbacks(retryRunnable);
                if (listener != null) {
                    String ticket = intent.getStringExtra("com.seltenex.flashaccess.EXTRA_DATA");
                    listener.onTicket(ticket);
                }
            } else if ("com.seltenex.flashaccess.TRANSIENT_TICKET".equals(action)) {
                handler.removeCallbacks(retryRunnable);
                if (listener != null) {
                    String ticket = intent.getStringExtra("com.seltenex.flashaccess.EXTRA_DATA");
                    listener.onTransientTicket(ticket);
                }
            } else if ("com.seltenex.flashaccess.RATE_ACCEPTED".equals(action)) {
                handler.removeCallbacks(retryRunnable);
                if (listener != null) {
                    listener.onRateAccepted();
                }
            } else if ("com.seltenex.flashaccess.PRICE_PRESENTED".equals(action)) {
                handler.removeCallbacks(retryRunnable);
                if (listener != null) {
                    String amount = intent.getStringExtra("com.seltenex.flashaccess.EXTRA_DATA");
                    // The price arrives as a string extra and is parsed here; for example "4.50"
                    // becomes 4.5.
                    listener.onPricePresented(Double.parseDouble(amount));
                }
            } else if ("com.seltenex.flashaccess.ACTION_DISCOVERED_BEACONS".equals(action)) {
                if (listener != null) {
                    Bundle extras = intent.getExtras();
                    listener.onDiscoveredBeacons(extras.getParcelableArrayList("com.seltenex.flashaccess.EXTRA_BEACONS"));
                }
            } else if ("com.seltenex.flashaccess.ACTION_DISCOVERED_IN_RANGE_BEACONS".equals(action)) {
                if (listener != null) {
                    Bundle extras = intent.getExtras();
                    listener.onDiscoveredInRangeBeacons(extras.getParcelableArrayList("com.seltenex.flashaccess.EXTRA_BEACONS"));
                }
            } else if ("com.seltenex.flashaccess.ACTION_TRANSIENT_RESPONSE".equals(action)) {
                handler.removeCallbacks(retryRunnable);
                if (listener != null) {
                    Bundle extras = intent.getExtras();

                    // The payload's runtime type decides which callback runs; any other type is
                    // ignored, with the retry already cancelled.
                    Parcelable data = extras.getParcelable("com.seltenex.flashaccess.EXTRA_DATA");

                    if (data instanceof CheckInTransientResponse) {
                        log("Calling check in transient response listener");
                        listener.onCheckInTransientResponse((CheckInTransientResponse) data);
                    } else if (data instanceof CheckOutTransientResponse) {
                        log("Calling check out transient response listener");
                        listener.onCheckOutTransientResponse((CheckOutTransientResponse) data);
                    }
                }
            }
        }
    }

    /**
     * onServiceInitialized and onServiceDisconnected come from BleServiceConnection and the rest
     * from ResponseReceiver; with no listener set these events are dropped.
     */
    public interface FlashGateManagerListener {
        void onServiceInitialized();

        void onServiceDisconnected();

        void onStatusSuccess();

        void onStatusError(String error);

        void onTicket(String ticket);

        void onTransientTicket(String ticket);

        void onRateAccepted();

        void onPricePresented(double price);

        void onDiscoveredBeacons(ArrayList<Parcelable> beacons);

        void onDiscoveredInRangeBeacons(ArrayList<Parcelable> beacons);

        void onCheckInTransientResponse(CheckInTransientResponse checkInTransientResponse);

        void onCheckOutTransientResponse(CheckOutTransientResponse checkOutTransientResponse);
    }

    private class BleServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {

            log("Bluetooth service connected");

            // The binder must be the service's LocalBinder, which hands back the in-process
            // service instance.
            bleService = ((FlashBleService.LocalBinder) service).getService();

            log("Initializing Bluetooth");

            // Passes the values stored by initialize; on failure only an error is logged and
            // onServiceInitialized is not called, but bleService stays set so actions still reach
            // it.
            if (!bleService.initialize(major, minor, debugLogging, autoScan, secureMode)) {
                Throwable t = new Exception("Unable to initialize Bluetooth");
                Log.e(TAG, t.getMessage(), t);
            } else if (listener != null) {
                listener.onServiceInitialized();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Runs when the connection to the service is lost; the instance is destroyed and
            // dropped, so actions become no-ops until onServiceConnected runs again.
            bleService.destroy();
            bleService = null;
            log("Bluetooth service disconnected");
            if (listener != null) {
                listener.onServiceDisconnected();
            }
        }
    }
}
