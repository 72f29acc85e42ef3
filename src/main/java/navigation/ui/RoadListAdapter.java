/*
 * Lists the major roads of a route, each row showing a name, a distance and a time taken from an
 * RgMajorRoadVector. A null vector gives an empty list. Rows are recycled through convertView, but
 * their text views are looked up again on each call. Any text view missing from the layout is
 * skipped.
 */
package navigation.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetia.navigation.jni.wrap.RgMajorRoad;
import com.norvetia.navigation.jni.wrap.RgMajorRoadVector;

import java.text.DecimalFormat;

import app.navigation.ResourceIdsB;
import app.navigation.ViewIds;

public class RoadListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	private RgMajorRoadVector roads;

	public RoadListAdapter(Context context, RgMajorRoadVector roads) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.roads = roads;
	}

	@Override
	public int getCount() {
		// A null vector makes the list empty instead of throwing.
		if (roads == null)
			return 0;
		return (int) roads.size();
	}

	@Override
	public Object getItem(int position) {
		if (roads == null)
			return null;
		return roads.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View layout = convertView;
		// A new row is inflated only when there is no row to recycle.
		if (layout == null)
			layout = inflater.inflate(ResourceIdsB.roadListItem, null);

		TextView roadName = (TextView) layout
				.findViewById(ViewIds.roadName);
		TextView dis = (TextView) layout.findViewById(ViewIds.roadDistance);
		TextView time = (TextView) layout.findViewById(ViewIds.roadTime);
		RgMajorRoad road = null;
		if (roads != null) {
			road = roads.get(position);
			if (road != null) {
				if (roadName != null) {
					roadName.setText(road.getMName());
				}
				if (dis != null) {
					// Kilometres with two decimals, below one kilometre whole metres
					if (road.getMDistance() >= 1) {
						// DecimalFormat follows the default locale, so in an English locale 1234.5
						// shows as "1,234.50km" and 1.5 as "1.50km". In the metre branch, 0.4567
						// becomes "457m".
						DecimalFormat df = new DecimalFormat();
						df.setMinimumFractionDigits(2);
						df.setMaximumFractionDigits(2);
						dis.setText(df.format(road.getMDistance()) + "km");
					} else {
						DecimalFormat df = new DecimalFormat();
						df.setMinimumFractionDigits(0);
						df.setMaximumFractionDigits(0);
						dis.setText(df.format(road.getMDistance() * 1000) + "m");
					}

				}
				if (time != null) {
					DecimalFormat df = new DecimalFormat();
					df.setMinimumFractionDigits(0);
					df.setMaximumFractionDigits(0);
					
					// The value is divided by 60 and shown as a whole number using half-even
					// rounding, so 150 gives 2.5, shown as "2 min", and 210 gives 3.5, shown as "4
					// min".
					time.setText(df.format(road.getMTime() / 60.0f) + " min");
				}
			}
		}

		return layout;
	}
}
