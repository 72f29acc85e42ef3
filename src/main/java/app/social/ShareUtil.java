/*
 * Keeps the locally stored shares, the server and the location reporter in step. MarkSharesTask
 * ends shares: it calls ShareApi.deleteShare and marks any failure dirty. ExpireSharesTask later
 * retries those dirty shares when a network is available, then prunes old inactive rows.
 * updateReporterState looks at the active shares to decide whether LocationReporter should run.
 * The two tasks run on AsyncTask background threads, and the other methods run on the caller's
 * thread.
 */
package app.social;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.norvetia.utils.logger.SdkLogger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.navigation.UpdateReceiverInternet;

public class ShareUtil {
	public static void startShareSync(Context context) {
		// synchronize the past share states
		// that failed during an earlier run
		new ExpireSharesTask(context).execute(1);
	}

	/**
	 * Active, non-dirty shares whose token is not in validTokens are marked inactive locally; no
	 * server call is made.
	 */
	public static void stopSharesOutsideTokens(Context context, List<String> validTokens) {
		SdkLogger.logDebugWithTag("LocationShareUtil", "All Valid TOkens" + validTokens);

		LocationShareDb db = LocationShareDb.getInstance(context);
		List<ShareInfo> activeShares = db.getSharesByStatus(true);
		for (ShareInfo shareInfo : activeShares) {
			String token = shareInfo.getToken();
			SdkLogger.logDebugWithTag("LocationShareUtil", "Token : " + token);

			if (!validTokens.contains(token)) {
				SdkLogger.logDebugWithTag("LocationShareUtil", "Modifying token status to past");
				db.setShareStatus(token, false);
			}
		}
	}

	public static void startReporterForActiveShares(Context context) {
		LocationShareDb db = LocationShareDb.getInstance(context);
		// Leaves out indefinite shares (duration -1), so only timed and zero-duration active
		// shares are ended.
		ArrayList<ShareInfo> activeShares = db.getActiveSharesWithDuration(true);
		if (activeShares.size() > 0) {
			new MarkSharesTask(context).execute(activeShares);
		}
	}

	/**
	 * Retrieves all active shares with destination and ends them
	 *
	 * @param context
	 */
	public static void startReporterForShares(Context context) {
		LocationShareDb db = LocationShareDb.getInstance(context);
		ArrayList<ShareInfo> activeShares = db.getSharesByStatus(true);

		ArrayList<ShareInfo> shareWithDestination = new ArrayList<ShareInfo>();

		for (ShareInfo shareInfo : activeShares) {
			String destination = shareInfo.getDestination();
			// Only a non-null, non-empty destination counts.
			if (destination != null && destination.length() > 0) {
				shareWithDestination.add(shareInfo);
			}
		}

		if (shareWithDestination.size() > 0) {
			new MarkSharesTask(context).execute(shareWithDestination);
		}
	}

	/**
	 * @param context
	 * @return true if there exists an active share without destination
	 */
	public static boolean hasActiveWithoutDestination(Context context) {
		LocationShareDb db = LocationShareDb.getInstance(context);
		List<ShareInfo> withDuration = db.getActiveSharesWithDuration(true);

		for (ShareInfo shareInfo : withDuration) {
			// isActive is true for every share read from the database, because readShareInfo's
			// constructor leaves active at its default; the outcome therefore depends only on the
			// destination being empty.
			if (shareInfo.isActive() && TextUtils.isEmpty(shareInfo.getDestination())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @param context
	 * @return true if there exists an active share with destination
	 */
	public static boolean hasActiveWithDestination(Context context) {
		LocationShareDb db = LocationShareDb.getInstance(context);
		List<ShareInfo> withDestination = db.getSharesByStatus(true);

		for (ShareInfo shareInfo : withDestination) {
			String destination = shareInfo.getDestination();
			if (destination != null && destination.length() > 0) {
				if (shareInfo.isActive()) {
					return true;
				}
			}
		}
		return false;
	}

	public static void updateReporterState(Context context) {
		LocationShareDb db = LocationShareDb.getInstance(context);
		List<ShareInfo> activeShares = db.getSharesByStatus(true);

		boolean activeSharesBasedOnTime = false;
		boolean activeSharesIndefinitely = false;
		boolean hasDestinations = false;

		List<ShareInfo> pastDurationShares = new ArrayList<ShareInfo>();
		List<ShareInfo> destinationShares = new ArrayList<ShareInfo>();

		// A duration of -1 means indefinite and a positive value is a timed share in minutes; any
		// other value (0, or below -1) counts only when a destination is set.
		for (ShareInfo info : activeShares) {
			int duration = info.getDuration();
			if (duration == -1) {
				activeSharesIndefinitely = true;
			}
			else
				if (duration > 0) {
					pastDurationShares.add(info);
				}
				else {
					// check if there is a destination to be shared
					String destination = info.getDestination();
					if (destination != null && destination.length() != 0) {
						hasDestinations = true;
						destinationShares.add(info);
					}
				}
		}

		for (ShareInfo info : pastDurationShares) {
			int duration = info.getDuration();
			long startTime = info.getDateTimeCreated();

			// Expiry is the creation time plus the duration in minutes. A share created at 10:00
			// with duration 45 expires at 10:45: a check at 10:50 deletes the row, while one at
			// 10:30 keeps the reporter on.
			Calendar expire = Calendar.getInstance();
			expire.setTimeInMillis(startTime);
			expire.add(Calendar.MINUTE, duration);

			if (Calendar.getInstance().compareTo(expire) < 0) {
				activeSharesBasedOnTime = true;
			}
			else {
				db.deleteByToken(info.getToken());
			}
		}
		// LocationReporter's own flag makes repeated start or stop calls harmless, so this can run
		// after every change.
		if (!activeSharesBasedOnTime && !activeSharesIndefinitely && !hasDestinations) {
			// No share is running on time, indefinitely or to a destination - stop
			// reporter
			SdkLogger.logDebugWithTag("LocationShareUtil", "Stopping reporter. No active drives");
			LocationReporter.stop(context);
		}
		else {
			// Start reporter
			LocationReporter.start(context);
		}
	}

	/**
	 * Task to synchronize expired shares.
	 */
	public static class ExpireSharesTask extends AsyncTask<Integer, Integer, Integer> {

		LocationShareDb	db;
		Context			context;

		public ExpireSharesTask(Context context) {
			db = LocationShareDb.getInstance(context);
			this.context = context;
		}

		@Override
		public Integer doInBackground(Integer... param) {
			// Retrying needs a network; without one, dirty shares wait for a later run, but the
			// expiry cleanup below still runs.
			if (UpdateReceiverInternet.isNetworkConnected(context)) {
				// synchronize dirty shares
				List<ShareInfo> dirtyShares = db.getDirtyShares();
				for (ShareInfo share : dirtyShares) {
					if (ShareApi.deleteShare(share)) {
						// Only a successful server delete clears the flag.
						db.setDirty(share.getToken(), false);
					}
				}
			}

			// delete stale shares
			db.deleteExpiredShares();
			return null;
		}

	}

	public static class MarkSharesTask extends AsyncTask<ArrayList<ShareInfo>, Integer, Boolean> {

		LocationShareDb db;

		public MarkSharesTask(Context context) {
			db = LocationShareDb.getInstance(context);
		}

		@Override
		public Boolean doInBackground(ArrayList<ShareInfo>... list) {
			List<ShareInfo> shares = list[0];
			for (ShareInfo share : shares) {
				// A failed server delete marks the row dirty so that ExpireSharesTask retries it.
				// Either way the share becomes inactive locally, and the dirty mark also hides the
				// row from status queries.
				if (!ShareApi.deleteShare(share)) {
					db.setDirty(share.getToken(), true);
				}
				db.setShareStatus(share.getToken(), false);
			}
			return null;
		}
	}

}
