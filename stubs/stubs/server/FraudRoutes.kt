// Stand-in for the app's REST API server: the fraud SDK's endpoints (com.aldabex.mobile: aldabex/config,
// aldabex/events, aldabex/attestation/challenge, aldabex/attestation, aldabex/attestation/token). Configuration
// comes from the "aldabex" section of places.json; device events are kept in memory; certificate requests
// (PKCS#10) are checked and answered with X.509 certificates that this server's own key signs.
package stubs.server

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.ECGenParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID

/** A challenge handed to a device; it is good for [CHALLENGE_LIFETIME] seconds and for one certificate request. */
class AttestationChallengeRecord(val siteId: String, val value: String, val issuedAt: Long)

/** A certificate issued to a device. */
class IssuedCertificate(val serial: BigInteger, val siteId: String, val deviceId: String, val der: ByteArray, val notAfter: ZonedDateTime)

/** The fraud SDK's server state: received events, open challenges, issued certificates and auth tokens. */
class FraudState {
    /** Received events by "siteId/deviceId", in arrival order. */
    val events = mutableMapOf<String, MutableList<Map<String, Any?>>>()
    /** The account id a device last reported, by "siteId/deviceId". */
    val accounts = mutableMapOf<String, Pair<String, String>>()
    val challenges = mutableMapOf<String, AttestationChallengeRecord>()
    val certificates = mutableMapOf<BigInteger, IssuedCertificate>()
    /** Auth token to "siteId/deviceId". */
    val authTokens = mutableMapOf<String, String>()

    /** The key that signs issued certificates (made at the first attestation). */
    val issuerKey: KeyPair by lazy {
        KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
    }
}

private const val CHALLENGE_LIFETIME = 300L
private const val CERTIFICATE_DAYS = 365L
private const val ISSUER_NAME = "Stand-in attestation CA"
private val fraudRandom = SecureRandom()

// ---- DER: the few pieces a certificate request and a certificate need ----

/** One DER element: its tag, its content and the whole encoding (tag, length, content). */
private class Der(val tag: Int, val content: ByteArray, val encoded: ByteArray) {
    /** The elements inside a constructed element. */
    fun children(): List<Der> {
        val out = mutableListOf<Der>()
        var i = 0
        while (i < content.size) {
            val d = readDer(content, i)
            out += d
            i += d.encoded.size
        }
        return out
    }

    companion object {
        fun readDer(bytes: ByteArray, start: Int): Der {
            if (start + 2 > bytes.size) throw IllegalArgumentException("truncated DER")
            val tag = bytes[start].toInt() and 0xff
            var i = start + 1
            var len = bytes[i++].toInt() and 0xff
            if (len and 0x80 != 0) {
                val n = len and 0x7f
                if (n == 0 || n > 4) throw IllegalArgumentException("bad DER length")
                len = 0
                repeat(n) { len = (len shl 8) or (bytes[i++].toInt() and 0xff) }
            }
            if (len < 0 || i + len > bytes.size) throw IllegalArgumentException("truncated DER")
            return Der(tag, bytes.copyOfRange(i, i + len), bytes.copyOfRange(start, i + len))
        }
    }
}

private fun der(tag: Int, vararg parts: ByteArray): ByteArray {
    val body = ByteArrayOutputStream().apply { parts.forEach { write(it) } }.toByteArray()
    val out = ByteArrayOutputStream()
    out.write(tag)
    val n = body.size
    when {
        n < 0x80 -> out.write(n)
        n < 0x100 -> { out.write(0x81); out.write(n) }
        n < 0x10000 -> { out.write(0x82); out.write(n shr 8); out.write(n and 0xff) }
        else -> { out.write(0x83); out.write(n shr 16); out.write((n shr 8) and 0xff); out.write(n and 0xff) }
    }
    out.write(body)
    return out.toByteArray()
}

private fun derOid(oid: String): ByteArray {
    val arcs = oid.split('.').map { it.toLong() }
    val out = ByteArrayOutputStream()
    out.write((arcs[0] * 40 + arcs[1]).toInt())
    for (arc in arcs.drop(2)) {
        val groups = mutableListOf<Int>()
        var v = arc
        do { groups.add(0, (v and 0x7f).toInt()); v = v shr 7 } while (v > 0)
        groups.forEachIndexed { i, g -> out.write(if (i < groups.size - 1) g or 0x80 else g) }
    }
    return der(0x06, out.toByteArray())
}

private fun oidText(content: ByteArray): String {
    val arcs = mutableListOf<Long>()
    var v = 0L
    content.forEachIndexed { i, b ->
        v = (v shl 7) or (b.toLong() and 0x7f)
        if (b.toInt() and 0x80 == 0) {
            if (arcs.isEmpty()) { arcs += v / 40; arcs += v % 40 } else arcs += v
            v = 0
        }
    }
    return arcs.joinToString(".")
}

private val UTC_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyMMddHHmmss'Z'")

private fun derTime(t: ZonedDateTime): ByteArray = der(0x17, UTC_TIME.format(t.withZoneSameInstant(ZoneOffset.UTC)).toByteArray())

private const val EC_KEY_OID = "1.2.840.10045.2.1"
private const val RSA_KEY_OID = "1.2.840.113549.1.1.1"
private const val ECDSA_SHA256_OID = "1.2.840.10045.4.3.2"
private const val RSA_SHA256_OID = "1.2.840.113549.1.1.11"

/** A checked PKCS#10 request: its subject name and public key (both as DER). */
private class CertificateRequest(val subject: ByteArray, val publicKeyInfo: ByteArray, val publicKey: PublicKey)

/** Reads a PKCS#10 request and checks its signature with the key it carries; 422 when it is not one. */
private fun readRequest(csr: ByteArray): CertificateRequest {
    try {
        val (info, algorithm, signature) = Der.readDer(csr, 0).children()
        val infoParts = info.children()
        val subject = infoParts[1]
        val spki = infoParts[2]
        val keyOid = oidText(spki.children()[0].children()[0].content)
        val keyAlgorithm = when (keyOid) {
            EC_KEY_OID -> "EC"
            RSA_KEY_OID -> "RSA"
            else -> throw ApiException(422, "unsupported_key", "The key algorithm $keyOid is not supported.")
        }
        val publicKey = KeyFactory.getInstance(keyAlgorithm).generatePublic(X509EncodedKeySpec(spki.encoded))
        val signatureAlgorithm = when (val sigOid = oidText(algorithm.children()[0].content)) {
            ECDSA_SHA256_OID -> "SHA256withECDSA"
            RSA_SHA256_OID -> "SHA256withRSA"
            else -> throw ApiException(422, "unsupported_signature", "The signature algorithm $sigOid is not supported.")
        }
        val valid = Signature.getInstance(signatureAlgorithm).run {
            initVerify(publicKey)
            update(info.encoded)
            verify(signature.content.copyOfRange(1, signature.content.size))
        }
        if (!valid) throw ApiException(422, "invalid_csr", "The certificate request's signature does not match its key.")
        return CertificateRequest(subject.encoded, spki.encoded, publicKey)
    } catch (e: ApiException) {
        throw e
    } catch (e: Exception) {
        throw ApiException(422, "invalid_csr", "The field 'csr' is not a Base64 PKCS#10 certificate request.")
    }
}

/** Issues an X.509 v3 certificate for [request], signed by the server's key. */
private fun issueCertificate(fraud: FraudState, request: CertificateRequest, serial: BigInteger, from: ZonedDateTime, to: ZonedDateTime): ByteArray {
    val sigAlgorithm = der(0x30, derOid(ECDSA_SHA256_OID))
    val issuer = der(0x30, der(0x31, der(0x30, derOid("2.5.4.3"), der(0x0c, ISSUER_NAME.toByteArray()))))
    val tbs = der(0x30,
        der(0xa0, der(0x02, byteArrayOf(2))),
        der(0x02, serial.toByteArray()),
        sigAlgorithm,
        issuer,
        der(0x30, derTime(from), derTime(to)),
        request.subject,
        request.publicKeyInfo)
    val signature = Signature.getInstance("SHA256withECDSA").run {
        initSign(fraud.issuerKey.private)
        update(tbs)
        sign()
    }
    return der(0x30, tbs, sigAlgorithm, der(0x03, byteArrayOf(0), signature))
}

private fun decodeBase64(text: String, field: String): ByteArray = try {
    Base64.getMimeDecoder().decode(text)
} catch (e: IllegalArgumentException) {
    throw ApiException(422, "invalid_field", "The field '$field' is not Base64.")
}

private fun indexOf(haystack: ByteArray, needle: ByteArray): Int {
    if (needle.isEmpty()) return 0
    outer@ for (i in 0..haystack.size - needle.size) {
        for (j in needle.indices) if (haystack[i + j] != needle[j]) continue@outer
        return i
    }
    return -1
}

@Suppress("UNCHECKED_CAST")
private fun aldabexConfig(state: ServerState, siteId: String): Map<String, Any?> {
    val section = state.data.raw["aldabex"] as? Map<String, Any?> ?: throw ApiException(404, "not_found", "No aldabex configured.")
    val sites = section["sites"] as? List<String>
    if (sites != null && siteId !in sites) throw ApiException(404, "unknown_site", "No site $siteId.")
    return section["config"] as? Map<String, Any?> ?: emptyMap()
}

private fun newAuthToken(fraud: FraudState, device: String): String {
    fraud.authTokens.entries.removeIf { it.value == device }
    val token = UUID.randomUUID().toString().replace("-", "")
    fraud.authTokens[token] = device
    return token
}

fun Router.fraudRoutes(state: ServerState) {
    val fraud = state.fraud

    // The SDK's settings: features ("enabled"/"disabled"), event limits and the data keys not to collect.
    get("aldabex/config") { r ->
        val siteId = r.q("siteId")?.takeIf { it.isNotBlank() } ?: throw missing("siteId")
        aldabexConfig(state, siteId)
    }

    // A batch of device events: {siteId, deviceId, events: [{type, data, timestamp}], accountIdType?, accountId?}.
    post("aldabex/events") { r ->
        val b = r.body
        val siteId = b.reqStr("siteId")
        val deviceId = b.reqStr("deviceId")
        aldabexConfig(state, siteId)
        val events = b["events"] as? List<*> ?: throw missing("events")
        val maxSize = (aldabexConfig(state, siteId)["maxEventSize"] as? Number)?.toInt()
        val accepted = events.mapIndexed { i, e ->
            @Suppress("UNCHECKED_CAST")
            val event = e as? Map<String, Any?> ?: throw ApiException(422, "invalid_event", "Event $i is not an object.")
            if (event.str("type").isNullOrBlank()) throw ApiException(422, "missing_field", "Event $i has no type.")
            if (maxSize != null && Json.write(event).length > maxSize) {
                throw ApiException(413, "event_too_large", "Event $i is larger than $maxSize bytes.")
            }
            event
        }
        val device = "$siteId/$deviceId"
        fraud.events.getOrPut(device) { mutableListOf() }.addAll(accepted)
        val accountId = b.str("accountId")
        if (accountId != null) fraud.accounts[device] = (b.str("accountIdType") ?: "") to accountId
        mapOf("received" to accepted.size, "total" to fraud.events.getValue(device).size)
    }

    // A fresh challenge for a device, to be bound into the key it generates next.
    post("aldabex/attestation/challenge") { r ->
        val b = r.body
        val siteId = b.reqStr("siteId")
        val deviceId = b.reqStr("deviceId")
        aldabexConfig(state, siteId)
        val bytes = ByteArray(24).also { fraudRandom.nextBytes(it) }
        val challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
        fraud.challenges["$siteId/$deviceId"] = AttestationChallengeRecord(siteId, challenge, state.nowSeconds())
        mapOf("challenge" to challenge, "expires_in" to CHALLENGE_LIFETIME)
    }

    // A certificate request (csr) and the key's attestation chain: answered with a certificate and an auth token.
    post("aldabex/attestation") { r ->
        val b = r.body
        val siteId = b.reqStr("siteId")
        val deviceId = b.reqStr("deviceId")
        val device = "$siteId/$deviceId"
        val challenge = fraud.challenges[device]?.takeIf { state.nowSeconds() - it.issuedAt <= CHALLENGE_LIFETIME }
            ?: throw ApiException(409, "no_challenge", "No open attestation challenge for device $deviceId.")
        val request = readRequest(decodeBase64(b.reqStr("csr"), "csr"))
        // With an attestation chain, its leaf must hold the request's key and carry the challenge.
        val chain = b.strList("chain")
        if (chain.isNotEmpty()) {
            val leafDer = decodeBase64(chain.first(), "chain")
            val leaf = try {
                CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(leafDer)) as X509Certificate
            } catch (e: Exception) {
                throw ApiException(422, "invalid_chain", "The first certificate of 'chain' is not an X.509 certificate.")
            }
            if (!leaf.publicKey.encoded.contentEquals(request.publicKey.encoded)) {
                throw ApiException(422, "invalid_chain", "The attestation chain is for another key.")
            }
            if (indexOf(leafDer, challenge.value.toByteArray()) < 0) {
                throw ApiException(403, "challenge_mismatch", "The attested key does not carry the challenge.")
            }
        }
        fraud.challenges.remove(device)
        val serial = BigInteger(64, fraudRandom).add(BigInteger.ONE)
        val from = state.now().minusMinutes(5)
        val to = from.plusDays(CERTIFICATE_DAYS)
        val certificate = issueCertificate(fraud, request, serial, from, to)
        fraud.certificates[serial] = IssuedCertificate(serial, siteId, deviceId, certificate, to)
        mapOf("certificate" to Base64.getEncoder().encodeToString(certificate), "token" to newAuthToken(fraud, device))
    }

    // A new auth token for a certificate this server issued to the same device; 401 when it no longer counts.
    post("aldabex/attestation/token") { r ->
        val b = r.body
        val siteId = b.reqStr("siteId")
        val deviceId = b.reqStr("deviceId")
        val der = decodeBase64(b.reqStr("certificate"), "certificate")
        val certificate = try {
            CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(der)) as X509Certificate
        } catch (e: Exception) {
            throw ApiException(422, "invalid_certificate", "The field 'certificate' is not an X.509 certificate.")
        }
        val issued = fraud.certificates[certificate.serialNumber]
        val signedHere = try {
            certificate.verify(fraud.issuerKey.public); true
        } catch (e: Exception) {
            false
        }
        if (issued == null || !signedHere || !issued.der.contentEquals(der)) {
            throw ApiException(401, "unknown_certificate", "This certificate was not issued by this server.")
        }
        if (issued.siteId != siteId || issued.deviceId != deviceId) {
            throw ApiException(403, "wrong_device", "This certificate belongs to another device.")
        }
        if (issued.notAfter.isBefore(state.now())) throw ApiException(401, "expired_certificate", "This certificate has expired.")
        mapOf("token" to newAuthToken(fraud, "$siteId/$deviceId"))
    }
}
