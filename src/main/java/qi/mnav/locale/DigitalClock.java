/*
 * A TextView that shows the current time and rewrites itself at each minute boundary of the uptime
 * clock while it is attached to a window. The shown text comes from LocaleFormatter's short time
 * style. A Settings.System observer keeps the static 12/24-hour pattern in timeFormat current.
 * Registration happens in the constructor and is undone in onDetachedFromWindow; the detached flag
 * both stops the tick loop and tells onAttachedToWindow to register again.
 */
package qi.mnav.locale;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class DigitalClock extends TextView {
  private Runnable tickRunnable;
  Calendar calendar;
  static String timeFormat;
  private SettingsObserver settingsObserver;
  private Handler handler;
  /**
   * Set on detach and cleared on attach; the ticking Runnable reads it to stop rescheduling
   * itself.
   */
  private boolean detached = false;

  public DigitalClock(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  private void init(Context context) {
    // Field initialisers have already run here, so the check always finds null and a Calendar is
    // always created.
    if (calendar == null) {
      calendar = Calendar.getInstance();
    }

    settingsObserver = new SettingsObserver();
    getContext()
        .getContentResolver()
        .registerContentObserver(Settings.System.CONTENT_URI, true, settingsObserver);
    updateTimeFormat();
  }

  private void updateTimeFormat() {
    if (get24HourMode()) {
      timeFormat = "k:mm";
    } else {
      timeFormat = "h:mm aa";
    }
  }

  private boolean get24HourMode() {
    return android.text.format.DateFormat.is24HourFormat(getContext());
  }

  public class SettingsObserver extends ContentObserver {
    public SettingsObserver() {
      super(new Handler());
    }

    @Override
    public void onChange(boolean selfChange) {
      updateTimeFormat();
    }
  }

  @Override
  public void onAttachedToWindow() {
    // The constructor has already registered the observer, so it is registered again only after a
    // detach has removed it. This keeps it to one registration.
    if (detached) {
      getContext()
          .getContentResolver()
          .registerContentObserver(Settings.System.CONTENT_URI, true, settingsObserver);
      updateTimeFormat();
    }
    detached = false;
    super.onAttachedToWindow();
    handler = new Handler();

    /** Runnable for updating the time. */
    tickRunnable =
        new Runnable() {

          @Override
          public void run() {
            // A tick that was posted before the detach still runs once, but it returns here
            // without posting another.
            if (detached) return;
            String s = LocaleFormatter.formatDate(new Date(System.currentTimeMillis()), LocaleFormatter.DateStyle.QI_SHORT_TIME);
            setText(s);
            invalidate();

            // Schedule the next update at the start of the next minute.
            long now = SystemClock.uptimeMillis();
            // Rounds up to the next whole minute of uptime. For example, now = 125000 gives 125000
            // % 60000 = 5000, then 60000 - 5000 + 125000 = 180000. A tick landing exactly on
            // 180000 schedules 240000.
            long millis = 60000 - now % 60000 + now;
            DigitalClock.this.handler.postAtTime(tickRunnable, millis);
          }
        };

    // Runs at once so the text is filled on attach rather than at the next minute; that run then
    // schedules itself.
    tickRunnable.run();
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    detached = true;
    getContext().getContentResolver().unregisterContentObserver(settingsObserver);
  }
}
