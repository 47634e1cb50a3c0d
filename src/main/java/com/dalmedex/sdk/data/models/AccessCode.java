/*
 * Holds one stored access code as a Room row keyed on the code text, with its two signatures and
 * its expiry, and copies it into the public AccessCode model.
 */
package com.dalmedex.sdk.data.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A stored access code with its signatures and expiry; each code is taken off the store once used.
 */
@Entity
public class AccessCode {
    /**
     * The code text is the primary key, so two rows never share a code, and a second insert with
     * the same code meets the conflict rule of the DAO doing the insert.
     */
    @PrimaryKey @NonNull
    private String code;
    private String signature;
    private String fallbackSignature;
    /**
     * Kept as text exactly as given; nothing here parses or checks it.
     */
    private String expiry;

    public AccessCode() { }

    public AccessCode(@NonNull String code, String signature, String fallbackSignature, String expiry) {
        this.code = code;
        this.signature = signature;
        this.fallbackSignature = fallbackSignature;
        this.expiry = expiry;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getFallbackSignature() {
        return fallbackSignature;
    }

    public void setFallbackSignature(String fallbackSignature) {
        this.fallbackSignature = fallbackSignature;
    }

    public String getExpiry() {
        return expiry;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public com.dalmedex.sdk.models.AccessCode toViewModel() {
        return new com.dalmedex.sdk.models.AccessCode(code, signature, fallbackSignature, expiry);
    }
}
