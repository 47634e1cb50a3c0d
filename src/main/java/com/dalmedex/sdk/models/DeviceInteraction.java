/*
 * Pairs one device with an action, method and intent, plus an access code and a failover BLE open
 * command. The four-argument constructor sets the first four. The access code and failover command
 * stay null until their setters run.
 */
package com.dalmedex.sdk.models;

import com.dalmedex.sdk.types.DeviceInteractionAction;
import com.dalmedex.sdk.types.DeviceInteractionIntent;
import com.dalmedex.sdk.types.DeviceInteractionMethod;

public class DeviceInteraction {
	private AccessCode accessCode;
	private DeviceInteractionAction action;
	private Device device;
	private BLEOpenCommand failoverCommand;
	private DeviceInteractionIntent intent;
	private DeviceInteractionMethod method;
	
	public DeviceInteraction() { }
	
	/**
	 * Takes a Barrier but stores it as a Device, which is what lets getBarrier cast it back.
	 */
	public DeviceInteraction(DeviceInteractionAction action, Barrier barrier , DeviceInteractionMethod method , DeviceInteractionIntent intent) {
        this.setDeviceInteractionAction(action);
        this.setDevice(barrier);
        this.setMethod(method);
        this.setIntent(intent);
    }
	
	// Access Methods
	
	private void setDeviceInteractionAction(DeviceInteractionAction action) {
		this.action = action;
	}
	
	// Getters
	
	public AccessCode getAccessCode() {
		return accessCode;
	}
	
	public DeviceInteractionAction getAction() {
		return this.action;
	}
	
	/**
	 * Throws ClassCastException when the device is a Beacon, since setDevice accepts any Device. A
	 * null device returns null.
	 */
	public Barrier getBarrier() {
		return (Barrier) device;
	}
	
	public Device getDevice() {
		return this.device;
	}
	
	public BLEOpenCommand getFailoverCommand() {
		return this.failoverCommand;
	}
	
	public DeviceInteractionIntent getIntent() {
		return this.intent;
	}
	
	public DeviceInteractionMethod getMethod() {
		return this.method;
	}

	// Setters
	
	public void setAccessCode(AccessCode accessCode) {
		this.accessCode = accessCode;
	}
	
	public void setAction(DeviceInteractionAction action) {
		this.action = action;
	}
	
	public void setDevice(Device device) {
		this.device = device;
	}
	
	public void setFailoverCommand(BLEOpenCommand command) {
        this.failoverCommand = command;
    }
	
	public void setIntent(DeviceInteractionIntent intent) {
		this.intent = intent;
	}
	
	public void setMethod(DeviceInteractionMethod method) {
		this.method = method;
	}
	
}
