/*
 * Collapsible group header labelled "PARKING PASSES", with a count badge. The count is fixed at
 * construction and is not updated afterwards.
 */
package com.eldezo.driverApp.ui.drawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.eldezo.driverApp.R;

public class ParkingPassGroup implements IDrawerGroup {

	private int mChildCount;
	private Context mContext;

	public ParkingPassGroup(Context context, int childCount) {
		mChildCount = childCount;
		mContext = context;
	}

	@Override
	public Type getType() {
		return IDrawerGroup.Type.Counter;
	}

	@Override
	public View getView(LayoutInflater layoutInflater, View convertView) {
		// Inflates a new header view on each call, ignoring convertView.
		View v = layoutInflater.inflate(R.layout.drawer_header_counter, null);
		((TextView) v.findViewById(R.id.drawer_screen_entry_text)).setText("PARKING PASSES");
		((TextView) v.findViewById(R.id.drawer_counter_text)).setText(String.valueOf(mChildCount));
		return v;
	}

	@Override
	public boolean isCollapsible() {
		return true;
	}
}
