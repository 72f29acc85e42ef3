/*
 * Lists crowd-sourced traffic incidents with pull-to-refresh, and downloads incident pictures into
 * image views through an in-memory cache. A LoadingController started in onCreate drives the
 * ResponseHandler pair. makeRequest stores the results of WebApi.getIncidents in
 * mTrafficIncidents, and handleResponse reads that list to build a new IncidentAdapter and toggle
 * the no-data panel. Views and the bitmap cache are assigned in onViewCreated, so handleResponse
 * and download depend on it having run. Each image load goes through download, which either uses a
 * cached bitmap or starts a BitmapDownloaderTask. The task is linked to the view by a
 * DownloadedDrawable placeholder, so a later request for the same view can find and cancel it.
 */
package com.norvetia.traffic;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.LruCache;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvetia.utils.logger.SdkLogger;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import app.navigation.Layouts;
import app.navigation.LoadingController;
import app.navigation.ResponseHandler;
import app.navigation.Strings;
import app.navigation.ViewIds;
import qi.mnav.ui.adapter.IncidentAdapter;
import qi.mnav.util.AdjustableImageView;

public class UserReportedIncidentsFragment extends Fragment implements ResponseHandler, SwipeRefreshLayout.OnRefreshListener
{
    private static final int REQUEST_ALL_USERREPORTED_INCIDENTS = 1;
    private RecyclerView.LayoutManager mLayoutManager;
    RecyclerView reportedIncidentsRecyclerView;
    private RecyclerView.Adapter trafficListAdapter;
    List<Incident> mTrafficIncidents;
    LoadingController mLoader;
    LinearLayout no_data;
    TextView loading, tvNodata;
    private SwipeRefreshLayout swipeRefreshLayout;

    private LruCache<String, Bitmap> mMemoryCache;
    private AdjustableImageView mDialogImage;

    /**
     * Returns false only when the view's placeholder points to a task recorded for this exact URL,
     * so no second download starts. A task for another URL, or one that has not yet recorded its
     * URL, is cancelled, and returning true lets the caller start a new one.
     */
    private static boolean cancelPotentialDownload(String url, ImageView mUserIncidentBitmap)
    {
        BitmapDownloaderTask bitmapDownloaderTask = getBitmapDownloaderTask(mUserIncidentBitmap);

        if (bitmapDownloaderTask != null)
        {
            String bitmapUrl = bitmapDownloaderTask.url;

            // url is set only inside doInBackground, so a task that is still queued has null here
            // and is cancelled.
            if ((bitmapUrl == null) || (!bitmapUrl.equals(url)))
            {
                bitmapDownloaderTask.cancel(true);
            }
            else
            {
                // The same URL is already being downloaded.
                return false;
            }
        }
        return true;
    }

    /**
     * Recovers the task through the placeholder drawable. Once a real bitmap replaces the
     * placeholder, or the weakly held task has been collected, this returns null.
     */
    private static BitmapDownloaderTask getBitmapDownloaderTask(ImageView mUserIncidentBitmap)
    {
        if (mUserIncidentBitmap != null)
        {
            Drawable drawable = mUserIncidentBitmap.getDrawable();

            if (drawable instanceof UserReportedIncidentsFragment.DownloadedDrawable)
            {
                UserReportedIncidentsFragment.DownloadedDrawable downloadedDrawable = (UserReportedIncidentsFragment.DownloadedDrawable) drawable;
                return downloadedDrawable.getBitmapDownloaderTask();
            }
        }
        return null;
    }

    public UserReportedIncidentsFragment()
    {}

    public static UserReportedIncidentsFragment getInstance()
    {
        return new UserReportedIncidentsFragment();
    }

    /**
     * Keeps the first bitmap stored for a key; a later bitmap for the same URL is dropped.
     */
    public void addBitmapToMemoryCache(String key, Bitmap bitmap)
    {
        if (getBitmapFromMemCache(key) == null)
        {
            mMemoryCache.put(key, bitmap);
        }
    }

    /**
     * value is both the image URL and the cache key. mMemoryCache is created in onViewCreated, so
     * this must not run before that.
     */
    public void download(String value, ImageView imageView)
    {
        if (getBitmapFromMemCache(value) != null)
        {
            imageView.setImageBitmap(getBitmapFromMemCache(value));
            imageView.setVisibility(View.VISIBLE);

        }
        else
        {
            if (cancelPotentialDownload(value, imageView))
            {
                BitmapDownloaderTask downloadTask = new BitmapDownloaderTask(imageView);
                // The transparent placeholder carries only a weak link to the task, which lets
                // cancelPotentialDownload find the task from the view.
                DownloadedDrawable downloadedDrawable = new DownloadedDrawable(downloadTask);
                imageView.setImageDrawable(downloadedDrawable);
                downloadTask.execute(value);
            }
        }
    }

    public Bitmap getBitmapFromMemCache(String key)
    {
        return mMemoryCache.get(key);
    }

    @Override
    public void handleResponse(int reqId)
    {
        // The loading text and refresh spinner are cleared for any request id, before the id is
        // checked.
        loading.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);

        if (reqId == REQUEST_ALL_USERREPORTED_INCIDENTS)
        {
            // A fresh adapter is built on every response rather than the old one being updated.
            trafficListAdapter = new IncidentAdapter(getActivity(), mTrafficIncidents);
            reportedIncidentsRecyclerView.setAdapter(trafficListAdapter);
            // A null list, like an empty one, shows the no-incidents message.
            if (mTrafficIncidents != null && mTrafficIncidents.size() != 0)
            {
                no_data.setVisibility(View.GONE);
            }
            else
            {
                tvNodata.setText(getString(Strings.noIncidentsMessage));
                no_data.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void makeRequest(int reqId)
    {
        if (reqId == REQUEST_ALL_USERREPORTED_INCIDENTS)
        {
            // getIncidents returns an empty list instead of null when the JSON parses to nothing.
            mTrafficIncidents = new WebApi().getIncidents(getActivity());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The request starts here, before any view exists, so handleResponse, which touches views,
        // relies on running after onViewCreated.
        mLoader = new LoadingController();
        mLoader.init(getActivity(), UserReportedIncidentsFragment.this);
        mLoader.startRequest(REQUEST_ALL_USERREPORTED_INCIDENTS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(Layouts.userReportedIncidentsFragment, container, false);

        return view;
    }

    @Override
    public void onRefresh()
    {
        // Hides the no-data panel while reloading. handleResponse turns the spinner off again and
        // shows the panel if the list comes back empty.
        swipeRefreshLayout.setRefreshing(true);
        no_data.setVisibility(View.GONE);
        mLoader.startRequest(REQUEST_ALL_USERREPORTED_INCIDENTS);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        reportedIncidentsRecyclerView = (RecyclerView) view.findViewById(ViewIds.recyclerView);
        reportedIncidentsRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        reportedIncidentsRecyclerView.setLayoutManager((LinearLayoutManager) mLayoutManager);
        no_data = (LinearLayout) view.findViewById(ViewIds.noData);
        loading = (TextView) view.findViewById(ViewIds.loading);
        loading.setVisibility(View.VISIBLE);
        tvNodata = (TextView) view.findViewById(ViewIds.tvNoData);
        // sizeOf reports kilobytes, so the 1024 limit caps the cache near 1 MB. For example, a 200
        // by 200 ARGB_8888 bitmap is 160000 bytes, or 156 units, so six such bitmaps fit before
        // the least recently used one is evicted.
        mMemoryCache = new LruCache<String, Bitmap>(1024)
        {
            @Override
            public int sizeOf(String key, Bitmap bitmap)
            {
                return bitmap.getByteCount() / 1024;
            }
        };
        swipeRefreshLayout = view.findViewById(ViewIds.swipeRefresh);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Only hides the no-data panel and asks the loader to show loading; it does not assign a new
     * list itself.
     */
    public void refreshData()
    {
        no_data.setVisibility(View.GONE);

        mLoader.showLoading(REQUEST_ALL_USERREPORTED_INCIDENTS);
    }

    /**
     * Replaces the list without rebuilding the adapter, so the change appears only after the next
     * handleResponse or sortByTime.
     */
    public void setTrafficIncident(List<Incident> listIncidents)
    {
        mTrafficIncidents = listIncidents;
    }

    /**
     * Transparent placeholder drawable that ties an image view to its download task. The weak
     * reference does not keep the task reachable, so getBitmapDownloaderTask may return null.
     */
    public static class DownloadedDrawable extends ColorDrawable
    {
        private final WeakReference<BitmapDownloaderTask> bitmapDownloaderTaskReference;

        public DownloadedDrawable(BitmapDownloaderTask bitmapDownloaderTask)
        {
            super(Color.TRANSPARENT);
            bitmapDownloaderTaskReference = new WeakReference<>(bitmapDownloaderTask);
        }

        public BitmapDownloaderTask getBitmapDownloaderTask()
        {
            return bitmapDownloaderTaskReference.get();
        }
    }

    /**
     * Sorts the shared list in place and then rebuilds the adapter. mTrafficIncidents must be
     * non-null, or Collections.sort throws.
     */
    public void sortByTime()
    {
        Collections.sort(mTrafficIncidents, new CustomTimeComparator());
        reportedIncidentsRecyclerView.setAdapter(new IncidentAdapter(getActivity(), mTrafficIncidents));
    }

    /**
     * Compares incidents by parsing each one's getTime string.
     */
    public class CustomTimeComparator implements Comparator<Incident>
    {

        @Override
        public int compare(Incident inc1, Incident inc2)
        {
            // The Z pattern letter expects an RFC 822 offset such as +0800. A new formatter per
            // comparison keeps SimpleDateFormat's mutable state from being shared between calls.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            Date date1;
            try
            {
                date1 = format.parse(inc1.getTime());
                Date date2 = format.parse(inc2.getTime());
                // Newest first
                return date2.compareTo(date1);
            }
            catch (ParseException e)
            {
                SdkLogger.logErrorWithThrowable("NavigatorSDK", e.getMessage(), e);
            }

            // Reached only after a parse failure. The pair is then treated as equal, so such
            // incidents have no defined place in the order.
            return 0;
        }
    }

    /**
     * Fetches one image off the main thread. On completion it caches the image, and shows it only
     * if the view still belongs to the same picture.
     */
    public class BitmapDownloaderTask extends AsyncTask<String, Bitmap, Bitmap>
    {
        /**
         * Held weakly so that a pending download does not keep a scrolled-away or destroyed view
         * alive.
         */
        private final WeakReference<ImageView> mUserIncidentBitmap;

        private String url;

        @Override
        public Bitmap doInBackground(String... params)
        {
            try
            {
                // Stored before the download so that cancelPotentialDownload and onPostExecute can
                // compare against it.
                url = params[0];
                // decodeStream returns null for data it cannot decode, and that null flows to
                // onPostExecute, where it is ignored.
                return BitmapFactory.decodeStream(new URL(url).openConnection().getInputStream());
            }

            catch (IOException ex)
            {
                SdkLogger.logErrorWithThrowable("NavigatorSDK", ex.getMessage(), ex);
                return null;
            }

        }

        private BitmapDownloaderTask(ImageView bitmap)
        {
            this.mUserIncidentBitmap = new WeakReference<>(bitmap);
        }

        @Override
        public void onPostExecute(Bitmap bm)
        {
            try
            {
                if (isCancelled())
                {
                    // Clearing bm on cancellation skips both caching and display.
                    bm = null;
                }

                if (bm != null)
                {
                    // Cached even if the view has moved on to another picture, so a later request
                    // for this URL hits the cache.
                    addBitmapToMemoryCache(url, bm);
                    ImageView userIncidentBitmap = mUserIncidentBitmap.get();

                    if (userIncidentBitmap != null)
                    {
                        // The view's tag must be an Incident. If its picture URL no longer
                        // matches, the view was reused for another incident and the bitmap is not
                        // shown. A null tag, or a tag of another type, fails here and is logged by
                        // the catch below.
                        Incident picClickUrl = (Incident) userIncidentBitmap.getTag();
                        if (!picClickUrl.getPic().equals(url))
                        {
                            return;
                        }
                        userIncidentBitmap.setImageBitmap(bm);
                        userIncidentBitmap.setVisibility(View.VISIBLE);
                    }
                }
            }
            catch (Exception ex)
            {
                SdkLogger.logErrorWithThrowable("NavigatorSDK", ex.getMessage(), ex);
            }
        }
    }
}
