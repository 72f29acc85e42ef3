package qi.mnav.prayerTime;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import app.navigation.UiHelper;

/**
 * Shows the time left to the upcoming prayer in text views and counts it down each second until
 * it reaches zero or the view is hidden. A null view is ignored.
 */
public class PrayerCountdown {
    private static final long TICK = 1000;

    private Context context;
    /**
     * Each view maps to the elapsedRealtime at which its countdown ends. That clock does not shift
     * when the wall clock is changed.
     */
    private final Map<TextView, Long> targets = new HashMap<>();
    /**
     * Ticks run on the main looper, so they may set view text.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            updateViews();
            if (!targets.isEmpty()) {
                handler.postDelayed(this, TICK);
            }
        }
    };

    /**
     * formatRemaining passes this context to UiHelper; set it before the first countdown.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public void showCountdown(TextView view, long remainingMillis) {
        if (view == null) return;
        // Showing again on the same view replaces its end time.
        targets.put(view, SystemClock.elapsedRealtime() + remainingMillis);
        // The pending tick is removed before one runs now, so there is only ever one chain of
        // ticks.
        handler.removeCallbacks(tick);
        tick.run();
    }

    public void hideCountdown(TextView view) {
        if (view == null) return;
        targets.remove(view);
        if (targets.isEmpty()) {
            handler.removeCallbacks(tick);
        }
    }

    public boolean isShowing(TextView view) {
        return view != null && targets.containsKey(view);
    }

    /**
     * The text for a time left: hours and minutes, rounded up to the next whole minute.
     */
    public CharSequence formatRemaining(long remainingMillis) {
        // Rounds up to whole minutes: 1 ms gives 1, 60,001 ms gives 2, and 3,661,000 ms gives 62,
        // shown as 1 h 2 min. Zero or less gives 0.
        long minutes = Math.max(0, (remainingMillis + 59999) / 60000);
        return UiHelper.buildTimeSpan(context, "", (int) (minutes / 60), (int) (minutes % 60));
    }

    private void updateViews() {
        long now = SystemClock.elapsedRealtime();
        // Loops over a copy, because finished views are removed inside the loop.
        for (Map.Entry<TextView, Long> entry : new HashMap<>(targets).entrySet()) {
            long left = entry.getValue() - now;
            entry.getKey().setText(formatRemaining(left));
            // A finished view is set to 0 once before it is dropped. Ticks stop when no views are
            // left.
            if (left <= 0) {
                targets.remove(entry.getKey());
            }
        }
    }
}
