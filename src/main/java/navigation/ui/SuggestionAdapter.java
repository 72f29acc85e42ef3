/*
 * Renders search suggestion rows from a mixed list that can hold saved places and calendar
 * notification items. Each row has two click areas: the info area opens a detail screen, and the
 * search area starts navigation or a text search. Both areas get new listeners on every bind,
 * which replace those from earlier uses of a recycled row. Items of any other type get empty text
 * and the icon value -1. Because several clicks cast the context to Activity, the adapter must be
 * built with an Activity.
 */
package navigation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import com.norvetia.utils.logger.SdkLogger;

import app.navigation.AnimRes;
import app.navigation.FormatUtils;
import app.navigation.MapPlace;
import app.navigation.NotificationFeed;
import app.navigation.ResourceIdsA;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.UserDataDatabase;
import app.navigation.ViewIds;
import qi.mnav.search.SearchState;
import app.mnav.search.fragments.SearchMainActivity;

public class SuggestionAdapter extends ArrayAdapter<Object> {

    Context context;
    private LayoutInflater inflater;
    private int lineCount = 1;
    private int columnCount = 1;

    public SuggestionAdapter(Context context, int layout, List<Object> categories) {
        super(context, layout, categories);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The row is inflated without a parent and reused on later binds.
            convertView = inflater.inflate(ResourceIdsB.suggestionRow, null);

        }
        Object row = getItem(position);

        String line1 = "";
        String line2 = "";
        String actionType = "";

        // Stays at -1 for an unrecognised item type. The try block below logs any exception from
        // setImageResource instead of letting it propagate.
        int iconResource = -1;
        ImageView iconView = (ImageView) convertView.findViewById(ViewIds.suggestionIcon);
        LinearLayout infoBox = (LinearLayout) convertView.findViewById(ViewIds.suggestionInfoBox);
        LinearLayout searchBox = (LinearLayout) convertView.findViewById(ViewIds.suggestionSearchBox);

        if(row instanceof MapPlace) {
            MapPlace place = (MapPlace) row;

            // The title falls back from the custom name to the name, and then to a localised
            // "unnamed" string when both are null or empty.
            if(place.getCustomName() != null && place.getCustomName().length() != 0) {
                line1 = place.getCustomName();
            } else if(place.getName() != null && place.getName().length() != 0) {
                line1 = place.getName();
            } else {
                line1 = context.getString(StringRes.unnamedPlace);
            }

            if (place.getAddress() != null && place.getAddress().length() > 0) {
                line2 = place.getAddress();
            } else {
                // Without an address, the coordinates are shown as "(lat , lon)". The boolean
                // passed to formatLatLon is true for latitude and false for longitude.
                line2 = "(" + FormatUtils.formatLatLon(place.getCoord_LatLon().getLatitude(), true) + " , "
                        + FormatUtils.formatLatLon(place.getCoord_LatLon().getLongitude(), false) + ")";
            }

            // Only FAVOURITES gets its own action and icon; every other user type is treated as
            // recents.
            switch (place.getUserType()) {
                case RECENTS:
                    actionType = "qi.mnav.search.action_show_poi_recents";
                    iconResource = ResourceIdsA.recentIcon;
                    break;

                case FAVOURITES:
                    actionType = "qi.mnav.search.action_show_poi_favourites";
                    iconResource = ResourceIdsA.favouriteIcon;
                    break;

                default:                        
                    actionType = "qi.mnav.search.action_show_poi_recents";
                    iconResource = ResourceIdsA.recentIcon;
                    break;
            }

            infoBox.setOnClickListener(new SearchActionClickListener(actionType, place));
            
            searchBox.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The access of the place is recorded and the place is stored in the shared
                    // SearchState before the map screen starts, so that the screen can read it.
                    UserDataDatabase db = new UserDataDatabase(context);
                    db.touchEntry(place, place.getUserType());
                    SearchState.getInstance().selectedPlace = place;
                    Intent i = new Intent(context, MapViewActivity_Mobile.class);
                    i.putExtra("DATASTORE_TYPE", 7);
                    context.startActivity(i);
                }
            });

        } else if (row instanceof NotificationFeed.NotificationItem) {
            NotificationFeed.NotificationItem note = (NotificationFeed.NotificationItem) row;

            line1 = note.title;
            line2 = note.location;
            iconResource = ResourceIdsA.calendarIcon;
            
            infoBox.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent i = new Intent(context, CalendarActivity_Mobile.class);
					context.startActivity(i);	
				}
            	
            });
            
            searchBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts a text search for the notification's location. The text, search type
                    // and search value are passed as extras.
                    Intent searchIntent = new Intent(context, SearchMainActivity.class);
                    searchIntent.setAction("qi.mnav.search.action_search_text");

                    Bundle b = new Bundle();
                    b.putString("SEARCH_TEXT", note.location);
                    b.putInt("SEARCH_TYPE", 1);
                    b.putInt("SEARCH_VALUE", 1);
                    searchIntent.putExtras(b);

                    context.startActivity(searchIntent);
                    ((Activity)context).overridePendingTransition(AnimRes.searchEnter, AnimRes.searchExit);
                }
            });
        }

        TextView top = (TextView) convertView.findViewById(ViewIds.suggestionTitle);
        top.setText(line1);

        TextView bottom = (TextView) convertView.findViewById(ViewIds.suggestionSubtitle);
        bottom.setText(line2);
        
        try {
            iconView.setImageResource(iconResource);
        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
        }

        return convertView;
    }

    /**
     * Opens the search screen with the given action as the only data on the intent.
     */
    public class SearchActionClickListener implements View.OnClickListener {
        String action;
        MapPlace place;

        public SearchActionClickListener(String action, MapPlace place) {
            this.action = action;
            this.place = place;
        }

        @Override
        public void onClick(View v) {
            Intent searchIntent = new Intent(context, SearchMainActivity.class);
            searchIntent.setAction(action);
            context.startActivity(searchIntent);
            ((Activity)context).overridePendingTransition(AnimRes.searchEnter, AnimRes.searchExit);
        }
    }

    
}
