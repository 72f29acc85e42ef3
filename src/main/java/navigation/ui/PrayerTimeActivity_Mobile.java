package navigation.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

public class PrayerTimeActivity_Mobile extends PrayerTimeActivity {

    // Called when the activity is first created.
    @Override
    public void onCreate(Bundle icicle) {
        // Lock the screen to portrait before the layout is set up.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Orientation is set before super.onCreate so the layout is built only in portrait.
        super.onCreate(icicle);

    }
}
