/*
 * Lists search menu entries in a RecyclerView, each row showing an icon found by drawable name and
 * a title. For two special entry types, the row also shows the saved home or office address from
 * FavoritesManager. Clicks and long clicks go to one OnRecyclerViewClickListener with the row's
 * bind-time position, so setListener has to be called before any row is tapped. When that listener
 * is also a DpadNavigatorProvider, the row at the navigator's position is drawn pressed to mark
 * the D-pad focus.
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

import java.util.Vector;

import app.navigation.FavoritesManager;
import app.navigation.IdRes;
import app.navigation.LayoutRes;
import app.navigation.MapPlace;
import app.navigation.StringRes;
import app.mnav.search.fragments.SearchMenuFragment;
import navigation.ui.OnRecyclerViewClickListener;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.SearchResultViewHolder> {

    Context context;
    Vector<SearchMenuFragment.ListItem> results;
    /**
     * Captured once in the constructor, so getItemCount keeps returning the size the vector had
     * then.
     */
    int count;

    private OnRecyclerViewClickListener listener;

    public MenuAdapter(Context context, Vector<SearchMenuFragment.ListItem> results) {
        this.results = results;
        this.count = results.size();
        this.context = context;
    }

    /**
     * Returns Object, so bind casts the result back to ListItem.
     */
    public Object getItem(int position) {
        return results.get(position);
    }

    @Override
    public void onBindViewHolder(final SearchResultViewHolder holder, final int position) {
        holder.bind(position);
        // Handlers are set on every bind and capture the bind-time position in the closure.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The listener gets a null parent and an id of 0; only the view and position carry
                // data.
                MenuAdapter.this.listener.onRecyclerViewClickListener(null, view, position, 0);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                MenuAdapter.this.listener.onRecyclerViewLongClickListener(null, view, position, 0);
                // Returning true consumes the long press, so no click is delivered after it.
                return true;
            }
        });
    }

    @Override
    public SearchResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.place_list_item, parent, false);
        SearchResultViewHolder viewHolder = new SearchResultViewHolder(view);
        return viewHolder;
    }

    public void setListener(OnRecyclerViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public class SearchResultViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        TextView nameView;
        TextView addressView;
        TextView distanceView;
        ImageView iconView;

        public SearchResultViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            iconView = itemView.findViewById(IdRes.place_icon);
            nameView = itemView.findViewById(IdRes.place_name);
            addressView = itemView.findViewById(IdRes.place_address);
            distanceView = itemView.findViewById(IdRes.place_distance);
            // Menu rows never show a distance, so that view is hidden once when the holder is
            // created.
            distanceView.setVisibility(View.GONE);
        }

        public void bind(int position) {
            // The pressed state marks D-pad focus and is true only when the listener provides a
            // navigator whose position is this row.
            itemView.setPressed(listener instanceof DpadNavigatorProvider && ((DpadNavigatorProvider) listener).getNavigator().getPosition() == position);
            SearchMenuFragment.ListItem item = (SearchMenuFragment.ListItem) MenuAdapter.this.getItem(position);
            // getIdentifier returns 0 when iconName matches no drawable.
            int identifier = context.getResources().getIdentifier(item.iconName, "drawable", context.getPackageName()); //get ids by string name
            iconView.setImageResource(identifier);
            // type 5: home, type 6: office
            if (item.type == 5) {
                // Favorites are read again on every bind, so a newly saved home shows the next
                // time the row is rebound.
                FavoritesManager favMgr = FavoritesManager.getInstance(context);
                String address = null;
                if (favMgr.isHomeSaved()) {
                    MapPlace home = favMgr.getHome();
                    // A null name is passed, so the address is built without reference to any
                    // displayed name.
                    address = home.getDisplayAddress(null, context);
                } else {
                    // When no home is saved, a "not set" text is shown instead, so the address
                    // line stays visible.
                    address = context.getString(StringRes.favorite_not_set);
                }
                if (TextUtils.isEmpty(address)) {
                    addressView.setVisibility(View.GONE);
                } else {
                    addressView.setVisibility(View.VISIBLE);
                    addressView.setText(address);
                }
            } else if (item.type == 6) {
                // Mirrors the home branch, using the saved office instead.
                FavoritesManager favMgr = FavoritesManager.getInstance(context);
                String address = null;
                if (favMgr.isOfficeSaved()) {
                    MapPlace office = favMgr.getOffice();
                    address = office.getDisplayAddress(null, context);
                } else {
                    address = context.getString(StringRes.favorite_not_set);
                }
                if (TextUtils.isEmpty(address)) {
                    addressView.setVisibility(View.GONE);
                } else {
                    addressView.setVisibility(View.VISIBLE);
                    addressView.setText(address);
                }
            } else {
                // Any other type shows no address line.
                addressView.setVisibility(View.GONE);
            }
            nameView.setText(item.title);
        }
    }

}
