/*
 * Decides whether map resources need updating, with a loading message shown while the check runs.
 * The constructor shows the message under id 5. `makeRequest(5)` fetches the maps-usage CSV and
 * saves it as the manifest, and `handleResponse(5)` reports to the callback. The availability
 * check runs only when saving the manifest succeeded; otherwise the callback gets false.
 */
package app.update;

import android.content.Context;

import java.util.List;

import app.navigation.LoadingController;
import app.navigation.ResponseHandler;
import app.navigation.StringRes;
import app.navigation.WebAPI;
import app.downloader.ManifestItem;
import app.downloader.ManifestManager;
import app.downloader.ResourceDownloader;

public class UpdateController implements ResponseHandler {
	public interface UpdateCallback {
		void onResult(boolean result);
	}
	
	private LoadingController updater;
	private Context context;
	private ResourceDownloader downloader;
	private UpdateCallback callback;	
	private boolean waitingForResponse;
	
	public UpdateController(Context context, UpdateCallback callback) {
		this.context = context;
		this.callback = callback;
		init();
	}
	
	private void init() {
		updater = new LoadingController();
		updater.init(context, this);
		downloader = new ResourceDownloader(context);
		scheduleUpdateMessage();
	}
	
	/**
	 * Returns true when no manifest is loaded, when the manifest file is missing, or when any
	 * manifest item's CRC is absent from the local list. For example, items {a,b} with local {a}
	 * give true. It returns false only when every item's CRC is found.
	 */
	private boolean checkUpdateAvailable() {
		if (!ManifestManager.getInstance().isManifestLoaded()) {
			return true;
		}
		else if (!ResourceDownloader.manifestExists()) {
			return true;
		}
		List<String> crcList = downloader.getCrcList();
		List<ManifestItem> items = ManifestManager.getInstance().getItems();
		for (ManifestItem item : items) {
			if (!crcList.contains(item.getCrc())) {
				 return true;
			}
		}		
		
		return false;
	}
	
	private void scheduleUpdateMessage() {
		updater.showLoadingWithMessage(5, 
				context.getString(StringRes.checkingUpdates));
	}
	
	private void requestUpdateCheck() {
		String csv = new WebAPI().readMapsUsage();
		
		// Records whether saving succeeded. `handleResponse` uses this flag to decide whether to
		// compare CRCs at all.
		waitingForResponse = ManifestManager.getInstance().saveManifest(context, csv, 2);
	}
	
	@Override
	public void handleResponse(int responseId) {
		switch (responseId) {
		case 5:
			boolean status = false;
			if (waitingForResponse) {
				status = checkUpdateAvailable();
			}
			callback.onResult(status);
			break;
		}
	}

	@Override
	public void makeRequest(int requestId) {
		switch (requestId) {
		case 5:
			requestUpdateCheck();
			break;
		}
	}
	
}
