/*
 * Backs a RecyclerView menu of FuelItem rows, with a header at adapter position 0 and separator
 * rows at indices recorded in headerPositions. addItem appends a plain row, addItemWithIndex
 * appends a separator that takes its title from the item, and clearItems empties both lists; none
 * of these notify the RecyclerView. getItemViewType maps positions to 0 for an item, 1 for a
 * separator and 2 for the header. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder shifts positions by one to skip the header. The header text follows AuthManager
 * activation through updateHeader.
 */
package navigation.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.navigation.ColorRes;
import app.navigation.MapApp;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.ViewIds;
import app.auth.AuthManager;

public class FuelRecyclerAdapter extends RecyclerView.Adapter<FuelRecyclerAdapter.ItemViewHolder> {

    private ArrayList<FuelItem> items = new ArrayList<FuelItem>();
    private Context context;
    private LayoutInflater inflater;

    private ArrayList<Integer> headerPositions = new ArrayList<Integer>();
    private ItemViewHolder headerHolder;
    /**
     * Never reassigned here, so the header row is always present.
     */
    private boolean hasHeader = true;
    private int selectedType;

    public FuelRecyclerAdapter(Context context, int selectedType) {
        this.context = context;
        this.selectedType = selectedType;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void addItem(FuelItem item) {
        this.items.add(item);
    }

    /**
     * Records the item's list index, for example 2 for the third item; with the header this is
     * adapter position 3, which getItemViewType finds by checking position minus 1.
     */
    public void addItemWithIndex(FuelItem item) {
        this.items.add(item);
        if (hasHeader)
            this.headerPositions.add(items.size() - 1);
        else
            this.headerPositions.add(items.size());
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {

        ItemViewHolder vh = itemViewHolder;

        // view types: 0 item, 1 separator, 2 header
        if (vh.viewType == 2) {
            // The bound header holder is kept so that updateHeader can later refresh its text
            // without a rebind.
            vh.itemId = 0;
            this.headerHolder = vh;
            updateHeader();
        } else if (vh.viewType == 0) {
            FuelItem item;

            // Adapter position i maps to items[i - 1] because position 0 is the header.
            if (hasHeader)
                item = items.get(i - 1);
            else
                item = items.get(i);

            vh.itemId = item.getItemId();

            vh.titleText.setText(item.getTitle());
            vh.icon.setImageResource(item.getIconResId());

            // A selectedType of -1 means no selection; otherwise only the row whose itemId equals
            // selectedType gets the selected colour.
            if (this.selectedType == -1 || vh.itemId != this.selectedType)
                vh.titleText.setTextColor(ContextCompat.getColor(MapApp.appContext, ColorRes.menu_text_normal));
            else
                vh.titleText.setTextColor(ContextCompat.getColor(MapApp.appContext, ColorRes.menu_text_selected));
        } else if (vh.viewType == 1) {
            if (hasHeader)
                vh.titleText.setText(items.get(i - 1).getTitle());
            else
                vh.titleText.setText(items.get(i).getTitle());
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int viewId;

        // i is the value from getItemViewType: 0 inflates the item layout, 1 the separator, and
        // any other value the header.
        if (i == 0) {
            viewId = ResourceIdsB.menu_item;
        } else if (i == 1) {
            viewId = ResourceIdsB.menu_separator;
        } else {
            viewId = ResourceIdsB.menu_header;
        }

        View v = inflater.inflate(viewId, viewGroup, false);
        ItemViewHolder vh = new ItemViewHolder(v, i);
        // Tagging the view with its holder lets code that only has the view get the holder back.
        v.setTag(vh);
        return vh;
    }

    public void clearItems() {
        this.items.clear();
        this.headerPositions.clear();
    }

    /**
     * Does nothing until a header has been bound. It shows guest text when the account is not
     * activated and the account email otherwise.
     */
    public void updateHeader() {
        if (hasHeader && headerHolder != null) {
            AuthManager authManager = AuthManager.getInstance(context);
            if (!authManager.isActivated()) {
                headerHolder.nameText.setText(StringRes.menu_header_guest);
                headerHolder.subtitleText.setText(StringRes.menu_header_info);
            } else {
                headerHolder.nameText.setText(authManager.getEmail());
                headerHolder.subtitleText.setText(StringRes.menu_header_info);
            }
        }
    }

    /**
     * Only the views for this holder's type are looked up, so the other fields stay null.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public int itemId;
        TextView titleText;
        TextView subtitleText;
        TextView nameText;
        TextView detailText;
        ImageView icon;
        ImageView trailingIcon;
        int viewType;

        public ItemViewHolder(View view, int viewType) {

            super(view);
            this.viewType = viewType;

            if (viewType == 0) {
                titleText = (TextView) view.findViewById(ViewIds.menu_item_title);
                icon = (ImageView) view.findViewById(ViewIds.menu_item_icon);
            } else if (viewType == 1) {
                titleText = (TextView) view.findViewById(ViewIds.menu_separator_title);
            } else {
                subtitleText = (TextView) view.findViewById(ViewIds.menu_header_subtitle);
                nameText = (TextView) view.findViewById(ViewIds.menu_header_name);
                detailText = (TextView) view.findViewById(ViewIds.menu_header_detail);
                trailingIcon = (ImageView) view.findViewById(ViewIds.menu_header_icon);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the header.
        if (hasHeader)
            return items.size() + 1;
        else
            return items.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with headerPositions [2], position 0 gives 2 (header), position 3 gives 1
        // (separator for item index 2), and position 1 gives 0.
        if (hasHeader) {
            if (position == 0) {
                return 2;
            } else {
                if (this.headerPositions.contains(position - 1)) {
                    return 1;
                }
                return 0;
            }
        } else {
            if (this.headerPositions.contains(position)) {
                return 1;
            }

            return 0;
        }
    }
}
