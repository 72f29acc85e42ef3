/*
 * Runs one background sync of favorites and recents with the server for each handled intent, then
 * broadcasts ACTION_SYNC_UPDATE. The knock decides whether the server holds newer versions, the
 * database queries decide whether local rows changed, and either reason triggers the upload for
 * that list. The knock must run first, because the versions it records are the ones saved after a
 * successful upload. The collected change lists live in fields between the query and the building
 * of the request, and a static flag marks a run in progress so that SyncManager.syncNow can refuse
 * to start another.
 */
package com.norvetia.syncdata;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.norvetia.messages.provider.UriStringBuilder;
import com.norvetia.utils.logger.SdkLogger;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;

import app.navigation.MapApp;
import app.navigation.MapPlace;
import app.navigation.UserDataDatabase;

public class SyncRecentIntentService extends IntentService {


    private static final String TAG = "SyncRecentIntentService";
    /**
     * Knock status that counts as a usable reply, compared ignoring case; any other status clears
     * both knock flags.
     */
    private static final String SERVER_MESSAGE = "SERVER_MESSAGE";
    public static final String CALLED_FROM = "called_from";
    /**
     * Status of a sync reply whose data is applied to the database, compared ignoring case.
     */
    private static final String RESPONSE_OK = "ok";
    private static final int JOB_ID = 8;
    /**
     * Broadcast action sent at the end of every handled intent, built from the app package name.
     */
    public static String ACTION_SYNC_UPDATE =
            UriStringBuilder.concat(new StringBuilder(), MapApp.packageName, ".sync.ACTION_UPDATE");
    /**
     * Static, so it is shared with SyncManager.syncNow, which returns false without starting the
     * service while this is true.
     */
    private static boolean isRunning = false;
    /**
     * Optional string passed to syncNow; when present it is copied unchanged into the finishing
     * broadcast.
     */
    public static final String EXTRA_DATA_LOGGINGOUT_KEY = "SYNC_EXTRA_DATA";
    ServerCall serverCall;

    /**
     * Values from the last successful knock; they start at 0, keep their previous values if a
     * knock fails, and are what gets stored after a successful upload.
     */
    private long favVersion = 0L;
    private long recentVersion = 0L;
    private long lastSyncTime = 0L;

    /**
     * Pending recents changes, filled by isLocalSyncNeededRecent and sent by getRecentSyncData.
     */
    private ArrayList<MapPlace> newList;
    private ArrayList<PlaceID> deletedList;
    private ArrayList<MapPlace> updatedList;

    /**
     * Pending changes across the FAVOURITES, HOME and OFFICE types, filled by isLocalSyncNeededFav
     * and sent by getFavSyncData.
     */
    private ArrayList<MapPlace> newListFav;
    private ArrayList<PlaceID> deletedListFav;
    private ArrayList<MapPlace> updatedListFav;

    /**
     * Set by isSyncNeeded when the server version is ahead of the stored local one.
     */
    boolean knockFav;
    boolean knockRecents;

    boolean isLocalFavChanged;
    boolean isLocalRecentChanged;

    Responses.KnockGeneralResponse knockGeneralResponse;

    public SyncRecentIntentService(

    ) {
        super("SyncRecentIntentService");
    }

    /**
     * Retrieves FavSyncData containing information about deleted, new, updated, and last sync time for favorites.
     *
     * @return FavSyncData containing favorite entries information.
     */
    private FavSyncData getFavSyncData() {
        // Must run after isLocalSyncNeededFav, which fills the three lists; the attached time is
        // the server time stored by the previous successful sync, or 0 after clearSyncPref.
        FavSyncData data = new FavSyncData();
        data.setDeletedData(deletedListFav);
        data.setNewDataMapData(newListFav);
        data.setUpdatedMapData(updatedListFav);
        data.setLast_synq_time(SyncManager.getLastSyncTime(getApplicationContext()));
        return data;
    }

    /**
     * Retrieves RecentSyncData containing information about deleted, new, and updated recent entries.
     *
     * @return RecentSyncData containing recent entries information.
     */
    private RecentSyncData getRecentSyncData() {
        // Must run after isLocalSyncNeededRecent; unlike the favorites request, no last sync time
        // is sent for recents.
        RecentSyncData data = new RecentSyncData();
        data.setDeletedData(deletedList);
        data.setNewDataMapData(newList);
        data.setUpdatedMapData(updatedList);
        return data;
    }

    /**
     * Checks if local synchronization is needed for favorites.
     * Retrieves information about new, deleted, and updated favorite items.
     *
     * @return true if local synchronization is needed for favorites, false otherwise.
     */
    private boolean isLocalSyncNeededFav() {
        // Each list gathers one status across three types, e.g. two NEW favourites plus one NEW
        // home entry give newListFav a size of 3.
        UserDataDatabase db = new UserDataDatabase(getApplicationContext());
        newListFav = db.getEntriesByStatus(UserDataDatabase.UserType.FAVOURITES, UserDataDatabase.SyncStatus.NEW);
        newListFav.addAll(db.getEntriesByStatus(UserDataDatabase.UserType.HOME, UserDataDatabase.SyncStatus.NEW));
        newListFav.addAll(db.getEntriesByStatus(UserDataDatabase.UserType.OFFICE, UserDataDatabase.SyncStatus.NEW));
        deletedListFav = db.getPlaceIdsByStatus(UserDataDatabase.UserType.FAVOURITES, UserDataDatabase.SyncStatus.DELETED);
        deletedListFav.addAll(db.getPlaceIdsByStatus(UserDataDatabase.UserType.HOME, UserDataDatabase.SyncStatus.DELETED));
        deletedListFav.addAll(db.getPlaceIdsByStatus(UserDataDatabase.UserType.OFFICE, UserDataDatabase.SyncStatus.DELETED));
        updatedListFav = db.getEntriesByStatus(UserDataDatabase.UserType.FAVOURITES, UserDataDatabase.SyncStatus.MODIFIED);
        updatedListFav.addAll(db.getEntriesByStatus(UserDataDatabase.UserType.HOME, UserDataDatabase.SyncStatus.MODIFIED));
        updatedListFav.addAll(db.getEntriesByStatus(UserDataDatabase.UserType.OFFICE, UserDataDatabase.SyncStatus.MODIFIED));


        if ((newListFav != null && newListFav.size() > 0)
                || (deletedListFav != null && deletedListFav.size() > 0)
                || (updatedListFav != null && updatedListFav.size() > 0)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks if local synchronization is needed for recent items.
     * Retrieves information about new, deleted, and updated recent items.
     *
     * @return true if local synchronization is needed for recent items, false otherwise.
     */
    private boolean isLocalSyncNeededRecent() {
        UserDataDatabase db = new UserDataDatabase(getApplicationContext());
        newList = db.getEntriesByStatus(UserDataDatabase.UserType.RECENTS, UserDataDatabase.SyncStatus.NEW);
        deletedList = db.getPlaceIdsByStatus(UserDataDatabase.UserType.RECENTS, UserDataDatabase.SyncStatus.DELETED);
        updatedList = db.getEntriesByStatus(UserDataDatabase.UserType.RECENTS, UserDataDatabase.SyncStatus.MODIFIED);


        // The lists are used here without null checks, so both database queries must return lists.
        if (newList.size() > 0
                || deletedList.size() > 0
                || updatedList.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Determines whether synchronization is needed based on the response from the server.
     * Sets flags for knockFav and knockRecents based on version comparison.
     */
    private void isSyncNeeded() {
        // Any exception, such as a knock reply with no data section, is logged and leaves the
        // knock flags at their earlier values.
        try {
            knockGeneralResponse = serverCall.getKnockFromServer();
            if (knockGeneralResponse != null) {

                if (knockGeneralResponse.getStatus() != null && knockGeneralResponse.getStatus().equalsIgnoreCase(SERVER_MESSAGE)) {

                    favVersion = knockGeneralResponse.getData().getFavoriteVersion();
                    recentVersion = knockGeneralResponse.getData().getRecentVersion();
                    lastSyncTime = knockGeneralResponse.getData().getServerTime();
                    // Example: server favorite version 7 against a stored 5 gives knockFav true,
                    // while equal versions give false; the stored recent version defaults to -1,
                    // so a first knock reporting 0 or more asks for recents.
                    knockFav = favVersion > SyncManager.getLocalFavVersion(getApplicationContext());
                    knockRecents = recentVersion > SyncManager.getLocalRecentVersion(getApplicationContext());

                    // A server recent version of 0 forces a recents sync even when it does not
                    // exceed the stored one, e.g. after clearSyncPref reset the stored version to
                    // 0, where 0 > 0 alone would be false.
                    if (recentVersion == 0) {
                        knockRecents = true;
                    }

                } else {
                    knockFav = false;
                    knockRecents = false;
                }

            }
        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
        }
    }

    /**
     * Checks if the SyncRecentIntentService is currently running.
     *
     * @return true if the service is running, false otherwise.
     */
    public static boolean isUpdateRunning() {
        return isRunning;
    }

    /**
     * Starts the SyncRecentIntentService with the specified intent.
     *
     * @param context The context used to start the service.
     * @param intent  The intent for starting the service.
     */
    public static void startMe(Context context, Intent intent) {
        context.startService(intent);
    }

    /**
     * Called when the service is started.
     * Performs synchronization based on the provided intent.
     *
     * @param intent The intent that started the service.
     */
    @Override
    public void onHandleIntent(Intent intent) {

        // Raised before any work so that syncNow calls return false until the end of this method
        // clears it.
        isRunning = true;
        serverCall = new ServerCall();

        // Check if synchronization is needed
        isSyncNeeded();

        // Check if local synchronization is needed for favorites and recents
        isLocalFavChanged = isLocalSyncNeededFav();
        // Both local checks run even when the knock already asks for a sync, because the lists
        // they fill become the request bodies.
        isLocalRecentChanged = isLocalSyncNeededRecent();

        boolean successFav = false;
        boolean successRecent = false;
        // A knock alone still triggers the upload, sending empty change lists and receiving the
        // server's state.
        if (knockFav || isLocalFavChanged) {
            try {
                FavSyncResponse syncWithServerFavResponse = serverCall.syncWithServerFavData(getFavSyncData());
                // On an ok reply the server's deletions, new entries and updates are written as
                // FAVOURITES, and only then is the knock's favorite version stored, so an
                // exception while applying them keeps the old version and a later knock asks
                // again.
                if (syncWithServerFavResponse != null && syncWithServerFavResponse.getStatus() != null && syncWithServerFavResponse.getStatus().equalsIgnoreCase(RESPONSE_OK)) {
                    UserDataDatabase db = new UserDataDatabase(getApplicationContext());
                    db.deletePlaces(syncWithServerFavResponse.getData().getFavorites().getDeleted());
                    db.syncFavoritesAndRecents(syncWithServerFavResponse.getData().getFavorites().getNew_data(), UserDataDatabase.UserType.FAVOURITES);
                    db.syncEntries(syncWithServerFavResponse.getData().getFavorites().getUpdatedData(), UserDataDatabase.UserType.FAVOURITES);
                    successFav = true;
                    SyncManager.setLocalFavVersion(getApplicationContext(), favVersion);
                } else {
                    successFav = false;
                }
            } catch (URISyntaxException | IOException | RuntimeException e) {
                SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
                isRunning = false;
            }
        }
        if (knockRecents || isLocalRecentChanged) {
            try {
                RecentSyncResponse syncWithServerRecentResponse = serverCall.syncWithServerRecentData(getRecentSyncData());

                if (syncWithServerRecentResponse != null && syncWithServerRecentResponse.getStatus() != null && syncWithServerRecentResponse.getStatus().equalsIgnoreCase(RESPONSE_OK)) {

                    UserDataDatabase db = new UserDataDatabase(getApplicationContext());
                    // Local recents are replaced as a whole: every existing RECENTS row is deleted
                    // before the server's full list is inserted.
                    db.deleteEntriesByType(UserDataDatabase.UserType.RECENTS);
                    db.syncFavoritesAndRecents(syncWithServerRecentResponse.getData().getRecentData(), UserDataDatabase.UserType.RECENTS);
                    successRecent = true;
                    SyncManager.setLocalRecentVersion(getApplicationContext(), recentVersion);

                } else {
                    successRecent = false;
                }
            } catch (URISyntaxException | IOException | RuntimeException e) {
                SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
                isRunning = false;
            }

        }

        // The stored last sync time is the server time from the knock, paired with the device
        // clock at this moment; neither changes when both uploads fail or are skipped.
        if (successRecent || successFav) {

            SyncManager.setLastSyncTime(getApplicationContext(), lastSyncTime);
            SyncManager.setLastSyncTimeDevice(getApplicationContext());

        }
        // The broadcast goes out whether or not any sync succeeded, so it tells receivers only
        // that a run ended.
        Intent sendBackIntent = new Intent();

        if (intent != null) {
            if (intent.hasExtra(EXTRA_DATA_LOGGINGOUT_KEY)) {
                sendBackIntent.putExtra(EXTRA_DATA_LOGGINGOUT_KEY, intent.getStringExtra(EXTRA_DATA_LOGGINGOUT_KEY));
            }
        }
        sendBackIntent.setAction(ACTION_SYNC_UPDATE);
        sendBroadcast(sendBackIntent);
        isRunning = false;
    }
}
