/*
 * Shows MapPlace items as rows with a name, an address, a formatted distance and a place icon. The
 * icon style depends on the mode given at construction. Clicks and long clicks go to an
 * ItemActionListener with the bind-time position, so setListener has to be called before any row
 * is tapped. When that listener is also a DpadNavigatorProvider, the row at the navigator's
 * position is drawn pressed. Each bound row view is tagged with its MapPlace.
 */
package qi.mnav.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetia.dpad.DpadNavigatorProvider;

import java.util.List;

import app.navigation.DrawableRes;
import app.navigation.FormatUtils;
import app.navigation.IdRes;
import app.navigation.LayoutRes;
import app.navigation.MapPlace;

public class PlaceListAdapter2 extends RecyclerView.Adapter<PlaceListAdapter2.PlaceViewHolder> {

    public interface ItemActionListener {
        void onItemClick(int position);

        /**
         * Long clicks also pass the row's view along with the position.
         */
        void onItemLongClick(View view, int position);
    }

    Context context;
    List<MapPlace> items;
    ItemActionListener listener;
    int count;
    /**
     * Selects the icon: 11 gives the highlighted place icon, and any other value gives the plain
     * one.
     */
    private int mode;

    public PlaceListAdapter2(Context context, List<MapPlace> items, int mode) {
        this.items = items;
        this.count = items.size();
        this.context = context;
        this.mode = mode;
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * Returns the adapter's own list reference, the same one bind reads from.
     */
    public List<MapPlace> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(final PlaceViewHolder holder, final int position) {
        holder.bind(position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                PlaceListAdapter2.this.listener.onItemClick(position);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press, so no click follows it.
                PlaceListAdapter2.this.listener.onItemLongClick(holder.itemView, position);
                return true;
            }
        });
    }

    @Override
    public PlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.place_list_item, parent, false);
        PlaceViewHolder viewHolder = new PlaceViewHolder(view);
        return viewHolder;
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Uses the live list size, not the count taken in the constructor.
        return items.size();
    }

    public class PlaceViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        TextView nameView;
        TextView addressView;
        TextView distanceView;
        ImageView iconView;

        public PlaceViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            nameView = itemView.findViewById(IdRes.place_name);
            addressView = itemView.findViewById(IdRes.place_address);
            distanceView = itemView.findViewById(IdRes.place_distance);
            iconView = itemView.findViewById(IdRes.place_icon);
        }

        public void bind(int position) {
            // Pressed is true only for the row at the D-pad navigator's position, when the
            // listener provides one.
            itemView.setPressed(listener instanceof DpadNavigatorProvider && ((DpadNavigatorProvider) listener).getNavigator().getPosition() == position);
            MapPlace place = items.get(position);
            nameView.setSelected(true); //enable marquee
            addressView.setSelected(true); //enable marquee
            nameView.setText(place.getDisplayableName(context));
            addressView.setVisibility(View.VISIBLE);
            // The displayed name is read back from the view and passed in, so the address is built
            // relative to the name actually shown.
            addressView.setText(place.getDisplayAddress(nameView.getText().toString(), context));
            distanceView.setVisibility(View.VISIBLE);
            // formatAutoDistance picks the unit itself; the value and unit are joined with one
            // space.
            FormatUtils.FormatResult distance = FormatUtils.formatAutoDistance(context, place.getDistance());
            distanceView.setText(distance.value + " " + distance.unit);
            if(PlaceListAdapter2.this.getMode() == 11) {
                iconView.setImageDrawable(ContextCompat.getDrawable(PlaceListAdapter2.this.context, DrawableRes.ic_place_highlighted));
            } else {
                iconView.setImageDrawable(ContextCompat.getDrawable(PlaceListAdapter2.this.context, DrawableRes.ic_place));
            }
            // The place is stored on the row view, so code holding only the view can get its
            // MapPlace.
            itemView.setTag(place);
        }
    }

    private int getMode() {
        return mode;
    }

}
