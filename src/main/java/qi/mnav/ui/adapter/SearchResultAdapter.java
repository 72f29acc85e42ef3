/*
 * Shows search results from a ResultBasicVector as rows of name, address and distance. The
 * holder's bind reads the result at its position and formats the distance with
 * FormatUtils.formatAutoDistance, whose value and unit are joined here with a space. Taps forward
 * only the row position to the listener set through setListener.
 */
package qi.mnav.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetia.navigation.jni.wrap.ResultBasic;
import com.norvetia.navigation.jni.wrap.ResultBasicVector;

import app.navigation.FormatUtils;
import app.navigation.ResourceIdsB;
import app.navigation.ViewIds;
import navigation.ui.OnRecyclerViewClickListener;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.SearchResultViewHolder>{

    ResultBasicVector results;
    Context context;
    OnRecyclerViewClickListener listener;
    int count;
    LayoutInflater inflater;

    public SearchResultAdapter(Context context,ResultBasicVector results){
        this.results = results;
        this.context = context;
        inflater = LayoutInflater.from(context);
        count = (int)results.size();
    }

    @Override
    public void onBindViewHolder(final SearchResultViewHolder holder, int position) {
        holder.bind(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null is passed for both views, and the listener is called without a check, so it
                // must be set before the first tap.
                listener.onRecyclerViewClickListener(null, null, position, 0);
            }
        });
    }

    @Override
    public SearchResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIdsB.itemSearchResult, parent, false);
        return new SearchResultViewHolder(view);
    }

    public void setListener(OnRecyclerViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {

        // The size is read from the vector on every call and narrowed from long to int.
        return (int)results.size();
    }

    public class SearchResultViewHolder extends RecyclerView.ViewHolder{
        View itemView;
        TextView nameView;
        TextView addressView;
        TextView distanceView;

        public SearchResultViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            nameView = (TextView) itemView.findViewById(ViewIds.resultName);
            addressView = (TextView) itemView.findViewById(ViewIds.resultAddress);
            distanceView = (TextView) itemView.findViewById(ViewIds.resultDistance);

        }

        public void bind(int position) {
            ResultBasic searchResult = results.get(position);

            nameView.setText(searchResult.getMName());
            addressView.setText(searchResult.getMAddress());
            FormatUtils.FormatResult formattedDist = FormatUtils.formatAutoDistance(context,searchResult.getMDistance());
            // For example, a value "1.2" and a unit "km" are shown as "1.2 km".
            distanceView.setText(formattedDist.value+" "+formattedDist.unit);
            // The selected state lets long names and addresses scroll as a marquee when the layout
            // enables marquee ellipsizing.
            nameView.setSelected(true);
            addressView.setSelected(true);
        }
    }
}
