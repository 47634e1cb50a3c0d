/*
 * Base for gates and beacons: pairs a Bluetooth ID and RSSI threshold with a Metadata object that
 * supplies raw and smoothed readings. isActive tests the raw reading against the threshold.
 * isKnown and hasReadableRssi call getRssi, which also prunes the history.
 */
package com.dalmedex.sdk.models;

import android.bluetooth.BluetoothDevice;

import com.dalmedex.sdk.metadata.Metadata;

public abstract class Device {
	// Basic properties
	String bluetoothId;
	Integer defaultRssiThreshold;
	/**
	 * Null means getRssiThreshold falls back to defaultRssiThreshold.
	 */
	Integer rssiThreshold = null;

	// Functionality tracking
	Metadata metadata;
	BluetoothDevice bluetoothDevice;

	// Getters

	public BluetoothDevice getBluetoothDevice() {
		return this.bluetoothDevice;
	}

	public String getBluetoothId() {
		return this.bluetoothId;
	}

	public Integer getDefaultRssiThreshold() {
		return this.defaultRssiThreshold;
	}

	public Metadata getMetadata() {
		return this.metadata;
	}

	public Integer getRssiThreshold() {
		return this.rssiThreshold == null ? this.getDefaultRssiThreshold() : this.rssiThreshold;
	}

	/**
	 * When known, the smoothed RSSI is read twice, once in isKnown and once here, and each read
	 * prunes the history. With no metadata the MIN_VALUE sentinel stays and the result is false.
	 */
	public boolean hasReadableRssi() {
		int rssi = Integer.MIN_VALUE;

		if (this.metadata != null) {
			if (this.isKnown()) {
				// Prefer cleaned RSSI value.
				rssi = this.metadata.getRssi();
			} else {
				// Fallback to the raw one, as we haven't yet got a buffer to clean up.
				rssi = this.metadata.getRawRssi();
			}
		}

		// 127 marks an unavailable RSSI reading
		return rssi != Integer.MIN_VALUE && rssi != 127;
	}

	/**
	 * The raw reading must strictly exceed the threshold: with threshold -80, -70 is active and
	 * -80 is not. No metadata, no reading or no threshold at all makes the device inactive.
	 */
	public boolean isActive() {
		return (this.getMetadata() != null) && (this.getMetadata().getRawRssi() > Integer.MIN_VALUE) && (this.getRssiThreshold() != null) && (this.getMetadata().getRawRssi() > this.getRssiThreshold());
	}

	public boolean isKnown() {
		return (this.getMetadata() != null) && (this.getMetadata().getRssi() > Integer.MIN_VALUE);
	}

	// Setters

	public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
		this.bluetoothDevice = bluetoothDevice;
	}

	public void setBluetoothId(String bluetoothId) {
		this.bluetoothId = bluetoothId;
	}

	public void setDefaultRssiThreshold(Integer defaultRssiThreshold) {
		this.defaultRssiThreshold = defaultRssiThreshold;
	}

	public void setMetadata(Metadata metadata) {
		this.metadata = metadata;
	}

	public void setRssiThreshold(Integer rssiThreshold) {
		this.rssiThreshold = rssiThreshold;
	}
}
