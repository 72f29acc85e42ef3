/*
 * Presents an array of TrafficEvent objects as list rows, one row per array slot. getView inflates
 * a row, fills in the time, event, brief description, formatted distance and an icon found by
 * name, and wires up two click areas. Clicking the description opens the map activity with the row
 * position, after the whole array is published through TrafficEvent.setInstances; clicking the
 * detail area opens the detail activity. setMapActivity and setDetailActivity must be called
 * before the user clicks a row, because the intents are built from those classes.
 */
package navigation.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.navigation.FormatUtils;
import app.navigation.LayoutRes;
import app.navigation.TrafficEvent;
import app.navigation.ViewIds;

public class IncidentAdapter extends BaseAdapter {

	private LayoutInflater layoutInflater;
	private Context context;
	private Class<?> detailActivity;
	private Class<?> mapActivity;
	TrafficEvent[] routes;

	/**
	 * The array is kept as given, and getCount and getView read it directly, so it must not be
	 * null.
	 */
	public IncidentAdapter(Context context, TrafficEvent[] routes) {
		this.routes = routes;
		this.layoutInflater = LayoutInflater.from(context);
		this.context = context;
	}

	public void setDetailActivity(Class<?> detailActivity) {
		this.detailActivity = detailActivity;
	}

	public void setMapActivity(Class<?> mapActivity) {
		this.mapActivity = mapActivity;
	}

	@Override
	public int getCount() {
		return routes.length;
	}

	@Override
	public Object getItem(int arg0) {
		return routes[arg0];
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(final int position, View view, ViewGroup arg2) {
		// A fresh row is inflated on every call instead of reusing the view argument, so the
		// listeners below belong to this row only.
		view = layoutInflater.inflate(LayoutRes.incidentListRow, null);
		final TrafficEvent mapElement = routes[position];

		// A null slot returns the inflated row with its layout defaults and no listeners.
		if (mapElement != null) {
			TextView timeTextView = (TextView) view.findViewById(ViewIds.timeText);
			final TextView eventTextView = (TextView) view.findViewById(ViewIds.eventText);
			LinearLayout descriptionLayout = (LinearLayout) view.findViewById(ViewIds.descriptionLayout);

			descriptionLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Intent intent = new Intent(context, mapActivity);
					intent.putExtra("DATASTORE_TYPE", 1);
					intent.putExtra("DATASTORE_VALUE", position);
					// Only the position travels in the intent; the array it indexes is handed over
					// separately through this static call, before the activity starts.
					TrafficEvent.setInstances(routes);
					intent.putExtra("dashboard", true);
					context.startActivity(intent);
				}
			});

			TextView briefDescrTextView = (TextView) view.findViewById(ViewIds.briefDescription);
			TextView distance = (TextView) view.findViewById(ViewIds.distance);
			ImageView iconImg = (ImageView) view.findViewById(ViewIds.iconImage);

			RelativeLayout routeDetailLayout = (RelativeLayout) view.findViewById(ViewIds.routeDetailLayout);
			routeDetailLayout.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					Intent intent = new Intent(context, detailActivity);
					intent.putExtra("dashboard", true);
					context.startActivity(intent);
				}
			});

			timeTextView.setText(mapElement.getTimeText());
			eventTextView.setText(mapElement.getEventText());

			distance.setVisibility(View.VISIBLE);
			// The line count is known only after layout, so the trimming runs in a global layout
			// listener that removes itself first and therefore runs once per row.
			eventTextView.getViewTreeObserver().addOnGlobalLayoutListener(
					new ViewTreeObserver.OnGlobalLayoutListener() {
						@SuppressWarnings("deprecation")
						public void onGlobalLayout() {
							eventTextView.getViewTreeObserver()
									.removeGlobalOnLayoutListener(this);
							// Cut the text to three lines and end it with an ellipsis
							if (eventTextView.getLineCount() > 3) {
								// getLineEnd(2) is the end offset of the third line. Cutting three
								// characters before it and adding "..." keeps the length: for
								// example, an end of 120 keeps characters 0 to 116 plus the three
								// dots, 120 in all.
								int end = eventTextView.getLayout().getLineEnd(2);
								String str = eventTextView.getText().subSequence(0, end - 3)
										.toString();
								str = str + "...";
								eventTextView.setText(str);
							}
						}
					});

			briefDescrTextView.setText(mapElement.getBriefDesc2());
			distance.setText(FormatUtils.formatDistance(context, mapElement.getDistance()));

			// The drawable is looked up by a name built from the event type, for example
			// incidents_71 for type 71; getIdentifier returns 0 when no drawable has that name.
			iconImg.setBackgroundResource(context.getResources().getIdentifier(
					"incidents_" + String.valueOf(mapElement.getType()), "drawable",
					context.getPackageName()));
		}
		return view;
	}

}
