/*
 * Lists POI categories from a PoiCategories object as RecyclerView rows, each with an icon and a
 * label looked up by name in the app's resources. When a category is already selected and more
 * than one category exists, an extra first row shows the selected category and every other row
 * moves down by one; getItemCount and onBindViewHolder both account for this. bindCategory fills a
 * normal row from the category id at its index. Taps go to the listener set through setListener.
 */
package qi.mnav.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetia.dpad.DpadNavigatorProvider;
import com.norvetia.navigation.jni.wrap.PoiCategories;
import com.norvetia.navigation.jni.wrap.eSecondLanguageMode;

import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.StringUtils;
import app.navigation.UiHelper;
import app.navigation.ViewIds;
import navigation.ui.OnRecyclerViewClickListener;

public class PoiCategoryAdapter extends RecyclerView.Adapter<PoiCategoryAdapter.PoiCategoryViewHolder> {

    /**
     * Ids taken from PoiCategories at construction and indexed by category index, which differs
     * from the row position when the extra first row is present.
     */
    private int[] categoryIds;
    private Context context;
    private OnRecyclerViewClickListener listener;
    /**
     * -1 means no category is selected; any other value is used to build resource names made of
     * "poi_" followed by the id.
     */
    private int selectedCategory;
    private int categoryCount;

    public PoiCategoryAdapter(Context context, PoiCategories poiCategories, int selectedCategory) {
        categoryIds = poiCategories.getM_CategoryId();
        categoryCount = poiCategories.getM_CategoryCount();
        this.context = context;
        this.selectedCategory = selectedCategory;
    }

    @Override
    public void onBindViewHolder(final PoiCategoryViewHolder holder, final int position) {
        // with a selected category, the first row shows that category itself
        if (selectedCategory!=-1 && categoryCount > 1 ) {
            // Example: with selectedCategory 12 and three categories, getItemCount is 4, row 0
            // shows category 12, and rows 1 to 3 show categoryIds[0] to categoryIds[2].
            if (position == 0) {
                String selectedCategoryString = "poi_" + selectedCategory;
                // getIdentifier resolves the resource by name at run time and returns 0 when no
                // drawable with that name exists.
                int poiNameResId = context.getResources().getIdentifier(selectedCategoryString, "drawable",
                        context.getPackageName());
                holder.iconView.setImageResource(poiNameResId);

                int resIdNew = context.getResources().getIdentifier(selectedCategoryString, "string", context.getPackageName());
                String resultStr = "";
                // In Thai second-language mode the label is the category name alone; otherwise the
                // generic poi string and a space are put in front of it.
                if (UiHelper.getSecondLanguageMode(context) == eSecondLanguageMode.eSecondLang_Thai) {
                    // If no string resource matches, resIdNew is 0 and getString throws
                    // Resources.NotFoundException.
                    resultStr = context.getResources().getString(resIdNew);
                } else {
                    String poiString = context.getResources().getString(StringRes.poi);
                    resultStr = poiString + " " + context.getResources().getString(resIdNew);
                }
                holder.labelView.setText(resultStr);

                holder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The listener receives the row position, which counts the extra first
                        // row, so in this layout position 1 corresponds to categoryIds[0].
                        listener.onRecyclerViewClickListener(null, v, position, 0);
                    }
                });
            } else {
                bindCategory(position - 1, holder);
                holder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        listener.onRecyclerViewClickListener(null, v, position, 0);
                    }
                });
            }
        }
        else {

            // Without a selected category, or with at most one category, rows map one to one onto
            // categoryIds.
            bindCategory(position, holder);
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    listener.onRecyclerViewClickListener(null, v, position, 0);
                }
            });
        }

    }

    @Override
    public PoiCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIdsB.itemPoiCategory, parent, false);
        return new PoiCategoryViewHolder(view);
    }

    public void bindCategory(int position, PoiCategoryViewHolder holder) {
        View itemView = holder.itemView;
        // check if we have DPAD
        if(listener instanceof DpadNavigatorProvider) {
            if (((DpadNavigatorProvider) listener).getNavigator().getPosition() == position) {
                itemView.setPressed(true);
            } else {
                itemView.setPressed(false);
            }
        } else {
            itemView.setPressed(false);
        }
        // The index received here is a category index, so in the shifted layout it is one less
        // than the row position.
        int categoryId = categoryIds[position];
        String categoryName = StringUtils.appendNumber("poi_", categoryId);
        int poiNameResId = context.getResources().getIdentifier(categoryName, "drawable",
                context.getPackageName());
        // When no drawable exists for this category id, the selected category's icon is used
        // instead; with no selection that lookup uses the name "poi_-1".
        if(poiNameResId == 0) {
            // fall back to the selected category icon
            String selectedCategoryString = "poi_" + selectedCategory;
            poiNameResId = context.getResources().getIdentifier(selectedCategoryString, "drawable",
                    context.getPackageName());
        }
        holder.iconView.setImageResource(poiNameResId);

        int resId = context.getResources().getIdentifier(categoryName, "string", context.getPackageName());
        // The badge is shown only for categories that have a name string and is hidden otherwise.
        if (resId!=0) {
            holder.labelView.setText(resId);
            holder.badgeView.setVisibility(View.VISIBLE);
        } else {
            holder.badgeView.setVisibility(View.GONE);
        }
        // The category id is stored as the view's tag so a click handler can read it from the
        // clicked view.
        itemView.setTag(categoryId);
    }

    public void setListener(OnRecyclerViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // One extra row for the selected category; for example, 5 categories give 6 rows.
        if(selectedCategory!=-1 && categoryCount > 1) {
            return categoryCount + 1;
        } else {
            return categoryCount;
        }
    }

    public static class PoiCategoryViewHolder extends RecyclerView.ViewHolder{

        View itemView;
        ImageView iconView;
        TextView labelView;
        TextView subtitleView;
        TextView secondaryView;
        View badgeView;

        public PoiCategoryViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;

            iconView = (ImageView) itemView.findViewById(ViewIds.categoryIcon);
            labelView = (TextView) itemView.findViewById(ViewIds.categoryName);
            subtitleView = (TextView) itemView.findViewById(ViewIds.categorySubtitle);
            // Subtitle and secondary text are hidden once at creation, and this adapter never
            // shows them.
            subtitleView.setVisibility(View.GONE);
            secondaryView = (TextView) itemView.findViewById(ViewIds.distance);
            secondaryView.setVisibility(View.GONE);
            badgeView = itemView.findViewById(ViewIds.categoryBadge);
        }
    }
}
