package navigation.ui;

import android.content.Context;

/**
 * Holds the guidance screen that gamification reports to while a route is driven.
 */
public class GamificationHelper {

    /**
     * Drive events the guidance screen receives for gamification.
     */
    public interface Listener {
        void onSpeedChanged(int speed);

        void onCompassAngle();

        void onGuidanceReset();

        void onTurnInfo(boolean hasTurn, int turnId, float distance, double cost);
    }

    private final Context context;
    /**
     * Null until setListener is called; each call replaces the previous listener, and passing null
     * clears it.
     */
    private Listener listener;

    public GamificationHelper(Context context) {
        this.context = context;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
