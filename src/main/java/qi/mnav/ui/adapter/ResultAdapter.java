/*
 * Shows search results from a native ResultBasicVector as RecyclerView rows and reports clicks and
 * long clicks by position. Each holder's bind fills the name, address, distance and POI icon from
 * a ResultBasic. It falls back to a placeholder name, and to formatted map coordinates when the
 * address is blank. When the listener is also a DpadNavigatorProvider, the row at the navigator's
 * position is drawn pressed.
 */
package qi.mnav.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetia.dpad.DpadNavigatorProvider;
import com.norvetia.navigation.jni.wrap.CCoordBasic;
import com.norvetia.navigation.jni.wrap.LatLonBasic;
import com.norvetia.navigation.jni.wrap.ResultBasic;
import com.norvetia.navigation.jni.wrap.ResultBasicVector;
import com.norvetia.navigation.jni.wrap.navigation_system;

import app.navigation.FormatUtils;
import app.navigation.LayoutRes;
import app.navigation.StringRes;
import app.navigation.UiHelper;
import app.navigation.ViewIds;
import navigation.ui.OnRecyclerViewClickListener;

public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ResultViewHolder> {
    ResultBasicVector results;
    int count;
    Context context;
    OnRecyclerViewClickListener listener;

    public ResultAdapter(Context context, ResultBasicVector results) {
        this.results = results;
        // size() returns a long and is narrowed to int here as a snapshot; getItemCount reads the
        // vector again on each call.
        this.count = (int) results.size();
        this.context = context;
    }

    /**
     * Returns Object, so callers must cast; bind casts the result to ResultBasic.
     */
    public Object getItem(int position) {
        return results.get(position);
    }

    @Override
    public void onBindViewHolder(final ResultViewHolder resultViewHolder, final int position) {
        resultViewHolder.bind(position);
        resultViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both callbacks pass a null parent and view and an id of 0, so listeners receive
                // only the position captured at bind time.
                listener.onRecyclerViewClickListener(null, null, position, 0);
            }
        });

        resultViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onRecyclerViewLongClickListener(null, null, position, 0);
                // Returning true consumes the long press, so a normal click does not also fire.
                return true;
            }
        });
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes.resultItemLayout, parent, false);
        ResultViewHolder vh = new ResultViewHolder(v);
        return vh;
    }

    public void setOnRecyclerViewClickListener(OnRecyclerViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Read live from the vector on every call, with its long size narrowed to int.
        return (int) results.size();
    }

    public class ResultViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView nameView;
        TextView addressView;
        TextView distanceView;
        View itemView;

        public ResultViewHolder(View v) {
            super(v);
            this.itemView = v;
            nameView = (TextView) v.findViewById(ViewIds.resultName);
            addressView = (TextView) v.findViewById(ViewIds.resultAddress);
            distanceView = (TextView) v.findViewById(ViewIds.resultDistance);
            iconView = (ImageView) v.findViewById(ViewIds.resultIcon);
        }

        public void bind(int position){
            // Pressed state marks the d-pad selection. It is recomputed on every bind, so a
            // recycled row loses a stale highlight.
            itemView.setPressed(listener instanceof DpadNavigatorProvider &&
                    ((DpadNavigatorProvider) listener).getNavigator().getPosition() == position);
            ResultBasic item = (ResultBasic) getItem(position);
            // A selected state lets these text views scroll as a marquee when their layout enables
            // it.
            nameView.setSelected(true);
            addressView.setSelected(true);
            String name1 = item.getMName();
            // An empty name falls back to the unknownName string resource.
            if (name1.length() != 0) {
                nameView.setText(name1);
            } else {
                nameView.setText(StringRes.unknownName);
            }
            // When the address is blank after trimming, the result's map x/y is converted to
            // latitude/longitude and shown as "(lat, lon)". Each part is formatted by FormatUtils,
            // with true passed for latitude and false for longitude.
            String address = item.getMAddress().trim();
            if (TextUtils.isEmpty(address)) {
                CCoordBasic cCoord = new CCoordBasic(item.getMX(), item.getMY());
                LatLonBasic latLon = navigation_system.convertMapToLatLon(cCoord);
                address = "(" + FormatUtils.formatLatLon(latLon.getLatitude(), true) + ", " + FormatUtils.formatLatLon(latLon.getLongitude(), false) + ")";
            }
            addressView.setVisibility(View.VISIBLE);
            addressView.setText(address);
            distanceView.setVisibility(View.VISIBLE);
            // formatAutoDistance chooses the unit; the value and unit are joined with a single
            // space.
            FormatUtils.FormatResult distance = FormatUtils.formatAutoDistance(context, item.getMDistance());
            distanceView.setText(distance.value + " " + distance.unit);
            // The icon is picked from the result type, brand, type and category together.
            int res = UiHelper.getPoiDrawableId(context, item.getMeResultType(), item.getMBrand(), item.getMType(), item.getMCat()
            );
            iconView.setImageResource(res);
            this.itemView.setTag(item);
        }
    }
}
