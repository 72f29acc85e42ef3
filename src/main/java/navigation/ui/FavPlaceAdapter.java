/*
 * Feeds a list view with saved places: each row shows a title and a second line built from the
 * MapPlace at that position. The list is held by reference and can be swapped through
 * setFavPlaces. getCount and getView read the list again on every call, so a swap shows up on the
 * next refresh. getView calls bindView to inflate a new row into the shared currentView field,
 * then fills that row and returns it.
 */
package navigation.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvetia.utils.logger.SdkLogger;

import java.util.List;

import app.navigation.DrawableIds;
import app.navigation.FormatUtils;
import app.navigation.MapPlace;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.ViewIds;

public class FavPlaceAdapter extends BaseAdapter {
	final String deleteLabel = "Delete";
	final String showMapLabel = "Show Map";

	/**
	 * Row most recently inflated by bindView; getView fills and returns it, so its contents only
	 * matter during one getView call.
	 */
	View currentView;
	/**
	 * Option labels in fixed order: index 0 is the show-map label and index 1 is the delete label.
	 */
	final String labels[] = new String[] { showMapLabel, deleteLabel };

	/**
	 * Only a reference is stored, so changes the owner makes to this list appear on the next count
	 * or row request.
	 */
	List<MapPlace> favPlaces;
	Context context;
	FavPlaceActivity activity;

	/**
	 * The list must not be null, because its size is logged before it is stored.
	 */
	public FavPlaceAdapter(Context context, List<MapPlace> favPlaces,
			FavPlaceActivity activity) {
		this.context = context;
		SdkLogger.logErrorWithTag("", "favPoiArray 11:"
				+ favPlaces.size());
		this.favPlaces = favPlaces;
		this.activity = activity;
	}

	/**
	 * No observers are notified here, so the caller must refresh the list view after swapping.
	 */
	public void setFavPlaces(List<MapPlace> favPlaces) {
		this.favPlaces = favPlaces;
	}

	@Override
	public int getCount() {
		SdkLogger.logErrorWithTag("", "favPoiArray 22:"
				+ favPlaces.size());
		return favPlaces.size();
	}

	@Override
	public Object getItem(int position) {
		return favPlaces.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		SdkLogger.logErrorWithTag("", "favPoiArray 33:"
				+ favPlaces.size());
		MapPlace place;

		// A new row is inflated on every call and convertView is ignored, so no row is recycled.
		bindView(ResourceIdsB.favPlaceItem, parent);

		LinearLayout locateIcon = (LinearLayout) currentView
				.findViewById(ViewIds.favPlaceLayout);
		ImageView locateicon = (ImageView) currentView
				.findViewById(ViewIds.favPlaceIcon);

		locateicon.setBackgroundResource(DrawableIds.d_option_w);

		TextView fir_tv = ((TextView) currentView.findViewById(ViewIds.favPlaceName));

		TextView sec_tv = ((TextView) currentView.findViewById(ViewIds.favPlaceAddress));
		// Marking both text views selected lets marquee scrolling run for long text, if the layout
		// enables it.
		fir_tv.setSelected(true);
		sec_tv.setSelected(true);
		

		SdkLogger.logErrorWithTag("","fav place array custom name:" + favPlaces.get(position).getCustomName());
		SdkLogger.logErrorWithTag("","fav place array name:" + favPlaces.get(position).getName());
		// The title falls back from custom name to name to a placeholder; for example, an empty
		// custom name and the name "Cafe" give "Cafe". Both getters must return non-null strings,
		// since length() is called on them.
		if (favPlaces.get(position).getCustomName().length() != 0) {
			fir_tv.setText(favPlaces.get(position).getCustomName());
		} else if (favPlaces.get(position).getName().length() != 0) {
			fir_tv.setText(favPlaces.get(position).getName());
		} else {
			fir_tv.setText(StringRes.noPlaceName);
		}

		sec_tv.setVisibility(View.VISIBLE);

		place = favPlaces.get(position);

		// Without an address, show the coordinates instead
		String displayAddr = place.getAddress();
		// A null or empty address falls to the else branch, which gives text of the form "(<lat> ,
		// <lon>)": formatLatLon is called with true for the latitude and false for the longitude.
		if (place.getAddress() != null && place.getAddress().length() > 0) {
			displayAddr = place.getAddress();
		} else {
			displayAddr = "("
					+ FormatUtils.formatLatLon(place.getCoord_LatLon()
							.getLatitude(), true)
							+ " , "
							+ FormatUtils.formatLatLon(place.getCoord_LatLon()
									.getLongitude(), false) + ")";
		}
		sec_tv.setText(displayAddr);		
		SdkLogger.logErrorWithTag("","fav place name 11: "+ favPlaces.get(position).getName());
		return currentView;
	}

	/**
	 * The parent supplies layout params, but attach is false, so the list view attaches the
	 * returned row itself.
	 */
	private void bindView(int resource, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		currentView = inflater.inflate(resource, parent, false);
	}
}
