/*
 * Binds a list of ad entries to RecyclerView rows, each showing a category icon, name, optional
 * address and distance. Row clicks are reported by position to an OnRecyclerViewClickListener,
 * which must be set before the first click.
 */
package qi.mnav.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetia.ad.v2.AdDetails;

import java.util.ArrayList;

import app.navigation.LayoutRes;
import app.navigation.StringRes;
import app.navigation.ViewIds;
import navigation.ui.OnRecyclerViewClickListener;

public class AdAdapter extends RecyclerView.Adapter<AdAdapter.AdViewHolder> {
    ArrayList<AdDetails.AdDetailsData> ads;
    OnRecyclerViewClickListener listener;
    private Context context;

    public AdAdapter(Context context, ArrayList<AdDetails.AdDetailsData> ads) {
        this.ads = ads;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final AdViewHolder holder, final int position) {
        // The drawable name is the category value appended to "poi_"; getIdentifier returns 0 when
        // no drawable with that name exists.
        String iconRes = "poi_" + this.ads.get(position).category;
        int res = context.getResources().getIdentifier(iconRes, "drawable", context.getPackageName());
        holder.iconView.setImageResource(res);
        holder.nameView.setText(this.ads.get(position).name);
        holder.addressView.setText(this.ads.get(position).address);
        // An empty address hides its view. Visibility is set in both branches because a recycled
        // holder keeps the state from its last bind.
        if (this.ads.get(position).address.length() == 0)
            holder.addressView.setVisibility(View.GONE);
        else
            holder.addressView.setVisibility(View.VISIBLE);
        // The distance is shown as the raw value followed by a space and the localised unit
        // string, with no number formatting.
        holder.distanceView.setText(this.ads.get(position).distance + " " + context.getString(StringRes.distanceUnit));
        // The tag carries the ad itself, so handlers can read it back from the clicked view.
        holder.itemView.setTag(this.ads.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time; parent is passed as null and id as 0.
                listener.onRecyclerViewClickListener(null, v, position, 0);
            }
        });
    }

    @Override
    public AdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes.adItemLayout, parent, false);
        AdViewHolder vh = new AdViewHolder(v);
        return vh;
    }

    public void setOnRecyclerViewClickListener(OnRecyclerViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView nameView;
        TextView addressView;
        TextView distanceView;
        /**
         * Holds the same view as the superclass itemView field.
         */
        View itemView;

        public AdViewHolder(View v) {
            super(v);
            this.itemView = v;
            nameView = (TextView) v.findViewById(ViewIds.adName);
            addressView = (TextView) v.findViewById(ViewIds.adAddress);
            distanceView = (TextView) v.findViewById(ViewIds.adDistance);
            iconView = (ImageView) v.findViewById(ViewIds.adIcon);
        }

    }
}
