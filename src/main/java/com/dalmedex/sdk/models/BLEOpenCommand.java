/*
 * Carries an open command, its IV and an expiry as strings, and converts them to the data-layer
 * PreAuthCommand.
 */
package com.dalmedex.sdk.models;

import com.dalmedex.sdk.data.models.PreAuthCommand;

public class BLEOpenCommand {
    private String command;
    private String expiry;
    private String iv;

    public BLEOpenCommand() { }

    public BLEOpenCommand(String command, String iv, String expiry) {
        this.setCommand(command);
        this.setIv(iv);
        this.setExpiry(expiry);
    }

    public String getCommand() {
        return command;
    }

    public String getExpiry() {
        return expiry;
    }

    public String getIv() {
        return iv;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setIv(String iv) {
        this.iv = iv;
    }

    /**
     * Passes the fields in command, iv, expiry order, the same order that this class's own
     * three-argument constructor takes.
     */
    public PreAuthCommand toDataModel() {
        return new PreAuthCommand(command, iv, expiry);
    }
}
