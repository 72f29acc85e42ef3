/*
 * Drives a RecyclerView list of maps made of a header row, one row per MapModel and an optional
 * footer row, where each row's cell type is also its view type. buildItems picks each map's cell
 * type from the download records in MapDatabase and VoiceDownloadManager and from
 * MapManager.compareMapVersion. Later events move rows between cell types: clicks and popup-menu
 * actions enqueue, cancel or delete downloads, VoiceDownloadListener callbacks update progress and
 * records, and local broadcasts from the untar and validation steps report install results. After
 * a change that can reorder rows, the list is re-sorted by sort order and description and fully
 * redrawn. Choosing a map from the menu runs MapCheckTask off the main thread, then
 * replaceActiveMap swaps the active map and may unpack files through UntarServiceV2.
 */
package sg.qi.norvetia.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetia.mobile.sg.R;
import com.norvetia.system.SystemManager;
import com.norvetia.utils.logger.SdkLogger;
import com.norvetia.widget.NorvetiaWidget;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.navigation.MapApp;
import app.downloader.StoragePaths;
import qi.mnav.locale.LocaleManager;
import navigation.ui.GraphicsActivity;
import navigation.ui.GraphicsActivity_Mobile;

import sg.qi.norvetia.map_downloader.MapDatabase;
import sg.qi.norvetia.map_downloader.MapValidator;
import sg.qi.norvetia.map_downloader.UntarServiceV2;
import sg.qi.norvetia.models.MapModel;
import sg.qi.norvetia.models.VoiceDownloadProgressModel;
import sg.elterio.norvetia.utils.AppHelper;
import sg.elterio.norvetia.utils.BackgroundTask;
import sg.elterio.norvetia.utils.MapManager;
import sg.qi.norvetia.voiceDownloader.VoiceDownloadManager;

/**
 * The constructor registers the adapter as VoiceDownloadManager's listener, so progress and
 * completion of enqueued map downloads arrive in onProgressUpdated and onDownloadComplete.
 */
public class MapManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements VoiceDownloadManager.VoiceDownloadListener {

    /**
     * True while a footer row of cell type 1 is in mItems. deleteMap and the untar-failed branch
     * check it before adding one, so they append at most one footer, and startDownload clears it
     * when it removes the footer.
     */
    private boolean hasFooter;
    Context mContext;
    /**
     * The rows as shown, index for index: header, maps and optional footer, kept sorted by
     * sortItems. MapMenuListener writes into it directly by position.
     */
    ArrayList<MapModel> mItems;
    VoiceDownloadManager voiceDownloader;
    MapDatabase mapDownloader;
    /**
     * The list given to the constructor. onDownloadComplete rebuilds from this list, and
     * updateMaps does not replace it.
     */
    private ArrayList<MapModel> maps;
    private Handler handler;
    /**
     * The delayed untar check posted by buildItems and the map it belongs to. Only the most
     * recently posted one is kept, so downloadReceiver can cancel that one alone.
     */
    private Runnable delayedTask;
    private MapModel delayedMap;
    private BackgroundTask asyncTask;
    /**
     * Holds the cancel-download confirmation dialog so that downloadReceiver and dismissDialogs
     * can close it.
     */
    private androidx.appcompat.app.AlertDialog dialog;
    private MapActionCallback callback;
    private Snackbar noInternetSnackbar;

    /**
     * Map and row from the latest showMapMenu call. MapMenuListener's select action, MapCheckTask
     * and refreshReceiver read these fields instead of keeping their own copies.
     */
    MapModel selectedMap;
    private int selectedPosition;
    /**
     * Anchor for the no-internet snackbar in resumeUpdates, which has no clicked view to use.
     */
    private View rootView;
    private static final String TAG = "b";

    /**
     * Unregisters itself on the first broadcast it receives, so it acts only once, then makes the
     * map stored by showMapMenu the active one.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).unregisterReceiver(this);

            replaceActiveMap(selectedMap,selectedPosition);
        }
    };

    /**
     * Tracks the untar and validation steps for one map, named by the extraMapDetails extra, and
     * moves its row to the matching cell type.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {


            // Any open cancel-download dialog is closed first, because the row it refers to is
            // about to change.
            if(dialog !=null){
                dialog.dismiss();
            }

            String action = intent.getAction();
            MapModel map = intent.getParcelableExtra(MapValidator.extraMapDetails);

            // A pending delayed untar from buildItems for this map is dropped here, so a broadcast
            // for that map does not start a second untar.
            if(delayedTask != null && map != null && map.equals(delayedMap)) {
                handler.removeCallbacks(delayedTask);
            }
            // A map not found in mItems gives -1, and the broadcast is then ignored, as is one
            // with no action.
            int position = mItems.indexOf(map);

            if (position != -1 && action != null) {
                // Untar complete: locale data is reloaded, the row becomes cell type 14 and its
                // update flag is cleared. If the row is the active map, SystemManager.restartApp
                // restarts the app.
                if (action.equals(MapValidator.actionUntarComplete)) {
                    LocaleManager.getInstance(context).reload();
                    mItems.get(position).setCellType(14);
                    mItems.get(position).setHasUpdate(false);
                    if (mItems.get(position).isActiveMap()) {
                        mItems.get(position).setActiveMap(true);
                        SystemManager.restartApp(context, true);

                    }
                    // The whole list is re-sorted and redrawn rather than a single row, since the
                    // row's position in the order may change.
                    sortItems();
                    notifyDataSetChanged();
                } else if (intent.getAction().equals(MapValidator.actionValidationInProgress)) {
                    mItems.get(position).setCellType(12);
                    notifyItemChanged(position);
                } else if (intent.getAction().equals(MapValidator.actionUntarInProgress)) {
                    mItems.get(position).setCellType(11);
                    notifyItemChanged(position);
                }else if (action.equalsIgnoreCase(MapValidator.actionUntarFailed)) {
                    // When compareMapVersion returns 3, the row drops back to cell type 2, which
                    // bind draws with the download icon, and a footer is appended if none exists.
                    // Any other result puts the row back to cell type 14.
                    if(MapManager.compareMapVersion(context, map) == 3){
                        mItems.get(position).setCellType(2);
                        if(!hasFooter) {
                            MapModel footer = new MapModel();
                            footer.setCellType(1);
                            mItems.add(footer);
                            hasFooter = true;
                        }
                        sortItems();
                        notifyDataSetChanged();
                    } else {
                        mItems.get(position).setCellType(14);
                        notifyItemChanged(position);
                    }
                    // Notification 198 is refreshed because the set of rows with a pending update
                    // may have changed; then the map_corrupted toast is shown.
                    showPendingNotice(198);
                    Toast.makeText(context, context.getResources().getString(R.string.map_corrupted), Toast.LENGTH_SHORT).show();

                }
            }


        }
    };


    /**
     * Order matters here: both downloaders and the handler must exist before buildItems, which
     * queries the first two and posts delayed tasks on the handler. reportPendingProgress runs
     * last, once mItems exists, because progress callbacks look rows up in mItems.
     */
    public MapManagerAdapter(Context context, ArrayList<MapModel> maps, View rootView) {
        this.rootView = rootView;
        mContext = context;
        voiceDownloader = VoiceDownloadManager.getInstance(context);
        voiceDownloader.setListener(this);
        mapDownloader = MapDatabase.getInstance(context);
        // A no-argument Handler binds to the calling thread's looper, so the adapter must be built
        // on a thread that has one.
        handler = new Handler();
        this.maps = maps;
        mItems = buildItems(maps);
        sortItems();
        voiceDownloader.reportPendingProgress();
    }

    /**
     * Puts newMap into row position as the active map and clears the active flag on row 1, which
     * is taken to be the previous active map. After sorting, it finds that previous map again by
     * identifier. If that map's file is stale and its MapDatabase status is not 2, selectMap
     * unpacks it. callback.onValidationFailed is called on this path as well, and the widget is
     * asked to refresh.
     */
    private void replaceActiveMap(MapModel newMap, int position) {

        newMap.setActiveMap(true);
        mItems.set(position,newMap);
        // Row 1's identifier is read before the sort below reorders the list, because the
        // identifier is the only way to find that map afterwards.
        int activePosition = 1;
        String activeMapIdentifier = mItems.get(activePosition).getMapIdentifier();//old active map

        //now set old active map to false
        mItems.get(1).setActiveMap(false);
        mItems.get(1).setCellType(mItems.get(1).getCellType());
        sortItems();
        notifyDataSetChanged();


        // Rows with a null identifier are skipped. activePosition stays 1 if no row matches.
        for(int i = 0 ; i < mItems.size(); i++ ){
            if(mItems.get(i).getMapIdentifier() != null) {
                if (mItems.get(i).getMapIdentifier().equals(activeMapIdentifier)) {
                    activePosition = i;
                    break;
                }
            }
        }

        if(MapManager.hasStaleMapFile(mContext,mItems.get(activePosition)) && mapDownloader.getDownloadStatus(mItems.get(activePosition)) != 2){
            selectMap(activePosition);
        } else {
            mItems.get(activePosition).setCellType(mItems.get(activePosition).getCellType());
        }
        if (callback !=null) {
            callback.onValidationFailed();
        }
        NorvetiaWidget.sendUpdateBroadcast(mContext);

    }

    /**
     * Builds a fresh list: a header of cell type 0, then every map with a cell type chosen from
     * its records, then a footer of cell type 1 only if at least one map got cell type 2. The
     * result is not sorted here; callers call sortItems afterwards.
     */
    private ArrayList<MapModel> buildItems(ArrayList<MapModel> maps) {
        ArrayList<MapModel> items = new ArrayList<MapModel>();
        //add header for list
        MapModel title = new MapModel();
        title.setCellType(0);
        items.add(title);
        boolean hasAvailableMaps = false;


        for (int i = 0; i < maps.size(); i++) {
            MapModel map = maps.get(i);
            // Status 2 in either downloader gives cell type 3. Otherwise MapDatabase status 13
            // gives 12 and status 4 gives 11, and both carry the download id as token.
            // compareMapVersion 1 or 2, or status 8, gives 14. Anything else gives 2. For example,
            // a map with status 4 that neither downloader reports as 2 becomes cell type 11.
            if(voiceDownloader.getDownloadStatus(map.getCrc()) != 2L && mapDownloader.getDownloadStatus(map) != 2){
                if(mapDownloader.getDownloadStatus(map) == 13){
                    map.setCellType(12);
                    map.setToken(voiceDownloader.getDownloadId(map.getCrc()));
                } else if(mapDownloader.getDownloadStatus(map) == 4) {
                    map.setCellType(11);
                    map.setToken(voiceDownloader.getDownloadId(map.getCrc()));
                } else if(MapManager.compareMapVersion(mContext, map) == 1 || MapManager.compareMapVersion(mContext, map) == 2||mapDownloader.getDownloadStatus(map) == 8) {
                    map.setCellType(14);


                    // The token is copied from the voice downloader only when MapManager reports a
                    // stale map file for this map.
                    if(MapManager.hasStaleMapFile(mContext,map)){
                        map.setToken(voiceDownloader.getDownloadId(map.getCrc()));
                    }
                    // A result of 2 marks the row as having an update, both here and in the cell
                    // type 3 branch below.
                    if(MapManager.compareMapVersion(mContext, map) == 2){
                        map.setHasUpdate(true);
                    }

                } else {
                    map.setCellType(2);
                    hasAvailableMaps = true;
                }

            } else {
                map.setCellType(3);
                map.setToken(voiceDownloader.getDownloadId(map.getCrc()));
                if(MapManager.compareMapVersion(mContext, map) == 2){
                    map.setHasUpdate(true);
                }
            }


            // The row whose copy path equals MapManager's current folder path is flagged as the
            // active map.
            if (map.getCopyPath().equals(MapManager.getCurrentFolderPath(mContext))) {
                map.setActiveMap(true);
            }


            // A map left at status 13 or 4 gets a check after 5000 ms. If compareMapVersion then
            // returns 1, the map is saved with status 9 and shown as cell type 14; otherwise the
            // untar is started again. Each such map posts its own runnable, but the fields keep
            // only the last one.
            if (mapDownloader.getDownloadStatus(map) == 13 || mapDownloader.getDownloadStatus(map) == 4) {
                delayedMap = map;
                delayedTask = new Runnable() {
                    @Override
                    public void run() {
                        if(MapManager.compareMapVersion(mContext, map) == 1){

                            // untar appears to be already complete
                            mapDownloader.saveMap(map,9,map.getToken());
                            map.setCellType(14);
                            sortItems();
                            notifyDataSetChanged();

                        } else {
                            startUntarService(map);
                        }
                    }
                };
                handler.postDelayed(delayedTask, 5000);
            }
            items.add(map);
        }

        // The footer appears only when some map landed in cell type 2, the only state whose action
        // offers a new download.
        if(hasAvailableMaps){//footer
            MapModel footer = new MapModel();
            footer.setCellType(1);
            items.add(footer);
            hasFooter = true;
        }

        return items;
    }


    /**
     * Unpacks a downloaded map archive after a 300 ms delay on the main looper. The extension is
     * the last dot-separated part of the map URL; for example, a URL ending in maps.tar gives tar.
     * The input file is the maps directory plus the crc plus that extension, and the output goes
     * to the root folder plus the copy path.
     */
    private void startUntarService(MapModel map) {
        final MapModel model = map;


        String[] urlArr = map.getMapUrl().split("\\.");
        String extension = "";
        if(urlArr.length>0){
            extension = urlArr[urlArr.length-1];
        }
        final String downloadFormat = extension;

        Handler handler = new Handler(Looper.getMainLooper());

        //this delays the untar service
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent();
                // Status 13 is stored for the token before the service starts. This is the value
                // buildItems reads to show cell type 12 and to post a retry if the list is rebuilt
                // before the untar finishes.
                mapDownloader.updateStatus(model.getToken(),13);
                i.putExtra(MapValidator.extraMapDetails, model);
                i.putExtra(UntarServiceV2.extraInputFilePath, MapManager.getMapsDirectory() + model.getCrc() + "." + downloadFormat);
                i.putExtra(UntarServiceV2.extraOutputFilePath, StoragePaths.getRootFolder() + model.getCopyPath());

                //starts the untar service and passes it the extras
                UntarServiceV2.startUntar(mContext.getApplicationContext(), i);

            }
        };
        handler.postDelayed(runnable, 300);

    }



    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type equals the row's cell type, so changing a row's cell type makes
        // RecyclerView use a holder of the new type on the next bind.
        int viewType = getItemViewType(position);

        if (viewType == 0 || viewType == 1) {
            ((HeaderViewHolder) holder).bind(mItems.get(position));
        } else {
            ((MapViewHolder) holder).bind(mItems.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Types 0 and 1 inflate the header cell. Every other value, including types that bind does
        // not handle, gets the map row layout.
        if (viewType == 0 || viewType == 1) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.map_manager_header_cell, parent, false);
            return new HeaderViewHolder(v);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.map_manager_custom_view, parent, false);

            return new MapViewHolder(v);
        }

    }

    /**
     * IDs are row positions, so they change whenever sortItems reorders rows.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getCellType();
    }

    /**
     * Shows the downloaded-maps title without a divider for cell type 0, and the additional-maps
     * title with a divider for any other type.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private View divider;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_header_text);
            divider = itemView.findViewById(R.id.divider);
        }

        public void bind(MapModel map) {
            if (map.getCellType() == 0) {
                titleView.setText(R.string.downloaded_maps);
                divider.setVisibility(View.GONE);
            } else {
                titleView.setText(R.string.download_additional_maps);
                divider.setVisibility(View.VISIBLE);

            }
        }

    }

    /**
     * One map row: its action icon and install button both route clicks to onClick, which tells
     * them apart by view id.
     */
    private class MapViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView nameView;
        private TextView descriptionView;
        private TextView infoView;
        private ProgressBar progressBar;
        private ImageView actionView;
        private View updateBadge;
        private Button installButton;
        private ImageView flagView;

        public MapViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_map_name);
            descriptionView = (TextView) itemView.findViewById(R.id.tv_description);
            infoView = (TextView) itemView.findViewById(R.id.tv_download_info);
            progressBar = (ProgressBar) itemView.findViewById(R.id.pb_download_progress);
            flagView = (ImageView) itemView.findViewById(R.id.iv_map_flag);
            actionView = (ImageView) itemView.findViewById(R.id.iv_map_action);
            actionView.setOnClickListener(this);

            updateBadge = itemView.findViewById(R.id.v_has_update);
            installButton = (Button) itemView.findViewById(R.id.bt_install_updates);
            installButton.setOnClickListener(this);
        }

        /**
         * Description colour, update badge and install button are reset first because holders are
         * reused between rows. Each branch then sets only the views it needs, so a cell type
         * matched by no branch leaves the other views as the previous row left them.
         */
        public void bind(final MapModel map) {
            nameView.setText(map.getDescription());
            flagView.setImageResource(MapManager.getCountryDrawableId(map.getCountry()));
            descriptionView.setTextColor(mContext.getResources().getColor(R.color.dark_grey));
            updateBadge.setVisibility(View.GONE);
            installButton.setVisibility(View.GONE);
            if (map.isActiveMap()) {
                nameView.setTextColor(mContext.getResources().getColor(R.color.olive_green));
                nameView.setTypeface(null, Typeface.BOLD);
            } else {
                nameView.setTextColor(Color.BLACK);
                nameView.setTypeface(null, Typeface.NORMAL);
            }

            // For an installed row, the active map shows the selected icon and others show the
            // more icon. With an update, the active row's button reads install_updates if a stale
            // map file exists, otherwise download_update plus the badge; inactive rows show only
            // the badge.
            if (map.getCellType() == 14) {
                if (map.isActiveMap()) {
                    actionView.setImageResource(R.drawable.ic_selected);

                } else {
                    actionView.setImageResource(R.drawable.ic_more);
                }
                actionView.setVisibility(View.VISIBLE);
                descriptionView.setVisibility(View.GONE);
                infoView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);


                if (map.getHasUpdate()) {
                    if (map.isActiveMap()) {
                        installButton.setVisibility(View.VISIBLE);
                        if (MapManager.hasStaleMapFile(mContext, map)) {
                            installButton.setText(mContext.getString(R.string.install_updates));
                        } else {
                            updateBadge.setVisibility(View.VISIBLE);
                            installButton.setText(mContext.getString(R.string.download_update));
                        }
                    } else {
                        updateBadge.setVisibility(View.VISIBLE);
                    }
                }

            } else if (map.getCellType() == 3) {
                // downloadProgress is a percentage and the bar gets it times 100. For example,
                // 42.5 gives 4250, and with a 200 MB package the info line reads 85.0 MB over the
                // formatted size.
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress((int) (map.getDownloadProgress() * 100));
                actionView.setImageResource(R.drawable.ic_close);
                descriptionView.setVisibility(View.VISIBLE);


                // When offline, the cancel icon is hidden and the description switches to the
                // interrupted text in red.
                if (AppHelper.isNetworkAvailable(mContext)) {
                    actionView.setVisibility(View.VISIBLE);
                    descriptionView.setTextColor(mContext.getResources().getColor(R.color.dark_grey));
                    descriptionView.setText(mContext.getResources().getString(R.string.downloading) + " " + (int) + map.getDownloadProgress() + '%');
                } else {
                    actionView.setVisibility(View.GONE);
                    descriptionView.setText(mContext.getResources().getString(R.string.con_interrupted));
                    descriptionView.setTextColor(Color.RED);
                }

                infoView.setVisibility(View.VISIBLE);
                infoView.setText(String.format("%.1f", (map.getDownloadProgress() * map.getSizeOfPackage()) / 100) + " MB" + " / " + map.getSizeOfPackageFormatted());
            } else if (map.getCellType() == 10) {
                progressBar.setVisibility(View.VISIBLE);
                actionView.setImageResource(0);
                actionView.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                // 10000 is the full bar on the same scale as progress times 100 used by the other
                // branches.
                progressBar.setProgress(10000);
                descriptionView.setVisibility(View.VISIBLE);
                descriptionView.setText(mContext.getResources().getString(R.string.download_finished) + " 100%");
                infoView.setVisibility(View.VISIBLE);
                infoView.setText(map.getSizeOfPackageFormatted() + " / " + map.getSizeOfPackageFormatted());
            } else if (map.getCellType() == 16) {
                progressBar.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                descriptionView.setVisibility(View.VISIBLE);
                descriptionView.setText(mContext.getResources().getString(R.string.downloaded));
                infoView.setVisibility(View.GONE);

                // Only the active map gets the install button and the selected icon in this state.
                if (map.isActiveMap()) {
                    installButton.setVisibility(View.VISIBLE);
                    actionView.setImageResource(R.drawable.ic_selected);
                    actionView.setVisibility(View.VISIBLE);
                    installButton.setText(mContext.getString(R.string.install_updates));
                } else {
                    actionView.setVisibility(View.GONE);
                }
            } else if (map.getCellType() == 12) {
                // Validation (cell type 12) and installing (cell type 11 below) hide the action
                // icon and progress bar, leaving only the status text.
                progressBar.setVisibility(View.GONE);
                actionView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                descriptionView.setVisibility(View.VISIBLE);
                descriptionView.setText(mContext.getResources().getString(R.string.validating_download));
                infoView.setVisibility(View.GONE);
            } else if (map.getCellType() == 11) {
                progressBar.setVisibility(View.GONE);
                actionView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                descriptionView.setVisibility(View.VISIBLE);
                descriptionView.setText(mContext.getResources().getString(R.string.installing));
                infoView.setVisibility(View.GONE);
            } else if (map.getCellType() == 15) {
                // This branch uses the same layout as cell type 3, but always shows the
                // interrupted text in red and keeps the cancel icon visible.
                progressBar.setVisibility(View.VISIBLE);
                actionView.setImageResource(R.drawable.ic_close);
                actionView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress((int) (map.getDownloadProgress() * 100));
                descriptionView.setVisibility(View.VISIBLE);
                descriptionView.setText(mContext.getResources().getString(R.string.con_interrupted));
                descriptionView.setTextColor(mContext.getResources().getColor(R.color.red));
                infoView.setVisibility(View.VISIBLE);
                infoView.setText(String.format("%.1f", (map.getDownloadProgress() * map.getSizeOfPackage()) / 100) + " MB" + " / " + map.getSizeOfPackageFormatted());

            } else if (map.getCellType() == 2) {
                // A row available for download shows the download icon and the package size.
                actionView.setImageResource(R.drawable.download_map_ico);
                descriptionView.setVisibility(View.VISIBLE);
                descriptionView.setText(map.getSizeOfPackageFormatted());
                progressBar.setVisibility(View.GONE);
                infoView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            // The row is read through getAdapterPosition when clicked, so the map matches the row
            // even after sorting has moved it.
            final MapModel map = mItems.get(getAdapterPosition());
            final long id;
            switch (v.getId()) {
                case R.id.bt_install_updates:
                    // With a stale map file, the existing file is unpacked through selectMap.
                    // Otherwise a new download is enqueued, saved with status 2, and the row
                    // switches to cell type 3 with the download id as its token.
                    if (MapManager.hasStaleMapFile(mContext, map)) {
                        selectMap(getAdapterPosition());
                    } else {
                        if (AppHelper.isNetworkAvailable(mContext)) {
                            id = voiceDownloader.enqueueDownload(map.getCrc(), map.getDescription(), map.getMapUrl(), 1);
                            mapDownloader.saveMap(map, 2, id);
                            map.setCellType(3);
                            map.setToken(id);
                            mItems.set(getAdapterPosition(), map);
                            showPendingNotice(198);
                            notifyItemChanged(getAdapterPosition());
                        } else {
                            showNoInternetSnackbar(v);
                        }

                    }

                    break;
                case R.id.iv_map_action:

                    // Cell type 2 asks to confirm a download, but only when AppHelper.downloadMap
                    // returns true. Cell type 3 asks to cancel the download. An inactive cell type
                    // 14 row opens the map menu. Any other row does nothing.
                    if (mItems.get(getAdapterPosition()).getCellType() == 2) {
                        if (AppHelper.isNetworkAvailable(mContext)) {
                            if (AppHelper.downloadMap(mContext, map)) {
                                new androidx.appcompat.app.AlertDialog.Builder(mContext).setMessage(mContext.getString(R.string.are_you_sure_to_download, map.getDescription(), map.getSchema(), map.getVersion(), map.getSizeOfPackageFormatted())).setTitle(R.string.download_map_confirmation).setPositiveButton("    " + mContext.getString(R.string.download), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        // getAdapterPosition is read when the button is pressed,
                                        // not when the dialog was built, so a re-sort in between
                                        // still targets the right row.
                                        downloadWithWifiCheck(getAdapterPosition(),map);

                                    }
                                }).setNegativeButton(R.string.cancel, null).show();

                            }
                        } else {
                            showNoInternetSnackbar(v);
                        }
                        notifyItemChanged(getAdapterPosition());
                    } else if (mItems.get(getAdapterPosition()).getCellType() == 3) {
                        dialog = new androidx.appcompat.app.AlertDialog.Builder(mContext).setMessage(mContext.getString(R.string.cancel_map_download_msg, map.getDescription())).setPositiveButton(R.string.ok_title, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancelling removes both the queued download and its MapDatabase
                                // record. A row that had an update returns to cell type 14, and
                                // any other row to 2.
                                voiceDownloader.cancelDownload(mapDownloader.getDownloaderId(map));
                                mapDownloader.deleteByCrc(map.getCrc());
                                if (map.getHasUpdate()) {
                                    map.setCellType(14);
                                } else {
                                    map.setCellType(2);
                                }
                                mItems.set(getAdapterPosition(), map);
                                sortItems();
                                notifyDataSetChanged();
                                showPendingNotice(198);

                            }
                        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();
                    } else if (mItems.get(getAdapterPosition()).getCellType() == 14 && !mItems.get(getAdapterPosition()).isActiveMap()) {
                        showMapMenu(mItems.get(getAdapterPosition()), getAdapterPosition(), v);
                    }
                    break;
            }
        }
    }


    /**
     * The snackbar is kept in a field so that its dismiss action can reach it. Each call replaces
     * the previous one.
     */
    void showNoInternetSnackbar(View v){
        noInternetSnackbar = Snackbar.make(v, mContext.getResources().getString(R.string.no_internet_msg), Snackbar.LENGTH_LONG).setAction(mContext.getResources().getString(R.string.dismiss), new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                noInternetSnackbar.dismiss();
            }
        }).setActionTextColor(Color.YELLOW);
        noInternetSnackbar.show();
    }

    /**
     * Stores map and position in selectedMap and selectedPosition before showing the menu, because
     * the select action and MapCheckTask read those fields. The select item is tinted olive green,
     * and the update item is hidden when the map has no update.
     */
    private void showMapMenu(final MapModel map, final int position, final View view) {
        selectedMap = map;
        selectedPosition = position;
        PopupMenu popMenu = new PopupMenu(mContext, view);
        popMenu.getMenuInflater().inflate(R.menu.downloaded_map_options, popMenu.getMenu());
        MenuItem mi = popMenu.getMenu().findItem(R.id.select_map);
        SpannableString s = new SpannableString(mi.getTitle());
        s.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.olive_green)), 0, s.length(), 0);
        mi.setTitle(s);



        if (!map.getHasUpdate()) {
            MenuItem miUpdate = popMenu.getMenu().findItem(R.id.update_map);
            if (miUpdate != null) {
                miUpdate.setVisible(false);
            }
        }

        popMenu.setOnMenuItemClickListener(new MapMenuListener(this,map,position,view));

        popMenu.show();
    }



    

    /**
     * Runs MapManager.checkOrUpdateSchema on selectedMap in the background. onPreExecute reports
     * the start to the callback; a result of Ok makes the map active through replaceActiveMap, and
     * any other result reports failure. It reads selectedMap and selectedPosition when it runs, so
     * a showMapMenu call in between changes the target.
     */
    class MapCheckTask extends AsyncTask<String, Void, SystemManager.StartupResult> {
        @Override
        protected SystemManager.StartupResult doInBackground(String... params) {
            return MapManager.checkOrUpdateSchema(mContext,selectedMap);
        }

        @Override
        protected void onPostExecute(SystemManager.StartupResult result) {
            switch (result) {
                case Ok:
                    replaceActiveMap(selectedMap,selectedPosition);
                break;
                default:
                    if(callback !=null) {
                        callback.onValidationFailed();
                    }
                    break;
            }
        }

        @Override
        protected void onPreExecute() {
            if(callback !=null) {
                callback.onValidationStarted(selectedMap);
            }
        }

    }
    //sort by sort order, then name
    private void sortItems() {
        // CompareToBuilder compares sort order first and compares descriptions only on ties.
        // Collections.sort is stable, so rows equal on both keep their relative order.
        Collections.sort(mItems, new Comparator<MapModel>() {
            @Override
            public int compare(MapModel newMap, MapModel previousMap) {
                return new org.apache.commons.lang3.builder.CompareToBuilder().append(newMap.getSortOrder(), previousMap.getSortOrder()).append(newMap.getDescription(), previousMap.getDescription()).toComparison();
            }
        });
    }

    /**
     * Enqueues the download, saves status 2 with the returned id, and turns the row into cell type
     * 3 with that id as its token, which onProgressUpdated uses to find the row.
     */
    private void startDownload(int position, MapModel map){
        long id = voiceDownloader.enqueueDownload(map.getCrc(), map.getDescription(), map.getMapUrl(), 1);
        mapDownloader.saveMap(map, 2, id);
        map.setCellType(3);
        map.setToken(id);
        mItems.set(position, map);

        // A footer in last place is removed and hasFooter is cleared, so deleteMap or a failed
        // untar can add it back later. reportPendingProgress then pushes current progress at once.
        if (mItems.get(mItems.size() - 1).getCellType() == 1) {
            mItems.remove(mItems.size() - 1);
            hasFooter = false;
        }
        sortItems();
        notifyDataSetChanged();
        voiceDownloader.reportPendingProgress();
    }

    private void selectMap(int position) {

        // Refreshes notification 199, then unpacks the map at this position. If it is the active
        // map and turn-by-turn navigation or simulation is running, it instead asks to restart
        // GraphicsActivity_Mobile with the current render type and finishes the current activity,
        // which needs mContext to be an Activity; no untar starts in that branch.
        showPendingNotice(199);
        MapModel newMap = mItems.get(position);

        if(newMap.isActiveMap()){
            final GraphicsActivity.RenderType renderType = MapApp.getGpsMode();

            SdkLogger.logWarningWithTag(TAG, "onCreate: "+renderType.name());

            if(renderType == GraphicsActivity.RenderType.REAL_GPS_WITH_TURNBYTURN || renderType == GraphicsActivity.RenderType.SIMULATE) {

                String msg;
                if (renderType == GraphicsActivity.RenderType.REAL_GPS_WITH_TURNBYTURN) {
                    msg = mContext.getString(R.string.stop_navigation_alert);
                } else {
                    msg = mContext.getString(R.string.stop_simulation_alert);
                }

                new androidx.appcompat.app.AlertDialog.Builder(mContext).setMessage(msg).setTitle(R.string.install_updates).setPositiveButton(R.string.ok_title, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(mContext, GraphicsActivity_Mobile.class);
                        intent.putExtra("RENDERTYPE_KEY", renderType.toString());
                        mContext.startActivity(intent);
                        ((Activity)mContext).finish();
                    }
                }
                ).show();
            } else {
                startUntarService(newMap);
            }
        } else {
            startUntarService(newMap);
        }
    }

    /**
     * Always sets shouldCheckUpdate. It does more only when the boolean preference keyed by the id
     * as text, such as "198", is true. For 198 it posts a notification naming every cell type 14
     * row with an update, or cancels that notification when there is none; for 199 it cancels that
     * notification.
     */
    void showPendingNotice(int notificationId) {
        List<String> mapNames = new ArrayList<>();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        prefs.edit().putBoolean("shouldCheckUpdate", true).apply();

        String body = "";
        String allMaps = "";

        if (prefs.getBoolean(String.valueOf(notificationId), false)) {

            if (notificationId == 198) {

                for (int i = 0; i < mItems.size(); i++) {
                    if (mItems.get(i).getHasUpdate() && mItems.get(i).getCellType() == 14) {
                        mapNames.add(mItems.get(i).getDescription());
                    }
                }

                if (mapNames.size() > 0) {

                    // Names are joined with commas and a final "and": three names A, B and C give
                    // "A, B and C", and two give "A and B".
                    if (mapNames.size() >= 2) {

                        for (int j = 0; j < mapNames.size(); j++) {
                            if (j == mapNames.size() - 1) {
                                allMaps += mapNames.get(j);
                            } else if (j == mapNames.size() - 2) {
                                allMaps += mapNames.get(j) + " and ";
                            } else {
                                allMaps += mapNames.get(j) + ", ";
                            }
                        }
                    } else {
                        allMaps = mapNames.get(0);
                    }
                    body = mContext.getString(R.string.map_update_available, allMaps);
                    AppHelper.showDownloadNotification(mContext, body, 198, null);
                } else {
                    AppHelper.cancelNotification(mContext, 198);
                }
            } else if(notificationId == 199){
                AppHelper.cancelNotification(mContext,199);
            }
        }
    }

    /**
     * On Wi-Fi the download starts at once. Otherwise, OK on the no_wifi dialog starts it anyway,
     * and cancel does nothing.
     */
    private void downloadWithWifiCheck(final int adapterPosition, final MapModel map) {

        if(AppHelper.isWifiConnected(mContext)){
            startDownload(adapterPosition,map);
        } else {
            new AlertDialog.Builder(mContext).setMessage(mContext.getString(R.string.no_wifi)).setPositiveButton(mContext.getString(R.string.ok_title), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startDownload(adapterPosition,map);
                }
            }).setNegativeButton(mContext.getString(R.string.cancel_title), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).show();
        }

    }

    /**
     * Rebuilds every row from the given list, which reruns all the status checks and may post new
     * delayed untar tasks. The stored maps field is left unchanged.
     */
    public void updateMaps(ArrayList<MapModel> maps) {
        mItems = buildItems(maps);
        sortItems();
        notifyDataSetChanged();
    }

    /**
     * actionValidationFailed is registered, but the receiver has no branch for it, so it only
     * closes the dialog and may drop the delayed task. Pair each call with
     * unregisterDownloadReceiver.
     */
    public void registerDownloadReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(MapValidator.actionUntarComplete);
        filter.addAction(MapValidator.actionUntarFailed);
        filter.addAction(MapValidator.actionUntarInProgress);
        filter.addAction(MapValidator.actionValidationInProgress);
        filter.addAction(MapValidator.actionValidationFailed);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(mContext).registerReceiver(downloadReceiver,filter);
    }

    public void setCallback(MapActionCallback callback){
        this.callback = callback;
    }

    @Override
    public void onDownloadQueued(String m) {

    }

    @Override
    public void onProgressUpdated(ArrayList<VoiceDownloadProgressModel> vdpm) {
        // A probe MapModel carrying only the download id is used to find each progress entry's
        // row.
        for(int i = 0; i < vdpm.size(); i ++){
            VoiceDownloadProgressModel model = vdpm.get(i);

            MapModel map = new MapModel();
            map.setToken(model.getDownload_id());

            // A probe model holding only the token is matched by indexOf, which relies on MapModel
            // equality going by token. An unknown download ID gives -1 and is skipped.
            int position = mItems.indexOf(map);
            if (position == -1) {
                continue;
            }

            // A total of zero sets progress to 0 instead of dividing by it.
            if(model.getMbTotalDownload() == 0) {
                mItems.get(position).setDownloadProgress(0);
            } else {
                double progress = (model.getMbDownloaded() / model.getMbTotalDownload()) * 100;
                mItems.get(position).setDownloadProgress(progress);
            }
            notifyItemChanged(position);
        }

    }

    @Override
    public void onDownloadComplete(long id, String file, boolean isSuccessful) {


        // A successful download of the map in the current folder is saved with status 8 and the
        // list is rebuilt from the constructor's maps. Any other successful map is saved with
        // status 13 without redrawing. A failed download has its record deleted.
        MapModel map = mapDownloader.getMapByDownloaderId(id);
        if(map != null){
            if(isSuccessful){
                if(map.getCopyPath().equals(MapManager.getCurrentFolderPath(mContext))){
                    mapDownloader.saveMap(map,8,id);
                    updateMaps(maps);
                } else {
                    mapDownloader.saveMap(map,13,id);
                }
            } else {
                mapDownloader.deleteByCrc(map.getCrc());
            }
        }

    }

    /**
     * Starts a download for every row that has an update and no stale map file, redrawing only
     * those rows without re-sorting. When offline, the snackbar is shown once for each such row.
     */
    public void resumeUpdates(){

        for(int i = 0 ; i < mItems.size() ; i++){
            final MapModel map = mItems.get(i);
            final long id;
            if(map.getHasUpdate()&&!MapManager.hasStaleMapFile(mContext,map)) {
                if (AppHelper.isNetworkAvailable(mContext)) {
                    id = voiceDownloader.enqueueDownload(map.getCrc(), map.getDescription(), map.getMapUrl(), 1);
                    mapDownloader.saveMap(map, 2, id);
                    map.setCellType(3);
                    map.setToken(id);
                    mItems.set(i, map);

                    notifyItemChanged(i);

                } else {
                    showNoInternetSnackbar(rootView);
                }
            }


        }

    }

    /**
     * Treats row 1 as the active map, as replaceActiveMap does, and unpacks it only when its map
     * file is stale.
     */
    public void openActiveMap(){
        if(MapManager.hasStaleMapFile(mContext,mItems.get(1))){
            selectMap(1);
        }
    }


    public void unregisterDownloadReceiver(){
        try {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(mContext).unregisterReceiver(downloadReceiver);
        } catch (IllegalArgumentException e){
            // thrown if the receiver is not registered
        }

    }

    /**
     * Cancels asyncTask if it is set and closes the cancel-download dialog if one was created.
     */
    public void dismissDialogs() {

        if(asyncTask != null) {
            asyncTask.cancel(true);
        }

        if(dialog != null){
            dialog.dismiss();
        }
    }


    /**
     * Deletes the folder at the root folder plus the copy path and reloads locale data, but only
     * if that folder exists. Either way the row becomes cell type 2, notifications 199 and 198 are
     * refreshed, and a footer is appended if none is present.
     */
    public void deleteMap(MapModel map, int position) {

        File file = new File( StoragePaths.getRootFolder()+ File.separator +map.getCopyPath());
        if(file.exists()){
            MapManager.deleteRecursively(file);
            LocaleManager.getInstance(mContext).reload();
        }


        map.setCellType(2);
        showPendingNotice(199);
        showPendingNotice(198);

        mItems.set(position, map);

        if(!hasFooter) {
            MapModel footer = new MapModel();
            footer.setCellType(1);
            mItems.add(footer);
            hasFooter = true;
        }
        sortItems();
        notifyDataSetChanged();
    }


    /**
     * onValidationStarted comes from MapCheckTask.onPreExecute. onValidationFailed is called after
     * a failed check and also at the end of replaceActiveMap.
     */
    public interface MapActionCallback {
        void onValidationStarted(MapModel map);
        void onValidationFailed();
    }





}
