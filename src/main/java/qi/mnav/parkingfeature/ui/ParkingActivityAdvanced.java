/*
 * onCreate wires the toolbar and views, then loads on a new thread and hands the result back to
 * the UI thread. loadParkings checks the licence, asks ParkingManager for the feed and passes the
 * result through filter, which subclasses override to narrow it. showParkings shows either the
 * list or the unavailable message. selected_parking is a static slot shared with the map screen
 * and is not set here.
 */
package qi.mnav.parkingfeature.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.norvetia.mobile.sg.R;
import com.norvetia.parking.ParkingManager;
import com.norvetia.service_discovery.LicensingManager;
import com.norvetia.utils.logger.SdkLogger;

import java.util.ArrayList;
import java.util.Arrays;

import navigation.ui.ParkingListAdapter;
import navigation.ui.QiFragmentActivity;
import qi.mnav.parkingfeature.Parking;
import qi.mnav.parkingfeature.ParkingGroup;

/**
 * Parking screen: the car parks with their rates and vacancies (PARKINGRATES licence), nearest
 * first; "show on map" opens the chosen one on the map through selected_parking. Without the
 * licence or the feed it says so.
 */
public class ParkingActivityAdvanced extends QiFragmentActivity {
    /** The parking the map screen shows. */
    public static Parking selected_parking;

    private ExpandableListView listView;
    private TextView message;

    /**
     * The empty body means nothing in the base connectToGpsService runs for this screen.
     */
    @Override
    public void connectToGpsService() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parking_list_fragment);
        Toolbar toolbar = findViewById(R.id.parking_toolbar);
        toolbar.setTitle(R.string.parkingTitle);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView = findViewById(R.id.parking_list);
        message = findViewById(R.id.parking_message);
        // Loading runs off the main thread and showParkings runs back on it, since Android views
        // may only be touched on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<Parking> parkings = loadParkings();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showParkings(parkings);
                    }
                });
            }
        }).start();
    }

    ArrayList<Parking> loadParkings() {
        ArrayList<Parking> parkings = new ArrayList<>();
        // Without the licence an empty list returns unfiltered, which showParkings turns into the
        // unavailable message.
        if (!LicensingManager.getInstance().isLicensed("PARKINGRATES")) {
            return parkings;
        }
        try {
            // Any exception here, including a null group reaching the parkingArray read, is logged
            // and leaves the list empty.
            ParkingGroup group = ParkingManager.getInstance().refresh(getApplicationContext(), false);
            if (group.parkingArray != null) {
                parkings.addAll(Arrays.asList(group.parkingArray));
            }
        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("NorvetiaSDK", e.getMessage(), e);
        }
        // filter sees only the licensed feed result, so subclasses narrow exactly what was loaded.
        return filter(parkings);
    }

    /**
     * The parkings this screen lists; all of them here.
     */
    ArrayList<Parking> filter(ArrayList<Parking> parkings) {
        return parkings;
    }

    void showParkings(ArrayList<Parking> parkings) {
        // Empty covers no licence, a failed refresh, an empty feed, or a filter that matched
        // nothing.
        if (parkings.isEmpty()) {
            message.setText(R.string.parkingUnavailable);
            message.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            return;
        }
        message.setVisibility(View.GONE);
        listView.setAdapter(new ParkingListAdapter(this, parkings));
    }
}
