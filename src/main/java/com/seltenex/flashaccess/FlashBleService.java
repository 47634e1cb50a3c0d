/*
 * Android bound service that picks a gate lane from nearby beacons and then runs a Bluetooth LE
 * exchange with the gate for that lane. A client calls initialize, then connect to start beacon
 * ranging, then checkInTransient, checkOutTransient or checkInOutMonthly, which drive openGate:
 * once enough beacons are close, getLane picks a lane, ranging stops and an LE scan looks for a
 * device whose name ends with that lane. After the GATT connection, each characteristic read or
 * write completion in mGattCallback starts the next step. Results go out as broadcast intents.
 * Shared fields are touched from beacon, scan, GATT and main-looper callbacks.
 */
package com.seltenex.flashaccess;

import app.rates.LuhnCalculator;
import app.rates.Rate2;
import app.rates.RateMode;
import app.rates.RateTable;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelUuid;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;

import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.collect.Collections2;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.service.ArmaRssiFilter;

/**
 * Implements BeaconConsumer so the beacon manager can bind to it in configureBeacons;
 * onBeaconServiceConnect is empty, so ranging only starts when connect is called.
 */
public class FlashBleService extends Service implements BeaconConsumer {

    private static final String TAG = FlashBleService.class.getSimpleName();

    /**
     * Broadcast actions sent through broadcastUpdate; receivers read the payload from EXTRA_DATA,
     * except the two discovered-beacon actions, which carry a list under EXTRA_BEACONS.
     */
    public final static String ACTION_TICKET =
            "com.seltenex.flashaccess.TICKET";
    public final static String ACTION_PRICE_PRESENTED =
            "com.seltenex.flashaccess.PRICE_PRESENTED";
    public final static String ACTION_RATE_ACCEPTED =
            "com.seltenex.flashaccess.RATE_ACCEPTED";
    /**
     * Carries either a failed GATT status code as text or, for a failure status read, the text
     * after its first '|'.
     */
    public final static String ACTION_STATUS_ERROR =
            "com.seltenex.flashaccess.STATUS_ERROR";
    public final static String ACTION_STATUS_SUCCESS =
            "com.seltenex.flashaccess.STATUS_SUCCESS";
    /**
     * Sent when a ticket read in transient mode is non-empty-compared and differs from
     * mCurrentTicket.
     */
    public final static String ACTION_TRANSIENT_TICKET =
            "com.seltenex.flashaccess.TRANSIENT_TICKET";
    /**
     * Carries a Parcelable, either a CheckInTransientResponse or a CheckOutTransientResponse built
     * from the voucher response fields.
     */
    public final static String ACTION_TRANSIENT_RESPONSE =
            "com.seltenex.flashaccess.ACTION_TRANSIENT_RESPONSE";
    public final static String ACTION_DISCOVERED_BEACONS =
            "com.seltenex.flashaccess.ACTION_DISCOVERED_BEACONS";
    public final static String ACTION_DISCOVERED_IN_RANGE_BEACONS =
            "com.seltenex.flashaccess.ACTION_DISCOVERED_IN_RANGE_BEACONS";
    public final static String EXTRA_DATA =
            "com.seltenex.flashaccess.EXTRA_DATA";
    public final static String EXTRA_BEACONS =
            "com.seltenex.flashaccess.EXTRA_BEACONS";

    private BluetoothManager mManager;
    private BluetoothGattService mService;
    private BluetoothLeScanner mScanner;
    /**
     * True from connect until stopScan; the range notifier, the LE scan callback and openGate's
     * retry loop all do nothing unless it is set.
     */
    private boolean mScanning;
    private ScanSettings mScanSettings;
    /**
     * True only while the scanner started by scanLeDevice(true) runs; openGate will not pick a
     * lane while it is set, and stopScan only stops the scanner when it is.
     */
    private boolean mLEScanning;
    private BluetoothDevice mDeviceInUse = null;
    /**
     * Milliseconds to wait before re-reading connection status after the door write that answers
     * "ready".
     */
    private int mTimeDelay = 1;
    /**
     * Main-looper handler created in initialize; the delayed status and voucher reads and
     * openGate's retries are posted on it, so initialize must run before any of them.
     */
    private Handler mHandler;
    /**
     * Cleared by reset; openGate starts an LE scan only while it is null.
     */
    private BluetoothDevice mDevice;
    private Context mContext;
    private BluetoothDevice mDiscoveredDevice;
    /**
     * The one live GATT connection, assigned on the main thread after a matching scan result;
     * close() only disconnects it, and it is closed and set to null when the link reports
     * disconnected or failed.
     */
    private BluetoothGatt mGatt;
    /**
     * The door characteristic found at service discovery, written with one-byte values during the
     * queue check.
     */
    private BluetoothGattCharacteristic mCharacteristic;

    /**
     * The gate's GATT service and characteristics; scanLeDevice filters advertisements by
     * mDoorService, and every read and write callback picks its step by comparing the
     * characteristic UUID with these.
     */
    private static UUID mDoorService = UUID.fromString("33333333-3333-3333-3333-333333333333");
    private static UUID mDoorDescriptor = UUID.fromString("33333333-3333-3333-3333-333333333330");
    private static UUID mPriceDescriptor = UUID.fromString("33333333-3333-3333-3333-333333333331");
    private static UUID mRatesDescriptor = UUID.fromString("33333333-3333-3333-3333-333333333332");
    private static UUID mLoginTokenDescriptor = UUID.fromString("33333333-3333-3333-3333-333333333334");
    private static UUID mTicketDescriptor = UUID.fromString("33333333-3333-3333-3333-333333333336");
    private static UUID mCardDescriptor = UUID.fromString("33333333-3333-3333-3333-333333333335");
    private static UUID mStatusDescriptor = UUID.fromString("33333333-3333-3333-3333-333333333339");
    private static UUID mConnectionStatusDescriptor = UUID.fromString("33333333-3333-3333-3333-333333333340");
    private static UUID mAPITokenDescriptor = UUID.fromString("33333333-3333-3333-3333-333333333341");
    private static UUID mVoucherDescriptor = UUID.fromString("33333333-3333-3333-3333-333333333342");

    private BeaconManager mBeaconManager;

    /**
     * Set by configureBeacons; while it is null, connect starts no ranging.
     */
    private Region mRegion;
    /**
     * Monthly identity compared with or written to the login characteristic; checkInOutMonthly
     * must set it before the login read, since toString is called on it there.
     */
    private UUID mCustomerID;
    /**
     * Starts true; cleared once a transient price is broadcast, after which voucher polling stops
     * re-reading the price.
     */
    private boolean mPresentPrice = true;
    private boolean mCardWritten;
    /**
     * Set by disconnect and cleared by connect; while set, connectMonthly returns without starting
     * the login step.
     */
    private boolean mRequestToDisconnect;
    /**
     * Once set, further rate reads return early; connectMonthly clears it for each new session.
     */
    private boolean mRatesAccepted;
    /**
     * In transient mode a ticket is broadcast only when this is non-empty and differs from the
     * value read; otherwise the ticket is read again.
     */
    private String mCurrentTicket = "";
    /**
     * A scanned device name must contain this text, and its last whitespace-separated word must
     * equal mLaneNum, before the scan callback connects.
     */
    private String mName = "Gate";

    /**
     * Lane chosen by getLane; "-1" means no clear winner, and stopScan sets it to null.
     */
    private String mLaneNum;
    private boolean mLog;
    /**
     * When set, each ranging cycle broadcasts the discovered and in-range beacon lists.
     */
    private boolean mPresentBeacons;
    /**
     * Limits the failure broadcast to one per monthly session; connectMonthly clears it.
     */
    private boolean mErrorOccured;
    private boolean mWaitingForApprove;
    private boolean mConnected;
    /**
     * Optional thresholds set by connect; a non-null mRSSI takes precedence, then mDistance, then
     * the per-beacon mSettings distance, and every predicate and comparator below follows that
     * same order.
     */
    private Integer mRSSI;
    private Double mDistance;
    /**
     * Stops a second scan result from starting another connectGatt before the first connection
     * reports; reset and the GATT failure path clear it.
     */
    private boolean mConnectionInQueue;
    /**
     * Remembers that the last status read was "ready", so the door write completion delays the
     * next status read by mTimeDelay.
     */
    private boolean mReady;
    /**
     * Two-phase flag for connection status reads: false means the next read chooses the door
     * write, true means it decides whether to start the transient or monthly exchange.
     */
    private boolean mCheckingQueue;
    /**
     * Built lazily by the range predicate from the second identifier of the first beacon it sees,
     * then kept for later cycles.
     */
    private BeaconSettings mSettings;
    private List<Beacon> mBeacons;
    /**
     * Latest sorted list of close beacons, the input getLane works on.
     */
    private List<Beacon> mInRangeBeacons;
    /**
     * How many beacons passed the range predicate in the latest ranging cycle; openGate needs at
     * least mBeaconNearbyMinimalAmount.
     */
    private int mNumClose;
    private int mBeaconMinimalAmount;
    /**
     * When false and no RSSI or distance threshold is set, the range predicate passes every
     * beacon.
     */
    private boolean mFilterBeacons;
    private int mBeaconNearbyMinimalAmount;
    /**
     * 0 for monthly, otherwise CHECK_IN_TRANSIENT or CHECK_OUT_TRANSIENT; written as the first
     * field of the voucher request.
     */
    private int mTransientType = 0;
    private String mTransactionID;
    private String mAppID;
    private String mAuthKey;
    private String mPhone;

    /**
     * The two lower thresholds bound the "far" bucket in getLane; the transient constants are
     * compared with the first field of a voucher response.
     */
    private int RSSI_LOWER_THRESHOLD = 45;
    private double DISTANCE_LOWER_THRESHOLD = 0.75;
    private boolean USE_GIMBAL = false;
    private int CHECK_IN_TRANSIENT = 1;
    private int CHECK_OUT_TRANSIENT = 2;

    /**
     * The one-argument overloads pass a one-element array holding null, so String.format still
     * runs: plain text comes out unchanged, but a literal percent sign would be read as a format
     * specifier.
     */
    private void LogData(String outputText) {
        LogData(outputText, new Object[]{null});
    }

    private void LogInfo(String outputText) {
        LogInfo(outputText, new Object[]{null});
    }

    private void LogVerboseData(String outputText) {
        LogVerboseData(outputText, new Object[]{null});
    }

    /**
     * Logs only when mLog is set; specifiers such as %s are filled from params in order, and only
     * an explicit null array skips formatting.
     */
    private void LogData(String outputText, Object... params) {
        if(mLog) {
            String output = null;
            if (params != null)
                output = String.format(outputText, params);
            else output = outputText;
            Log.d(TAG, output);
        }
    }

    private void LogInfo(String outputText, Object... params) {
        if (mLog) {
            String output = null;
            if (params != null)
                output = String.format(outputText, params);
            else output = outputText;
            Log.i(TAG, output);
        }
    }

    private void LogVerboseData(String outputText, Object... params) {
        if (mLog) {
            String output = null;
            if (params != null)
                output = String.format(outputText, params);
            else output = outputText;
            Log.v(TAG, output);
        }
    }

    /**
     * Logs whatever mLog says, unlike the helpers above; static so GetHashString can call it.
     */
    private static void LogError(Exception ex) {
        Log.e(TAG, ex.getMessage(), ex);
    }

    /**
     * Writes the derived API token; when that write completes, onCharacteristicWrite calls
     * ProcessTransient, so this can precede the voucher request.
     */
    private void APIAuthenticate() {
        if (mService != null) {
            BluetoothGattCharacteristic login = mService.getCharacteristic(mAPITokenDescriptor);
            if (login != null) {
                LogData("writing api login token characteristic");

                byte[] token = null;
                try {
                    String tokenString = GetHashString(mAppID, mAuthKey);
                    LogData("API Login Token length = %s", tokenString.length());
                    // Keeps the text after the last '$'; Base64 output holds no '$', so
                    // lastIndexOf gives -1, the start index becomes 0 and the whole string is
                    // kept.
                    tokenString = tokenString.substring(tokenString.lastIndexOf("$") + 1);
                    LogData("API Login Token length = %s", tokenString.length());
                    token = tokenString.getBytes("UTF-8");
                    login.setValue(token);
                } catch (UnsupportedEncodingException e) {
                    LogError(e);
                }
                mGatt.writeCharacteristic(login);
            }
        }
        else LogData("Gatt service is null");
    }

    /**
     * First monthly step: reads the login token, and onCharacteristicRead decides whether to write
     * the customer ID or go on to the status read.
     */
    private void OpenGatesTask1() {
        if (mService != null) {
            BluetoothGattCharacteristic login = mService.getCharacteristic(mLoginTokenDescriptor);
            if (login != null) {
                LogData("Reading login token characteristic");
                mGatt.readCharacteristic(login);
            }
        }
        else LogData("Gatt service is null");
    }

    /**
     * Reads the status characteristic one second later on the main looper; mService is read again
     * when the runnable runs, so a disconnect in between only produces a log line.
     */
    private void OpenGatesTask2() {
        Runnable push = new Runnable() {
            public void run() {
                BluetoothGattService service = mService;
                if (service != null) {
                    BluetoothGattCharacteristic status = service.getCharacteristic(mStatusDescriptor);
                    LogData("Reading status characteristic");
                    mGatt.readCharacteristic(status);
                }
                else LogData("Gatt service is null");
            }
        };
        mHandler.postDelayed(push, 1000);
    }

    /**
     * Reached when the status read comes back empty; the ticket read follows.
     */
    private void OpenGatesTask3() {
        if (mService != null) {
            BluetoothGattCharacteristic ticket = mService.getCharacteristic(mTicketDescriptor);
            if (ticket != null) {
                LogData("Reading ticket characteristic");

                mGatt.readCharacteristic(ticket);
            }
        }
        else LogData("Gatt service is null");
    }

    /**
     * Reached when a monthly ticket read comes back empty; the price read follows.
     */
    private void OpenGatesTask4() {
        if (mService != null) {
            BluetoothGattCharacteristic price = mService.getCharacteristic(mPriceDescriptor);
            if (price != null) {
                LogData("Reading price characteristic");

                mGatt.readCharacteristic(price);
            }
        }
        else LogData("Gatt service is null");
    }

    private void OpenGatesTask5() {
        if (mService != null) {
            BluetoothGattCharacteristic rate = mService.getCharacteristic(mCardDescriptor);
            if (rate != null) {
                LogData("Reading card characteristic");
                mGatt.readCharacteristic(rate);
            }
        }
        else LogData("Gatt service is null");
    }

    /**
     * Issued after an empty or card-written price, and again while the rate text read ends with
     * '~'.
     */
    private void OpenGatesTask6() {
        if (mService != null) {
            BluetoothGattCharacteristic rate = mService.getCharacteristic(mRatesDescriptor);
            if (rate != null) {
                LogData("Reading rates characteristic");
                mGatt.readCharacteristic(rate);
            }
        }
        else LogData("Gatt service is null");
    }

    /**
     * Same read as OpenGatesTask3; transient mode calls it again and again until a ticket
     * differing from mCurrentTicket appears.
     */
    private void CheckTicket() {
        if (mService != null) {
            BluetoothGattCharacteristic ticket = mService.getCharacteristic(mTicketDescriptor);
            if (ticket != null) {
                LogData("Reading ticket characteristic");

                mGatt.readCharacteristic(ticket);
            }
        }
        else LogData("Gatt service is null");
    }

    /**
     * Reads the voucher one second later; the non-"rsp:" branch of the voucher read calls this
     * again, so polling repeats about once a second until a response arrives.
     */
    private void GetTransientResponse() {
        Runnable gatt = new Runnable() {
            public void run() {
                BluetoothGattService service = mService;
                if (service != null) {
                    BluetoothGattCharacteristic voucher = service.getCharacteristic(mVoucherDescriptor);
                    LogData("Reading voucher characteristic");
                    mGatt.readCharacteristic(voucher);
                }
            }
        };
        mHandler.postDelayed(gatt, 1000);
    }

    /**
     * Issued during voucher polling while mPresentPrice is still set.
     */
    private void CheckPrice() {
        if (mService != null) {
            BluetoothGattCharacteristic price = mService.getCharacteristic(mPriceDescriptor);
            if (price != null) {
                LogData("Reading price characteristic");

                mGatt.readCharacteristic(price);
            }
        }
        else LogData("Gatt service is null");
    }

    /**
     * Writes a fixed payment request to the card characteristic; the write completion starts
     * voucher polling through GetTransientResponse.
     */
    private void ProcessPayment() {
        if (mService != null) {
            BluetoothGattCharacteristic rate = mService.getCharacteristic(mCardDescriptor);
            if (rate != null) {
                LogData("writing card characteristic");
                byte[] token = null;
                try {
                    token = "Pay|External".getBytes("UTF-8");
                    rate.setValue(token);
                } catch (UnsupportedEncodingException e) {
                    LogError(e);
                }
                mGatt.writeCharacteristic(rate);
            }
        }
        else LogData("Gatt service is null");
    }

    /**
     * Sends the transient request as "type|transactionID|token", plus "|phone" when a phone is
     * given; the write completion starts voucher polling.
     */
    private void ProcessTransient() {
        if (mService != null) {
            BluetoothGattCharacteristic voucher = mService.getCharacteristic(mVoucherDescriptor);
            if (voucher != null) {
                byte []token;
                try {
                    String tokenString = GetHashString(mAppID, mAuthKey);
                    tokenString = tokenString.substring(tokenString.lastIndexOf("$") + 1);
                    // For a check-in with transaction "T1", token "abc" and phone "P", the value
                    // sent is "1|T1|abc|P".
                    String transaction = mTransientType + "|" + mTransactionID + "|" + tokenString;
                    if (mPhone != null && !mPhone.isEmpty())
                        transaction += "|" + mPhone;
                    LogData("writing voucher characteristic - %s|%s", mTransientType, mTransactionID);
                    token = transaction.getBytes("UTF-8");
                    voucher.setValue(token);
                } catch (UnsupportedEncodingException e) {
                    LogError(e);
                }
                mGatt.writeCharacteristic(voucher);
            }
        }
        else LogData("Gatt service is null");
    }

    /**
     * Starts a monthly session after the queue check: clears the per-session flags, empties the
     * rate table, selects a fresh Rate2 and reads the login token; does nothing after disconnect
     * or without a service.
     */
    private void connectMonthly() {
        if (!mRequestToDisconnect) {
            mCardWritten = false;
            mRatesAccepted = false;
            mErrorOccured = false;
            if (mService != null) {
                RateTable rateTable = RateTable.getInstance();
                rateTable.ClearRates();
                rateTable.setSelectedRate(new Rate2());
                OpenGatesTask1();
            }
        }
    }

    /**
     * Transient sessions skip the login and status steps and go straight to the voucher write.
     */
    private void connectTransient() {
        ProcessTransient();
    }

    /**
     * Scores each group of beacons sharing a third identifier and returns that identifier as the
     * lane, or "-1" when there are no beacons or the two best scores are too close.
     */
    private String getLane(final List<Beacon> localBeacons) {
        String laneName = "";
        Hashtable<String, Double> beaconDistances = new Hashtable<>();
        // maxNearby becomes the size of the largest group; for third identifiers [1, 1, 1, 2, 2]
        // it is 3.
        int maxNearby = 0;
        for (Beacon b : localBeacons) {
            Collection<Beacon> localNearby = Collections2.filter(localBeacons, new BeaconId3Predicate(b));
            if (localNearby.size() > maxNearby)
                maxNearby = localNearby.size();
        }
        for (Beacon b : localBeacons) {
            Collection<Beacon> temp = Collections2.filter(localBeacons, new BeaconId3MatchPredicate(b));
            // Each group is scored once, keyed by the text of its third identifier; later members
            // of the same group are skipped.
            if (!beaconDistances.containsKey(String.valueOf(b.getId3()))) {
                // The three buckets split a group by distance, or by absolute RSSI when mRSSI is
                // set: "near" is at or beyond the threshold, "middle" lies between the lower
                // constant and the threshold, and "far" is below the lower constant.
                Predicate<Beacon> nearPredicate = new Predicate<Beacon>() {
                    public boolean apply(Beacon beacon) {
                        if (mRSSI == null && mDistance == null)
                            return beacon.getDistance() >= mSettings.getDistance();
                        else if (mRSSI != null)
                            return Math.abs(beacon.getRssi()) >= mRSSI;
                        else
                            return beacon.getDistance() >= mDistance.doubleValue();
                    }
                };
                Predicate<Beacon> middlePredicate = new Predicate<Beacon>() {
                    public boolean apply(Beacon beacon) {
                        if (mRSSI == null && mDistance == null)
                            return beacon.getDistance() >= DISTANCE_LOWER_THRESHOLD && beacon.getDistance() < mSettings.getDistance();
                        else if (mRSSI != null)
                            return (Math.abs(beacon.getRssi()) >= RSSI_LOWER_THRESHOLD && Math.abs(beacon.getRssi()) < mRSSI.intValue());
                        else
                            return (beacon.getDistance() >= DISTANCE_LOWER_THRESHOLD && beacon.getDistance() < mDistance.doubleValue());
                    }
                };
                Predicate<Beacon> farPredicate = new Predicate<Beacon>() {
                    public boolean apply(Beacon beacon) {
                        if (mRSSI == null && mDistance == null)
                            return beacon.getDistance() < DISTANCE_LOWER_THRESHOLD;
                        else if (mRSSI != null)
                            return Math.abs(beacon.getRssi()) < RSSI_LOWER_THRESHOLD;
                        else
                            return beacon.getDistance() < DISTANCE_LOWER_THRESHOLD;
                    }
                };

                // Each far beacon adds 5, each middle one 3, each near one 2; the sum is then
                // multiplied by maxNearby / temp.size() in integer division, so 3 / 2 gives 1.
                double weight = 0.0;
                weight += (Collections2.filter(temp, nearPredicate).size()) * 2;
                weight += (Collections2.filter(temp, middlePredicate).size()) * 3;
                weight += (Collections2.filter(temp, farPredicate).size()) * 5;
                weight *= (maxNearby / temp.size());
                String majorID = "";
                double avg = 0;
                // Sums the raw distances, or absolute RSSI values in RSSI mode, of the group's
                // beacons.
                for (Beacon t : temp) {
                    if (majorID.equals(""))
                        majorID = String.valueOf(t.getId3());
                    if (mRSSI == null && mDistance == null)
                        avg += t.getDistance();
                    else if (mRSSI != null)
                        avg += Math.abs(t.getRssi());
                    else
                        avg += t.getDistance();
                }
                // Score is sum * maxNearby / groupSize / weight, and lower wins. With mDistance
                // 2.0, beacons at 0.5 and 0.6 (both far) give weight 10, sum 1.1 and score 0.11;
                // beacons at 2.5 and 3.0 (both near) give weight 4, sum 5.5 and score 1.375.
                beaconDistances.put(majorID, avg * maxNearby / temp.size() / weight);
            }
        }
        if (beaconDistances.size() > 1) {
            Comparator<Double> comparator = new DoubleComparator();
            List distances = new ArrayList(beaconDistances.values());
            Collections.sort(distances, comparator);
            // Refuses to choose when the gap between the two lowest scores is under 40% of the
            // second: scores 0.11 and 1.375 give a gap of 1.265, above 0.55, so a lane is chosen;
            // scores 1.0 and 1.5 give 0.5, under 0.6, so "-1".
            if ((((Double)distances.get(1)).doubleValue() - ((Double)distances.get(0)).doubleValue()) < ((((Double)distances.get(1)).doubleValue()) * 0.4))
                return "-1";
            boolean firstDone = false;
            double firstDist = 0;
            // Picks the lowest score; on a tie the entry the Hashtable iterates later wins, and
            // that order is not defined.
            for (Map.Entry<String, Double> entry : beaconDistances.entrySet()) {
                if (!firstDone) {
                    laneName = entry.getKey();
                    firstDist = entry.getValue();
                    firstDone = true;
                }
                else if (firstDist >= entry.getValue()) {
                    firstDist = entry.getValue();
                    laneName = entry.getKey();
                }
            }
        } else if (beaconDistances.size() == 1) {
            // A single group wins outright, with no ambiguity check.
            laneName = (beaconDistances.keys().nextElement());
        } else if (beaconDistances.size() == 0)
            laneName = "-1";
        return laneName;
    }

    /**
     * Acts only once enough beacons are in range and close and no LE scan is running: it then
     * picks a lane, stops ranging and starts the LE scan. Until then it re-posts itself every 500
     * ms while mScanning is set, so connect must come first.
     */
    private void openGate() {
        if (mInRangeBeacons != null && mInRangeBeacons.size() >= mBeaconMinimalAmount && !mLEScanning && mNumClose >= mBeaconNearbyMinimalAmount) {
            LogData("**************************Getting Lane");
            mLaneNum = getLane(mInRangeBeacons);
            LogData("**************************Got Lane");
            // With no clear lane, ranging keeps running and nothing further is scheduled from
            // here.
            if (!mLaneNum.equals("-1")) {
                try {
                    // Stops new ranging results, leaving mInRangeBeacons as it was; the notifier
                    // itself stays registered until stopScan.
                    mBeaconManager.stopRangingBeaconsInRegion(mRegion);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                LogData("**************************Stop Ranging");
                if (mDevice == null) {
                    LogData("@@@@@@@@@@@@@@@@@@@@@@@@Start Scanning");
                    startScan();
                }
            }
        }
        else {
            if (mScanning) {
                Runnable push = new Runnable() {
                    public void run() {
                        openGate();
                    }
                };
                mHandler.postDelayed(push, 500);
            }
        }
    }

    /**
     * All overloads send an implicit broadcast; text and Parcelable payloads go under EXTRA_DATA,
     * beacon lists under EXTRA_BEACONS.
     */
    private void broadcastUpdate(String action) {

        final Intent intent = new Intent(action);
        sendBroadcast(intent);
    }

    private void broadcastUpdate(final String action,
                                 final String data) {
        final Intent intent = new Intent(action);
        intent.putExtra(EXTRA_DATA, data);
        sendBroadcast(intent);
    }

    private void broadcastUpdate(final String action,
                                 final Parcelable data) {
        final Intent intent = new Intent(action);
        intent.putExtra(EXTRA_DATA, data);
        sendBroadcast(intent);
    }

    private void broadcastUpdate(final String action,
                                 final ArrayList<Beacon> beacons) {
        final Intent intent = new Intent(action);
        intent.putParcelableArrayListExtra(EXTRA_BEACONS, beacons);
        sendBroadcast(intent);
    }

    /**
     * Runs on each ranging cycle for mRegion while mScanning is set, and rebuilds mNumClose and
     * the sorted lists that openGate reads on its next retry.
     */
    private RangeNotifier mRangeNotifier = new RangeNotifier() {
        public void didRangeBeaconsInRegion(Collection<Beacon> beacons, Region region) {
            if (region.equals(mRegion)) {
                LogData("**************************Beacon Discovered");
                if (mScanning) {
                    LogData("**************************Scanning");
                    mNumClose = 0;
                    // An empty cycle sets mNumClose to 0 but leaves mInRangeBeacons from the
                    // previous cycle, so openGate's close-count check holds it back unless the
                    // minimum is 0.
                    if (beacons.isEmpty()) {
                        LogData("**************************Beacons Empty");
                        if (mPresentBeacons) {
                            broadcastUpdate(ACTION_DISCOVERED_BEACONS, new ArrayList<>(beacons));
                            broadcastUpdate(ACTION_DISCOVERED_IN_RANGE_BEACONS, new ArrayList<>(beacons));
                        }
                    } else {
                        LogData("**************************Beacons Not Empty");
                        // In default mode a beacon passes when filtering is off or its distance is
                        // under the mSettings distance; with mRSSI set, absolute RSSI under mRSSI
                        // passes; otherwise distance under mDistance.
                        Predicate<Beacon> rangePredicate = new Predicate<Beacon>() {
                            public boolean apply(Beacon beacon) {
                                if (mSettings == null)
                                    mSettings = new BeaconSettings(beacon.getId2().toString());
                                if (mRSSI == null && mDistance == null) {
                                    if (mFilterBeacons)
                                        return beacon.getDistance() < mSettings.getDistance();
                                    return true;
                                } else {
                                    if (mRSSI != null)
                                        return Math.abs(beacon.getRssi()) < mRSSI;
                                    else
                                        return beacon.getDistance() < mDistance.doubleValue();
                                }
                            }
                        };
                        // Collections2.filter returns a live view that re-evaluates the predicate
                        // on every traversal; the copy below fixes its contents.
                        Collection<Beacon> close = Collections2.filter(beacons, rangePredicate);
                        mNumClose = close.size();
                        LogData("**************************Sorting beacons");
                        mBeacons = new ArrayList<Beacon>(close);
                        // Sorts ascending by distance, or by the raw RSSI value rather than its
                        // absolute value when mRSSI is set.
                        Collections.sort(mBeacons, new Comparator<Beacon>() {
                            public int compare(Beacon s1, Beacon s2) {
                                if (mRSSI == null && mDistance == null) {
                                    Double dist1 = Double.valueOf(s1.getDistance());
                                    Double dist2 = Double.valueOf(s2.getDistance());
                                    return dist1.compareTo(dist2);
                                } else if (mRSSI != null) {
                                    Integer rssi1 = Integer.valueOf(s1.getRssi());
                                    Integer rssi2 = Integer.valueOf(s2.getRssi());
                                    return rssi1.compareTo(rssi2);
                                } else {
                                    Double dist1 = Double.valueOf(s1.getDistance());
                                    Double dist2 = Double.valueOf(s2.getDistance());
                                    return dist1.compareTo(dist2);
                                }
                            }
                        });
                        // Without beacon presentation, the in-range list is this same sorted list.
                        mInRangeBeacons = mBeacons;
                        LogData("**************************Beacons sorted");
                        if (mPresentBeacons) {
                            broadcastUpdate(ACTION_DISCOVERED_BEACONS, new ArrayList<>(mBeacons));
                            // When filtering is off, the list above may hold every beacon, so the
                            // in-range list and count are recomputed here with filtering forced
                            // on.
                            if (!mFilterBeacons) {
                                // Copy while filtering is on; the filtered view is evaluated lazily
                                mFilterBeacons = true;
                                close = new ArrayList<>(Collections2.filter(beacons, rangePredicate));
                                mFilterBeacons = false;
                            }
                            mNumClose = close.size();
                            mInRangeBeacons = new ArrayList<>(close);
                            Collections.sort(mInRangeBeacons, new Comparator<Beacon>() {
                                public int compare(Beacon s1, Beacon s2) {
                                    if (mRSSI == null && mDistance == null) {
                                        Double dist1 = Double.valueOf(s1.getDistance());
                                        Double dist2 = Double.valueOf(s2.getDistance());
                                        return dist1.compareTo(dist2);
                                    } else if (mRSSI != null) {
                                        Integer rssi1 = Integer.valueOf(s1.getRssi());
                                        Integer rssi2 = Integer.valueOf(s2.getRssi());
                                        return rssi1.compareTo(rssi2);
                                    } else {
                                        Double dist1 = Double.valueOf(s1.getDistance());
                                        Double dist2 = Double.valueOf(s2.getDistance());
                                        return dist1.compareTo(dist2);
                                    }
                                }
                            });
                            // In the branch above mFilterBeacons is back to false, so the in-range
                            // list is broadcast only when filtering was configured on.
                            if (mFilterBeacons)
                                broadcastUpdate(ACTION_DISCOVERED_IN_RANGE_BEACONS, new ArrayList<>(mInRangeBeacons));
                        }
                    }
                }
            }
        }
    };

    private ScanCallback mScanCallback = new ScanCallback() {
        public void onBatchScanResults(final List<ScanResult> results) {
            for (final ScanResult result : results) {
                LogInfo("ScanCallback.onBatchScanResults.each: %s", result.toString());
            }
        }

        public void onScanFailed(final int errorCode) {
            LogError(new Exception("ScanCallback.onScanFailed: " + errorCode));
        }

        // Connects only to a device whose name contains mName and whose last word equals mLaneNum:
        // "Gate 3" splits into ["Gate", "3"] and matches lane "3". Devices with no name are
        // skipped.
        public void onScanResult(final int callbackType, final ScanResult result) {
            LogVerboseData("onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) - 0");
            final BluetoothDevice device = result.getDevice();
            final String DeviceName = device.getName();
            if (DeviceName != null && DeviceName.contains(mName)) {
                if (mScanning) {
                    LogData("Gate found: " + DeviceName);
                    LogData("Lane Number: " + mLaneNum);
                    String laneName[] = DeviceName.split("\\s+");
                    if (laneName[laneName.length - 1].equals(mLaneNum)) {
                        LogData("Connect to Gate Gatt");
                        LogVerboseData("onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) - 1");
                        // stopScan also clears mLaneNum, mScanning and the range notifiers, so
                        // later results for this scan are ignored.
                        stopScan();
                        if (!mConnected && !mConnectionInQueue) {
                            mConnectionInQueue = true;

                            // connectGatt runs on the main looper without auto-connect over LE;
                            // mGatt is assigned only when this runnable runs.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    LogData("Connecting to Gatt");
                                    mGatt = device.connectGatt(mContext, false, mGattCallback, BluetoothDevice.TRANSPORT_LE);
                                }
                            });

                        }
                    } else
                        LogData("Not Right Gate, Trying again");
                }
            }
        }
    };

    /**
     * Low-latency mode is set before every scan, since scanLeDevice reads mScanSettings.
     */
    private void startScan() {
        mScanSettings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        scanLeDevice(true);
    }

    /**
     * Sets mRequestToDisconnect first so a pending connectMonthly aborts, then stops scanning and
     * the GATT link, and clears mService so the step methods only log.
     */
    public void disconnect() {

        LogData("**************************Disconnecting");
        mRequestToDisconnect = true;
        stopScan();
        reset();
        LogVerboseData("mService reset");
        mService = null;
    }

    /**
     * Posts the disconnect to the main thread; mGatt is closed and set to null later, when
     * onConnectionStateChange reports the link down.
     */
    public void close() {
        if (mGatt == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mGatt != null) {
                    LogData("Disconnecting Gatt");
                    mGatt.disconnect(); // disconnect an established connection, or cancel a connection attempt currently in progress
                }
            }
        });
    }

    /**
     * Clears connection bookkeeping only; mGatt, mService and the session flags are left as they
     * are.
     */
    private void reset() {

        LogData("Resetting");
        mDeviceInUse = null;
        mConnected = false;
        mConnectionInQueue = false;
        mCharacteristic = null;
        mDevice = null;
        mDiscoveredDevice = null;
    }

    /**
     * Drives the gate exchange: every completion below checks the characteristic UUID and issues
     * the next read or write, so one session is a chain of callbacks started by service discovery.
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {

        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Service discovery is posted to the main looper and uses mGatt, which is set by
                // then.
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    LogData("GATT connected");
                    mConnected = true;
                    // Attempts to discover services after successful connection.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            LogData("Discovering services");
                            mGatt.discoverServices();
                        }
                    });
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // Close and null are posted to the main looper so they run after any earlier
                    // posted GATT calls.
                    LogData("GATT disconnected");
                    mConnected = false;
                    try {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                if (mGatt != null) {
                                    LogData("Closing Gatt");
                                    mGatt.close();
                                    mGatt = null;
                                }
                            }
                        });
                    }
                    catch (final Exception ex) {
                        LogData("close ignoring: %s", ex);
                    }
                }
            } else {
                // A non-success status ends the attempt: it broadcasts the code, clears the
                // connection flags and closes this gatt.
                LogData("GATT status: %s", status);
                broadcastUpdate(ACTION_STATUS_ERROR, String.valueOf(status));
                close();
                mConnected = false;
                mConnectionInQueue = false;
                final BluetoothGatt failedGatt = gatt;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        LogData("Closing Gatt");
                        failedGatt.close();
                        // mGatt is cleared only if it is still this failed connection, so a newer
                        // connection is kept.
                        if (mGatt == failedGatt)
                            mGatt = null;
                    }
                });
            }
        }

        // Looks up the door service and characteristic on mGatt, then starts the queue check by
        // reading connection status; if either is missing the chain stops here.
        public void onServicesDiscovered(BluetoothGatt gatt,
                                         int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                LogData("Services discovered");
                mService = mGatt.getService(mDoorService);
                if (mService != null) {
                    LogData("Door Service discovered");
                    mCharacteristic = mService.getCharacteristic(mDoorDescriptor);
                    if (mCharacteristic != null) {
                        BluetoothGattCharacteristic connection = mService.getCharacteristic(mConnectionStatusDescriptor);
                        LogData("Reading connection status characteristic");
                        mGatt.readCharacteristic(connection);
                    }
                }
            }
        }

        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic){
            if (characteristic.getUuid().equals(mConnectionStatusDescriptor)) {
                try {
                    String value = new String(characteristic.getValue(),"UTF-8");
                    if (value.equals("1queue")) {
                    }
                    else if (value.equals("2queue")) {
                    }
                } catch (UnsupportedEncodingException e) {
                    LogError(e);
                    reset();
                    startScan();
                }
            }
        }

        // Each branch handles one characteristic and returns; a status value outside the listed
        // cases falls through and nothing further is issued.
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic,
                                         int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                try {
                    // Phase 2 (mCheckingQueue set) starts the transient or monthly exchange on
                    // "1queue"; phase 1 sets the flag and answers the status.
                    if (characteristic.getUuid().equals(mConnectionStatusDescriptor)) {
                        String value = new String(characteristic.getValue(),"UTF-8");
                        LogData("Read connection status characteristic: %s", value);
                        if (mCheckingQueue) {
                            mCheckingQueue = false;
                            if (value.equals("1queue")){
                                if (mTransientType != 0)
                                    connectTransient();
                                else
                                    connectMonthly();
                            }
                            else if (value.equals("2queue")) {
                            }
                        }
                        else {
                            LogData("Checking queue");
                            mCheckingQueue = true;
                            // The door write's completion reads connection status again, after
                            // mTimeDelay because mReady is set.
                            if (value.equals("ready")){
                                mReady = true;
                                mCharacteristic.setValue(new byte[]{0x69});
                                LogData("Writing door characteristic: 0x69");
                                mGatt.writeCharacteristic(mCharacteristic);
                            }
                            else if (value.equals("noloop")) {
                                // "noloop" re-reads at once with the phase reset, so polling goes
                                // on until another status appears.
                                mCheckingQueue = false;
                                BluetoothGattCharacteristic queue  = mService.getCharacteristic(mConnectionStatusDescriptor);
                                LogData("Not on loop yet, reading connection status characteristic");
                                mGatt.readCharacteristic(queue);
                            }
                            else if (value.equals("1queue")){
                                mCharacteristic.setValue(new byte[]{0x65});
                                LogData("Writing door characteristic: 0x65");
                                mGatt.writeCharacteristic(mCharacteristic);
                            }
                            else if (value.equals("opened")) {
                                stopScan();
                                reset();
                            }
                        }
                        return;
                    }
                    if (characteristic.getUuid().equals(mLoginTokenDescriptor)) {
                        String value = new String(characteristic.getValue(),"UTF-8");
                        LogData("Read login characteristic: %s", value);
                        // An empty login is claimed by writing the customer ID, whose write
                        // completion leads to the status read; a matching ID goes straight to it;
                        // any other ID ends the session.
                        if (Strings.nullToEmpty(value).isEmpty() || value.equals(mCustomerID.toString())) {
                            if (Strings.nullToEmpty(value).isEmpty()) {
                                String token = mCustomerID.toString();
                                characteristic.setValue(token.getBytes("UTF-8"));
                                LogData("Writing login characteristic: %s", token);
                                mGatt.writeCharacteristic(characteristic);
                            }
                            else {
                                OpenGatesTask2();
                            }
                        }
                        else {
                            stopScan();
                            reset();
                        }
                        return;

                    }

                    if (characteristic.getUuid().equals(mStatusDescriptor)) {
                        String value = new String(characteristic.getValue(),"UTF-8");
                        LogData("Read status characteristic: %s", value);
                        // Status drives the monthly flow: empty reads the ticket, "success"
                        // broadcasts and stops, and the first status containing "failure"
                        // broadcasts the text after its first '|' and stops.
                        if (Strings.nullToEmpty(value).isEmpty()) {
                            OpenGatesTask3();
                            return;
                        }
                        else if (value.equalsIgnoreCase("success")) {
                            broadcastUpdate(ACTION_STATUS_SUCCESS);
                            LogVerboseData("onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) - 1");
                            stopScan();
                            return;
                        }
                        else if (value.toLowerCase().contains("failure") && !mErrorOccured) {
                            // "failure|X" broadcasts "X"; with no '|', indexOf gives -1 and the
                            // whole value is sent.
                            broadcastUpdate(ACTION_STATUS_ERROR, value.substring(value.indexOf('|') + 1));
                            mErrorOccured = true;
                            LogVerboseData("onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) - 2");
                            stopScan();
                            return;
                        }
                    } else if (characteristic.getUuid().equals(mTicketDescriptor)) {
                        String value = new String(characteristic.getValue(),"UTF-8");
                        LogData("Read ticket characteristic: %s", value);
                        // In transient mode the ticket is read repeatedly until it differs from a
                        // non-empty mCurrentTicket.
                        if (mTransientType != 0) {
                            if (!Strings.nullToEmpty(mCurrentTicket).isEmpty() && !value.equalsIgnoreCase(mCurrentTicket)) {
                                broadcastUpdate(ACTION_TRANSIENT_TICKET, value);
                            }
                            else {
                                CheckTicket();
                            }
                        }
                        else if (Strings.nullToEmpty(value).isEmpty()) {
                            OpenGatesTask4();
                            return;
                        }
                        else {
                            // A monthly ticket is sent without the text up to its first '|': "A|B"
                            // becomes "B".
                            value = value.substring(value.indexOf('|') + 1);
                            broadcastUpdate(ACTION_TICKET, value);
                            LogVerboseData("onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) - 3");
                            stopScan();
                        }
                        return;
                    } else if (characteristic.getUuid().equals(mPriceDescriptor)) {
                        String value = new String(characteristic.getValue(),"UTF-8");
                        LogData("Read price characteristic: %s", value);
                        if (mTransientType != 0) {
                            // Transient prices starting with "Pay" are broadcast without their
                            // first five characters, once.
                            if (!Strings.nullToEmpty(value).isEmpty() && value.startsWith("Pay")) {
                                value = value.substring(5);
                                broadcastUpdate(ACTION_PRICE_PRESENTED, value);
                                mPresentPrice = false;
                            }
                        } else if (Strings.nullToEmpty(value).isEmpty() || mCardWritten) {
                            OpenGatesTask6();
                        }
                        return;
                    } else if (characteristic.getUuid().equals(mRatesDescriptor)) {
                        String value = new String(characteristic.getValue(),"UTF-8");
                        LogData("Read rate characteristic: %s", value);
                        // Rate text ending in '~' is read again before anything is parsed, until
                        // rates are accepted or the text no longer ends that way.
                        if (!Strings.nullToEmpty(value).isEmpty())
                            if (value.charAt(value.length() - 1) == '~' && !mRatesAccepted) {
                                OpenGatesTask6();
                                return;
                            }
                        if (Strings.nullToEmpty(value).isEmpty() || mRatesAccepted) {
                            return;
                        }
                        // The rate table parses the text; in Accept mode it is cleared and
                        // "accepted" is written back, and onCharacteristicWrite has no rates
                        // branch, so nothing follows the write.
                        RateTable rateTable = RateTable.getInstance();
                        rateTable.Inflate(value);
                        if (rateTable.getRatesType() == RateMode.Accept) {
                            rateTable.ClearRates();
                            mRatesAccepted = true;
                            characteristic.setValue("accepted".getBytes("UTF-8"));
                            mGatt.writeCharacteristic(characteristic);
                        } else {
                            rateTable.getRatesType();
                        }
                        return;
                    } else if (characteristic.getUuid().equals(mVoucherDescriptor)) {
                        String value = new String(characteristic.getValue(), "UTF-8");
                        LogData("Read voucher characteristic: %s", value);
                        if (value.startsWith("rsp:")) {
                            value = value.substring(4);
                            // After "rsp:", fields are
                            // kind|transactionID|status|response-or-error, with optional fields 4
                            // and 5; fewer than four fields, or non-numeric kind or status,
                            // restart scanning.
                            String[] params = value.split("\\|");
                            int count = params.length;
                            LogData("count: " + count);
                            if (count < 4) {
                                LogError(new Exception("Malformed voucher response, field count: " + count));
                                reset();
                                startScan();
                                return;
                            }
                            String checkInOut = params[0];
                            String transactionID = params[1];
                            int statusCode;
                            int transientKind;
                            try {
                                statusCode = Integer.parseInt(params[2]);
                                transientKind = Integer.parseInt(checkInOut);
                            } catch (NumberFormatException e) {
                                LogError(e);
                                reset();
                                startScan();
                                return;
                            }
                            String response;
                            // For status 6 or 11 the response is field 4, which must exist; for
                            // any other status it is field 3.
                            if (statusCode != 6 && statusCode != 11)
                                response = params[3];
                            else if (count >= 5)
                                response = params[4];
                            else {
                                LogError(new Exception("Malformed voucher response, field count: " + count));
                                reset();
                                startScan();
                                return;
                            }
                            Parcelable parcel = null;
                            // Only kind 1 builds a check-in response; every other kind builds a
                            // check-out response.
                            if (transientKind == CHECK_IN_TRANSIENT) {
                                CheckInTransientResponse transientResponse = new CheckInTransientResponse(transactionID, statusCode, response);
                                parcel = transientResponse;
                                String barcode = "";
                                String ticketNumber = "";
                                // For a status other than 6 or 11, field 4 is the ticket number
                                // and field 5 the barcode; status 6 puts field 3 in as the error.
                                if (statusCode != 6 && statusCode != 11) {
                                    if (count >= 5)
                                        transientResponse.setTicketNumber(params[4]);
                                    if (count >= 6)
                                        barcode = params[5];
                                }
                                else if (statusCode == 6) {
                                    transientResponse.setError(params[3]);
                                }
                                if (count >= 6) {
                                    ticketNumber = transientResponse.getTicketNumber();
                                    // The barcode becomes "FPTN", the check digit of the ticket
                                    // number, the ticket number, ':', the check digit of the
                                    // barcode, then the barcode: ticket "123" and barcode "456"
                                    // give "FPTN" + digit + "123:" + digit + "456".
                                    barcode = String.format("FPTN%1$s%2$s:%3$s%4$s", LuhnCalculator.LuhnCheckDigit(ticketNumber), ticketNumber, LuhnCalculator.LuhnCheckDigit(barcode), barcode);
                                    transientResponse.setBarcode(barcode);
                                }
                            }
                            else {
                                CheckOutTransientResponse transientResponse = new CheckOutTransientResponse(transactionID, statusCode, response);
                                parcel = transientResponse;
                                if (statusCode == 6) {
                                    transientResponse.setError(params[3]);
                                }
                            }
                            LogData("Broadcast ACTION_TRANSIENT_RESPONSE");
                            // Broadcasting the response ends the session through stopScan.
                            broadcastUpdate(ACTION_TRANSIENT_RESPONSE, parcel);
                            LogVerboseData("onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) - 5");
                            stopScan();
                            return;
                        } else {
                            LogData("Not a rsp:");
                            // Until a "rsp:" value arrives, each poll also re-reads the price
                            // while mPresentPrice is set, then schedules the next voucher read.
                            if (mPresentPrice) {
                                CheckPrice();
                            }
                            GetTransientResponse();
                            return;
                        }
                    }
                }
                catch (UnsupportedEncodingException e) {
                    // UTF-8 decoding failure restarts the lane scan from a cleared connection
                    // state.
                    LogError(e);
                    reset();
                    startScan();
                }
            } else
                LogError(new Exception("Characteristic read unsuccessful: " + characteristic.getUuid()));
        }

        // Write completions continue the chain: a door write re-reads connection status during the
        // queue check, a login write reads status, an API token write sends the voucher, and
        // voucher or card writes start voucher polling.
        public void onCharacteristicWrite(BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic,
                                          int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                LogData("Characteristic write successful: %s", characteristic.getUuid());
                if (characteristic.getUuid().equals(mDoorDescriptor)) {
                    if (mCheckingQueue) {
                        if (mReady) {
                            LogData("Connection status characteristic: ready");
                            mReady = false;
                            Runnable push = new Runnable() {
                                public void run() {
                                    BluetoothGattCharacteristic connection = mService.getCharacteristic(mConnectionStatusDescriptor);
                                    LogData("Reading connection status characteristic");
                                    mGatt.readCharacteristic(connection);
                                }
                            };
                            // mService and mGatt are read when the delayed runnable runs, not when
                            // it is posted.
                            mHandler.postDelayed(push, mTimeDelay);
                        }
                        else {
                            BluetoothGattCharacteristic connection = mService.getCharacteristic(mConnectionStatusDescriptor);
                            LogData("Reading connection status characteristic");
                            mGatt.readCharacteristic(connection);
                        }
                    }
                }

                else if (characteristic.getUuid().equals(mLoginTokenDescriptor)) {
                    OpenGatesTask2();
                }
                else if (characteristic.getUuid().equals(mAPITokenDescriptor)) {
                    ProcessTransient();
                }
                else if (characteristic.getUuid().equals(mVoucherDescriptor)) {
                    GetTransientResponse();
                }
                else if (characteristic.getUuid().equals(mCardDescriptor)) {
                    GetTransientResponse();
                }
            } else
                LogError(new Exception("Characteristic write unsuccessful: " + characteristic.getUuid()));
        }
    };

    /**
     * Defaults: logging off, beacon lists not broadcast, distance filtering on.
     */
    public boolean initialize(int beaconMinimalAmount, int beaconNearbyMinimalAmount) {
        return initialize(beaconMinimalAmount, beaconNearbyMinimalAmount, false);
    }

    public boolean initialize(int beaconMinimalAmount, int beaconNearbyMinimalAmount, boolean log) {
        return initialize(beaconMinimalAmount, beaconNearbyMinimalAmount, log, false, true);
    }

    /**
     * Returns false when there is no Bluetooth manager or adapter or Bluetooth is off; only on
     * success are the scanner and beacon manager set up, and connect relies on both.
     */
    public boolean initialize(int beaconMinimalAmount, int beaconNearbyMinimalAmount, boolean log, boolean presentBeacons, boolean filterBeacons) {
        mContext = getApplicationContext();
        mLog = log;
        mPresentBeacons = presentBeacons;
        mFilterBeacons = filterBeacons;
        mBeaconMinimalAmount = beaconMinimalAmount;
        mBeaconNearbyMinimalAmount = beaconNearbyMinimalAmount;
        mHandler = new Handler(Looper.getMainLooper());
        if (mManager == null) {
            mManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (mManager == null) {
                LogError(new Exception("Unable to initialize BluetoothManager."));
                return false;
            }
        }
        BluetoothAdapter adapter = mManager.getAdapter();
        if (adapter == null) {
            LogError(new Exception("Unable to obtain a BluetoothAdapter."));
            return false;
        }
        else if (!adapter.isEnabled() ) {
            LogError(new Exception("Bluetooth is not enabled on the device."));
            return false;
        }
        mScanner = adapter.getBluetoothLeScanner();
        configureBeacons();
        return true;
    }

    /**
     * Returns a LocalBinder, through which in-process clients reach this instance and call its
     * public methods directly.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Requires a prior successful initialize, since mBeaconManager is used without a check.
     */
    public void destroy(){
        mBeaconManager.unbind(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service if it is killed while started.
        return START_STICKY;
    }

    /**
     * Disconnects any GATT link and unbinds the beacon manager before the default unbind handling.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        LogData("Unbinding FlashBLEService");
        close();
        if (mBeaconManager != null) {
            LogData("Unbinding BeaconManager");
            mBeaconManager.unbind(this);
        }
        return super.onUnbind(intent);
    }

    public final class LocalBinder extends Binder {
        public FlashBleService getService() {
            return FlashBleService.this;
        }
    }

    private final IBinder mBinder = new LocalBinder();

    /**
     * Scans only for advertisements of the door service UUID; stopping also flushes pending
     * batched results to mScanCallback.
     */
    private void scanLeDevice(boolean enable) {
        if (enable) {
            mLEScanning = true;
            ArrayList<ScanFilter> filters = new ArrayList<>();
            ScanFilter filter = new ScanFilter.Builder().setServiceUuid(new ParcelUuid(mDoorService)).build();
            filters.add(filter);
            mScanner.startScan(filters, mScanSettings, mScanCallback);
        } else {
            mLEScanning = false;
            mScanner.stopScan(mScanCallback);
            mScanner.flushPendingScanResults(mScanCallback);
        }
    }

    /**
     * Ends a session: clears the lane, removes every range notifier (connect adds it again), stops
     * ranging and any LE scan, disconnects GATT and clears mScanning.
     */
    private void stopScan() {
        mLaneNum = null;
        if (mBeaconManager != null) {
            mBeaconManager.removeAllRangeNotifiers();
            try {
                mBeaconManager.stopRangingBeaconsInRegion(mRegion);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        LogVerboseData("scanStopped()");
        if (mLEScanning) {
            try {
                scanLeDevice(false);
                LogData("@@@@@@@@@@@@@@@@@@@@@@@@Stop Scanning");
                LogData("Scanning stopped");
            } catch (NullPointerException e) {
                LogError(new Exception("Can't stop scan. Unexpected NullPointerException", e));
            }
        }
        close();
        mScanning = false;
    }

    /**
     * Thresholds are only ever set here, never cleared, so a value from an earlier connect(int) or
     * connect(double) stays in force.
     */
    public boolean connect() {
        return connect(null, null);
    }

    public boolean connect(int RSSI) {
        return connect(RSSI, null);
    }

    public boolean connect(double distance) {
        return connect(null, distance);
    }

    /**
     * Restarts cleanly if a session is running, then registers the notifier and starts ranging; a
     * RemoteException is swallowed, and the result is always true.
     */
    private boolean connect(Integer RSSI, Double distance) {
        if (RSSI != null)
            mRSSI = RSSI;
        else if (distance != null)
            mDistance = distance;
        if (mScanning) {
            disconnect();
        }
        mRequestToDisconnect = false;
        if (mRegion != null) {
            mScanning = true;
            reset();
            LogData("**************************Connecting");
            mBeaconManager.addRangeNotifier(mRangeNotifier);
            try {
                mBeaconManager.startRangingBeaconsInRegion(mRegion);
            } catch (RemoteException e) {
            }
        }
        return true;
    }

    public void checkInTransient(String appID, String authKey, String transactionID) {
        checkInTransient(appID, authKey, transactionID, null);
    }

    /**
     * Records the transient check-in details that ProcessTransient sends, then tries to open the
     * gate; connect must already be running.
     */
    public void checkInTransient(String appID, String authKey, String transactionID, String phone) {
        mTransientType = CHECK_IN_TRANSIENT;
        mAppID = appID;
        mAuthKey = authKey;
        mTransactionID = transactionID;
        mPhone = phone;
        openGate();
    }

    /**
     * Like check-in with kind CHECK_OUT_TRANSIENT; mPhone is not touched here.
     */
    public void checkOutTransient(String appID, String authKey, String transactionID) {
        mTransientType = CHECK_OUT_TRANSIENT;
        mAppID = appID;
        mAuthKey = authKey;
        mTransactionID = transactionID;
        openGate();
    }

    /**
     * Kind 0 selects the monthly flow once the queue check reports "1queue".
     */
    public void checkInOutMonthly(UUID customerID) {
        mTransientType = 0;
        mCustomerID = customerID;
        openGate();
    }

    public boolean isScanning() {
        return mScanning;
    }

    public BeaconManager getBeaconManager() {
        return mBeaconManager;
    }

    public Region getRegion() {
        return mRegion;
    }

    /**
     * Uses the application-wide beacon manager with an ARMA RSSI filter, adds a parser for the
     * given layout, and ranges one fixed UUID with null second and third identifiers, which match
     * any value.
     */
    private void configureBeacons(){
        mBeaconManager = BeaconManager.getInstanceForApplication(mContext);
        BeaconManager.setRssiFilterImplClass(ArmaRssiFilter.class);
        mBeaconManager.getBeaconParsers().add(new BeaconParser().setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"));
        mRegion = new Region("Parking Beacons", Identifier.fromUuid(UUID.fromString("2C182BB6-4492-C99E-285C-B522A46ACBD7")), null, null);
        mBeaconManager.bind(this);
    }

    @Override
    public void onBeaconServiceConnect() {

    }

    /**
     * PBKDF2 with HMAC-SHA1 over 100 iterations; PBEKeySpec takes the key length in bits, so 32
     * gives a 4-byte key.
     */
    public static SecretKey GenerateKey(char[] passCode, byte[] salt)
            throws NoSuchAlgorithmException, InvalidKeySpecException {

        SecretKeyFactory factory = SecretKeyFactory
                .getInstance("PBKDF2WithHmacSHA1");
        KeySpec keySpec = new PBEKeySpec(passCode, salt, 100, 32);
        return factory.generateSecret(keySpec);
    }

    /**
     * Interleaves salt characters 0-3, 4-7, 8-11, 12-15 and the rest with the GMT day of month,
     * day of year, day of week and zero-based month, so the result changes when the GMT day
     * changes. A salt under 16 characters throws before the try.
     */
    private static String GetHashString(String key, String salt)
    {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.US);
        String hashString = salt.substring(0,4) + cal.get(Calendar.DAY_OF_MONTH) +
                salt.substring(4,8) + cal.get(Calendar.DAY_OF_YEAR) +
                salt.substring(8,12) + cal.get(Calendar.DAY_OF_WEEK) +
                salt.substring(12,16) + cal.get(Calendar.MONTH) +
                salt.substring(16);
        String encodedHashString = "";
        try {
            // The salt text is encoded with the platform default charset; any key failure is
            // logged and an empty string is returned.
            byte[] encoded = GenerateKey(key.toCharArray(), hashString.getBytes()).getEncoded();
            encodedHashString = Base64.encodeToString(encoded, Base64.DEFAULT);
        } catch (Exception e) {
            LogError(e);
        }
        return encodedHashString;
    }

    /**
     * Writes a fixed vend request to the door characteristic; mService must already be set by
     * service discovery, as it is used without a check.
     */
    public void vendGate() {
        BluetoothGattCharacteristic door = mService.getCharacteristic(mDoorDescriptor);
        if (door != null) {
            LogData("writing door characteristic");
            byte[] token = null;
            try {
                token = "Vend|External".getBytes("UTF-8");
                door.setValue(token);
            } catch (UnsupportedEncodingException e) {
                LogError(e);
            }
            mGatt.writeCharacteristic(door);
        }
    }

    /**
     * Public entry to ProcessPayment; it needs a discovered service and only logs without one.
     */
    public void processExternalPayment() {
        ProcessPayment();
    }
}
