/*
 * Shows an array of TrafficEvent objects as the children of a single expandable group whose header
 * row is always hidden. Callers set routes, country and the map view activity, then call
 * initAdapter, which installs an inner adapter that reads those fields directly on every bind.
 * Tapping a child first checks network access. If the device is online, it publishes the array
 * through TrafficEvent.setInstances and opens the map view activity with the child position; if
 * offline, it shows a short toast. The colours of each child depend on the country and on event
 * types 71 and 115.
 */
package navigation.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import app.navigation.ColorRes;
import app.navigation.FormatUtils;
import app.navigation.LayoutRes;
import app.navigation.ResponseHandler;
import app.navigation.StringRes;
import app.navigation.TrafficEvent;
import app.navigation.UpdateReceiverInternet;
import app.navigation.ViewIds;

public class IncidentExpandableList extends ExpandableListView
	implements View.OnClickListener, AdapterView.OnItemClickListener, ResponseHandler {

	/**
	 * The adapter reads this on every call, so it must be set, and non-null, before initAdapter,
	 * and kept in step with what the list shows.
	 */
	public TrafficEvent[] routes;
	/**
	 * While false, each header bind expands the group; once true, the header gets the loaded
	 * title, though the header stays hidden.
	 */
	public boolean loaded;
	Context context;
	ExpandableListAdapter adapter;
	Class<?> mapViewActivity;
	/**
	 * Static, so setCountry on any instance changes it for all of them; it must be non-null before
	 * children with a brief description view are bound, since equalsIgnoreCase is called on it.
	 */
	static String country;
	
	public void setCountry(String country) {
		this.country = country;
	}
	
	/**
	 * Builds the list on the given context, which initAdapter and the row clicks use too.
	 */
	protected IncidentExpandableList(Context context) {
		super(context);
		this.context = context;
	}
	
	public void initAdapter() {
		adapter= new ExpandableIncidentAdapter(context);
		setAdapter(adapter);
	}
	
	public class ExpandableIncidentAdapter extends BaseExpandableListAdapter {

		Context context;
		
		public ExpandableIncidentAdapter(Context context) {
			this.context = context;
		}

		@Override
		public Object getChild(int arg0, int arg1) {
			// The group index is ignored because there is one group; the child position indexes
			// routes directly.
			return routes[arg1];
		}

		@Override
		public long getChildId(int arg0, int arg1) {
			return arg1;
		}

		@Override
		public View getChildView(int arg0, final int childPosition, boolean arg2, View view,
				ViewGroup arg4) {
			// Recycled rows are kept, so the click listener below is replaced on each bind to
			// capture the current childPosition.
			if(view==null) {
				view = LayoutInflater.from(context).inflate(
						LayoutRes.incidentChildRow, null);
			}
			
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {

					if (UpdateReceiverInternet.isNetworkConnected(context)) {
						Intent intent = new Intent(IncidentExpandableList.this.context,
								mapViewActivity);
						intent.putExtra("DATASTORE_TYPE", 1);
						intent.putExtra("DATASTORE_VALUE", childPosition);
						TrafficEvent.setInstances(routes);
						IncidentExpandableList.this.context.startActivity(intent);
					} else {
						Toast.makeText(context,
										StringRes.noInternetMessage,
										Toast.LENGTH_SHORT).show();
					}

				}
			});
			
			// A null slot leaves the row's views untouched, so a recycled row keeps the previous
			// event's content.
			final TrafficEvent info = routes[childPosition];
			if (info != null) {
				TextView timeTextView = (TextView) view.findViewById(ViewIds.timeText);
				TextView eventTextView = (TextView) view.findViewById(ViewIds.eventText);
				TextView briefDescrTextView = (TextView) view.findViewById(ViewIds.briefDescription);
				TextView distance = (TextView) view.findViewById(ViewIds.distance);
				TextView accidentBtn_Txt = (TextView) view.findViewById(ViewIds.accidentButtonText);
				ImageView iconImg = (ImageView) view.findViewById(ViewIds.iconImage);
				// The road name is shown first, but it is replaced by the formatted distance
				// whenever the layout has an event text view.
				distance.setText(info.getRoadName());
				distance.setVisibility(View.VISIBLE);
				
				if (timeTextView != null) {
					timeTextView.setText(info.getTimeText());
				}
				if (eventTextView != null) {
					eventTextView.setText(info.getEventText());
					distance.setText(FormatUtils.formatDistance(IncidentExpandableList.this.context, info.getDistance()));
				}
				if (briefDescrTextView != null) {
					// Country names are matched ignoring case. In each of the four known
					// countries, types 71 and 115 give the brief, time and accident texts the
					// highlight colour and other types get the default colour. Any other country
					// leaves both the colours and the brief text unchanged.
					if (country.equalsIgnoreCase("Singapore")) {
						if (info.getType() == 71 || info.getType() == 115) {
							briefDescrTextView.setTextColor(ContextCompat.getColor(IncidentExpandableList.this.context, ColorRes.incidentHighlight));
							timeTextView.setTextColor(ContextCompat.getColor(IncidentExpandableList.this.context, ColorRes.incidentHighlight));
							accidentBtn_Txt.setTextColor(ContextCompat.getColor(IncidentExpandableList.this.context, ColorRes.incidentHighlight));
						}else{
							briefDescrTextView.setTextColor(ContextCompat.getColor(IncidentExpandableList.this.context, ColorRes.incidentDefault));
							timeTextView.setTextColor(ContextCompat.getColor(IncidentExpandableList.this.context, ColorRes.incidentDefault));
							accidentBtn_Txt.setTextColor(ContextCompat.getColor(IncidentExpandableList.this.context, ColorRes.incidentDefault));
						}
						briefDescrTextView.setText(info.getBriefDesc2());
					}else if (country.equalsIgnoreCase("Malaysia") || country.equalsIgnoreCase("Thailand")) {
						if (info.getType() == 71 || info.getType() == 115) {
							briefDescrTextView.setTextColor(ContextCompat.getColor(IncidentExpandableList.this.context, ColorRes.incidentHighlight));
							timeTextView.setTextColor(ContextCompat.getColor(IncidentExpandableList.this.context, ColorRes.incidentHighlight));
							accidentBtn_Txt.setTextColor(ContextCompat.getColor(IncidentExpandableList.this.context, ColorRes.incidentHighlight));
						}else{
							briefDescrTextView.setTextColor(ContextCompat.getColor(IncidentExpandableList.this.context, ColorRes.incidentDefault));
							timeTextView.setTextColor(ContextCompat.getColor(IncidentExpandableList.this.context, ColorRes.incidentDefault));
							accidentBtn_Txt.setTextColor(ContextCompat.getColor(IncidentExpandableList.this.context, ColorRes.incidentDefault));
						}
						briefDescrTextView.setText(info.getBriefDesc2());
					}else if (country.equalsIgnoreCase("Sri Lanka")) {
						if (info.getType() == 71 || info.getType() == 115) {
							briefDescrTextView.setTextColor(ContextCompat.getColor(IncidentExpandableList.this.context, ColorRes.incidentHighlight));
							timeTextView.setTextColor(ContextCompat.getColor(IncidentExpandableList.this.context, ColorRes.incidentHighlight));
							accidentBtn_Txt.setTextColor(ContextCompat.getColor(IncidentExpandableList.this.context, ColorRes.incidentHighlight));
						}else{
							briefDescrTextView.setTextColor(ContextCompat.getColor(IncidentExpandableList.this.context, ColorRes.incidentDefault));
							timeTextView.setTextColor(ContextCompat.getColor(IncidentExpandableList.this.context, ColorRes.incidentDefault));
							accidentBtn_Txt.setTextColor(ContextCompat.getColor(IncidentExpandableList.this.context, ColorRes.incidentDefault));
						}
						briefDescrTextView.setText(info.getBriefDesc2());
					}
				}
				if (iconImg != null) {
					iconImg.setBackgroundResource(info.getIconRes());
					// The tag stores the same resource id that is set as the background, so it can
					// be read back from the view.
					iconImg.setTag(info.getIconRes());
				}
			}
			return view;
		}

		@Override
		public int getChildrenCount(int arg0) {
			// The child count equals routes.length and getGroupCount returns 1, so every event
			// appears under the one group.
			return routes.length;
		}

		@Override
		public Object getGroup(int arg0) {
			return routes[arg0];
		}

		@Override
		public int getGroupCount() {
			return 1;
		}

		@Override
		public long getGroupId(int arg0) {
			return arg0;
		}

		@Override
		public View getGroupView(int arg0, boolean arg1, View view, ViewGroup arg3) {
			if(view==null) {
				view = LayoutInflater.from(context).inflate(
						LayoutRes.incidentGroupRow ,arg3, false);
			}
			// The header is hidden on every bind, whichever branch follows.
			view.setVisibility(View.GONE);
			TextView title = (TextView) view.findViewById(ViewIds.groupTitle);
			ImageView iconImg = (ImageView) view.findViewById(ViewIds.groupIcon);
			// While not loaded, each header bind expands the group, so the children show even
			// though the header itself is hidden.
			if (!loaded) {
				((ExpandableListView) arg3).expandGroup(arg0);
				// These == checks compare references, not text, so a title is set only when
				// country holds the very same String object as the literal, such as a literal
				// passed to setCountry.
				if(country=="Malaysia"){
					title.setText(StringRes.malaysiaTitle);
				}else if(country=="Singapore"){
					title.setText(StringRes.singaporeTitle);
				}else if(country=="Sri Lanka"){
					title.setText(StringRes.sriLankaTitle);
				}else if(country=="Thailand"){
					title.setText(StringRes.thailandTitle);
				}
				iconImg.setVisibility(View.GONE);
				title.setVisibility(View.GONE);
			}
			else {
				title.setText(StringRes.loadedTitle);
				iconImg.setVisibility(View.VISIBLE);
			}
			return view;
		}

		@Override
		public boolean hasStableIds() {
			return true;
		}

		@Override
		public boolean isChildSelectable(int arg0, int arg1) {
			return true;
		}
		
	}
	
	public void setMapViewActivity(Class<?> mapViewActivity) {
		this.mapViewActivity = mapViewActivity;
	}

	@Override
	public void handleResponse(int response) {

	}

	@Override
	public void makeRequest(int arg0) {

	}

	@Override
	public void onClick(View arg0) {

	}
	
	@Override
	public void onDetachedFromWindow() {
		// An IllegalArgumentException thrown while detaching is caught and dropped, so it never
		// leaves this method.
		try{
			super.onDetachedFromWindow();
		}
		catch(IllegalArgumentException e) {
		}
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

	}
}
