// Stand-in (test host only) for the parking gates, Bluetooth LE devices that are not rebuilt: the phone's Bluetooth
// and the gates in its range for the job tests (see GateDevice below; the README names it).
package com.eldezo.driverApp.jobsupport

import android.Manifest
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.os.SystemClock
import java.nio.ByteBuffer
import java.util.UUID
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.service.ScanJob
import org.altbeacon.beacon.service.ScanJobScheduler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothGatt

/**
 * Stand-in for parking gates, which are devices and are not rebuilt: the phone's Bluetooth LE (Robolectric's
 * Bluetooth shadows, switched on) and gates in its radio range. A [FlashGate] advertises as the lane beacons that
 * flashaccess's FlashBleService ranges and as the "Gate <lane>" with the door service it connects to; a
 * [DalmedexGate] advertises as the barrier that dalmedex's BluetoothManager scans for. Both accept the app's GATT
 * connection and answer its writes by the characteristics the app reads, from what it wrote and their [Facility]'s
 * state: a token the facility does not know is refused, and a token opens the door once for an entry and once for
 * an exit.
 *
 * Robolectric keeps scheduled jobs without running them: the phone runs the beacon library's scan job once it is
 * scheduled, as Android's job scheduler does, and the app's bound services are created for real. Put [Gatt] and
 * [Secrets] into the test's shadows, [install] the gates before the app looks for them and [uninstall] after.
 */
object GateDevice {
    /**
     * The gates given to install; the radio loop and gateOf search this list, and uninstall
     * empties it.
     */
    private val gates = mutableListOf<Gate>()
    /**
     * The main looper's handler, created by install; gate connections, notifications,
     * disconnections and the radio loop are all posted on it, so they run in the looper's order
     * and at its clock.
     */
    private lateinit var main: Handler
    /**
     * The beacon library's ScanJob service, built once per install and started or stopped by
     * runScanJob.
     */
    private var scanJob: ScanJob? = null
    /**
     * The pending JobInfo the scan job was last started for; null while the job is not running.
     */
    private var scanJobInfo: JobInfo? = null

    /** Switches Bluetooth and location on, grants the app both (as the driver would) and puts [installed] in range. */
    fun install(vararg installed: Gate) {
        val app = RuntimeEnvironment.getApplication()
        main = Handler(Looper.getMainLooper())
        // The BLE feature, an enabled adapter, the scan, connect and location permissions and
        // enabled location are all in place before any gate is added.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // Set before the app binds any service; uninstall clears it, so the next test starts
        // without it.
        System.setProperty("robolectric.bindRealServices", "true")
        for (gate in installed) {
            // Gives each advertised device the name its scan record carries, so the device's name
            // agrees with what the scan reports.
            for (advert in gate.advertisements()) shadowOf(advert.device).setName(advert.scanRecord!!.deviceName)
            // Runs whenever the app connects to this gate's device. The gate's service becomes
            // discoverable and the gate resets its session state. The connection is then reported
            // on a later turn of the main looper, not inside the connect call.
            shadowOf(gate.device).setGattConnectionInterceptor { gatt ->
                val shadow = Shadow.extract<ShadowBluetoothGatt>(gatt)
                shadow.addDiscoverableService(gate.service)
                gate.connected()
                main.post { shadow.notifyConnection(gate.device.address) }
            }
        }
        // Gates from repeated installs add up until uninstall.
        gates += installed
        // The scan job's service is made here, before the app schedules it: made inside the looper's run, while
        // the app waited for beacons, Robolectric took seconds to make it.
        scanJob = Robolectric.buildService(ScanJob::class.java).create().get()
        // Starts the radio loop on a later looper turn; it reposts itself every 100 ms until
        // uninstall removes it.
        main.post(radio)
    }

    fun uninstall() {
        // uninstall may run without a prior install, in which case main was never set.
        if (::main.isInitialized) main.removeCallbacks(radio)
        // A scan job still running is stopped under its own job id before the references are
        // dropped.
        scanJobInfo?.let { scanJob?.onStopJob(parameters(it.id)) }
        scanJob = null
        scanJobInfo = null
        gates.clear()
        System.clearProperty("robolectric.bindRealServices")
        // The beacon library keeps its manager and scheduler once a process; the next test's app is a new process.
        for ((owner, field) in listOf(BeaconManager::class.java to "sInstance", ScanJobScheduler::class.java to "sInstance")) {
            // Both are static fields, so the reflective set takes a null receiver and clears each
            // to null.
            owner.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
    }

    /** Runs the main looper, its clock going on (the gates' protocols and the beacon scans wait on it), until [done]. */
    fun await(what: String, seconds: Long = 30, done: () -> Boolean) {
        // The timeout counts wall-clock seconds. Each turn moves the looper's clock 50 ms, so the
        // waits in the gates' protocols and in the scans pass faster than real time. The 10 ms
        // sleep lets other threads run.
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Every 100 ms: the gates in range advertise to the phone's running scans; the beacon scan job runs once due. */
    private val radio = object : Runnable {
        override fun run() {
            // The scan job is started or stopped before this tick's adverts go out.
            runScanJob()
            val scanner = BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner
            if (scanner != null) {
                // A failure to read the shadow's active scans counts as no scans, so the loop
                // keeps reposting.
                val scans = runCatching { shadowOf(scanner).activeScans.toList() }.getOrDefault(emptyList())
                // Every advert goes to every running scan, so two scans each hear the same gate on
                // a tick; a gate with inRange false is heard by none.
                for (gate in gates.filter { it.inRange }) for (advert in gate.advertisements()) for (scan in scans) {
                    // Scans without a callback are skipped.
                    val callback = scan.scanCallback() ?: continue
                    // An empty filter list takes every advertisement, as on Android.
                    if (scan.scanFilters().isEmpty() || scan.scanFilters().any { it.matches(advert) }) {
                        // Delivered synchronously on the main looper as an all-matches callback,
                        // whatever callback type the scan's settings asked for.
                        callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advert)
                    }
                }
            }
            // Reposting keeps the loop alive until uninstall removes the callback.
            main.postDelayed(this, 100)
        }
    }

    /** Android's job scheduler for the beacon library's immediate scan job: started when (re)scheduled, stopped when cancelled. */
    private fun runScanJob() {
        val scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler::class.java)!!
        // Only the first non-periodic job whose service is ScanJob counts; a periodic scan job is
        // never run.
        val pending = scheduler.allPendingJobs.firstOrNull { it.service.className == ScanJob::class.java.name && !it.isPeriodic }
        // Compared by identity: a newly scheduled JobInfo starts the job again even if its id is
        // unchanged, while the same object seen on later ticks does not.
        if (pending != null && pending !== scanJobInfo) {
            scanJobInfo = pending
            // scanJob is set by install, and this runs only from the radio loop that install
            // starts.
            scanJob!!.onStartJob(parameters(pending.id))
        } else if (pending == null && scanJobInfo != null) {
            // The job was cancelled, so it is stopped with the id it was started with.
            scanJob?.onStopJob(parameters(scanJobInfo!!.id))
            scanJobInfo = null
        }
    }

    /**
     * Only the job id carries meaning; the other arguments are empty bundles, nulls and false
     * flags.
     */
    private fun parameters(jobId: Int) =
        JobParameters(null, null, jobId, PersistableBundle(), Bundle(), null, 0, false, false, false, null, null, null)

    /**
     * Matches by the identity of the service the characteristic was added to; a characteristic of
     * no installed gate gives null and is handled by the shadow alone.
     */
    private fun gateOf(characteristic: BluetoothGattCharacteristic) = gates.firstOrNull { it.service === characteristic.service }

    /** One advertising packet of [address] heard at [rssi], made of AD structures (length, type, data). */
    internal fun advert(address: String, rssi: Int, vararg structures: ByteArray): ScanResult {
        // Joins the AD structures, in order, into one advertising payload.
        val bytes = structures.fold(ByteArray(0)) { all, s -> all + s }
        // The timestamp is the current elapsed realtime, so each call builds a fresh result.
        return ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address), ScanRecord.parseFromBytes(bytes), rssi,
            SystemClock.elapsedRealtimeNanos())
    }

    /**
     * The length byte counts the type byte plus the data: ad(0x09, "Gate 3".toByteArray()) gives
     * 7, then 0x09, then the six name bytes.
     */
    internal fun ad(type: Int, data: ByteArray) = byteArrayOf((data.size + 1).toByte(), type.toByte()) + data

    /**
     * Big-endian: the most significant 64 bits come first.
     */
    internal fun uuidBytes(uuid: UUID): ByteArray =
        ByteBuffer.allocate(16).putLong(uuid.mostSignificantBits).putLong(uuid.leastSignificantBits).array()

    /** A readable, writable and notifying characteristic of [uuid], with its notification descriptor. */
    internal fun characteristic(uuid: UUID) = BluetoothGattCharacteristic(uuid,
        BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
        BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE).apply {
        // The standard Client Characteristic Configuration descriptor, given write permission
        // only.
        addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE))
    }

    /** Sends [value] as a notification of [characteristic] to the app's side of [gatt], as the gate's radio does. */
    internal fun notify(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: String) = main.post {
        // Posted, so the notification reaches the app after the write that caused it has returned;
        // the value is set on the characteristic itself just before the callback.
        characteristic.value = value.toByteArray()
        Shadow.extract<ShadowBluetoothGatt>(gatt).gattCallback.onCharacteristicChanged(gatt, characteristic)
    }

    /**
     * The app's side of a GATT connection: a read gets the gate's answer and a write reaches the gate (before the
     * write's callback, which may already write the next value); a disconnection is reported afterwards, as the
     * Bluetooth stack does.
     */
    @Implements(BluetoothGatt::class)
    class Gatt : ShadowBluetoothGatt() {
        @RealObject private lateinit var gatt: BluetoothGatt

        @Implementation
        override fun readCharacteristic(characteristic: BluetoothGattCharacteristic): Boolean {
            // The gate's answer replaces the characteristic's value before the shadow handles the
            // read.
            gateOf(characteristic)?.let { characteristic.value = it.read(characteristic.uuid) }
            return super.readCharacteristic(characteristic)
        }

        @Implementation
        override fun writeCharacteristic(characteristic: BluetoothGattCharacteristic): Boolean {
            // The gate gets a copy of the written bytes before the shadow handles the write, so a
            // value the app sets from the write's callback cannot change what the gate received.
            gateOf(characteristic)?.written(gatt, characteristic.uuid, characteristic.value.copyOf())
            return super.writeCharacteristic(characteristic)
        }

        @Implementation
        override fun disconnect() {
            // The address is read now because the posted report runs later; super is not called,
            // so the disconnection is reported only through this post.
            val address = gatt.device.address
            main.post { notifyDisconnection(address) }
        }
    }

    /**
     * The Flash SDK's native library "secrets" (a device binary; none is built here), which the SDK's gate manager
     * loads for the app id and key it sends the gate: here the placeholders that the on-demand SDK's own gate
     * manager sends.
     */
    @Implements(className = "com.seltenex.android.sdk.ble.internal.InternalFlashGateManager", isInAndroidSdk = false)
    class Secrets {
        @Implementation
        fun flashAppID(): String = "YOUR_FLASH_APP_ID"

        @Implementation
        fun flashAuthKey(): String = "YOUR_FLASH_AUTH_KEY"

        companion object {
            /**
             * Replaces the class's static initializer with nothing, so loading the class runs none
             * of its own static setup.
             */
            @JvmStatic
            @Implementation
            fun __staticInitializer__() = Unit
        }
    }
}

/**
 * The gates of one parking facility: which driver a token they take stands for ([driver]: null for a token they do not
 * take), who is inside, and what their systems do with each passage ([admitted]); [log] lists their doors' doings.
 */
class Facility(private val admitted: (token: String, entry: Boolean) -> Unit = { _, _ -> }, private val driver: (String) -> Any?) {
    // Holds the values driver returns, not tokens, so two tokens of one driver count as the same
    // person inside.
    private val inside = mutableSetOf<Any>()
    // Appended to under the same lock as pass; tests read it to check the order of passages.
    val log = mutableListOf<String>()

    /** Opens the door for [token] ("entry <token>" or "exit <token>" in the log) and gives null, or says why not. */
    @Synchronized
    fun pass(token: String, entry: Boolean): String? {
        // driver is asked for every passage, refused or not.
        val who = driver(token)
        return when {
            // The checks run in this order. For example, pass("T1", true) with an unknown token
            // logs "refused T1: unknown token", and a second entry by a driver already inside logs
            // "refused T1: already inside".
            who == null -> "unknown token"
            entry && who in inside -> "already inside"
            !entry && who !in inside -> "not inside"
            else -> {
                // Only an accepted passage changes who is inside and reaches admitted: entry then
                // exit of T1 logs "entry T1" then "exit T1".
                if (entry) inside += who else inside -= who
                // admitted runs while the lock is held, after inside has been updated.
                admitted(token, entry)
                null
            }
        }.also { log += it?.let { why -> "refused $token: $why" } ?: ((if (entry) "entry " else "exit ") + token) }
    }
}

/** A gate of a [Facility]: what it advertises, its GATT service and how it answers the app. */
abstract class Gate(val facility: Facility, address: String) {
    /** Whether the phone is near enough to hear it. */
    var inRange = true
    /**
     * Taken from the default adapter when the gate is built; install puts the connection
     * interceptor on this device, and its address is the one the app connects to.
     */
    val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)!!
    /**
     * Each subclass builds one instance, and gateOf finds the gate by that instance.
     */
    internal abstract val service: BluetoothGattService
    internal abstract fun advertisements(): List<ScanResult>
    /**
     * Called on each new connection before it is reported; by default there is nothing to reset.
     */
    internal open fun connected() = Unit
    /**
     * By default every read answers empty bytes.
     */
    internal open fun read(uuid: UUID): ByteArray = ByteArray(0)
    internal abstract fun written(gatt: BluetoothGatt, uuid: UUID, value: ByteArray)
}

/**
 * A lane of a flashaccess gate: its lane beacons (iBeacon in region 2C182BB6-…, major 510: within 5 m, minor: the
 * lane) and the gate "Gate <lane>" with its door service. It answers the connection status ("ready", then "1queue"
 * once the app asked for its place), a monthly customer's login token by its status ("success" or
 * "failure|<why>"; the lane is an [entrance] or an exit) and a ticket's voucher ("<kind>|<ticket>|<app key>"; kind 1
 * checks in, 2 out) by its response ("rsp:<kind>|<ticket>|<status>|<message>…": 1 opened, 2 already used, 5 refused).
 */
class FlashGate(facility: Facility, private val lane: Int, private val entrance: Boolean) :
    Gate(facility, "F1:A5:00:00:%02X:00".format(lane)) {
    /**
     * These three reset on every connection; tickets does not, so ticket numbers keep rising
     * across connections.
     */
    private var connection = "ready"
    private var status = ""
    private var voucher = ""
    private var tickets = 0

    /**
     * The characteristic UUIDs end in 30, 31, 32, 34, 35, 36, 39, 40, 41 and 42; read and written
     * pick them by those last two characters.
     */
    override val service = BluetoothGattService(DOOR_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        (listOf(0, 1, 2, 4, 5, 6, 9).map { "33333333-3333-3333-3333-33333333333$it" } + listOf(40, 41, 42).map { "33333333-3333-3333-3333-3333333333$it" })
            .forEach { addCharacteristic(GateDevice.characteristic(UUID.fromString(it))) }
    }

    override fun advertisements(): List<ScanResult> {
        // Manufacturer data of the lane beacon: the region UUID, then major 510 as the two bytes
        // 0x01 and 0xFE, then the lane as minor, high byte first (lane 3 gives 0x00, 0x03).
        val beacon = byteArrayOf(0x4C, 0x00, 0x02, 0x15) + GateDevice.uuidBytes(REGION) +
            byteArrayOf((510 shr 8).toByte(), (510 and 0xFF).toByte(), (lane shr 8).toByte(), lane.toByte(), -59)
        // Two packets per gate: the beacon from the address ending in B0 and the connectable gate
        // from the device address (lane 3 gives F1:A5:00:00:03:B0 and F1:A5:00:00:03:00).
        // Advertising data orders a UUID least significant byte first, hence the reversal.
        return listOf(
            GateDevice.advert("F1:A5:00:00:%02X:B0".format(lane), -60, GateDevice.ad(0x01, byteArrayOf(0x06)), GateDevice.ad(0xFF, beacon)),
            GateDevice.advert(device.address, -60, GateDevice.ad(0x01, byteArrayOf(0x06)),
                GateDevice.ad(0x07, GateDevice.uuidBytes(DOOR_SERVICE).reversedArray()), GateDevice.ad(0x09, "Gate $lane".toByteArray()))
        )
    }

    override fun connected() {
        // A new connection starts from "ready" with no status or voucher to read.
        connection = "ready"
        status = ""
        voucher = ""
    }

    /**
     * The login status written through 34 is read at 39; any other characteristic answers empty
     * bytes.
     */
    override fun read(uuid: UUID): ByteArray = when (uuid.toString().takeLast(2)) {
        "40" -> connection
        "39" -> status
        "42" -> voucher
        else -> ""
    }.toByteArray()

    override fun written(gatt: BluetoothGatt, uuid: UUID, value: ByteArray) {
        // The bytes are decoded with the platform's default charset.
        val text = String(value)
        when (uuid.toString().takeLast(2)) {
            "30" -> if (value.contentEquals(byteArrayOf(0x69)) || value.contentEquals(byteArrayOf(0x65))) connection = "1queue"
            "34" -> status = facility.pass(text, entrance)?.let { "failure|$it" } ?: "success"
            "42" -> {
                // Only the first two fields count: "1|T9|KEY" gives kind "1" and ticket "T9", and
                // the app key is not checked.
                val (kind, ticket) = text.split('|')
                // Kind "1" is an entry; any other kind is an exit.
                voucher = "rsp:$kind|$ticket|" + when (val refused = facility.pass(ticket, kind == "1")) {
                    // tickets is incremented first, so on lane 3 the first accepted check-in
                    // answers "rsp:1|T9|1|Welcome|1001|301".
                    null -> if (kind == "1") "1|Welcome|${++tickets + 1000}|${lane}0${tickets}" else "1|Goodbye"
                    "unknown token" -> "5|$refused"
                    else -> "2|$refused"
                }
            }
        }
    }

    companion object {
        private val DOOR_SERVICE = UUID.fromString("33333333-3333-3333-3333-333333333333")
        private val REGION = UUID.fromString("2C182BB6-4492-C99E-285C-B522A46ACBD7")
    }
}

/**
 * A Dalmedex barrier of site [siteId], node [nodeId]: advertises service FE41 with its Bluetooth id as its name (and
 * "3087" as its state: connected, signal 87); the app writes "g1|"/"g2|" with the halves of its access code and
 * "g3|" with its client id, the site and the node, and the barrier notifies "o|entry" or "o|exit" when it opens
 * (it is an [entrance] or an exit), else "e|<why>".
 */
class DalmedexGate(facility: Facility, private val bluetoothId: String, private val siteId: Int, private val nodeId: Int,
                   private val entrance: Boolean) : Gate(facility, bluetoothId) {
    /**
     * The access code being built up: every g1 write starts it again and g2 appends to it.
     */
    private var code = ""
    /**
     * The characteristic the barrier answers on; written does not check which characteristic a
     * write arrived on.
     */
    private val notifying = GateDevice.characteristic(UUID.fromString("de75c236-8be7-3f15-4b68-6232c561eb6e"))

    override val service = BluetoothGattService(UUID.fromString("0000fe41-0000-1000-8000-00805f9b34fb"),
        BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        addCharacteristic(GateDevice.characteristic(UUID.fromString("99718666-d990-3781-1979-18a6ff24fcfd")))
        addCharacteristic(notifying)
    }

    /**
     * One packet: flags, the 16-bit service UUID FE41 low byte first, the id without colons as its
     * name ("AA:BB" becomes "AABB"), and manufacturer data ending in "3087".
     */
    override fun advertisements() = listOf(GateDevice.advert(bluetoothId, -60, GateDevice.ad(0x01, byteArrayOf(0x06)),
        GateDevice.ad(0x03, byteArrayOf(0x41, 0xFE.toByte())), GateDevice.ad(0x09, bluetoothId.replace(":", "").toByteArray()),
        GateDevice.ad(0xFF, byteArrayOf(0xFF.toByte(), 0xFF.toByte()) + "3087".toByteArray())))

    override fun written(gatt: BluetoothGatt, uuid: UUID, value: ByteArray) {
        val text = String(value)
        // Writes are told apart only by their first three characters; any other write is ignored.
        when (text.take(3)) {
            "g1|" -> code = text.substring(3)
            "g2|" -> code += text.substring(3)
            "g3|" -> GateDevice.notify(gatt, notifying, when {
                // The write must end with the site padded to 6 digits and the node padded to 8:
                // site 42, node 7 needs the suffix "00004200000007". The answer is posted, so it
                // arrives after the write returns.
                !text.endsWith("%06d%08d".format(siteId, nodeId)) -> "e|not this barrier"
                else -> facility.pass(code, entrance)?.let { "e|$it" } ?: if (entrance) "o|entry" else "o|exit"
            })
        }
    }
}
