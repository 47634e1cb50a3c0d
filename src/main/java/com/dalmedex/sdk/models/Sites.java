/*
 * Mutable holder of a Site list. sites stays null until setSites runs, and the getter returns the
 * list itself, not a copy.
 */
package com.dalmedex.sdk.models;

import java.util.List;

/**
 * The sites (with their barriers and beacons) handed to the SDK to cache.
 */
public class Sites {
    private List<Site> sites;

    public Sites() { }

    public List<Site> getSites() {
        return sites;
    }

    public void setSites(List<Site> sites) {
        this.sites = sites;
    }
}
