/*
 * Bundles the interaction list with a lane ID list, a site and a latest candidate barrier. Every
 * field is set from outside and returned as the same reference.
 */
package com.dalmedex.sdk.models;

import com.dalmedex.sdk.types.DeviceGroupType;

import java.util.List;

/**
 * Groups device interactions under a name and type.
 */
public class DeviceGroup {
	// Properties
	private String name;
	private List<DeviceInteraction> interactions;
	private List<Integer> laneIds;
	/**
	 * Held through setLatestCandidate and read back by getLatestCandidate; the class never picks a
	 * candidate itself.
	 */
	private Barrier latest;
	private Site site;
	private DeviceGroupType type;

	// Methods

	public DeviceGroup() {

	}

	/**
	 * Leaves interactions, lanes, site and the latest candidate null.
	 */
	public DeviceGroup(String name, DeviceGroupType type) {
		this.setName(name);
        this.setType(type);
	}

	public DeviceGroup(String name, DeviceGroupType type, List<DeviceInteraction> interactions) {
        this.setName(name);
        this.setType(type);
		this.setDeviceInteractions(interactions);
	}
    
    public List<DeviceInteraction> getDeviceInteractions() {
        return this.interactions;
    }

	public List<Integer> getLaneIds() {
		return laneIds;
	}

	public Barrier getLatestCandidate() {
		return this.latest;
	}

	public String getName() {
	    return this.name;
    }

	public Site getSite() {
		return this.site;
	}

	public DeviceGroupType getType() {
	    return this.type;
    }

	/**
	 * Needs a type to be set first, since equals is called on the stored type. Under the equals
	 * contract, a null argument returns false.
	 */
	public boolean is(DeviceGroupType type) {
		return this.getType().equals(type);
	}

	public void setDeviceInteractions(List<DeviceInteraction> interactions) {
		this.interactions = interactions;
	}

	public void setLaneIds(List<Integer> laneIds) {
		this.laneIds = laneIds;
	}

	public void setLatestCandidate(Barrier barrier) {
		this.latest = barrier;
	}

	public void setName(String name) {
	    this.name = name;
    }

	public void setSite(Site site) {
		this.site = site;
	}

    public void setType(DeviceGroupType type) {
	    this.type = type;
    }
}
