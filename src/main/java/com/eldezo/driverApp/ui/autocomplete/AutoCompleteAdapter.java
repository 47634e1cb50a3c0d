/*
 * Feeds an autocomplete dropdown. Position 0 is always a fixed "current location" entry, and
 * positions from 1 on map to resultList. The filter asks the injected GooglePlacesClient for
 * places matching the typed text near the application's current location. publishResults then
 * swaps resultList and refreshes the list. The client is injected in the constructor, so it is set
 * before any filtering runs.
 */
package com.eldezo.driverApp.ui.autocomplete;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.eldezo.driverApp.EldeZoApplication;
import com.eldezo.driverApp.R;
import com.eldezo.driverApp.model.CurrentLocationPlace;
import com.eldezo.driverApp.model.Place;
import com.eldezo.driverApp.network.GooglePlacesClient;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AutoCompleteAdapter extends ArrayAdapter implements Filterable {

	@Inject
	GooglePlacesClient mGooglePlacesClient;
	List<Place> resultList = new ArrayList<Place>();
	private final CurrentLocationPlace currentLocationPlace = new CurrentLocationPlace();

	public AutoCompleteAdapter(Context context, int textViewResourceId) {
		super(context, textViewResourceId);
		// The current-location entry only gets its display name; it carries no other data from
		// here.
		currentLocationPlace.name = context.getString(R.string.current_location_name);
		// Fills mGooglePlacesClient from the application graph; performFiltering dereferences it,
		// so this must run before the filter is used.
		EldeZoApplication.get().inject(this);
	}

	@Override
	public boolean areAllItemsEnabled() {
		return true;
	}

	@Override
	public void clear() {
		// getCount, getItem and getView read resultList rather than the ArrayAdapter's own
		// storage, so clearing only the superclass would leave old suggestions visible.
		resultList.clear();
		super.clear();
	}

	@Override
	public int getCount() {
		// The extra row is the current-location entry, so an empty result list still yields a
		// count of 1.
		return (resultList.size() + 1);
	}

	@Override
	public Filter getFilter() {
		Filter filter = new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				FilterResults filterResults = new FilterResults();
				// A null or empty constraint leaves values null, so publishResults keeps the
				// previous list and only refreshes.
				if (constraint != null && constraint.length() > 0) {
					Location currentLocation = EldeZoApplication.get().getCurrentLocation();
					List<Place> places = mGooglePlacesClient.lookupPlace(constraint.toString(), currentLocation);
					// Assign the data to the FilterResults
					filterResults.values = places;
					// The count is never 0 for a non-empty query: no places gives 1, three places
					// gives 3.
					filterResults.count = (places.size() == 0) ? 1 : places.size();
				}

				return filterResults;
			}

			@SuppressWarnings("unchecked")
			@Override
			protected void publishResults(CharSequence constraint, FilterResults results) {
				if (results != null && results.values != null) {
					// The list from the lookup replaces the field, so later reads see the new
					// results.
					resultList = (List<Place>) results.values;
				}
				notifyDataSetChanged();
			}
		};
		return filter;
	}

	@Override
	public Object getItem(int pos) {
		// Position 0 gives currentLocationPlace, and any other position gives resultList.get(pos -
		// 1) when the list is non-empty. For example, with three results, pos 2 returns index 1;
		// with no results, pos 2 falls back to currentLocationPlace.
		return ((pos != 0) && (resultList.size() != 0 || pos <= 0)) ? resultList.get(pos - 1) : currentLocationPlace;
	}

	@Override
	public int getItemViewType(int pos) {
		// Two view types, which must match getViewTypeCount: 0 for the current-location row and 1
		// for result rows.
		return (pos == 0) ? 0 : 1;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		int layoutId = 0;
		if (pos == 0) {
			layoutId = R.layout.autocomplete_current_location_entry;
		}
		else {
			layoutId = R.layout.autocomplete_list_entry;
		}
		// A new view is inflated on every call, and convertView is not reused.
		View v = LayoutInflater.from(getContext()).inflate(layoutId, null);
		// The current-location row keeps its layout's own content; text is bound only on result
		// rows that have a backing place.
		if (pos != 0 && resultList.size() > 0) {
			Place place = resultList.get(pos - 1);
			TextView primaryText = (TextView) v.findViewById(R.id.text_primary_orientation);
			TextView secondaryText = (TextView) v.findViewById(R.id.text_secondery_orientaion);
			primaryText.setText(place.name);
			secondaryText.setText(place.terms);
		}
		return v;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}
}
