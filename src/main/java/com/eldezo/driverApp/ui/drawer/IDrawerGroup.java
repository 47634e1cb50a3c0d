/*
 * Contract for drawer group headers: a kind, a view and whether the group can collapse.
 */
package com.eldezo.driverApp.ui.drawer;

import android.view.LayoutInflater;
import android.view.View;

public interface IDrawerGroup {

	/**
	 * DrawerAdapter uses these ordinals as group view types.
	 */
	public enum Type {
		Simple,
		Counter,
		SEPARATOR
	}

	public Type getType();

	public View getView(LayoutInflater layoutInflater, View convertView);

	boolean isCollapsible();
}
