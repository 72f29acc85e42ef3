package navigation.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

/**
 * The local events calendar on phones: ResultsActivity's event list, in portrait.
 */
public class CalendarActivity_Mobile extends ResultsActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Portrait is requested before super.onCreate runs the superclass setup.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
    }
}
