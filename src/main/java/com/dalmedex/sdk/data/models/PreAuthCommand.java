/*
 * Carries an encrypted open command, its iv and its expiry as three strings set once in the
 * constructor; with no setters and no Room annotations, it is not a table row.
 */
package com.dalmedex.sdk.data.models;

/**
 * The stored form of a BLE open command: the encrypted command, its iv and its expiry.
 */
public class PreAuthCommand {
    private String command;
    private String iv;
    private String expiry;

    public PreAuthCommand(String command, String iv, String expiry) {
        this.command = command;
        this.iv = iv;
        this.expiry = expiry;
    }

    public String getCommand() {
        return command;
    }

    public String getIv() {
        return iv;
    }

    public String getExpiry() {
        return expiry;
    }
}
