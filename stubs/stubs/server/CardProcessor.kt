// Stand-in for the payment processor (Adyen) that the app's card fields are encrypted for: the stand-in processor's
// own RSA key pair (made once for this stand-in, no real processor's key; the app's string adyen_public_key holds
// its public half, "exponent|modulus" in hex as Adyen's CardEncrypter takes it) and the decryption of the fields
// that Adyen's client-side encryption (com.adyen.checkout:cse 4.8.0) makes, with the JDK's javax.crypto only.
package stubs.server

import java.math.BigInteger
import java.security.KeyFactory
import java.security.spec.RSAPrivateKeySpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** The stand-in processor's private key: modulus and private exponent, hex. */
private val PRIVATE_KEY = KeyFactory.getInstance("RSA").generatePrivate(RSAPrivateKeySpec(
    BigInteger("E343901637C1CF8746FEA3C86EDDBCFBC965F77216D237C41B4AECB356C3B2081102B51AF3D7AE1505BC2080948BAFB7E07C481BE540D611E2B3EB4D85F7553CCCD8E8387BE2E45EC5FF457DD0FB605ADAB108CDBC472B496D64E291D836379F9BF1379575CF73DE33C062A9D18AD499C261994509BC2DEC10FDC8D49A9365F3B8432151E14913EB9D13164DC0A0E39CAB06AF6A88428B82D70A52B589BBED6FF65EFB19FC294E4D4F66D5DBD751B224A2F242516CE45BE6CA983E8769FE66DD5F5F5643A0BB31BF331C3377177F344B6A61BCD84373586E5DEA065F5EDF3337B251BF07690C9BC6AB0754FB6ADE226BAB6F1701BE4D8D35B1E13B68FA61BB69", 16),
    BigInteger("14224E93FB5359358EC77D3EE2FC93D33A3DE580D6EEFF98090377AA314603E22550A83717B28C568A34272C810C899028AC160EDB9E05811EE4A9F46BA994847F10F9ECD423EF2FCACA916F62B9FC88BC0E7A5D50C07CE023D80FDF1428C47F885723E1A2C6F2E8D50CA6A90D1A87B88A112FBD1F2E4BE2B9C4241C5AC7F37C8C009216966CEA7683ECBFE983227F2E05AB165C5A10650B756080B689B19BB1A109F8E3D3F215CD3A24EDE4FA31EFE487B422F5E71461430F18D338EE9DED8BE3A88C2A3760CB8343B6DF276892AD6358C5C5AEFD71B6B5C68FA3B4ED2974584FFAAC32FFA61CB5975C10A22D88B1976BFBE63ED62930523A49F8B37FB731A1", 16)))

/**
 * The [name] member of one encrypted field, or null when [field] is no CSE value made with the stand-in's key.
 * A field is "adyenan0_1_1$" + base64(RSA PKCS#1 v1.5 of a 256-bit AES key) + "$" + base64(12-byte nonce + AES-CCM
 * of a JSON object such as {"number": "...", "generationtime": "..."} + 8-byte tag).
 */
fun decryptCardField(field: String, name: String): String? = runCatching {
    val (prefix, wrapped, sealed) = field.split('$')
    require(prefix == "adyenan0_1_1")
    val rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, PRIVATE_KEY) }
    val key = SecretKeySpec(rsa.doFinal(Base64.getDecoder().decode(wrapped)), "AES")
    val bytes = Base64.getDecoder().decode(sealed)
    val nonce = bytes.copyOf(12)
    // CCM (RFC 3610) with a 12-byte nonce: counter block i is 2 | nonce | i (3 bytes); block 0 masks the tag.
    val ctr = Cipher.getInstance("AES/CTR/NoPadding").apply { init(Cipher.DECRYPT_MODE, key, IvParameterSpec(byteArrayOf(2) + nonce + ByteArray(3))) }
    val out = ctr.doFinal(ByteArray(16) + bytes.copyOfRange(12, bytes.size - 8))
    val plain = out.copyOfRange(16, out.size)
    // The tag: CBC-MAC of B0 (flags 0x1A: 8-byte tag, 3-byte length; nonce; length) and the zero-padded text.
    val b0 = byteArrayOf(0x1A) + nonce + byteArrayOf((plain.size shr 16).toByte(), (plain.size shr 8).toByte(), plain.size.toByte())
    val mac = Cipher.getInstance("AES/CBC/NoPadding").apply { init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(ByteArray(16))) }
        .doFinal(b0 + plain + ByteArray((16 - plain.size % 16) % 16))
    require((0 until 8).all { (mac[mac.size - 16 + it].toInt() xor out[it].toInt()).toByte() == bytes[bytes.size - 8 + it] })
    @Suppress("UNCHECKED_CAST")
    (Json.parse(String(plain, Charsets.UTF_8)) as Map<String, Any?>).str(name)
}.getOrNull()
