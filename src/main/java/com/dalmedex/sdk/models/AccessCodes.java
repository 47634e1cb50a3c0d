/*
 * Wraps a list of access codes that can only be set through the constructor, since its setter is
 * private.
 */
package com.dalmedex.sdk.models;

import java.util.List;

public class AccessCodes {
    private List<AccessCode> Codes;
    
    public AccessCodes(List<AccessCode> codes) {
        this.setCodes(codes);
    }

    private void setCodes(List<AccessCode> codes) {
        this.Codes = codes;
    }
    
    public List<AccessCode> getCodes() {
        return this.Codes;
    }
}
