/*
 * Drawer row for one parking pass. It shows the location's first photo, or a parking sign when
 * there is none, plus two lines of text. The first line is the pass duration; the second is the
 * event and venue, or the location name and address when there is no event.
 */
package com.eldezo.driverApp.ui.drawer;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldezo.driverApp.R;
import com.eldezo.driverApp.model.ParkingLocation;
import com.eldezo.driverApp.model.ParkingPass;
import com.squareup.picasso.Picasso;

public class DrawerParkingPassEntry implements IDrawerEntry {

	private final ParkingPass mParkingPass;
	private final Context mContext;

	public DrawerParkingPassEntry(Context context, ParkingPass parkingPass) {
		mParkingPass = parkingPass;
		mContext = context;
	}

	@Override
	public Type getType() {
		return IDrawerEntry.Type.ParkingPass;
	}

	@Override
	public SubType getSubType() {
		return IDrawerEntry.SubType.Generic;
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public View getView(LayoutInflater layoutInflater, View convertView) {
		View v = layoutInflater.inflate(R.layout.drawer_entry_parking_pass, null);
		ImageView iv = ((ImageView) v.findViewById(R.id.drawer_screen_entry_icon));
		final ParkingLocation parkingLocation = mParkingPass.getLocation();
		// Only the first photo is used. A null or empty photo list shows the parking sign
		// directly.
		if (parkingLocation.getPhotos() != null && parkingLocation.getPhotos().size() > 0) {
			String imageUrl = mParkingPass.getLocation().getPhotos().get(0).getPhoto();

			// Add protocol to imageUrl if it doesn't exist
			imageUrl = !TextUtils.isEmpty(imageUrl) && !imageUrl.startsWith("http") ? "http:" + imageUrl : imageUrl;

			// The parking sign is both the placeholder while loading and the fallback on error.
			// fit() scales the image to the ImageView's size.
			Picasso.with(mContext).load(imageUrl).error(R.drawable.parking_sign).fit().centerCrop().placeholder(R.drawable.parking_sign).into(iv);
		}
		else {
			iv.setImageResource(R.drawable.parking_sign);
		}

		// The duration description forms the first line, e.g. "2 hours" followed by a newline.
		String passContent = mParkingPass.getDuration().getDescription() + "\n";

		// An event takes precedence, giving text such as "Concert at Arena". Otherwise the line
		// becomes "name, address".
		if (mParkingPass.getEvent() != null) {
			passContent += mParkingPass.getEvent().getName() + " at " + mParkingPass.getEvent().getVenue().getName();
		}
		else {
			passContent += parkingLocation.getName() + ", " + parkingLocation.getAddress();
		}

		((TextView) v.findViewById(R.id.drawer_screen_entry_text)).setText(passContent);

		return v;
	}
}
