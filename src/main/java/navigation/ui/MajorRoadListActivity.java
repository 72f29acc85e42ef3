/*
 * Shows the major roads held in the static roads field through a RoadListAdapter. The caller must
 * assign that field before the activity starts.
 */
package navigation.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import app.navigation.ResourceIdsB;
import app.navigation.ViewIds;

import com.norvetia.navigation.jni.wrap.RgMajorRoadVector;
import com.norvetia.utils.logger.SdkLogger;

import java.util.Hashtable;

/*
 * This class displays the list of major roads
 */
public class MajorRoadListActivity extends Activity {
    private ListView roadListView;
    private final int selectionMode = 1;
    final String[] countries = {"Singapore", "Malaysia"};
    /**
     * This field is static, so every instance shows the roads most recently assigned here.
     */
    public static RgMajorRoadVector roads;
    private RoadListAdapter roadAdapter;
    Hashtable<Integer, String> roadNamesById = new Hashtable<>();
    StringBuffer roadTypeFilter = new StringBuffer("1,4,5");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTitle("Major Roads");

        this.setContentView(ResourceIdsB.resIdMajorRoadList);
        roadListView = findViewById(ViewIds.roadList);

        roadAdapter = new RoadListAdapter(this, roads);

        // An empty adapter is never attached, so the list stays blank and an error is logged.
        if (roadAdapter.isEmpty()) {
            SdkLogger.logErrorWithTag("", "major road adapter is empty");
        } else {
            roadListView.setAdapter(roadAdapter);
        }
    }

}
