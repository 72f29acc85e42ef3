/*
 * RecyclerView adapter that shows points of interest as rows with icon, name, optional address and
 * distance. It works on the list given to its constructor, which addPois and replacePois change in
 * place before telling the view to redraw everything. Each view holder picks an icon through a
 * chain of drawable-name lookups and reports row clicks to the listener set on the adapter.
 */
package app.navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PoiAdapter extends RecyclerView.Adapter<PoiAdapter.PoiViewHolder> {
    public interface PoiClickListener {
        void onPoiClick(int position);
    }
    private List<PoiItem> pois = new ArrayList<>();
    private Context context;
    private PoiClickListener listener;

    public PoiAdapter(Context context, List<PoiItem> pois) {
        this.context = context;
        // The caller's list is kept as is, replacing the field's initial empty list, so the two
        // share one list and it must be modifiable for addPois and replacePois to work.
        this.pois = pois;
    }

    public void addPois(PoiItem[] poiItems) {
        Collections.addAll(pois, poiItems);
        // notifyDataSetChanged redraws all rows, even when only new items were appended.
        notifyDataSetChanged();
    }

    public void replacePois(PoiItem[] newPois) {
        pois.clear();
        Collections.addAll(pois, newPois); 
        notifyDataSetChanged(); 
    }

    public PoiItem getPoi(int index) {
        // The index is one-based: getPoi(1) returns element 0, so a caller holding a zero-based
        // adapter position must add one.
        return pois.get(index-1);
    }

    @Override
    public void onBindViewHolder(PoiViewHolder holder, int position) {
        PoiItem poi = pois.get(position);
        holder.bind(poi, context);
    }

    @Override
    public PoiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(ResourceIdsB.poiListItem, parent, false);
        return new PoiViewHolder(view, this);
    }

    public void setListener(PoiClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return pois == null ? 0 : pois.size();
    }

    public static class PoiViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private TextView addressText;
        private TextView distanceText;
        private ImageView iconView;
        public PoiViewHolder(View view, final PoiAdapter adapter) {
            super(view);

            distanceText = view.findViewById(ViewIds.poiDistance);
            iconView = view.findViewById(ViewIds.poiIcon);
            nameText = view.findViewById(ViewIds.poiName);
            addressText = view.findViewById(ViewIds.poiAddress);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapter != null) {
                        // The listener is read at click time, so a listener set after the holders
                        // were created still receives clicks.
                        PoiClickListener clickListener = adapter.listener;
                        if (clickListener != null) {
                            // getAdapterPosition gives the current zero-based position, and
                            // RecyclerView.NO_POSITION if the row was removed while pending.
                            clickListener.onPoiClick(getAdapterPosition());
                        }
                    }
                }
            });
        }

        public void bind(PoiItem poi, Context context) {
            if (poi == null) {
                return;
            }
            int brand = poi.getBrand();
            int type = poi.getType();
            int category = poi.getCategory();
            // A brand only counts when positive, a type when non-zero. Example: brand 0, type 3,
            // category 9 gives icoOf 3; brand 5 gives 5.
            int icoOf = (brand > 0) ? brand : (type != 0) ? type : category;

            // Falls back from brand to type to category, then to the generic icon
            String name2 = (icoOf == -1) ? "majorroad" : StringUtils.appendNumber("poi_", icoOf);
            // getIdentifier returns 0 when no drawable has that name, which is what moves each
            // later step on to the next candidate.
            int iconRes = context.getResources().getIdentifier(name2, "drawable", context.getPackageName());
            // Second candidate: the type, or the category when the type is 0.
            icoOf = (type != 0) ? type : category;
            if (iconRes == 0) {
                name2 = (icoOf == -1) ? "majorroad": StringUtils.appendNumber("poi_", icoOf);
                iconRes = context.getResources().getIdentifier(name2, "drawable", context.getPackageName());
            }
            if (iconRes == 0) {
                name2 = (category == -1) ? "majorroad" : StringUtils.appendNumber("poi_", category);
                iconRes = context.getResources().getIdentifier(name2, "drawable", context.getPackageName());
            }

            if (iconRes == 0) {
                // If every candidate misses, the generic icon is used.
                iconRes = context.getResources().getIdentifier("icon_s_poi", "drawable", context.getPackageName());
            }

            iconView.setImageResource(iconRes);

            nameText.setText(poi.getName());
            addressText.setVisibility(TextView.GONE);

            // The address line is shown only when the text is non-empty; getAddress must not
            // return null here.
            if (poi.getAddress().length() == 0) {
                addressText.setVisibility(TextView.GONE);
            } else {
                addressText.setVisibility(TextView.VISIBLE);
                addressText.setText(poi.getAddress());
            }

            distanceText.setVisibility(TextView.VISIBLE);
            // The distance is formatted with an automatically chosen unit and shown as the value,
            // a space, then the unit.
            FormatUtils.FormatResult distance = FormatUtils.formatAutoDistance(context, poi.getDistance());
            distanceText.setText(distance.value + " " + distance.unit);
        }
    }
}
