package app.downloader;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norvetia.mobile.sg.R;

/**
 * Map and resource download screen of the old download path: hosts MapDownloadFragment, which
 * lists the manifest's packages and downloads the one picked.
 */
public class DownloadResourcesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);
        // Only on the first creation; after a re-creation the restored MapDownloadFragment is kept
        // rather than stacked twice.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new MapDownloadFragment()).commit();
        }
    }
}
