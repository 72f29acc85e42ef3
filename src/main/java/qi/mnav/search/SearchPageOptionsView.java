/*
 * Custom view holding a ListView of search options, each an OptionItem with a numeric type, an
 * icon drawable name and a label. setSearchOptions hands the list to the adapter, getView builds
 * one row per option, and OptionClickListener maps each row's type to a SearchMenuCallbacks call.
 * Types 5 and 6 are home and office. Their rows show the saved place's name. When a place is
 * saved, a tap picks it and finishes the host activity, while a long press reopens the search to
 * replace it.
 */
package qi.mnav.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetia.utils.logger.SdkLogger;

import java.util.Vector;

import app.navigation.FavoritesManager;
import app.navigation.Layouts;
import app.navigation.NavResult;
import app.navigation.Strings;
import app.navigation.ViewIds;

public class SearchPageOptionsView extends LinearLayout {
    public static final int optionLabels[] =
            {Strings.firstOptionLabel, Strings.secondOptionLabel, Strings.thirdOptionLabel, Strings.fourthOptionLabel};

    /**
     * Set to 1 by a long press on the home or office row, just before the search for that slot
     * opens; nothing in this class resets it.
     */
    static int longClickState = 0;
    Context context;
    Vector<OptionItem> extraOptions = new Vector<OptionItem>();
    TextView homeLabel;
    /**
     * Must be set through setOptionSelectionListener before any row is tapped or long-pressed,
     * because the handlers call it directly.
     */
    SearchMenuCallbacks listener;
    ListView optionList;

    static OptionsAdapter optionsAdapter;
    Vector<OptionItem> options = new Vector<OptionItem>();

	public SearchPageOptionsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	public void initView() {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(Layouts.searchOptionsView, this, true);
		this.optionList = (ListView)view.findViewById(ViewIds.optionList);
		// Starts with the empty options vector, so the list shows nothing until setSearchOptions
		// is called.
		this.optionsAdapter = new OptionsAdapter(this.context, this.options);
		this.optionList.setAdapter(this.optionsAdapter);
	}

	public void setOptionSelectionListener(SearchMenuCallbacks listener) {
		this.listener = listener;
	}

	public void setSearchOptions(Vector<OptionItem> options) {
		this.options = options;
		this.optionsAdapter.setItems(options);
		this.optionsAdapter.notifyDataSetChanged();
		// setItems runs first so that getCount already returns the new size when the ListView
		// refreshes.
		this.optionsAdapter.notifyDataSetInvalidated();
	}

	public class OptionClickListener implements OnClickListener {
		OptionItem item;
		
		Context context;

		public OptionClickListener(OptionItem item, Context context) {
			this.item = item;
			this.context = context;
		}

		@Override
		public void onClick(View view) {
			SdkLogger.logErrorWithTag("", "search page on click");
			FavoritesManager placesManager = FavoritesManager.getInstance(context);
			// Types 1 to 4, 7 and 8 just forward to the listener; any other type does nothing.
			switch (item.type) {
			case 1:
				listener.openRecent();
				break;
			case 2:
				listener.openPoiSearch();
				break;
			case 3:
				listener.openFavorites();
				break;
			case 4:
				listener.openCoordinateSearch();
				break;
			case 5:
				// A saved home is picked at once: it goes into SearchState, the host gets
				// OK_MAPVIEW and closes, which needs the view's context to be an Activity. Without
				// a saved home, the search for one opens instead.
				if (placesManager.isHomeSaved()) {
					SearchState.getInstance().selectedPlace = placesManager.getHome();
					((Activity)SearchPageOptionsView.this.context).setResult(NavResult.OK_MAPVIEW.getCode());
					((Activity)SearchPageOptionsView.this.context).finish();
				} else {
					listener.openSearchForHome();
				}
				break;
			case 6:
				if (placesManager.isOfficeSaved()) {
					SearchState.getInstance().selectedPlace = placesManager.getOffice();
					((Activity)SearchPageOptionsView.this.context).setResult(NavResult.OK_MAPVIEW.getCode());
					((Activity)SearchPageOptionsView.this.context).finish();
				} else {
					listener.openSearchForOffice();
				}
				break;
			case 7:
				listener.doNothing();
				break;
			case 8:
				listener.useCurrentLocation();
				break;
			}
		}
	}

	public static class OptionItem {
		int type;
		String description;
		String iconName;
		
		public OptionItem(int type, String iconName, String description) {
			this.type = type;
			this.iconName = iconName;
			this.description = description;
		}

	}
	
	public class OptionsAdapter extends BaseAdapter {
		Vector<OptionItem> items;
		View view;
		/**
		 * Taken from items.size() in the constructor and in setItems; getCount reports this value,
		 * not the live vector size.
		 */
		int count;
		Context context;

		/**
		 * Initializes the options adapter
		 * 
		 * @param context
		 * @param items
		 *            the search options to be displayed
		 */
		public OptionsAdapter(Context context, Vector<OptionItem> items) {
			this.items = items;
			this.count = items.size();
			this.context = context;
		}

		public void setItems(Vector<OptionItem> items) {
			this.items = items;
			this.count = items.size();
		}

		@Override
		public int getCount() {
			return this.count;
		}

		@Override
		public Object getItem(int position) {
			return this.items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@SuppressLint("ResourceAsColor")
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final OptionItem item = (OptionItem) getItem(position);
			// A new row is inflated on every call and convertView is not reused, so each returned
			// row carries freshly set listeners.
			this.view = LayoutInflater.from(this.context).inflate(
					Layouts.searchListItem, null);
			// The icon is looked up by its drawable name in this package; an unknown name yields
			// resource id 0.
			int resID = this.context.getResources().getIdentifier(
					item.iconName, "drawable", this.context.getPackageName());
			((ImageView) this.view.findViewById(ViewIds.itemIcon))
					.setImageResource(resID);

			// set text label
			TextView titleLabel = (TextView) view.findViewById(ViewIds.itemTitle);
			TextView subLabel = (TextView) view.findViewById(ViewIds.itemSubtitle);

			if(item.type == 5) {
				FavoritesManager placesManager = FavoritesManager.getInstance(this.context);
				if(placesManager.isHomeSaved()) {
					// A long press re-runs the home search to replace the saved place; this
					// listener is attached only when a home exists.
					view.setOnLongClickListener(new OnLongClickListener(){
						@Override
						public boolean onLongClick(View v) {
							SearchPageOptionsView.longClickState = 1;
							listener.openSearchForHome();
							return true;
						}							
					});
				}
				subLabel.setVisibility(View.VISIBLE);
				SdkLogger.logErrorWithTag("", "MY HOME:"+subLabel.getVisibility());
				SdkLogger.logErrorWithTag("", "MY HOME 11:"+placesManager.isHomeSaved());
				subLabel.setText(placesManager.isHomeSaved() ? placesManager.getHome().getName() : SearchPageOptionsView.this.context.getString(Strings.notSet));
				SdkLogger.logErrorWithTag("", "MY HOME 22:"+subLabel.getText().toString());
				homeLabel = subLabel;
			} if(item.type == 6) {
				FavoritesManager placesManager = FavoritesManager.getInstance(this.context);
				if(placesManager.isOfficeSaved()) {
					view.setOnLongClickListener(new OnLongClickListener(){
						@Override
						public boolean onLongClick(View v) {
							SearchPageOptionsView.longClickState = 1;
							listener.openSearchForOffice();
							return true;
						}							
					});
				}
				subLabel.setVisibility(View.VISIBLE);
				SdkLogger.logErrorWithTag("", "MY OFFICE:"+subLabel.getVisibility());
				subLabel.setText(placesManager.isOfficeSaved() ? placesManager.getOffice().getName() : SearchPageOptionsView.this.context.getString(Strings.notSet));
			} else {
				subLabel.setVisibility(View.GONE);
			}

			// Shows the subtitle again for home and office rows after the branches above, undoing
			// the hide that a type-5 row gets.
			if(item.type == 5 || item.type == 6) {
				subLabel.setVisibility(View.VISIBLE);
			} 
			
			SdkLogger.logWithDefaultLevel(" Position: " + position + ", convertView: " + convertView + ", description: " + item.description + ", search id: " + item.type + ", search detailed description visibility: " + subLabel.getVisibility());
			
			titleLabel.setText(item.description);
			this.view.setOnClickListener(new OptionClickListener(item, this.context));
			return this.view;
		}
	}
}
