/*
 * Drawer item that carries an Intent for the caller to start. It reports type Screen with the
 * generic subtype and is always selectable. It renders its title and icon into the same
 * screen-entry layout that DrawerScreenEntry uses.
 */
package com.eldezo.driverApp.ui.drawer;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldezo.driverApp.R;

public class DrawerActivityEntry implements IDrawerEntry {

	private final Intent mIntent;
	private final String title;
	private final int iconResId;

	public DrawerActivityEntry(Intent intent, int iconResId, String title) {
		mIntent = intent;
		this.iconResId = iconResId;
		this.title = title;
	}

	@Override
	public IDrawerEntry.Type getType() {
		// Sharing Screen with DrawerScreenEntry gives both the same child view type in
		// DrawerAdapter, which fits their identical layout.
		return IDrawerEntry.Type.Screen;
	}

	@Override
	public IDrawerEntry.SubType getSubType() {
		return IDrawerEntry.SubType.Generic;
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public View getView(LayoutInflater layoutInflater, View convertView) {
		// Inflates a fresh row each time and ignores convertView.
		View v = layoutInflater.inflate(R.layout.drawer_entry_screen, null);
		((TextView) v.findViewById(R.id.drawer_screen_entry_text)).setText(title);
		((ImageView) v.findViewById(R.id.drawer_screen_entry_icon)).setImageResource(iconResId);

		return v;
	}

	/**
	 * Returns the stored Intent as given, for the drawer's click handling to launch.
	 */
	public Intent getIntent() {
		return mIntent;
	}
}
