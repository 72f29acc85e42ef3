/*
 * Shows a row of selectable incident-type items, each an icon and a label, and records the id of
 * the one the user picks. onCreateView inflates one view per entry of mItems, tags it with that
 * entry's id and sends its clicks to onClick. onClick clears the selection on every child of the
 * container, selects the clicked view and copies its tag into mCurrentType. The first item is
 * selected during creation, so getCurrentType returns that item's id once the view exists, and 0
 * before that.
 */
package com.norvetia.traffic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.navigation.ColorRes;
import app.navigation.Drawables;
import app.navigation.Layouts;
import app.navigation.Strings;
import app.navigation.ViewIds;

public class ReportIncidentTypeFragment extends Fragment implements View.OnClickListener
{
    private static final int REPORT_CONGESTION = 122;
    private static final int REPORT_INCIDENT_ITEM = 201;
    private static final int REPORT_CLOSURE = 401;
    private static final int REPORT_BREAKDOWN = 211;
    private static final int REPORT_FLASH_FLOOD = 907;
    private static final int REPORT_ROADWORKS = 701;
    private static final int REPORT_OTHERS = 214;

    private LinearLayout mItemContainer;

    private int mCurrentType = 0;
    /**
     * Display order of the choices. The first entry becomes the default selection, and each id is
     * what getCurrentType reports once that entry is picked.
     */
    private final Item[] mItems = new Item[]
    {
            new Item(REPORT_CONGESTION, Strings.reportCongestion, Drawables.iconCongestion),
            new Item(REPORT_INCIDENT_ITEM, Strings.reportIncident, Drawables.iconIncident),
            new Item(REPORT_CLOSURE, Strings.reportClosure, Drawables.iconClosure),
            new Item(REPORT_BREAKDOWN, Strings.reportBreakdown, Drawables.iconBreakdown),
            new Item(REPORT_FLASH_FLOOD, Strings.reportFlashFlood, Drawables.iconFlashFlood),
            new Item(REPORT_ROADWORKS, Strings.reportRoadworks, Drawables.iconRoadworks),
            new Item(REPORT_OTHERS, Strings.reportOthers, Drawables.iconOthers)

    };

    public int getCurrentType()
    {
        return mCurrentType;
    }

    @Override
    public void onClick(View v)
    {
        // Dividers are children of the same container, so they are cleared too. After the loop,
        // the clicked view is the only selected one.
        for (int i = 0; i < mItemContainer.getChildCount(); i++)
        {
            mItemContainer.getChildAt(i).setSelected(false);
        }

        v.setSelected(true);
        // The tag is the boxed item id set in onCreateView. Only item views get this listener, so
        // dividers never reach this cast.
        mCurrentType = (Integer) v.getTag();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(Layouts.reportIncidentTypeFragment,  container, false);

        mItemContainer = rootView.findViewById(ViewIds.itemContainer);
        View defaultSelectedView = null;

        for (int i = 0; i < mItems.length; i++)
        {
            Item item = mItems[i];
            View view = inflater.inflate(Layouts.reportIncidentTypeItem,  mItemContainer, false);
            final ImageView img = view.findViewById(ViewIds.itemIcon);
            img.setImageResource(item.mIconRes);
            final TextView txt = view.findViewById(ViewIds.itemText);
            txt.setText(item.mTextRes);
            view.setTag(item.mId);
            view.setOnClickListener(this);
            mItemContainer.addView(view);

            // A divider follows every item but the last: the seven entries give six dividers, for
            // thirteen children in all.
            if (i < mItems.length - 1)
            {
                View divider = new View(getActivity());
                // Fixed 2-pixel width and full parent height, so it separates items laid side by
                // side.
                divider.setLayoutParams(new LinearLayout.LayoutParams(2, LinearLayout.LayoutParams.MATCH_PARENT));
                divider.setBackgroundColor(ContextCompat.getColor(getActivity(), ColorRes.dividerColor));

                mItemContainer.addView(divider);
            }

            if (i == 0)
            {
                defaultSelectedView = view;
            }
        }

        // Runs the normal click path on the first item so that a type is selected without user
        // input; mCurrentType becomes 122 here.
        onClick(defaultSelectedView);

        return rootView;
    }

    /**
     * Immutable link between a report-type id and the string and drawable resources shown for it.
     */
    public static class Item
    {
        public final int mId;
        public final int mTextRes;
        public final int mIconRes;

        public Item(int id, int textRes, int iconRes)
        {
            mId = id;
            mTextRes = textRes;
            mIconRes = iconRes;
        }
    }
}
