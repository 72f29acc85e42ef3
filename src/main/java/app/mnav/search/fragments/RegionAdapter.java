/*
 * Lists regions by name in a filter ListView, storing each row's region object as its view tag so
 * the click handler can read back its name and id.
 */
package app.mnav.search.fragments;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetia.navigation.jni.wrap.RegionVector;

import app.navigation.ResourceIdsB;
import app.navigation.ViewIds;

public class RegionAdapter extends BaseAdapter {
    Context context;

    /**
     * regions may be null here, but must be set through setRegions before the list asks getCount,
     * which calls size on it.
     */
    public RegionAdapter(RegionVector regions, Context context) {
        this.regions = regions;
        this.context = context;
    }

    RegionVector regions;

    /**
     * Replaces the list without notifying; callers follow this with notifyDataSetChanged.
     */
    public void setRegions(RegionVector regions) {
        this.regions = regions;
    }

    @Override
    public int getCount() {
        return (int)regions.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = ((Activity) context).getLayoutInflater().inflate(ResourceIdsB.filterListItem, null);
        }
        TextView tv = (TextView) view.findViewById(ViewIds.filterItemText);
        tv.setText(regions.get(i).getSName());
        view.setTag(regions.get(i));
        return view;
    }
}
