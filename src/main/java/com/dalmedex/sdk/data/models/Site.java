/*
 * Stores each site as a Room row with its operational flag, maximum capacity, name, timestamp and
 * sessionless-access flag, and turns it into the public Site model. SitesDao reads and deletes
 * rows by siteId, and SiteWithDevices joins barriers on siteId, so siteId, not id, is what links a
 * site to its devices.
 */
package com.dalmedex.sdk.data.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A site stored in the Dalmedex database; id is the local row key, siteId the server's site id.
 */
@Entity
public class Site {
    /**
     * This is 0 before the first insert so that Room assigns it, and SitesDao.insert replaces on
     * this id, not on siteId.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int siteId;
    private boolean isOperational;
    private int maximumCapacity;
    private String name;
    /**
     * Held as text and not set by the constructor, so it stays null until setTimestamp runs.
     */
    private String timestamp;
    private boolean hasSessionlessAccess;

    public Site() { }

    public Site(int siteId, boolean isOperational, int maximumCapacity, String name, boolean hasSessionlessAccess) {
        this.siteId = siteId;
        this.isOperational = isOperational;
        this.maximumCapacity = maximumCapacity;
        this.name = name;
        this.hasSessionlessAccess = hasSessionlessAccess;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public boolean isOperational() {
        return isOperational;
    }

    public void setOperational(boolean isOperational) {
        this.isOperational = isOperational;
    }

    public int getMaximumCapacity() {
        return maximumCapacity;
    }

    public void setMaximumCapacity(int maximumCapacity) {
        this.maximumCapacity = maximumCapacity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public boolean getHasSessionlessAccess() {
        return hasSessionlessAccess;
    }

    public void setHasSessionlessAccess(boolean hasSessionlessAccess) {
        this.hasSessionlessAccess = hasSessionlessAccess;
    }

    /**
     * The view model's id is the server's site id.
     */
    public com.dalmedex.sdk.models.Site toViewModel() {
        // Neither the row id nor the timestamp reaches the view model.
        return new com.dalmedex.sdk.models.Site(siteId, isOperational, maximumCapacity, name, hasSessionlessAccess);
    }
}
