/*
 * Shows a weather forecast as a header row at position 0 followed by one row per WeatherRecord, so
 * adapter position p shows record p-1. The header does not inflate anything: it wraps the
 * ViewGroup passed to the constructor. Each forecast row shows a day label from WeatherUtility,
 * condition text, two readings and an icon found by drawable name.
 */
package qi.mnav.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.navigation.ErrorMessages;
import app.navigation.IdRes;
import app.navigation.LayoutRes;
import qi.mnav.weatherFeature.WeatherRecord;
import qi.mnav.weatherFeature.WeatherUtility;

public class WeatherForecastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<WeatherRecord> items;
    LayoutInflater inflater;
    Resources resources;
    WeatherUtility provider;
    /**
     * This view group becomes the header row's view itself.
     */
    private ViewGroup parent;
    private final String iconFormat = "weather_small_%s";

    public WeatherForecastAdapter(Context context, ArrayList<WeatherRecord> items, WeatherUtility provider, ViewGroup parent) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        resources = context.getResources();
        this.provider = provider;
        this.parent = parent;
    }

    private boolean isHeader(int location) {
        return location == 0;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still gives a single row.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            // View type 0 is the header and 1 is a forecast row; onCreateViewHolder switches on
            // these same values.
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The header holder has nothing to bind, so only forecast rows are filled.
        if(holder instanceof ForecastViewHolder) {
            ((ForecastViewHolder) holder).bind(position, holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Stays null for any view type other than 0 or 1, which leads to the exception below.
        RecyclerView.ViewHolder vh = null;
        // create a new view
        View view;
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.weather_forecast_item, viewGroup, false);
                vh = new ForecastViewHolder(view);
                break;
            case 0:
                // Wraps the constructor's view group, not the RecyclerView passed to this method.
                return new HeaderViewHolder(parent);
        }
        if (vh == null) {
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
        return vh;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(ViewGroup parent) {
            super(parent);
        }
    }

    public class ForecastViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView dayView;
        TextView conditionView;
        TextView highView;
        TextView lowView;
        ImageView iconView;
        WeatherRecord item;

        public ForecastViewHolder(View itemView) {
            super(itemView);
            dayView = itemView.findViewById(IdRes.weather_day);
            conditionView = itemView.findViewById(IdRes.weather_condition);
            highView = itemView.findViewById(IdRes.weather_high);
            lowView = itemView.findViewById(IdRes.weather_low);
            iconView = itemView.findViewById(IdRes.weather_icon);
            this.itemView = itemView;
        }

        public void bind(int position, RecyclerView.ViewHolder holder) {
            // The header takes position 0, so position 1 reads items[0].
            WeatherRecord record = items.get(position - 1);
            // The record's humidity value is what gets passed to getDateLabel to build the day
            // text.
            dayView.setText(provider.getDateLabel(context, record.getHumidity()));
            conditionView.setText(ErrorMessages.getErrorMessage(context, record.getIconCode()));
            highView.setText(record.getPressure() + "");
            lowView.setText(record.getCloudCover() + "");
            // Builds a name such as "weather_small_3"; getIdentifier returns 0 when no drawable
            // has that name.
            int identifier = resources.getIdentifier(String.format(iconFormat, String.valueOf(record.getIconCode())), "drawable", context.getPackageName()); //get ids by string name
            iconView.setImageResource(identifier);
            this.item = record;
        }
    }
}
