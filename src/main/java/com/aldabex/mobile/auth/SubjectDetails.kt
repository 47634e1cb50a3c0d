/*
 * Encodes the subject as the DER name of the certificate request. toDer reads the fields at call
 * time, so they can be set in any order before it is called.
 */
package com.aldabex.mobile.auth

/**
 * Subject fields of the certificate request; empty fields are left out of the name.
 */
class SubjectDetails {
    var commonName: String? = null
    var userId: String? = null
    var countryName: String? = null
    var email: String? = null
    var stateOrProvince: String? = null
    var localityName: String? = null
    var organizationName: String? = null
    var organizationUnitName: String? = null

    /**
     * The X.500 name, one attribute per relative name, in the order country to common name.
     */
    fun toDer(): ByteArray {
        // Null and empty strings are both dropped. Each remaining attribute sits in its own SET,
        // e.g. country US becomes 31 0B 30 09 06 03 55 04 06 0C 02 55 53. Text is encoded with the
        // platform's default charset.
        val attributes = listOf(
            Triple("2.5.4.6", countryName, Asn1Tag.UTF8_STRING),
            Triple("2.5.4.8", stateOrProvince, Asn1Tag.UTF8_STRING),
            Triple("2.5.4.7", localityName, Asn1Tag.UTF8_STRING),
            Triple("2.5.4.10", organizationName, Asn1Tag.UTF8_STRING),
            Triple("2.5.4.11", organizationUnitName, Asn1Tag.UTF8_STRING),
            Triple("0.9.2342.19200300.100.1.1", userId, Asn1Tag.UTF8_STRING),
            Triple("1.2.840.113549.1.9.1", email, Asn1Tag.IA5_STRING),
            Triple("2.5.4.3", commonName, Asn1Tag.UTF8_STRING)
        ).filter { !it.second.isNullOrEmpty() }
            .map { (oid, text, tag) ->
                DerWriter.tagged(
                    Asn1Tag.SET,
                    DerWriter.tagged(Asn1Tag.SEQUENCE, DerWriter.oid(oid), DerWriter.tagged(tag, text!!.toByteArray()))
                )
            }
        // With every field empty, the name is the empty sequence 30 00.
        return DerWriter.tagged(Asn1Tag.SEQUENCE, *attributes.toTypedArray())
    }
}
