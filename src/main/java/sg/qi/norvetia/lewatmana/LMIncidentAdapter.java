/*
 * Binds traffic incidents into the rows of a flipping view. Each bind fills in the description, a
 * short local time and the reporter name. It shows the reporter picture either from the shared
 * cache returned by ImageCache.getInstance() or through an ImageDownloader request. The download
 * result comes back as a message to the inner handler. The handler caches the bitmap by reporter
 * id and paints it only if the image view is still bound to the position that asked for it.
 * Incidents must be set before the flipper binds any row.
 */
package sg.qi.norvetia.lewatmana;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.collection.LruCache;

import com.norvetia.mobile.sg.R;
import com.norvetia.utils.logger.SdkLogger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import navigation.ui.ItemBinder;
import navigation.ui.QIViewFlipper;

public class LMIncidentAdapter extends ItemBinder {

    private static String TAG = "LMViewFlipAdapter";
    /**
     * Indexed directly by bind position. It stays null until setIncidents is called, and
     * getViewType then reports zero.
     */
    LMIncident[] incidents;
    QIViewFlipper flipper;
    /**
     * Keyed by the Twitter reporter id, so every incident from the same reporter reuses one
     * bitmap.
     */
    private LruCache<Integer, Bitmap> bitmapCache;
    /**
     * The context.
     */
    Context context;
    /**
     * The pattern carries no zone, so timestamps are read in the device's default time zone.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Built in the constructor, so the no-argument Handler binds to the looper of the thread that
     * creates the adapter. Finished downloads report back through it.
     */
    ImageHandler imageHandler;
    private Class<?> mapActivityClass, incidentActivityClass;

    public LMIncidentAdapter(Context context, QIViewFlipper flipper) {
        this.context = context;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        this.flipper = flipper;
        imageHandler = new ImageHandler();
        bitmapCache = ImageCache.getInstance();
    }

    @Override
    public void bindView(int position, View view) {
        final LMIncident incident = incidents[position];
        SdkLogger.logErrorWithTag("", "incident adapter:" + incident.getId());
        final TextView descTextView = (TextView) view.findViewById(R.id.IncidentDescriptionTextView);
        final TextView incidentTimeTextView = (TextView) view.findViewById(R.id.incidentTimeTextView);
        final TextView incidentReporterTextView = (TextView) view.findViewById(R.id.incidentReporter);
        final ImageView incidentReporterImageView = (ImageView) view.findViewById(R.id.incidentReporterDrawable);
        final ProgressBar loadingBar = (ProgressBar) view.findViewById(R.id.loadingBar);
        final ViewGroup conta = (ViewGroup) view.findViewById(R.id.widget34);

        // The handler only gets the image view and a position back. These tags let it find this
        // row's spinner and check whether the row still shows the same position.
        incidentReporterImageView.setTag(R.id.loadingView, loadingBar);
        incidentReporterImageView.setTag(R.id.image_key_position, position);


        conta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SdkLogger.logErrorWithTag("", "INCIDENT LIST TOUCHED");
                Intent intent = new Intent(context, LMIncidentActivity.class);
                context.startActivity(intent);

            }
        });
        Date serverDate = null;
        try {
            // DateFormat.parse(String) stops after the seconds field, so trailing text such as a
            // zone suffix is ignored. On ParseException the time view keeps whatever text it
            // already had.
            serverDate = dateFormat.parse(incident.getLMTimestamp());
            incidentTimeTextView.setText(DateFormat.getTimeInstance(DateFormat.SHORT).format(serverDate));

        } catch (ParseException e) {
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
        }

        descTextView.setText(incident.getDisplayContent(), TextView.BufferType.SPANNABLE);
        incidentReporterTextView.setText(getReporterName(incident));

        // Without a Twitter reporter there is no id to cache or download by, so a fixed drawable
        // is shown and the spinner hidden.
        if (incident.getTwitter_reporter() == null) {
            loadingBar.setVisibility(View.GONE);
            incidentReporterImageView.setImageResource(2131232202);
        } else {
            Bitmap imageFromCache = bitmapCache.get(incident.getTwitter_reporter().getId());
            ImageDownloader imageDownloader = new ImageDownloader(imageHandler, context);

            if (imageFromCache != null) {
                incidentReporterImageView.setImageBitmap(imageFromCache);
                loadingBar.setVisibility(View.GONE);
            } else {
                // Blanking the image first keeps a picture from an earlier binding off this row
                // while the download runs.
                incidentReporterImageView.setImageDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
                loadingBar.setVisibility(View.VISIBLE);
                imageDownloader.download(incident, position, incidentReporterImageView);
                SdkLogger.logDebugWithTag(TAG, "" + incidentReporterImageView);
            }
        }

    }

    @Override
    public int getViewType() {
        // Reports the number of incidents rather than a view type, or 0 when none have been set.
        int itemCount = 0;
        if (incidents != null) {
            itemCount = incidents.length;
        }
        return itemCount;
    }

    /**
     * Picks a name in a fixed order: the Twitter reporter name, then the creator's first and last
     * name joined by a space, then the localized anonymous text.
     */
    public String getReporterName(LMIncident incident) {
        if (incident.getTwitter_reporter() !=null) {
            return incident.getTwitter_reporter().getName();
        }else if (incident.getCreatedBy() !=null) {
            return incident.getCreatedBy().getFirstName() + " " + incident.getCreatedBy().getLastName();
        }else
            return context.getString(R.string.anonymous_user_text);
    }

    public void setIncidents(LMIncident[] incidents) {
        this.incidents = incidents;
    }

    public void setMapActivityClass(Class<?> aClass) {
        mapActivityClass = aClass;
    }

    public void setIncidentActivityClass(Class<?> aClass) {
        incidentActivityClass = aClass;
    }

    /**
     * Handles only message 256. A null result or bitmap leaves the row's spinner showing.
     */
    class ImageHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            // 256: reporter image download finished
            if (msg.what == 256) {
                SdkLogger.logDebugWithTag(TAG, "Image Download Complete");
                ImageDownloader.DownloadResult response = (ImageDownloader.DownloadResult) msg.obj;
                if (response != null && response.bitmap != null) {
                    SdkLogger.logDebugWithTag(TAG, "Bitmap obtained.");
                    // The bitmap is cached before the position check, so later binds for this
                    // reporter hit the cache even if this row has moved on.
                    bitmapCache.put(response.incident.getTwitter_reporter().getId(), response.bitmap);
                    if (flipper != null) {
                        ImageView incidentReporterImageView = (ImageView) response.view;
                        SdkLogger.logDebugWithTag(TAG, "" + incidentReporterImageView);
                        SdkLogger.logDebugWithTag(TAG, "image key position = " + (Integer) incidentReporterImageView.getTag(R.id.image_key_position) + ", response.position = " + response.position);
                        // Example: a download starts for position 2, but the view is rebound to
                        // position 5 before it finishes. The tag now reads 5, so the bitmap is
                        // only cached and row 5 is left untouched.
                        if ((int) incidentReporterImageView.getTag(R.id.image_key_position) == response.position) { //If still the same position
                            incidentReporterImageView.setImageBitmap(response.bitmap);
                            ((View) incidentReporterImageView.getTag(R.id.loadingView)).setVisibility(View.GONE);
                        }

                    }
                }
            }
        }
    }
}
