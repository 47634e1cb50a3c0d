/*
 * Drawer row with a checkbox that switches debug mode in AppSettings. Toggling it clears the
 * stored cookies, saves the new flag and relaunches the app through the given activity. isEnabled
 * is false, so DrawerAdapter treats the row as not selectable and only the checkbox takes input.
 */
package com.eldezo.driverApp.ui.drawer;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.eldezo.driverApp.AppSettings;
import com.eldezo.driverApp.EldeZoApplication;
import com.eldezo.driverApp.R;
import com.eldezo.driverApp.util.Utils;

import javax.inject.Inject;

public class DrawerDebugSwitch implements IDrawerEntry {

	@Inject
	AppSettings mAppSettings;
	final Activity mActivity;

	public DrawerDebugSwitch(Activity act) {
		// Injection fills mAppSettings, which getView reads.
		EldeZoApplication.get().inject(this);
		mActivity = act;
	}

	@Override
	public Type getType() {
		return Type.Switch;
	}

	@Override
	public SubType getSubType() {
		return SubType.Generic;
	}

	@Override
	public boolean isEnabled() {
		return false;
	}

	@Override
	public View getView(LayoutInflater li, View view) {
		View result = li.inflate(R.layout.drawer_entry_switch, null);

		CheckBox cb = (CheckBox) result.findViewById(R.id.drawer_switch_entry_check);
		// The checkbox state is set before the listener is attached, so showing the current value
		// does not trigger a relaunch.
		cb.setChecked(mAppSettings.isDebugEnabled());
		cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Cookies are reset to empty strings before the mode flips. The setting is stored
				// before relaunch so the restarted app reads it.
				mAppSettings.setCookies("", "");
				mAppSettings.setDebugEnabled(isChecked);
				Utils.relaunchApp(mActivity);
			}
		});

		return result;
	}
}
