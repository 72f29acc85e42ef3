package sg.qi.norvetia.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetia.mobile.sg.R;

import java.util.List;

import sg.elterio.norvetia.utils.MapManager;
import sg.qi.norvetia.models.MapModel;

/**
 * Rows of the downloadable maps in MapListActivity: country flag, name and package size. A tap
 * reports the row's position to the listener.
 */
public class MapListAdapter extends RecyclerView.Adapter<MapListAdapter.MapViewHolder> {

    public interface MapItemClickListener {
        void onItemClick(int index);
    }

    private final List<MapModel> maps;
    private MapItemClickListener listener;

    public MapListAdapter(List<MapModel> maps) {
        this.maps = maps;
    }

    public void setListener(MapItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MapViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_map_list, parent, false);
        return new MapViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MapViewHolder holder, int position) {
        MapModel map = maps.get(position);
        holder.name.setText(map.getDescription());
        holder.size.setText(map.getSizeOfPackageFormatted());
        holder.flag.setImageResource(MapManager.getCountryDrawableId(map.getCountry()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return maps == null ? 0 : maps.size();
    }

    static class MapViewHolder extends RecyclerView.ViewHolder {
        final ImageView flag;
        final TextView name;
        final TextView size;

        MapViewHolder(View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.iv_map_flag);
            name = itemView.findViewById(R.id.tv_map_description);
            size = itemView.findViewById(R.id.tv_map_size);
        }
    }
}
