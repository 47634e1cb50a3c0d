/*
 * Screen entry marked with the Map subtype. It uses a fixed parking icon and passes a null
 * fragment argument.
 */
package com.eldezo.driverApp.ui.drawer;

import com.eldezo.driverApp.R;
import com.eldezo.driverApp.fragments.BaseFragment;

public class DrawerMapEntry extends DrawerScreenEntry {

	public DrawerMapEntry(Class<? extends BaseFragment> fragmentClass, String title) {
		super(fragmentClass, null, R.drawable.ic_find_parking, title);
	}

	@Override
	public SubType getSubType() {
		return IDrawerEntry.SubType.Map;
	}

}
