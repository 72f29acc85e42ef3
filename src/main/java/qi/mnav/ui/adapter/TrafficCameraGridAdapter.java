/*
 * Grid form of the traffic camera list. Each cell shows a title, a description and a square image
 * sized from the screen width, loaded by Picasso from the camera's domain plus the path in its
 * JSON. Cameras arrive later through setCameras, and the grid stays empty until then. Clicks are
 * throttled to one per second across all cells, then handed with the full vector and position to
 * the context as a CameraSelectionListener.
 */
package qi.mnav.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation.AppConfig;
import app.navigation.DrawableRes;
import app.navigation.LayoutRes;
import app.navigation.ViewIds;
import navigation.ui.FontUtils;

import com.norvetia.camera.CameraImageLoader;
import com.norvetia.camera.CameraJson;
import com.norvetia.camera.CameraSelectionListener;
import com.norvetia.navigation.jni.wrap.TrafficCameraBasic;
import com.norvetia.navigation.jni.wrap.TrafficCameraBasicVector;
import com.norvetia.utils.logger.SdkLogger;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

public class TrafficCameraGridAdapter extends RecyclerView.Adapter<TrafficCameraGridAdapter.GridViewHolder> {
    LayoutInflater inflater;
    Context context;
    TrafficCameraBasicVector cameras;
    /**
     * Created reflectively from AppConfig.cameraActivityClass; it stays null if instantiation
     * throws.
     */
    CameraImageLoader cameraHelper;
    private CameraImageLoader.ProgressHideHandler cameraCallback = new CameraImageLoader.ProgressHideHandler();
    private DisplayMetrics displayMetrics;
    private int columns = 0;
    private long lastClickTime = 0;

    public TrafficCameraGridAdapter(Activity activity, RecyclerView recyclerView) {
        this.context = activity;
        // Display metrics are read once here and used by every holder created afterwards to size
        // its image.
        this.displayMetrics = new DisplayMetrics();
        activity.getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        try {
            cameraHelper = (CameraImageLoader) AppConfig.cameraActivityClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
        }
    }

    @Override
    public void onBindViewHolder(GridViewHolder gridViewHolder, int position) {
        gridViewHolder.bind(position);
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes.cameraGridItemLayout, parent, false);
        GridViewHolder vh = new GridViewHolder(v);
        return vh;
    }

    public void setCameras(TrafficCameraBasicVector cameras) {
        this.cameras = cameras;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    @Override
    public int getItemCount() {
        return cameras == null ? 0 : (int) cameras.size();
    }

    @Override
    public long getItemId(int position) {
        // Every position reports 0; this class never enables stable ids.
        return 0;
    }

    public class GridViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView titleView;
        public TextView descriptionView;
        public ImageView imageView;
        public ProgressBar progressBar;
        public View itemView;

        public GridViewHolder(View v) {
            super(v);
            this.itemView = v;
            imageView = (ImageView) v.findViewById(ViewIds.cameraImage);
            descriptionView = (TextView) v.findViewById(ViewIds.gridDescription);
            titleView = (TextView) v.findViewById(ViewIds.cameraTitle);
            progressBar = (ProgressBar) v.findViewById(ViewIds.cameraProgress);
            itemView.setOnClickListener(this);
            // The side length is half the screen width minus 5 px. For example, a 1080 px wide
            // screen gives 540 - 5 = 535, so each image is 535 x 535 px, whatever the columns
            // setting. The RelativeLayout params require the image's parent to be a
            // RelativeLayout.
            int size = displayMetrics.widthPixels / 2 - 5;
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(size, size));
        }

        public void bind(int position) {
            // Fonts are applied to the whole cell on every bind, including rebinds of recycled
            // cells.
            FontUtils.apply(this.itemView, context.getAssets());
            TrafficCameraBasic camera = cameras.get(position);
            descriptionView.setText(camera.getM_description());
            titleView.setText(camera.getM_title());
            // The image is cleared and the bar hidden before loading, so a recycled cell does not
            // briefly show another camera.
            imageView.setTag(ViewIds.progressTag, progressBar);
            imageView.setImageDrawable(null);
            progressBar.setVisibility(View.GONE);

            imageView.setTag(ViewIds.positionTag, position);
            Gson gson = new Gson();

            // Parsed with a new Gson on each bind; only the path is used, concatenated to the
            // domain with no separator added.
            CameraJson cameraJson = gson.fromJson(camera.getM_cameraJson(), CameraJson.class);

            String imageUrl = camera.getM_domain_name() + cameraJson.getPath();

            // Picasso shows the placeholder until the image loads and replaces any earlier request
            // for this ImageView.
            Picasso.with(context)
                    .load(imageUrl)
                    .placeholder(DrawableRes.placeholderImage)
                    .into(imageView);
        }

        @Override
        public void onClick(View v) {
            long now = System.currentTimeMillis();
            // This shares lastClickTime with every cell: a click 999 ms after any other accepted
            // click is ignored.
            if (now - lastClickTime < 1000) {
                return;
            }
            lastClickTime = System.currentTimeMillis();

            // The context must implement CameraSelectionListener or the cast throws; it receives
            // the whole vector and the current position.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                CameraSelectionListener selectionListener = ((CameraSelectionListener) context);
                selectionListener.onCameraSelected(cameras, getAdapterPosition());
            }
        }
    }
}
