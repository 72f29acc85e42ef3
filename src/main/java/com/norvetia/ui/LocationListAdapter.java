/*
 * Adapts an array of places to two-line rows built in code. Rows are recycled through convertView,
 * and each row is refilled from the place at its position.
 */
package com.norvetia.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.navigation.MapPlace;

/**
 * Rows of the places pushed to this device: the custom name (or the name) over the address. Each
 * row's tag is its place.
 */
public class LocationListAdapter extends BaseAdapter {
    private final Context context;
    private final MapPlace[] places;

    public LocationListAdapter(Context context, MapPlace[] places) {
        this.context = context;
        // A null array becomes an empty one, so getCount is 0 instead of throwing.
        this.places = places != null ? places : new MapPlace[0];
    }

    @Override
    public int getCount() {
        return places.length;
    }

    @Override
    public Object getItem(int position) {
        return places[position];
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the array index.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are assumed to come from this adapter: a vertical LinearLayout with the
        // name view first and the address view second.
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            // 12 dp of padding converted to pixels; at density 2.0 this gives 24 px.
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            TextView name = new TextView(context);
            // setTextSize(float) takes scaled pixels, so the name shows at 16 sp.
            name.setTextSize(16);
            row.addView(name);
            row.addView(new TextView(context));
        }
        MapPlace place = places[position];
        // A null or empty custom name falls back to the place name.
        String custom = place.getCustomName();
        ((TextView) row.getChildAt(0)).setText(custom != null && custom.length() > 0 ? custom : place.getName());
        ((TextView) row.getChildAt(1)).setText(place.getAddress());
        row.setTag(place);
        return row;
    }
}
