/*
 * Contract for drawer child rows: a kind, a subtype, a selectable flag and a way to build the
 * row's view.
 */
package com.eldezo.driverApp.ui.drawer;

import android.view.LayoutInflater;
import android.view.View;

public interface IDrawerEntry {

	/**
	 * DrawerAdapter uses these ordinals as child view types, so adding a constant also raises the
	 * child type count.
	 */
	public enum Type {
		Screen,
		Switch,
		ParkingPass
	}

	public enum SubType {
		Generic,
		Map,
	}

	Type getType();

	SubType getSubType();

	boolean isEnabled();


	View getView(LayoutInflater layoutInflater, View convertView);
}
