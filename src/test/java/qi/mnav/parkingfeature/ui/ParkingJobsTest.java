package qi.mnav.parkingfeature.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.norvetia.mobile.sg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.auth.Loopback;
import com.norvetia.traffic.TestGps;

@RunWith(RobolectricTestRunner.class)
public class ParkingJobsTest {

    @Test
    public void withoutTheParkingLicenceTheScreenSaysParkingIsNotAvailable() throws Exception {
        TestGps.bindable();
        ParkingActivityAdvanced activity = Robolectric.buildActivity(ParkingActivityAdvanced.class).setup().get();
        TextView message = activity.findViewById(R.id.parking_message);
        assertTrue(Loopback.waitFor(() -> message.getVisibility() == View.VISIBLE));
        assertEquals(activity.getString(R.string.parkingUnavailable), message.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.parking_list).getVisibility());
    }
}
