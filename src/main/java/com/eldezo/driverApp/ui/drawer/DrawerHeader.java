/*
 * Group header showing one fixed text string in a simple layout; it is of type Simple and cannot
 * be collapsed.
 */
package com.eldezo.driverApp.ui.drawer;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.eldezo.driverApp.R;

public class DrawerHeader implements IDrawerGroup {

	private final String mText;

	public DrawerHeader(String text) {
		mText = text;
	}

	@Override
	public Type getType() {
		return IDrawerGroup.Type.Simple;
	}

	@Override
	public View getView(LayoutInflater layoutInflater, View convertView) {
		View v = convertView;
		// Inflates only when no view is given to recycle. The text is set on every call, so a
		// reused view shows this header's text.
		if (v == null) {
			v = layoutInflater.inflate(R.layout.drawer_header_simple, null);
		}
		((TextView) v.findViewById(R.id.drawer_screen_entry_text)).setText(mText);
		return v;
	}

	@Override
	public boolean isCollapsible() {
		return false;
	}

}
