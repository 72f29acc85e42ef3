package qi.mnav.prayerTime;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norvetia.mobile.sg.R;

/**
 * Qibla tab: the bearing to the Kaaba from the last known position, and a compass arrow that the
 * orientation sensor turns towards it while the tab is shown.
 */
public class QiblaFragment extends Fragment {
    private final QiblaCompass compass = new QiblaCompass();
    private ImageView compassIcon;
    private TextView directionText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qibla, container, false);
        compassIcon = view.findViewById(R.id.qiblaCompassIcon);
        directionText = view.findViewById(R.id.qiblaDirectionText);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        float direction = QiblaCalculator.getQiblaDirection();
        QiblaCompass.setQiblaDirection(direction);
        directionText.setText(getString(R.string.qiblaDirectionFormat, (direction + 360) % 360));
        compass.init(getActivity());
        compass.addView(compassIcon);
    }

    @Override
    public void onPause() {
        compass.removeView(compassIcon);
        super.onPause();
    }
}
