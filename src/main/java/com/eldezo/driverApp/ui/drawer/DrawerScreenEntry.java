/*
 * Drawer item naming a fragment class and an optional string argument, which the caller reads to
 * open that screen. It is always selectable, of type Screen with the generic subtype, and renders
 * its title and icon into the screen-entry layout.
 */
package com.eldezo.driverApp.ui.drawer;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldezo.driverApp.R;
import com.eldezo.driverApp.fragments.BaseFragment;

public class DrawerScreenEntry implements IDrawerEntry {

	private final Class<? extends BaseFragment> fragmentClass;
	private final String fragmentParam;
	private final String title;
	private final int iconResId;

	public DrawerScreenEntry(Class<? extends BaseFragment> fragmentClass, String fragmentParam, int iconResId, String title) {
		this.fragmentClass = fragmentClass;
		this.fragmentParam = fragmentParam;
		this.iconResId = iconResId;
		this.title = title;
	}

	@Override
	public IDrawerEntry.Type getType() {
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
		// Inflates a new row every time; convertView is not reused.
		View v = layoutInflater.inflate(R.layout.drawer_entry_screen, null);
		((TextView) v.findViewById(R.id.drawer_screen_entry_text)).setText(title);
		((ImageView) v.findViewById(R.id.drawer_screen_entry_icon)).setImageResource(iconResId);

		return v;
	}

	/**
	 * Returns the fragment class to show when this entry is chosen.
	 */
	public Class<? extends BaseFragment> getAction() {
		return fragmentClass;
	}

	/**
	 * May return null; DrawerMapEntry always passes null here.
	 */
	public String getFragmentArgument() {
		return fragmentParam;
	}
}
