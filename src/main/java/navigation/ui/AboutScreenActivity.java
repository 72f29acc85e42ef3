package navigation.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.norvetia.mobile.sg.R;

/**
 * About screen: hosts AboutFragment, which swaps the tutorial or the licences into the same
 * container; back from those returns to the about list.
 */
public class AboutScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);
        // Only on first creation. After recreation the fragment manager restores the fragment that
        // was shown, and adding another would stack a second one.
        if (savedInstanceState == null) {
            showAbout();
        }
    }

    private void showAbout() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new AboutFragment()).commit();
    }

    @Override
    public void onBackPressed() {
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // With the tutorial or the licences shown, back returns to the about list; with
        // AboutFragment shown or an empty container, back works as usual.
        if (shown != null && !(shown instanceof AboutFragment)) {
            showAbout();
        } else {
            super.onBackPressed();
        }
    }
}
