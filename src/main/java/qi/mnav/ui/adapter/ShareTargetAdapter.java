/*
 * Lists share targets from a map of ShareTarget to ShareTargetInfo as RecyclerView rows with an
 * icon, a label and a divider. The constructor copies the map's keys into an array in the map's
 * iteration order, and bind looks up rows in that array. Copy, Email and More use icons and
 * strings from the app's resources, and every other target uses the icon and label from its
 * ShareTargetInfo. Taps pass the row view, tagged with its ShareTarget, to the listener set
 * through setListener.
 */
package qi.mnav.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Set;

import app.navigation.ResourceIdsA;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.ViewIds;
import app.social.ShareHelper.ShareTarget;
import app.social.ShareHelper.ShareTargetInfo;
import navigation.ui.OnRecyclerViewClickListener;

public class ShareTargetAdapter extends RecyclerView.Adapter<ShareTargetAdapter.ShareTargetViewHolder> {

    OnRecyclerViewClickListener listener;
    ShareTarget[] targets;
    HashMap<ShareTarget, ShareTargetInfo> targetInfos;
    Context context;


    public ShareTargetAdapter(HashMap<ShareTarget, ShareTargetInfo> targetInfos, Context context){
        this.targetInfos = targetInfos;
        // A HashMap gives no defined key order, so the row order can differ from the order in
        // which the entries were put in.
        Set<ShareTarget> set = targetInfos.keySet();
        targets = new ShareTarget[set.size()];
        set.toArray(targets);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final ShareTargetViewHolder holder, int position) {
        holder.bind(position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row view is passed to the listener, which can read the ShareTarget from its
                // tag.
                listener.onRecyclerViewClickListener(null, holder.itemView, position,0);
            }
        });

    }

    @Override
    public ShareTargetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIdsB.itemShareTarget, parent, false);
        return new ShareTargetViewHolder(view);
    }

    public void setListener(OnRecyclerViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return targets.length;
    }


    public class ShareTargetViewHolder extends RecyclerView.ViewHolder{
        View itemView;
        ImageView iconView;
        TextView labelView;
        ImageView appIconView;
        View dividerView;

        public ShareTargetViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            iconView = (ImageView) itemView.findViewById(ViewIds.shareIcon);
            labelView = (TextView) itemView.findViewById(ViewIds.shareLabel);
            appIconView = (ImageView) itemView.findViewById(ViewIds.shareAppIcon);
            dividerView = itemView.findViewById(ViewIds.shareDivider);
        }
        public void bind(int position){
            // The divider is hidden only on the last row and shown again on every other row, so a
            // recycled row that moves away from the end gets it back.
            if(position == getItemCount()-1){
                dividerView.setVisibility(View.GONE);
            }
            else
            {
                dividerView.setVisibility(View.VISIBLE);
            }
            ShareTarget target = targets[position];
            // Set on every bind so the tag always matches the target a recycled view currently
            // shows.
            itemView.setTag(target);
            switch(target){
                // The built-in targets show the plain icon view and hide the app icon view, and
                // the default branch does the reverse, so each bind sets both visibilities.
                case Copy:
                    iconView.setVisibility(View.VISIBLE);
                    appIconView.setVisibility(View.GONE);
                    iconView.setImageResource(ResourceIdsA.shareCopyIcon);
                    labelView.setText(StringRes.shareCopy);
                    break;
                case Email:
                    iconView.setVisibility(View.VISIBLE);
                    appIconView.setVisibility(View.GONE);
                    iconView.setImageResource(ResourceIdsA.shareEmailIcon);
                    labelView.setText(StringRes.shareEmail);
                    break;
                case More:
                    iconView.setVisibility(View.VISIBLE);
                    appIconView.setVisibility(View.GONE);
                    iconView.setImageResource(ResourceIdsA.shareMoreIcon);
                    labelView.setText(StringRes.shareMore);
                    break;
                default:
                    // Other targets take the icon and the non-localized label from their map
                    // entry.
                    ShareTargetInfo info = targetInfos.get(target);
                    iconView.setImageDrawable(info.icon);
                    iconView.setVisibility(View.GONE);
                    appIconView.setVisibility(View.VISIBLE);
                    appIconView.setImageDrawable(info.icon);
                    labelView.setText(info.appInfo.getNonLocalizedLabel());
                    break;

            }

        };
    }
}
