/*
 * Holds one access code with its signature, fallback signature and expiry, all as strings.
 * hasExpired is the only method that interprets a field, and it parses the expiry as an ISO 8601
 * timestamp.
 */
package com.dalmedex.sdk.models;

import java.text.ParseException;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class AccessCode {
    private String Code;
    private String Expiry;
    private String FallbackSignature;
    private String Signature;
    
    public AccessCode() {
        
    }
    
    public AccessCode(String code, String signature, String fallbackSignature, String expiry) {
        this.setCode(code);
        this.setSignature(signature);
        this.setFallbackSignature(fallbackSignature);
        this.setExpiry(expiry);
    }

    public String getCode() {
        return Code;
    }

    public String getExpiry() {
        return Expiry;
    }

    public String getFallbackSignature() {
        return FallbackSignature;
    }

    public String getSignature() {
        return Signature;
    }
    
    /**
     * A null expiry counts as expired. Joda's dateTimeParser accepts ISO 8601 dates with optional
     * time and offset, and throws IllegalArgumentException on text it cannot parse. The parsed
     * instant must be strictly before now, so an expiry equal to the current instant is not yet
     * expired.
     */
    public boolean hasExpired() throws ParseException {
        if (this.Expiry == null)
            return true;
        
        DateTimeFormatter parser = ISODateTimeFormat.dateTimeParser();
        DateTime date = parser.parseDateTime(this.Expiry);

        return date.isBeforeNow();
    }
    
    public void setCode(String code) {
        this.Code = code;
    }

    public void setExpiry(String expiry) {
        this.Expiry = expiry;
    }

    public void setFallbackSignature(String fallbackSignature) {
        this.FallbackSignature = fallbackSignature;
    }

    public void setSignature(String signature) {
        this.Signature = signature;
    }
}
