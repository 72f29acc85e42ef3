/*
 * Shows an array of TrafficEvent objects as RecyclerView rows and opens the map screen for a
 * tapped event. onCreateViewHolder inflates each row, and its holder looks up the child views
 * once. onBindViewHolder hands the position to the holder's bind, which fills text, colors and
 * icon from the event at that index. The holder is its own click listener, so a tap passes a
 * network check before anything is launched. The places array and the context are shared by the
 * adapter and every holder.
 */
package qi.mnav.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation.ColorRes;
import app.navigation.FormatUtils;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.TrafficEvent;
import app.navigation.UpdateReceiverInternet;
import app.navigation.ViewIds;
import navigation.ui.MapViewActivity_Mobile;

public class PlaceListAdapter extends RecyclerView.Adapter<PlaceListAdapter.PlaceViewHolder>{

    /**
     * Backing array read by getItemCount, bind and onClick; the same array object is handed on
     * when a row is clicked.
     */
    TrafficEvent[] places;

    Context context;

    public PlaceListAdapter(Context context, TrafficEvent[] places){
        this.places = places;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(PlaceViewHolder holder, int position) {
        holder.bind(position);

    }

    @Override
    public PlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row to the parent itself.
        View view  = LayoutInflater.from(parent.getContext()).inflate(ResourceIdsB.itemTrafficEvent, parent, false);
        return new PlaceViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return places.length;
    }


    public class PlaceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        View itemView;
        TextView nameView;
        TextView addressView;
        TextView subtitleView;
        TextView distanceView;
        TextView extraView;
        ImageView iconView;

        public PlaceViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            nameView = (TextView) itemView.findViewById(ViewIds.eventTime);
            addressView = (TextView) itemView.findViewById(ViewIds.eventText);
            subtitleView = (TextView) itemView.findViewById(ViewIds.eventSubtitle);
            distanceView = (TextView) itemView.findViewById(ViewIds.eventDistance);
            extraView = (TextView) itemView.findViewById(ViewIds.eventExtra);
            iconView = (ImageView) itemView.findViewById(ViewIds.eventIcon);

            // Registered once per holder rather than per bind, so the click handler reads the
            // current adapter position at click time instead of capturing it.
            this.itemView.setOnClickListener(this);

        }

        public void bind(int position) {
            TrafficEvent place = places[position];

            // The road name is set first; when the layout has an address view, the formatted
            // distance below replaces it, so the road name stays visible only in layouts without
            // that view.
            distanceView.setText(place.getRoadName());
            distanceView.setVisibility(View.VISIBLE);
            if(nameView != null){
                nameView.setText(place.getTimeText());
            }
            if(addressView !=null){
                addressView.setText(place.getEventText());
                String ttt = FormatUtils.formatDistance(context,place.getDistance());
                distanceView.setText(ttt);
            }
            // Events whose type is 71 or 115 get the highlight color and all others get the
            // default color; setting both cases matters because recycled rows would otherwise keep
            // a previous row's color.
            if(place.getType()==71 || place.getType()==115)
            {
                subtitleView.setTextColor(context.getResources().getColor(ColorRes.eventHighlight));
                nameView.setTextColor(context.getResources().getColor(ColorRes.eventHighlight));
                extraView.setTextColor(context.getResources().getColor(ColorRes.eventHighlight));
            }
            else
            {
                subtitleView.setTextColor(context.getResources().getColor(ColorRes.eventDefault));
                nameView.setTextColor(context.getResources().getColor(ColorRes.eventDefault));
                extraView.setTextColor(context.getResources().getColor(ColorRes.eventDefault));
            }
            subtitleView.setText(place.getBriefDesc2());
            if(iconView != null){
                iconView.setBackgroundResource(place.getIconRes());
            }


        }

        @Override
        public void onClick(View v) {
            // Without a network connection no screen is opened, and a short toast is shown
            // instead.
            if(UpdateReceiverInternet.isNetworkConnected(context)) {
                // A holder can be clicked while its item is being removed or rebound; the adapter
                // position is then NO_POSITION and the click is ignored.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    Intent intent = new Intent(context, MapViewActivity_Mobile.class);
                    intent.putExtra("DATASTORE_TYPE", 1);
                    intent.putExtra("DATASTORE_VALUE", getAdapterPosition());
                    // The whole array goes to TrafficEvent.setInstances before the activity
                    // starts, and the extras carry only the type 1 and the row index, so that
                    // index is relative to this array.
                    TrafficEvent.setInstances(places);
                    context.startActivity(intent);
                }
            }
            else
            {
                Toast.makeText(context, StringRes.noInternetConnection,Toast.LENGTH_SHORT).show();
            }
        }
    }
}
