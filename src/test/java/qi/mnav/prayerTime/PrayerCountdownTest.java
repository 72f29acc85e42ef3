package qi.mnav.prayerTime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class PrayerCountdownTest {

    @Test
    public void theTimeLeftIsShownInWholeMinutesRoundedUpAndCountsDown() {
        Context context = RuntimeEnvironment.getApplication();
        PrayerCountdown countdown = new PrayerCountdown();
        countdown.setContext(context);
        assertTrue(countdown.formatRemaining(65 * 60 * 1000L).toString().startsWith("01:05"));
        assertTrue(countdown.formatRemaining(4 * 60 * 1000L + 1).toString().startsWith("00:05"));
        assertTrue(countdown.formatRemaining(-1000).toString().startsWith("00:00"));

        TextView view = new TextView(context);
        countdown.showCountdown(view, 3 * 60 * 1000L);
        assertTrue(countdown.isShowing(view));
        assertTrue(view.getText().toString().startsWith("00:03"));
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.MINUTES);
        assertTrue(view.getText().toString().startsWith("00:00"));
        // at zero the view is let go
        assertFalse(countdown.isShowing(view));
        countdown.hideCountdown(null);
    }
}
