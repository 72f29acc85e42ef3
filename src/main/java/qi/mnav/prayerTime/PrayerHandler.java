/*
 * A single lazily created Handler that hides the banner layout last passed to setLayout when it
 * receives message 103, and ignores other messages. The no-argument Handler constructor binds it
 * to the Looper of the thread that first calls getInstance.
 */
package qi.mnav.prayerTime;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

public class PrayerHandler extends Handler {

    private RelativeLayout layout;
    static PrayerHandler instance;

    public static PrayerHandler getInstance() {
        if (instance == null)
            instance = new PrayerHandler();
        return instance;
    }

    public void setLayout(RelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 103:
                layout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
