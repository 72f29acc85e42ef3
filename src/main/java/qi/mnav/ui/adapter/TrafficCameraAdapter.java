/*
 * Lists traffic cameras from a native vector, one row per camera with its title and an image
 * loaded by Picasso. The image address is the camera's domain plus a path parsed from its JSON
 * description. On construction, the configured camera class is instantiated as a CameraImageLoader
 * and given a progress-hide handler. Row clicks are throttled to one per second and passed, with
 * the whole vector and the clicked position, to the context, which must implement
 * CameraSelectionListener.
 */
package qi.mnav.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation.AppConfig;
import app.navigation.DrawableRes;
import app.navigation.LayoutRes;
import app.navigation.ViewIds;

import com.norvetia.camera.CameraImageLoader;
import com.norvetia.camera.CameraJson;
import com.norvetia.camera.CameraSelectionListener;
import com.norvetia.navigation.jni.wrap.TrafficCameraBasic;
import com.norvetia.navigation.jni.wrap.TrafficCameraBasicVector;
import com.norvetia.utils.logger.SdkLogger;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

public class TrafficCameraAdapter extends RecyclerView.Adapter<TrafficCameraAdapter.CameraViewHolder> {
    Context context;
    /**
     * Created reflectively from AppConfig.cameraActivityClass, which needs an accessible
     * no-argument constructor. It is null until that succeeds.
     */
    CameraImageLoader cameraHelper = null;
    LayoutInflater inflater;
    private TrafficCameraBasicVector cameras;
    private RecyclerView recyclerView;
    private CameraImageLoader.ProgressHideHandler cameraCallback = new CameraImageLoader.ProgressHideHandler();
    /**
     * Shared by every holder, so the one-second throttle applies across all rows, not per row.
     */
    private long lastClickTime = 0;

    public TrafficCameraAdapter(Context context, RecyclerView recyclerView, TrafficCameraBasicVector cameras) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.cameras = cameras;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        try {
            cameraHelper = (CameraImageLoader) AppConfig.cameraActivityClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
        }

        cameraHelper.attach(cameraCallback,this.context);
    }

    @Override
    public void onBindViewHolder(final CameraViewHolder cameraViewHolder, final int position) {
        cameraViewHolder.bind(position);
    }

    @Override
    public CameraViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes.cameraItemLayout, parent, false);
        CameraViewHolder vh = new CameraViewHolder(v);
        return vh;
    }

    /**
     * Only replaces the vector; no notify call is made here, so the list redraws only once the
     * caller notifies the adapter.
     */
    public void setCameras(TrafficCameraBasicVector cameras) {
        this.cameras = cameras;
    }

    @Override
    public int getItemCount() {
        // A null vector shows as an empty list.
        return cameras == null ? 0 : (int) cameras.size();
    }

    public class CameraViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageView;
        TextView titleView;
        ProgressBar progressBar;
        View itemView;

        public CameraViewHolder(View v) {
            super(v);
            imageView = (ImageView) v.findViewById(ViewIds.cameraImage);
            titleView = (TextView) v.findViewById(ViewIds.cameraTitle);
            progressBar = (ProgressBar) v.findViewById(ViewIds.cameraProgress);
            itemView = v;
            itemView.setOnClickListener(this);
        }

        public void bind (int position) {
            TrafficCameraBasic camera = cameras.get(position);
            titleView.setText(camera.getM_title());

            // The image view carries its progress bar and position as keyed tags. The image is
            // cleared and the bar hidden first, so a recycled row does not show the previous
            // camera while loading.
            imageView.setTag(ViewIds.progressTag, progressBar);
            imageView.setImageDrawable(null);
            progressBar.setVisibility(View.GONE);

            imageView.setTag(ViewIds.positionTag, position);
            Gson gson = new Gson();

            // Only the path is taken from the camera's JSON. It is concatenated to the domain name
            // with no separator added, so any slash must come from one of the two strings.
            CameraJson cameraJson = gson.fromJson(camera.getM_cameraJson(), CameraJson.class);

            String imageUrl = camera.getM_domain_name() + cameraJson.getPath();

            // Picasso shows the placeholder until the download finishes and cancels any earlier
            // request aimed at this ImageView when the row is rebound.
            Picasso.with(context)
                    .load(imageUrl)
                    .placeholder(DrawableRes.placeholderImage)
                    .into(imageView);
        }

        @Override
        public void onClick(View v) {
            long now = System.currentTimeMillis();
            // For example, clicks at 0 ms and 600 ms: the second is dropped because 600 < 1000. A
            // click at 1000 ms passes.
            if (now - lastClickTime < 1000) {
                return;
            }
            lastClickTime = System.currentTimeMillis();

            // NO_POSITION means the holder has no current adapter position, for example after its
            // item was removed; such clicks are dropped.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                if (cameras == null || cameras.size() <= 0) {
                    return;
                }
                // The cast throws unless the context implements CameraSelectionListener.
                CameraSelectionListener selectionListener = ((CameraSelectionListener) context);
                selectionListener.onCameraSelected(cameras, getAdapterPosition());
            }
        }
    }
}
