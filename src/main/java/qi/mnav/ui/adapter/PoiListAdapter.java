/*
 * Shows a list of PoiItem objects as RecyclerView rows with a name, an address or tag, a formatted
 * distance and an optional provider attribution icon. onBindViewHolder calls the holder's bind and
 * attaches a click handler that forwards the row position to the listener set through setListener.
 * The inner holder reaches the adapter's items and context through the static helpers itemsOf and
 * contextOf.
 */
package qi.mnav.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.navigation.FormatUtils;
import app.navigation.PoiItem;
import app.navigation.ResourceIdsB;
import app.navigation.ViewIds;
import navigation.ui.OnRecyclerViewClickListener;

public class PoiListAdapter extends RecyclerView.Adapter<PoiListAdapter.PoiViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private List<PoiItem> items ;
    OnRecyclerViewClickListener listener;

    public PoiListAdapter(Context context, List<PoiItem> placeList ) {
        // The list is stored as passed, not copied, so it is shared with the caller.
        this.items = placeList;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(final PoiViewHolder holder, final int position) {
        holder.bind(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the row is bound, so it is only correct as long as
                // rows are rebound after items move.
                listener.onRecyclerViewClickListener(null, v, position, 0);
            }
        });

    }

    @Override
    public PoiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(ResourceIdsB.itemPoi, parent, false);
        return new PoiViewHolder(row);
    }

    public void setListener(OnRecyclerViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty and gives zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }


    public class PoiViewHolder extends RecyclerView.ViewHolder {

        public final View itemView;
        public final TextView nameView ;
        public final ImageView providerIconView;
        public final TextView addressView ;
        public final TextView distanceView ;

        public PoiViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            nameView = (TextView) itemView.findViewById(ViewIds.poiName);
            providerIconView = (ImageView) itemView.findViewById(ViewIds.poiProvider);
            addressView = (TextView) itemView.findViewById(ViewIds.poiAddress);
            distanceView = (TextView) itemView.findViewById(ViewIds.distance);
        }

        public void bind(int position) {
            PoiItem placeItem = (PoiItem) itemsOf(PoiListAdapter.this).get(position);

            // getName is upper-cased without a null check, so every item needs a non-null name.
            nameView.setText(placeItem.getName().toUpperCase());

            // If both address and tag are empty, the view is cleared so no text from the
            // recycled row remains.
            TextView addrOrTagView = addressView;

            if (placeItem.getAddress()!=null && placeItem.getAddress().length()>0) {
                addrOrTagView.setText(placeItem.getAddress().toUpperCase());
            } else if (placeItem.getTag()!=null && placeItem.getTag().length()>0) {
                addrOrTagView.setText(placeItem.getTag().toUpperCase());
            } else {
                addrOrTagView.setText("");
            }

            // The distance is divided by 1000 before formatting; for example, 2500 becomes 2.5.
            double distanceInKilometers = placeItem.getDistance()/1000.;
            String formattedDistance = FormatUtils.formatDistance(contextOf(PoiListAdapter.this), distanceInKilometers);
            distanceView.setText(formattedDistance);

            // The provider name is lower-cased into a drawable name, so a provider "Foo" looks up
            // attribution_foo; when no drawable matches, getIdentifier returns 0 and the icon is
            // hidden.
            String iconName = "attribution_"+placeItem.getProvider().toLowerCase();
            int iconId = contextOf(PoiListAdapter.this).getResources().getIdentifier(iconName, "drawable",
                    contextOf(PoiListAdapter.this).getPackageName());
            if(iconId==0){
                providerIconView.setVisibility(View.GONE);
            } else {
                providerIconView.setVisibility(View.VISIBLE);
                providerIconView.setImageResource(iconId);
            }

        }
    }


    /**
     * Package-level static accessors that let the inner holder read the enclosing adapter's
     * fields.
     */
    static Context contextOf(PoiListAdapter adapter){
        return adapter.context;
    }

    static List itemsOf(PoiListAdapter adapter){
        return adapter.items;
    }


}
