/*
 * Shows the progress of resource downloads run by a ResourceDownloader and relays the downloader's
 * broadcasts to the host activity, which must implement DownloadListener. A DownloadReceiver is
 * registered in onResume and removed in onPause. It maps each broadcast action to a listener call
 * and, for start and completion, also to a progress reset or a completion message. Progress is
 * polled: message 101 on the ProgressHandler queries DownloadManager, redraws the bar and size
 * text, and re-posts itself every 2000 ms until message 100 fills the bar and removes the pending
 * poll. onDestroyView empties the queue, so no poll runs after the views are gone.
 */
package navigation.ui;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.norvetia.utils.logger.SdkLogger;

import java.text.DecimalFormat;

import app.navigation.LayoutRes;
import app.navigation.ViewIds;
import app.downloader.ManifestItem;
import app.downloader.ResourceDownloader;

/**
 * A simple {@link Fragment} subclass.
 * - Show the download progress of resource updates
 */
public class DownloadProgressFragment extends Fragment {

    /**
     * Created in onAttach from the attaching context; supplies the current download id and the
     * manifest record that the progress display reads.
     */
    private ResourceDownloader downloader;
    /**
     * The host activity, cast in onAttach and set back to null in onDetach.
     */
    private DownloadListener listener;
    /**
     * Read from the "manifest" argument in onCreate; stays null when the fragment has no
     * arguments.
     */
    private String manifestName;

    private ProgressBar progressBar;
    private TextView titleView;
    private TextView percentView;
    private TextView sizeView;

    /**
     * Created in onCreateView on the thread running it, so its messages are handled on that
     * thread's looper and can update the views.
     */
    private ProgressHandler progressHandler;

    /**
     * Non-null only while registered, that is between onResume and onPause.
     */
    private BroadcastReceiver receiver;

    public interface DownloadListener {
        void onDownloadStarted();
        void onDownloadComplete();
        void onAllDownloadsFinished();
        void onDownloadCancelled();
        void onDownloadFailed();
        void onDownloadProgress();
    }

    public DownloadProgressFragment() {
        // Required empty public constructor
    }

    /**
     * Message 101 drives a self-repeating poll; message 100 shows a full bar and then ends the
     * poll by removing any queued 101.
     */
    public class ProgressHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    // Download completed
                    progressBar.setProgress(100);
                    percentView.setText("100%");
                    sizeView.setText("");
                    progressHandler.removeMessages(101);
                    break;
                case 101:
                    // Update progress
                    updateProgress();
                    // Re-posting here keeps the poll alive; only message 100 or onDestroyView
                    // stops it.
                    progressHandler.sendEmptyMessageDelayed(101, 2000);
                    break;
            }
        }
    }

    public class DownloadReceiver extends BroadcastReceiver {

        public DownloadReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            SdkLogger.logDebugWithTag("SplashScreenActivity", "Download: BroadcastReceiver: " + action);
            // A start broadcast resets the display for the new current record, and that reset also
            // begins polling.
            if (action.equals(ResourceDownloader.ACTION_DOWNLOAD_STARTED)) {
                SdkLogger.logDebugWithTag("SplashScreenActivity", "Download Started");
                listener.onDownloadStarted();
                resetProgress();
            } else if (action.equals(ResourceDownloader.ACTION_DOWNLOAD_COMPLETE)) {
                SdkLogger.logDebugWithTag("SplashScreenActivity", "Download Complete");
                listener.onDownloadComplete();
                // Goes through the handler queue, where it sets the bar to 100 and cancels the
                // queued poll.
                progressHandler.sendEmptyMessage(100);
            } else if (action.equals(ResourceDownloader.ACTION_FINISHED_ALL_DOWNLOADS)) {
                SdkLogger.logDebugWithTag("SplashScreenActivity", "Finished All Downlaods");
                listener.onAllDownloadsFinished();
            } else if (action.equals(ResourceDownloader.ACTION_UNTAR_START)) {
                // Extraction start, extraction failure and a wrong resource file are only reported
                // to the listener; the progress views are left as they are.
                listener.onDownloadProgress();
            } else if (action.equals(ResourceDownloader.ACTION_UNTAR_FAILED)) {
                listener.onDownloadFailed();
            } else if (action.equals(ResourceDownloader.ACTION_WRONG_RESOURCE_FILE)) {
                listener.onDownloadCancelled();
            }
        }
    }

    /**
     * Sets the field back to null after unregistering, so a second call does nothing.
     */
    public void unregisterReceiver2() {
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public void registerReceiver() {
        receiver = new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ResourceDownloader.ACTION_DOWNLOAD_STARTED);
        filter.addAction(ResourceDownloader.ACTION_DOWNLOAD_COMPLETE);
        filter.addAction(ResourceDownloader.ACTION_FINISHED_ALL_DOWNLOADS);
        filter.addAction(ResourceDownloader.ACTION_UNTAR_START);
        filter.addAction(ResourceDownloader.ACTION_UNTAR_FAILED);
        filter.addAction(ResourceDownloader.ACTION_WRONG_RESOURCE_FILE);
        // Registered as not exported, so broadcasts sent by other apps are not delivered to it.
        ContextCompat.registerReceiver(requireActivity(), receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Called from onCreateView and on a download-start broadcast; returns early when the fragment
     * is not added to an activity.
     */
    public void resetProgress() {
        if (isAdded() == false)
            return;
        // With a current record, shows its description, blanks the size text, zeroes the bar and
        // posts 101 to start polling; without one, shows a zero size and no poll starts.
        ManifestItem curItem = downloader.getCurrentDownloadRecord();
        if (curItem != null) {
            titleView.setText(curItem.getDescription());
            sizeView.setText("0" + "MB/" + curItem.getPackageSize() + "MB");
            sizeView.setText("");
            progressBar.setProgress(0);
            progressHandler.sendEmptyMessage(101);
        }
        else {
            sizeView.setText("0MB/0 MB");
        }
        percentView.setText("0%");
    }

    /**
     * Reads byte counts for the downloader's current id from DownloadManager and divides them by
     * 1024 × 1024 to get megabytes. Example: 5,242,880 of 20,971,520 bytes gives 5 MB of 20 MB,
     * percent (int)(0.25 × 100) = 25, and the texts "25%" and "5MB/20MB".
     */
    private void updateProgress() {
        if (getActivity() == null) {
            return;
        }
        long downloadId = downloader.getDownloadId();

        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        DownloadManager dm = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = dm.query(query);
        // When there is no row for this id, nothing is updated and the cursor is closed before
        // returning.
        if (cursor.getCount() <= 0) {
            cursor.close();
            return;
        }
        cursor.moveToFirst();
        int bytesDLSoFar = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
        int bytesTotal = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
        cursor.close();
        float downloadedSoFarMB = bytesDLSoFar / (1024f * 1024f);
        float bytesTotalMB = bytesTotal / (1024f * 1024f);
        // the total size is unknown (-1) until the download has started
        if (bytesTotalMB <= 0) {
            // When DownloadManager has no total yet, the record's package size is used directly as
            // a megabyte value.
            ManifestItem curItem = downloader.getCurrentDownloadRecord();
            if (curItem != null)
                bytesTotalMB = curItem.getPackageSize();
        }

        // Shows at most two fraction digits, so 1.234 MB appears as 1.23.
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(2);
        int percent = (int)((downloadedSoFarMB / bytesTotalMB) * 100);
        percentView.setText(percent + "%");
        sizeView.setText(decimalFormat.format(downloadedSoFarMB) + "MB/" + decimalFormat.format(bytesTotalMB) + "MB");
        progressBar.setProgress(percent);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        downloader = new ResourceDownloader(context);

        try {
            // Fails at attach time with a ClassCastException when the host does not implement
            // DownloadListener.
            listener = (DownloadListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            manifestName = getArguments().getString("manifest");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(LayoutRes.downloadProgressFragment, container, false);
        progressBar = (ProgressBar) view.findViewById(ViewIds.progressBar);
        titleView = (TextView) view.findViewById(ViewIds.titleText);
        sizeView = (TextView) view.findViewById(ViewIds.sizeText);
        percentView = (TextView) view.findViewById(ViewIds.percentText);

        // Must exist before resetProgress runs on the next lines, because that call may post
        // message 101 to it.
        progressHandler = new ProgressHandler();

        // The bar's range matches the 0–100 percent values set by the handler and updateProgress.
        progressBar.setMax(100);
        resetProgress();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (progressHandler != null) {
            // A null token removes every pending 100 and 101 message, which ends the poll loop
            // before the views are released.
            progressHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver2();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver();
    }
}
