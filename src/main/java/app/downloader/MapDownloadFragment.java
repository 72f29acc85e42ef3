/*
 * Shows a list of downloadable maps fetched from a web service and follows one system
 * DownloadManager download in the list's rows. onCreateView starts MapDownloadTask, MapListParser
 * turns its JSON result into groups, and MapListAdapter shows those groups. Each bound child row
 * stores its views in the fragment's fields, and the confirm dialog, DownloadReceiver,
 * ProgressHandler and updateProgress all update the row through those fields. While a download
 * runs, message 101 polls DownloadManager every two seconds, and a completion broadcast posts
 * message 100 to stop polling. The receiver is registered only between onResume and onPause, and
 * the attached flag, guarded by stateLock, keeps a late task result from touching views after
 * onDetach.
 */
package app.downloader;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.norvetia.pushnotification.StringUtils;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Hashtable;
import java.util.List;

import app.navigation.AppConfig;
import app.navigation.ResourceIdsB;
import app.navigation.ResponseHandler;
import app.navigation.StringRes;
import app.navigation.ViewIds;
import app.navigation.WebClient;
import navigation.ui.ConfirmDialogBuilder;

public class MapDownloadFragment extends Fragment implements ResponseHandler, AdapterView.OnItemClickListener {
    Context context;
    /**
     * These six view fields are reassigned in getChildView to the views of whichever child row was
     * bound last, so every progress or status update lands on that row. They stay null until the
     * first child row is bound.
     */
    private TextView sizeText;
    private TextView percentText;
    private ProgressBar progressBar;
    private RelativeLayout progressLayout;
    private TextView statusText;
    private ImageView iconView;
    /**
     * Created in onViewCreated, which runs after onCreateView and before any row can be bound, so
     * rows always find it set.
     */
    private ResourceDownloader downloadHelper;
    /**
     * Message 101 re-posts itself to poll progress. Message 100 finishes the download display and
     * cancels the pending 101.
     */
    private ProgressHandler progressHandler = new ProgressHandler();
    /**
     * Null until MapDownloadTask delivers its result, and DownloadReceiver checks it before
     * touching row views.
     */
    MapListAdapter adapter;
    DownloadReceiver receiver;
    ExpandableListView listView;
    LinearLayout loadingLayout;
    ProgressBar loadingBar;
    /**
     * Guards attached, which the lifecycle callbacks write and onPostExecute reads.
     */
    Object stateLock = new Object();
    boolean attached = false;

    // Scans the maps usage file for a line containing "32".
    public static boolean hasInvalidMapsFile() {
        boolean invalid = false;
        // The file sits in the maps folder under the storage root, and a missing file makes the
        // method return false.
        File file = new File(StoragePaths.getRootFolder() + "/maps/", "mapsuse.navora");
        if (file.exists()) {
            try {
                BufferedReader br = new BufferedReader(new FileReader(file));
                while (true) {
                    String line = br.readLine();
                    if (line != null) {
                        // The loop stops at the first matching line. An IOException raised before
                        // any match is swallowed, so the method also returns false in that case.
                        if (line.contains(String.valueOf(32))) {
                            invalid = true;
                            break;
                        }
                    } else {
                        br.close();
                        break;
                    }
                }
            } catch (IOException e) {
            }
        }
        return invalid;
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        synchronized (stateLock) {
            // Set once the hosting activity is created. MapDownloadTask builds the adapter only
            // while this flag is true.
            attached = true;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
        // Paired with registerReceiver in onResume, so download broadcasts are handled only while
        // the fragment is resumed.
        unregisterReceiver();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        registerReceiver();
    }

    public void registerReceiver() {
        // Builds a new receiver on each call. unregisterReceiver clears the field again, so each
        // pause and resume cycle registers exactly one receiver.
        this.receiver = new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ResourceDownloader.ACTION_DOWNLOAD_STARTED);
        filter.addAction(ResourceDownloader.ACTION_DOWNLOAD_COMPLETE);
        // Not exported, so only this app's own download broadcasts reach the receiver.
        ContextCompat.registerReceiver(this.context, this.receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public void unregisterReceiver() {
        // The null check makes a call with nothing registered, or a repeated call, do nothing.
        if (this.receiver != null) {
            this.context.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
    }

    public boolean showActiveDownload() {
        // Returns true only when the helper reports an active download and DownloadManager still
        // has a row for its id. If the system has dropped the download, the caller falls back to
        // the idle, installed or finished display.
        if (this.downloadHelper.isDownloading()) {
            long downloadId = this.downloadHelper.getDownloadId();
            DownloadManager.Query q = new DownloadManager.Query();
            q.setFilterById(downloadId);
            Cursor cursor = ((DownloadManager) this.context.getSystemService("download")).query(q);
            int rows = cursor.getCount();
            cursor.close();
            if (rows > 0) {
                this.progressLayout.setVisibility(View.VISIBLE);
                this.iconView.setVisibility(View.GONE);
                this.statusText.setVisibility(View.GONE);
                // This also posts message 101, which starts the two-second polling loop for the
                // shown row.
                resetProgressViews();
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View v = layoutInflater.inflate(ResourceIdsB.mapDownloadFragment, null);
        this.context = getActivity();
        this.listView = (ExpandableListView) v.findViewById(ViewIds.mapListView);
        this.listView.setOnItemClickListener(this);
        this.loadingLayout = (LinearLayout) v.findViewById(ViewIds.loadingLayout);
        this.loadingBar = (ProgressBar) v.findViewById(ViewIds.loadingProgressBar);
        // Fetches the map list off the UI thread. loadingLayout stays visible until onPostExecute
        // installs the adapter.
        new MapDownloadTask().execute(new String[]{AppConfig.emptyValue});
        return v;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDetach() {
        synchronized (stateLock) {
            // Cleared before super.onDetach, so a task that finishes afterwards sees false and
            // leaves the views alone.
            attached = false;
        }
        super.onDetach();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.downloadHelper = new ResourceDownloader(getActivity());
    }

    @Override // app.navigation.ResponseHandler
    public void handleResponse(int responseType) {
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    }

    public void resetProgressViews() {
        // Puts the current row into its starting 0% state, then posts 101 so updateProgress begins
        // filling in real values.
        this.iconView.setVisibility(View.GONE);
        this.statusText.setVisibility(View.GONE);
        this.percentText.setText("0%");
        ManifestItem item = this.downloadHelper.getCurrentDownloadRecord();
        if (item != null) {
            this.sizeText.setText("0MB/" + item.getPackageSize() + "MB");
        } else {
            this.sizeText.setText("0MB/0 MB");
        }
        this.sizeText.setText("");
        this.progressBar.setProgress(0);
        this.progressHandler.sendEmptyMessage(101);
    }

    @Override // app.navigation.ResponseHandler
    public void makeRequest(int requestType) {
    }

    public class ProgressHandler extends Handler {
        @Override // android.os.Handler
        public void handleMessage(Message msg) {
            // Case 100 hides the progress row, shows the completion text, removes any pending 101
            // and redraws the list. Case 101 refreshes progress and schedules itself again after
            // 2000 ms, so polling continues until a 100 arrives.
            switch (msg.what) {
                case 100:
                    MapDownloadFragment.this.getProgressLayout().setVisibility(View.GONE);
                    MapDownloadFragment.this.getIconView().setVisibility(View.GONE);
                    MapDownloadFragment.this.getStatusText().setText(MapDownloadFragment.this.context.getResources().getString(StringRes.downloadCompleteText));
                    // Without this removal the 101 loop would keep querying DownloadManager after
                    // completion.
                    MapDownloadFragment.this.getProgressHandler().removeMessages(101);
                    // Rebinding the rows lets getChildView choose the installed or finished state
                    // for the row.
                    MapDownloadFragment.this.adapter.notifyDataSetChanged();
                    return;
                case 101:
                    MapDownloadFragment.this.refreshProgress();
                    MapDownloadFragment.this.getProgressHandler().sendEmptyMessageDelayed(101, 2000L);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Expandable adapter over the parsed map groups. Child rows are ManifestItems, and binding a
     * child also points the fragment's shared progress views at that row.
     */
    public class MapListAdapter extends BaseExpandableListAdapter {
        Context context;
        private List<MapListParser.MapGroup> items;

        public MapListAdapter(Context context, List<MapListParser.MapGroup> items) {
            this.items = items;
            this.context = context;
        }

        @Override // android.widget.ExpandableListAdapter
        public Object getChild(int groupPosition, int childPosition) {
            return this.items.get(groupPosition).getItems().get(childPosition);
        }

        @Override // android.widget.ExpandableListAdapter
        public long getChildId(int groupPosition, int childPosition) {
            // Packs both positions into one id, so group 2, child 5 gives 2005. Ids stay distinct
            // only while every group has fewer than 1000 children.
            int offset = groupPosition * 1000;
            return childPosition + offset;
        }

        @Override // android.widget.ExpandableListAdapter
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            final ManifestItem item = (ManifestItem) getChild(groupPosition, childPosition);
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
                convertView = infalInflater.inflate(ResourceIdsB.mapChildItem, null);
            }
            // From here on, the fragment's progress, receiver and handler code updates this row's
            // views.
            MapDownloadFragment.this.setProgressLayout((RelativeLayout) convertView.findViewById(ViewIds.progressLayout));
            MapDownloadFragment.this.setStatusText((TextView) convertView.findViewById(ViewIds.statusText));
            MapDownloadFragment.this.setSizeText((TextView) convertView.findViewById(ViewIds.sizeText));
            MapDownloadFragment.this.setPercentText((TextView) convertView.findViewById(ViewIds.percentText));
            MapDownloadFragment.this.setIconView((ImageView) convertView.findViewById(ViewIds.downloadIcon));
            MapDownloadFragment.this.setProgressBar((ProgressBar) convertView.findViewById(ViewIds.downloadProgressBar));
            // Each bind attaches a fresh listener that holds this row's item, so a recycled view
            // never keeps the previous item.
            MapDownloadFragment.this.getIconView().setOnClickListener(new DownloadClickListener(item));
            TextView name = (TextView) convertView.findViewById(ViewIds.mapNameText);
            ImageView thumbnail = (ImageView) convertView.findViewById(ViewIds.mapThumbnail);
            name.setText(item.getDescription());
            // The package size is the default status. The checks below replace it when a download
            // is active, when the maps file has a matching line, or when the helper reports the
            // download finished.
            MapDownloadFragment.this.getStatusText().setText(item.getPackageSize() + " MB");
            // An active download takes priority, so the installed and finished states are
            // considered only when nothing is in progress.
            if (!showActiveDownload()) {
                if (MapDownloadFragment.hasInvalidMapsFile()) {
                    showEmptyState();
                } else if (MapDownloadFragment.this.getDownloadHelper().isDownloadFinished()) {
                    showCompleteState();
                }
            }
            return convertView;
        }

        private void showEmptyState() {
            MapDownloadFragment.this.getProgressLayout().setVisibility(View.GONE);
            MapDownloadFragment.this.getIconView().setVisibility(View.GONE);
            MapDownloadFragment.this.getStatusText().setText(this.context.getResources().getString(StringRes.mapInstalledText));
        }

        private void showCompleteState() {
            MapDownloadFragment.this.getProgressLayout().setVisibility(View.GONE);
            MapDownloadFragment.this.getIconView().setVisibility(View.GONE);
            MapDownloadFragment.this.getStatusText().setText("Download complete");
        }

        @Override // android.widget.ExpandableListAdapter
        public int getChildrenCount(int groupPosition) {
            return this.items.get(groupPosition).getItems().size();
        }

        @Override // android.widget.ExpandableListAdapter
        public Object getGroup(int groupPosition) {
            return this.items.get(groupPosition);
        }

        @Override // android.widget.ExpandableListAdapter
        public int getGroupCount() {
            return this.items.size();
        }

        @Override // android.widget.ExpandableListAdapter
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override // android.widget.ExpandableListAdapter
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            ExpandableListView mExpandableListView = (ExpandableListView) parent;
            // Every group is expanded as it is drawn and the group indicator is removed, so the
            // list never shows collapsed groups.
            mExpandableListView.expandGroup(groupPosition);
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
                convertView = infalInflater.inflate(ResourceIdsB.mapGroupItem, null);
            }
            MapDownloadFragment.this.listView.setGroupIndicator(null);
            TextView title = (TextView) convertView.findViewById(ViewIds.groupTitleText);
            // The title is always the same string resource, whatever the group's name.
            title.setText(StringRes.mapsGroupTitle);
            return convertView;
        }

        @Override // android.widget.ExpandableListAdapter
        public boolean hasStableIds() {
            // Ids come from positions, not from the items, so they are not stable across data
            // changes.
            return false;
        }

        @Override // android.widget.ExpandableListAdapter
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return false;
        }

        class DownloadClickListener implements View.OnClickListener {
            final ManifestItem item;

            public DownloadClickListener(ManifestItem item) {
                this.item = item;
            }

            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Asks for confirmation first. Only the positive button starts a download, and the
                // negative button just closes the dialog.
                androidx.appcompat.app.AlertDialog.Builder builder = new ConfirmDialogBuilder(MapListAdapter.this.context);
                builder.setMessage(MapListAdapter.this.context.getResources().getString(StringRes.downloadConfirmMessage));
                builder.setPositiveButton(StringRes.downloadButton, new DownloadConfirmListener(this));
                builder.setNegativeButton(StringRes.cancelButton, null);
                builder.setTitle(StringRes.downloadDialogTitle);
                builder.show();
            }

            class DownloadConfirmListener implements DialogInterface.OnClickListener {
                final DownloadClickListener clickListener;

                public DownloadConfirmListener(DownloadClickListener clickListener) {
                    this.clickListener = clickListener;
                }

                @Override // android.content.DialogInterface.OnClickListener
                public void onClick(DialogInterface dialog, int which) {
                    // A fresh ResourceDownloader built from the adapter's context starts the
                    // download, while the fragment's own downloadHelper is the one that the
                    // progress code queries.
                    ResourceDownloader downloadHelper = new ResourceDownloader(MapListAdapter.this.context);
                    // When canDownload refuses, a long toast shows the title and message on two
                    // lines and nothing else changes.
                    if (!ResourceDownloader.canDownload(MapListAdapter.this.context, this.clickListener.item)) {
                        String message = StringUtils.concat(MapDownloadFragment.this.getString(StringRes.downloadUnavailableTitle), "\n") + MapDownloadFragment.this.getString(StringRes.downloadUnavailableMessage);
                        Toast.makeText(MapListAdapter.this.context, message, Toast.LENGTH_LONG).show();
                        return;
                    }
                    // After the download starts, the row switches to its progress display and
                    // polling begins through resetProgressViews.
                    downloadHelper.restartDownload(this.clickListener.item);
                    MapDownloadFragment.this.getProgressLayout().setVisibility(View.VISIBLE);
                    MapDownloadFragment.this.getIconView().setVisibility(View.GONE);
                    MapDownloadFragment.this.getStatusText().setVisibility(View.GONE);
                    MapDownloadFragment.this.resetProgressViews();
                }
            }
        }
    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // No child row has been bound yet, so there are no row views to update.
            if (MapDownloadFragment.this.getIconView() == null || MapDownloadFragment.this.adapter == null) {
                return;
            }
            // STARTED repeats the display switch used by the confirm dialog. COMPLETE goes through
            // the handler so that the finish also stops the 101 polling loop.
            if (action.equals(ResourceDownloader.ACTION_DOWNLOAD_STARTED)) {
                MapDownloadFragment.this.getIconView().setVisibility(View.GONE);
                MapDownloadFragment.this.getStatusText().setVisibility(View.GONE);
                MapDownloadFragment.this.getProgressLayout().setVisibility(View.VISIBLE);
                MapDownloadFragment.this.resetProgressViews();
            } else if (action.equals(ResourceDownloader.ACTION_DOWNLOAD_COMPLETE)) {
                MapDownloadFragment.this.getProgressHandler().sendEmptyMessage(100);
            }
        }
    }

    private void updateProgress() {
        // Reads the current download's row by id. When there is no row, the cursor is closed and
        // the views keep their previous values.
        long downloadId = this.downloadHelper.getDownloadId();
        DownloadManager.Query q = new DownloadManager.Query();
        q.setFilterById(downloadId);
        Cursor cursor = ((DownloadManager) this.context.getSystemService("download")).query(q);
        int rows = cursor.getCount();
        if (rows > 0) {
            cursor.moveToFirst();
            // These are DownloadManager's bytes-downloaded and total-size columns, read as ints.
            int bytes_downloaded = cursor.getInt(cursor.getColumnIndex("bytes_so_far"));
            int bytes_total = cursor.getInt(cursor.getColumnIndex("total_size"));
            cursor.close();
            float downloadedMB = bytes_downloaded / 1048576;
            float totalMB = bytes_total / 1048576;
            // A total of 0 falls back to the manifest record's package size when a current record
            // exists.
            if (totalMB == 0.0f) {
                ManifestItem item = this.downloadHelper.getCurrentDownloadRecord();
                if (item != null) {
                    totalMB = item.getPackageSize();
                }
            }
            DecimalFormat df = new DecimalFormat();
            df.setMaximumFractionDigits(2);
            // For example, 30 MB of 120 MB gives 25.0, shown as "25%" with the bar at 25 and the
            // size text "30MB/120MB".
            float percentDownloaded = (downloadedMB / totalMB) * 100.0f;
            int percent = (int) percentDownloaded;
            this.percentText.setText(percent + "%");
            this.sizeText.setText(df.format(downloadedMB) + "MB/" + df.format(totalMB) + "MB");
            this.progressBar.setProgress(percent);
            return;
        }
        cursor.close();
    }

    /**
     * Called by message 101 on each polling tick.
     */
    public void refreshProgress() {
        updateProgress();
    }

    public class MapDownloadTask extends AsyncTask<String, Void, String> {
        public MapDownloadTask() {
        }

        @Override // android.os.AsyncTask
        public String doInBackground(String... strings) {
            WebClient client = WebClient.getInstance();
            Hashtable<String, String> headers = new Hashtable<>();
            // The first argument is the request address. It is fetched with an empty header table,
            // and the response body comes back as the task's result.
            String responseString = client.getTextWithHeaders(strings[0], headers);
            return responseString;
        }

        @Override // android.os.AsyncTask
        public void onPostExecute(String response) {
            boolean isAttached = false;
            // Reads the flag under the same lock that onActivityCreated and onDetach use to write
            // it.
            synchronized (MapDownloadFragment.this.stateLock) {
                isAttached = MapDownloadFragment.this.attached;
            }
            if (!isAttached) {
                return;
            }

            Gson gson = new Gson();
            // Gson fills a MapListResponse from the body, and MapListParser keeps only the map
            // entries.
            MapListParser.MapListResponse mapListResponse = gson.fromJson(response, MapListParser.MapListResponse.class);
            MapListParser mapListParser = new MapListParser();
            List<MapListParser.MapGroup> items = mapListParser.parseMaps(mapListResponse);
            // Each completed task replaces any earlier adapter. After that, DownloadReceiver no
            // longer ignores broadcasts for this fragment.
            MapDownloadFragment.this.adapter = MapDownloadFragment.this.new MapListAdapter(MapDownloadFragment.this.context, items);
            MapDownloadFragment.this.listView.setAdapter(MapDownloadFragment.this.adapter);
            MapDownloadFragment.this.loadingLayout.setVisibility(View.GONE);
        }
    }

    public ImageView getIconView() {
        return this.iconView;
    }

    public void setIconView(ImageView iconView) {
        this.iconView = iconView;
    }

    public ResourceDownloader getDownloadHelper() {
        return this.downloadHelper;
    }

    public ProgressHandler getProgressHandler() {
        return this.progressHandler;
    }

    public void setSizeText(TextView sizeText) {
        this.sizeText = sizeText;
    }

    public void setPercentText(TextView percentText) {
        this.percentText = percentText;
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public RelativeLayout getProgressLayout() {
        return this.progressLayout;
    }

    public void setProgressLayout(RelativeLayout progressLayout) {
        this.progressLayout = progressLayout;
    }

    public TextView getStatusText() {
        return this.statusText;
    }

    public void setStatusText(TextView statusText) {
        this.statusText = statusText;
    }
}
