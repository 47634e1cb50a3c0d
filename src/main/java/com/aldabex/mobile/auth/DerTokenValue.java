package com.aldabex.mobile.auth;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class DerTokenValue implements ByteValueSource {
    /**
     * Builds the DER bytes anew on each call; the wrapping order below decides the final layout,
     * so reordering the wraps changes the output.
     */
    @Override
    public final byte[] getValue() {
        // The body is wrapped in a SEQUENCE and then an OCTET STRING;
        // the header followed by that result is wrapped in an outer SEQUENCE.
        List<Byte> bodyBytes = new ArrayList<>();
        bodyBytes.addAll(ArraysKt.asList(Asn1Prefixes.BODY));
        DerWriter bodyWriter = new DerWriter(bodyBytes);
        Asn1Tag sequence = Asn1Tag.SEQUENCE;

        byte[] wrappedBody = CollectionsKt.toByteArray(
                bodyWriter.wrap(sequence).wrap(Asn1Tag.OCTET_STRING).bytes);

        List<Byte> outerBytes = new ArrayList<>();
        // HEADER must come before the wrapped body inside the outer SEQUENCE.
        outerBytes.addAll(ArraysKt.asList(Asn1Prefixes.HEADER));
        outerBytes.addAll(ArraysKt.asList(wrappedBody));

        return CollectionsKt.toByteArray(new DerWriter(outerBytes).wrap(sequence).bytes);
    }
}
