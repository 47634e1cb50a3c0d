/*
 * Group item drawn as a plain line: it passes empty text to DrawerHeader, reports type SEPARATOR,
 * and inflates its own layout without reusing convertView.
 */
package com.eldezo.driverApp.ui.drawer;

import android.view.LayoutInflater;
import android.view.View;

import com.eldezo.driverApp.R;

public class DrawerLineSeparator extends DrawerHeader {

	public DrawerLineSeparator() {
		super("");
	}

	@Override
	public Type getType() {
		return Type.SEPARATOR;
	}

	@Override
	public View getView(LayoutInflater layoutInflater, View convertView) {
		return layoutInflater.inflate(R.layout.drawer_line_separator, null);
	}
}
