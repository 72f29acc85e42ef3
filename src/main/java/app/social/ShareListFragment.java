/*
 * Lists the stored location shares in an expandable list with up to two groups, active and
 * inactive, and leaves a group out when it has no shares. onResume calls reloadShares, which reads
 * LocationShareDb, builds a new ShareListAdapter, refreshes the reporter state and then has the
 * status icons animated. Each child row shows a title chosen by share kind and status, features
 * that are shared in one line and features that are not shared in a second line that is hidden
 * when offline. Clicking an active share, or pressing the action button, calls the host activity
 * through ShareCallback, and the context menu on inactive shares deletes shares and reloads the
 * list.
 */
package app.social;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Calendar;

import app.navigation.FormatUtils;
import app.navigation.MenuRes;
import app.navigation.ResourceIdsA;
import app.navigation.ResourceIdsB;
import app.navigation.StringRes;
import app.navigation.ViewIds;
import qi.mnav.util.NetworkUtils;

public class ShareListFragment extends Fragment implements ExpandableListView.OnChildClickListener
{
	// Views
	ImageView emptyImage;
	ExpandableListView listView;
	ShareListAdapter adapter;

	Button actionButton;

	/**
	 * Caches a row's views in its tag. animateIcons uses the tag's type to tell share rows from
	 * group header rows. durationView holds the destination text.
	 */
	public static class ShareViewHolder
	{

		public TextView titleView;
		public TextView durationView;
		public TextView infoView;
		public TextView extraView;
		public ImageView iconView;
	}

	/**
	 * Adapter over the group array built by reloadShares. getGroupView titles each group from its
	 * first share's status, so every group must hold at least one share.
	 */
	public class ShareListAdapter extends BaseExpandableListAdapter
	{

		LayoutInflater inflater;
		ArrayList<ShareInfo>[] groups;

		public ShareListAdapter(ArrayList<ShareInfo>[] groups)
		{
			this.groups = groups;
			inflater = LayoutInflater.from(getActivity());

		}

		@Override
		public Object getChild(int arg0, int arg1)
		{
			return groups[arg0].get(arg1);
		}

		@Override
		public long getChildId(int arg0, int arg1)
		{
			// The child id is just its index in the group; hasStableIds returns false to match.
			return arg1;
		}

		@Override
		public View getChildView(int arg0, int arg1, boolean arg2, View arg3, ViewGroup arg4)
		{

			// View holder management
			if (arg3 == null)
			{
				// A holder is made only for a newly inflated row; recycled rows reuse the one
				// stored in their tag.
				arg3 = inflater.inflate(ResourceIdsB.shareListItem, null, false);
				ShareViewHolder vh = new ShareViewHolder();
				vh.titleView = (TextView) arg3.findViewById(ViewIds.shareTitle);
				vh.durationView = (TextView) arg3.findViewById(ViewIds.shareDestination);
				vh.infoView = (TextView) arg3.findViewById(ViewIds.shareDetails);
				vh.extraView = (TextView) arg3.findViewById(ViewIds.shareExtraDetails);
				vh.iconView = (ImageView) arg3.findViewById(ViewIds.shareStatusIcon);
				arg3.setTag(vh);
			}

			ShareViewHolder vh = (ShareViewHolder) arg3.getTag();
			ShareInfo shareInfo = groups[arg0].get(arg1);

			Calendar newTime = Calendar.getInstance();
			long currentTimeStamp = newTime.getTimeInMillis();
			// Time since the share was created, used in the ended titles. Example: a share created
			// 90,000 ms ago gives seconds = 90.
			long timeDiff = currentTimeStamp - shareInfo.getDateTimeCreated();
			final long seconds = timeDiff / 1000;

			// Status 1 is active, 0 inactive, in every check in this file.
			if (shareInfo.getShareStatus() == 1)
			{
				vh.iconView.setBackgroundResource(ResourceIdsA.shareActiveAnimation);

				final ShareViewHolder holder = vh;
				// The animation start is delayed by one second; it starts only if the background
				// drawable is still an AnimationDrawable.
				holder.iconView.postDelayed(new Runnable()
				{
					public void run() {
						if (!(holder.iconView.getBackground() instanceof AnimationDrawable)) return;
						AnimationDrawable animation = (AnimationDrawable) holder.iconView.getBackground();
						animation.start();
					}
				}, 1000);
			}
			else
			{
				vh.iconView.setBackgroundResource(ResourceIdsA.shareInactive);
			}

			// details collects the features that are shared, details_grey those that are not.
			StringBuilder details = new StringBuilder();
			StringBuilder details_grey = new StringBuilder();

			
			// Duration -1 is the indefinite share created by PositionShareCreateFragment; it has
			// no destination and shows no duration.
			if (shareInfo.getDuration() == -1)
			{
				// All three lines are hidden first; the info and extra lines are shown again below
				// when they have text.
				vh.infoView.setVisibility(View.GONE);
				vh.extraView.setVisibility(View.GONE);
				vh.durationView.setVisibility(View.GONE);

				if (shareInfo.getShareStatus() == 1)
				{
					vh.titleView.setText(getString(StringRes.indefiniteShareActive));
				}
				else
				{
					vh.titleView.setText(getString(StringRes.shareEndedLabel) + " " + FormatUtils.formatDuration(getActivity(), (int) seconds) + " " + getString(StringRes.elapsedLabelSuffix));
				}

				// Additional Info
				if (shareInfo.isTrackShared())
				{
					// Only the track feature applies to this kind, so no separators are added.
					details.append(getString(StringRes.shareTrack));
					}
				else
				{
					details_grey.append(getString(StringRes.shareTrack));
				}


				if (details.length() == 0)
				{
					vh.infoView.setVisibility(View.GONE);

				}
				else
				{
					vh.infoView.setVisibility(View.VISIBLE);
					if (shareInfo.getShareStatus() == 0)
					{
						vh.infoView.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceIdsA.detailsInactive, 0, 0, 0);
					}
					else
					{
						vh.infoView.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceIdsA.detailsActive, 0, 0, 0);
					}

					vh.infoView.setText(details.toString());
				}
				if (details_grey.length() == 0)
				{

					vh.extraView.setVisibility(View.GONE);
				}
				else
				{
					// The line of features that are not shared is only shown while online.
					if (NetworkUtils.isOnline(getActivity()))
						vh.extraView.setVisibility(View.VISIBLE);
					else
						vh.extraView.setVisibility(View.GONE);

					if (shareInfo.getShareStatus() == 0)
					{
						vh.extraView.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceIdsA.extraDetailsInactive, 0, 0, 0);
					}
					else
					{
						vh.extraView.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceIdsA.extraDetailsActive, 0, 0, 0);
					}
					vh.extraView.setText(details_grey.toString());
				}
			}
			else
			{
				boolean hasDestination;
				// A null or empty destination means a timed share. Its duration is stored in
				// minutes and multiplied by 60 for formatDuration: 75 minutes gives 4500 seconds.
				if ((shareInfo.getDestination() == null) || (shareInfo.getDestination().length() == 0))
				{
					hasDestination = false;
					String prefix = getString(StringRes.durationSharePrefix);
					SpannableString span = new SpannableString(prefix + " " + FormatUtils.formatDuration(getActivity(), shareInfo.getDuration() * 60));
					if (shareInfo.getShareStatus() == 1)
					{
						vh.titleView.setText(span);
					}
					else
					{
						vh.titleView.setText(getString(StringRes.shareEndedLabel) + " " + FormatUtils.formatDuration(getActivity(), (int) seconds) + " " + getString(StringRes.elapsedLabelSuffix));
					}
					vh.durationView.setVisibility(View.GONE);
				}
				else
				{
					// Destination shares show the destination in durationView.
					hasDestination = true;
					if (shareInfo.getShareStatus() == 1)
					{
						vh.titleView.setText(getString(StringRes.destinationShareActive));
					}
					else
					{
						vh.titleView.setText(getString(StringRes.shareEndedLabel) + " " + FormatUtils.formatDuration(getActivity(), (int) seconds) + " " + getString(StringRes.elapsedLabelSuffix));
					}
					vh.durationView.setVisibility(View.VISIBLE);
					vh.durationView.setText(shareInfo.getDestination());
				}

				// Additional Info
				if (hasDestination)
				{
					// ETA and traffic delay are only listed for shares with a destination; track
					// is listed for every share.
					if (shareInfo.isEtaShared())
					{
						details.append(getString(StringRes.shareEta));
						details.append(",");
					}
					else
					{
						details_grey.append(getString(StringRes.shareEta));
						details_grey.append(",");

					}
				}

				if (shareInfo.isTrackShared())
				{
					details.append(getString(StringRes.shareTrack));
					details.append(",");
				}
				else
				{
					details_grey.append(getString(StringRes.shareTrack));
					details_grey.append(",");

				}

				if (hasDestination)
				{
					// Traffic delay counts as shared only when its flag is set and the device is
					// online; otherwise it goes to the list of features that are not shared.
					if (shareInfo.isTrafficDelayShared() && hasDestination && NetworkUtils.isOnline(getActivity()))
					{
						details.append(getString(StringRes.shareTrafficDelay));
						details.append(",");
					}
					else
					{
						details_grey.append(getString(StringRes.shareTrafficDelay));
						details_grey.append(",");

					}
				}

				if (details.length() == 0)
				{
					vh.infoView.setVisibility(View.GONE);

				}
				else
				{
					// Every entry ends with a comma, so only the final one needs removing: "A,B,"
					// becomes "A,B".
					if (details.charAt(details.length() - 1) == ',') details.deleteCharAt(details.length() - 1);

					vh.infoView.setVisibility(View.VISIBLE);
					if (shareInfo.getShareStatus() == 0)
					{
						vh.infoView.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceIdsA.detailsInactive, 0, 0, 0);
					}
					else
					{
						vh.infoView.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceIdsA.detailsActive, 0, 0, 0);
					}
					vh.infoView.setText(details.toString());

				}

				if (details_grey.length() == 0)
				{
					vh.extraView.setVisibility(View.GONE);
				}
				else
				{
					if (details_grey.charAt(details_grey.length() - 1) == ',')
						details_grey.deleteCharAt(details_grey.length() - 1);

					// As for indefinite shares, this line is hidden when offline.
					if (NetworkUtils.isOnline(getActivity()))
						vh.extraView.setVisibility(View.VISIBLE);
					else
						vh.extraView.setVisibility(View.GONE);

					if (shareInfo.getShareStatus() == 0)
					{
						vh.extraView.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceIdsA.extraDetailsInactive, 0, 0, 0);
					}
					else
					{
						vh.extraView.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceIdsA.extraDetailsActive, 0, 0, 0);
					}

					vh.extraView.setText(details_grey.toString());
				}
			}

			return arg3;
		}

		@Override
		public int getChildrenCount(int arg0)
		{
			return groups[arg0].size();
		}

		@Override
		public Object getGroup(int arg0)
		{
			return groups[arg0];
		}

		@Override
		public int getGroupCount()
		{
			return groups.length;
		}

		@Override
		public long getGroupId(int arg0)
		{
			return arg0;
		}

		@Override
		public View getGroupView(int arg0, boolean arg1, View arg2, ViewGroup arg3)
		{
			// Every group is expanded whenever its header is drawn, so the groups cannot stay
			// collapsed.
			ExpandableListView elv = (ExpandableListView) arg3;
			elv.expandGroup(arg0);

			if (arg2 == null)
			{
				arg2 = LayoutInflater.from(getActivity()).inflate(ResourceIdsB.shareListGroup, null, false);
			}

			TextView tx = (TextView) arg2.findViewById(ViewIds.groupTitle);
			// The title comes from the first share's status; reloadShares puts only active or only
			// inactive shares in each group.
			if (groups[arg0].get(0).getShareStatus() == 1)
			{
				tx.setText(getActivity().getResources().getString(StringRes.activeShares).toUpperCase());
			}
			else
			{
				tx.setText(getActivity().getResources().getString(StringRes.inactiveShares).toUpperCase());

			}
			return arg2;
		}

		@Override
		public boolean hasStableIds()
		{
			return false;
		}

		@Override
		public boolean isChildSelectable(int arg0, int arg1)
		{
			return true;
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		View v = getView();
		emptyImage = (ImageView) v.findViewById(ViewIds.emptyImage);
		listView = (ExpandableListView) v.findViewById(ViewIds.shareList);
		listView.setOnChildClickListener(this);
		// Returning false leaves the long press to the context menu registered below.
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
		{

			@Override
			public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int arg2, long arg3)
			{

				if (arg3 == 1)
				{
					int childPosition = ExpandableListView.getPackedPositionChild(arg3);
					int groupPosition = ExpandableListView.getPackedPositionGroup(arg3);
					ShareInfo share = (ShareInfo) adapter.getChild(groupPosition, childPosition);
					share.getShareStatus();
				}
				return false;
			}
		});

		registerForContextMenu(listView);
		actionButton = (Button) v.findViewById(ViewIds.actionButton);
		// The host activity must implement ShareCallback; the button only forwards to
		// onLocationReset.
		actionButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				((ShareCallback) getActivity()).onLocationReset();
			}
		});

	}

	/**
	 * Clicking an active share passes its id to the activity for an interval update and consumes
	 * the click; clicks on inactive shares are not handled.
	 */
	@Override
	public boolean onChildClick(ExpandableListView arg0, View arg1, int arg2, int arg3, long arg4)
	{
		ShareInfo share = (ShareInfo) adapter.getChild(arg2, arg3);

		if (share.getShareStatus() == 1)
		{
			((ShareCallback) getActivity()).onUpdateInterval(share.getShareId());
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Recovers the share from the packed position of the long-pressed row. Deleting one share uses
	 * its token, and the second item deletes every inactive share; both reload the list. Any item
	 * returns true.
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item)
	{
		ExpandableListView.ExpandableListContextMenuInfo info = (ExpandableListView.ExpandableListContextMenuInfo) item.getMenuInfo();

		long packedPosition = info.packedPosition;

		int childPosition = ExpandableListView.getPackedPositionChild(packedPosition);
		int groupPosition = ExpandableListView.getPackedPositionGroup(packedPosition);

		ShareInfo child = (ShareInfo) adapter.getChild(groupPosition, childPosition);

		LocationShareDb db = LocationShareDb.getInstance(getActivity());

		int itemId = item.getItemId();
		if (itemId == ViewIds.deleteShare)
		{
			//delete share
			db.deleteByToken(child.getToken());
			reloadShares();
		}
		else if (itemId == ViewIds.deleteInactiveShares)
		{
			// delete all inactive shares
			db.deleteInactiveShares();
			reloadShares();
		}
		return true;
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
	{

		// Group header rows get no context menu. The menu is inflated only for inactive
		// shares, so active shares get no context menu.
		long packedPosition = ((ExpandableListView.ExpandableListContextMenuInfo) menuInfo).packedPosition;
		if (ExpandableListView.getPackedPositionType(packedPosition) != ExpandableListView.PACKED_POSITION_TYPE_CHILD) return;

		int childPosition = ExpandableListView.getPackedPositionChild(packedPosition);
		int groupPosition = ExpandableListView.getPackedPositionGroup(packedPosition);

		ShareInfo share = (ShareInfo) adapter.getChild(groupPosition, childPosition);

		if (share.getShareStatus() == 0)
		{
			MenuInflater inflater = getActivity().getMenuInflater();
			inflater.inflate(MenuRes.shareContextMenu, menu);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(ResourceIdsB.fragmentShareList, container, false);
	}

	@Override
	public void onResume()
	{
		// Reloads first so that icons are started for the rows the list shows after the refresh.
		super.onResume();
		reloadShares();
		animateIcons();
	}

	/**
	 * Reads active and inactive shares, drops empty groups and, when any remain, installs a new
	 * adapter. When both are empty the placeholder image is shown and the previous adapter stays
	 * set but hidden. The reporter state is updated in both cases.
	 */
	private void reloadShares()
	{
		LocationShareDb db = LocationShareDb.getInstance(getActivity());
		ArrayList<ShareInfo> activeShares = db.getSharesByStatus(true);
		ArrayList<ShareInfo> inactiveShares = db.getSharesByStatus(false);

		ArrayList<ArrayList<ShareInfo>> groups = new ArrayList<ArrayList<ShareInfo>>();
		if (activeShares.size() > 0) groups.add(activeShares);
		if (inactiveShares.size() > 0) groups.add(inactiveShares);

		int g = groups.size();
		// Raw array creation, because Java cannot create an array of a generic type.
		ArrayList<ShareInfo>[] groupArray = new ArrayList[g];
		for (int i = 0; i < groups.size(); i++)
		{
			groupArray[i] = groups.get(i);
		}

		if (g == 0)
		{
			emptyImage.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		}
		else
		{
			adapter = new ShareListAdapter(groupArray);
			emptyImage.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			listView.setAdapter(adapter);
		}
		ShareUtil.updateReporterState(getActivity());
	}

	private void animateIcons()
	{
		// The row count is getChildCount, so the loop below visits each attached row, header rows
		// included.
		int firstVisiblePosition = listView.getFirstVisiblePosition();
		int lastVisiblePosition = listView.getChildCount() + firstVisiblePosition - 1;

		ShareViewHolder vh;
		View item;
		// Loops over the visible rows by index relative to the first visible row. Group header
		// rows carry no ShareViewHolder tag and are skipped.
		for (int i = 0; i <= lastVisiblePosition - firstVisiblePosition; i++)
		{
			item = listView.getChildAt(i);
			if (!(item.getTag() instanceof ShareViewHolder)) continue;
			vh = (ShareViewHolder) item.getTag();
			
			final ShareViewHolder holder = vh;
			// Same one-second delayed start as in getChildView; rows whose icon is the inactive
			// image are skipped by the type check.
			holder.iconView.postDelayed(new Runnable()
			{
				public void run() {
					if (!(holder.iconView.getBackground() instanceof AnimationDrawable)) return;
					AnimationDrawable animation = (AnimationDrawable) holder.iconView.getBackground();
					animation.start();
				}
			}, 1000);
		}

	}
}
