/*
 * Shows current weather for the cities of one region, with one row per WeatherRecord. Each row
 * shows a city name looked up by id through CityListLoader, condition text from the icon code, two
 * numeric readings and a condition icon found by name. A record with icon code 0 gets placeholders
 * and a no-data layout instead of readings. Clicks and long clicks are forwarded with only the
 * position, so setListener has to be called before any row is tapped.
 */
package qi.mnav.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetia.navigation.jni.wrap.RegionCityInfoVector;

import java.util.ArrayList;
import java.util.List;

import app.navigation.DrawableRes;
import app.navigation.ErrorMessages;
import app.navigation.IdRes;
import app.navigation.LayoutRes;
import navigation.ui.OnRecyclerViewClickListener;
import qi.mnav.weatherFeature.CityListLoader;
import qi.mnav.weatherFeature.WeatherRecord;

public class WeatherCityAdapter extends RecyclerView.Adapter<WeatherCityAdapter.WeatherCityViewHolder> {
    Context context;
    List<WeatherRecord> items;
    OnRecyclerViewClickListener listener;
    LayoutInflater inflater;
    Resources resources;
    private CityListLoader weatherRepo;
    /**
     * With icon code 3, for example, this gives the drawable name "weather_small_3".
     */
    private final String iconFormat = "weather_small_%s";
    private int region;
    /**
     * Replaced on each getCityName call with a freshly loaded list for the region.
     */
    private RegionCityInfoVector cityInfo;

    public WeatherCityAdapter(Context context, ArrayList<WeatherRecord> items, int region) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        resources = context.getResources();
        weatherRepo = new CityListLoader(context);
        this.region = region;
    }

    /**
     * Reloads the region's city list on every call, which happens on every row bind, and then
     * searches it in order. Returns the first name whose id matches, or null when none does, which
     * TextView shows as empty text.
     */
    public String getCityName(int cityID) {
        cityInfo = weatherRepo.loadCityList(region);
        for (int i = 0; i < cityInfo.size(); i++) {
            if (cityInfo.get(i).getM_id() == cityID) {
                return cityInfo.get(i).getM_cityName();
            }
        }
        return null;
    }

    public WeatherRecord getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(WeatherCityViewHolder holder, final int position) {
        holder.bind(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View item) {
                // Both view arguments are null, so listeners get only the position.
                WeatherCityAdapter.this.listener.onRecyclerViewClickListener(null, null, position, 0);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press, so no click follows it.
                WeatherCityAdapter.this.listener.onRecyclerViewLongClickListener(null, null, position, 0);
                return true;
            }
        });
    }

    @Override
    public WeatherCityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.weather_city_item, parent, false);
        WeatherCityViewHolder viewHolder = new WeatherCityViewHolder(view);
        return viewHolder;
    }

    public void setListener(OnRecyclerViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class WeatherCityViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView nameView;
        TextView conditionView;
        TextView highView;
        TextView lowView;
        ImageView iconView;
        TextView rainView;
        TextView windView;
        /**
         * Keeps the record last bound to this holder.
         */
        WeatherRecord item;
        LinearLayout detailLayout;

        public WeatherCityViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            nameView = itemView.findViewById(IdRes.weather_city_name);
            conditionView = itemView.findViewById(IdRes.weather_condition);
            highView = itemView.findViewById(IdRes.weather_high);
            lowView = itemView.findViewById(IdRes.weather_low);
            iconView = itemView.findViewById(IdRes.weather_icon);
            rainView = itemView.findViewById(IdRes.weather_rain);
            windView = itemView.findViewById(IdRes.weather_wind);
            // This is the no-data view, shown only for records with icon code 0.
            detailLayout = itemView.findViewById(IdRes.weather_no_data);
        }

        public void bind(int position) {
            WeatherRecord record = items.get(position);
            nameView.setText(getCityName(record.getId()));
            // The condition text comes from ErrorMessages keyed by the icon code, including the
            // unavailable code 0.
            conditionView.setText(ErrorMessages.getErrorMessage(context, record.getIconCode()));
            // Code 0 shows "--" in both reading fields. Rain and wind use INVISIBLE rather than
            // GONE, so the row keeps its layout. The icon is set to the unavailable drawable but
            // is then hidden.
            if (record.getIconCode() == 0) {
                highView.setText("--");
                lowView.setText("--");
                rainView.setVisibility(View.INVISIBLE);
                windView.setVisibility(View.INVISIBLE);
                detailLayout.setVisibility(View.VISIBLE);
                iconView.setImageResource(DrawableRes.weather_unavailable);
                iconView.setVisibility(View.INVISIBLE);
            } else {
                // The high field shows the pressure and the low field shows the cloud cover, each
                // turned into text by concatenation.
                highView.setText(record.getPressure() + "");
                lowView.setText(record.getCloudCover() + "");
                rainView.setVisibility(View.VISIBLE);
                windView.setVisibility(View.VISIBLE);
                // This branch resets every view that the code-0 branch changed, since holders are
                // recycled between the two kinds of record.
                detailLayout.setVisibility(View.INVISIBLE);
                // getIdentifier returns 0 when no drawable matches the built name.
                int identifier = resources.getIdentifier(String.format(iconFormat, String.valueOf(record.getIconCode())), "drawable", context.getPackageName()); //get ids by string name
                iconView.setImageResource(identifier);
                iconView.setVisibility(View.VISIBLE);
            }
            this.item = record;
        }
    }
}
