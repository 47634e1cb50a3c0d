/*
 * Backs an expandable drawer list from a list of pairs: each pair's first is the group header and
 * its second is that group's entries. Every header and entry view comes from that item's own
 * getView, using one shared inflater. View types come from enum ordinals, so Android recycles rows
 * per kind. A child's selectability follows its isEnabled.
 */
package com.eldezo.driverApp.ui.drawer;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.List;

public class DrawerAdapter extends BaseExpandableListAdapter {

	private final List<Pair<IDrawerGroup, List<IDrawerEntry>>> mGroups;
	private final Context mContext;
	private final LayoutInflater mLayoutInflater;

	public DrawerAdapter(Context context, List<Pair<IDrawerGroup, List<IDrawerEntry>>> groups) {
		mContext = context;
		mGroups = groups;
		mLayoutInflater = LayoutInflater.from(mContext);
	}

	@Override
	public boolean areAllItemsEnabled() {
		// Some entries report isEnabled false (the debug switch), so not all items are enabled.
		return false;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return mGroups.get(groupPosition).second.get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are plain positions and change when items move, which is why hasStableIds returns
		// false.
		return childPosition;
	}

	@Override
	public int getChildType(int groupPosition, int childPosition) {
		// The ordinal must stay below getChildTypeCount; for example ParkingPass has ordinal 2
		// against a count of 3.
		return mGroups.get(groupPosition).second.get(childPosition).getType().ordinal();
	}

	@Override
	public int getChildTypeCount() {
		return IDrawerEntry.Type.values().length;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		IDrawerEntry drawerEntry = mGroups.get(groupPosition).second.get(childPosition);
		// convertView is passed through, and each entry decides whether to reuse it.
		return drawerEntry.getView(mLayoutInflater, convertView);
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return mGroups.get(groupPosition).second.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return mGroups.get(groupPosition).first;
	}

	@Override
	public int getGroupCount() {
		return mGroups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public int getGroupType(int groupPosition) {
		// SEPARATOR has ordinal 2, which fits the group type count of 3.
		return mGroups.get(groupPosition).first.getType().ordinal();
	}

	@Override
	public int getGroupTypeCount() {
		return IDrawerGroup.Type.values().length;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		IDrawerGroup drawerGroup = mGroups.get(groupPosition).first;
		return drawerGroup.getView(mLayoutInflater, convertView);
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		IDrawerEntry drawerEntry = mGroups.get(groupPosition).second.get(childPosition);
		return drawerEntry.isEnabled();
	}
}
