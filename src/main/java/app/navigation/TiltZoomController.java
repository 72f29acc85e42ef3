/*
 * Controls map tilt and zoom as the car nears its target. While navigating, coming within 200
 * distance units saves the zoom and tilt, flattens the map and zooms to level 6. Moving beyond 200
 * again or stopping navigation restores them. Settings come from two stores: a private
 * "Container_Pref" store whose navigation mode int picks tilted or flat restoring, and the default
 * preferences for whether the feature is on. Handler and CountDownTimer need a Looper on the
 * calling thread.
 */
package app.navigation;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.norvetia.navigation.jni.wrap.GraphicsInterface;

public class TiltZoomController {

    private float zoomLevel = 0;
    /**
     * 75 acts as the default and as the "not yet captured" value, so a real map tilt of exactly 75
     * cannot be told apart from it.
     */
    private float tiltAngle = 75;
    /**
     * True while the close-up view near the target is active.
     */
    private boolean active = false;

    private Context context;
    private SharedPreferences prefs;

    public TiltZoomController(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("Container_Pref", Context.MODE_PRIVATE);
    }

    private boolean isTiltEnabled() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getBoolean(
                context.getString(StringRes.tiltZoomPrefKey),
                context.getResources().getBoolean(BoolRes.tiltZoomDefault)
        );
    }

    public void applyTiltIfNeeded() {
        // A mode value of 0 is the static camera mode; any other value, including the default 1,
        // counts as tilted.
        boolean tiltedMode = prefs.getInt(
                "navigation_mode_pref",
                1
        ) != 0;
        // Only tilts when not in close-up and when the map is flat; the second argument is 75 / 2
        // = 37.5.
        if (!active && tiltedMode && GraphicsInterface.GetTiltAngle() == 0) {
            tiltAngle = 75;
            GraphicsInterface.SetTiltAngle(75, 75 / 2.0F);
        }
    }

    /**
     * Called with each speed update: while the car moves on a screen that keeps its default tilt,
     * a flat map is tilted again.
     */
    public void updateSpeed(float speed, boolean defaultTilt) {
        if (defaultTilt && speed > 0) {
            applyTiltIfNeeded();
        }
    }

    public void onNavigationUpdate(float distanceToTarget, boolean navigating) {
        boolean useStaticCameraMode = prefs.getInt(
                "navigation_mode_pref",
                1
        ) == 0;
        // When the feature is off nothing changes, including the active flag.
        if (!isTiltEnabled()) {
            return;
        }
        // Navigation stopped: the saved zoom is restored at once, with no animation, and the tilt
        // is restored as flat or tilted according to the mode.
        if (!navigating) {
            if (!active) {
                return;
            }
            active = false;
            GraphicsInterface.ZoomCustom(zoomLevel);
            if (useStaticCameraMode) {
                GraphicsInterface.SetTiltAngle(0, tiltAngle / 2);
            } else {
                GraphicsInterface.SetTiltAngle(tiltAngle, tiltAngle / 2);
            }
            tiltAngle = 75;
        } else if (distanceToTarget <= 200 && !active) {
            active = true;
            zoomLevel = GraphicsInterface.GetZoomLevel();
            // Tilt is captured only if still at the default; a captured tilt below 60 is replaced
            // with 75. Example: a map at 45 stores 75; a map at 65 stores 65.
            if (tiltAngle == 75) {
                tiltAngle = GraphicsInterface.GetTiltAngle();
                if (tiltAngle < 60) {
                    tiltAngle = 75;
                }
            }
            GraphicsInterface.SetTiltAngle(0, tiltAngle / 1);
            // The 700 ms delay lets the flattening start before the zoom animation to level 6.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    animateZoom(zoomLevel, 6);
                }
            }, 700L);
        } else if (distanceToTarget > 200 && active) {
            active = false;
            animateZoom(GraphicsInterface.GetZoomLevel(), zoomLevel);
            // Only the mode is captured here; the runnable reads tiltAngle when it runs, 1000 ms
            // later, after the zoom animation.
            final boolean captured = useStaticCameraMode;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (captured) {
                        GraphicsInterface.SetTiltAngle(0, tiltAngle / 1);
                    } else {
                        GraphicsInterface.SetTiltAngle(tiltAngle, tiltAngle / 1);
                    }
                    tiltAngle = 75;
                }
            }, 1000L);
        }

    }

    // Steps the zoom from one level to another over 500 ms in 50 ms ticks
    private void animateZoom(float from, final float to) {
        float zoom;
        final float[] current = {from};
        if (from <= to) {
            // Equal from and to give step 0, so each tick re-applies the same zoom.
            zoom = (to - from) / 8;
            final float step = zoom;
            new CountDownTimer(500, 50) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (current[0] <= to) {
                        current[0] = current[0] + step;
                        GraphicsInterface.ZoomCustom(current[0]);
                    }
                }

                @Override
                public void onFinish() {
                    GraphicsInterface.ZoomCustom(to);
                    this.cancel();
                }
            }.start();
        } else {
            zoom = (from - to) / 8;
            final float step = zoom;
            new CountDownTimer(500, 50) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (current[0] >= to) {
                        current[0] = current[0] - step;
                        GraphicsInterface.ZoomCustom(current[0]);
                    }
                }

                @Override
                public void onFinish() {
                    GraphicsInterface.ZoomCustom(to);
                    this.cancel();
                }
            }.start();
        }

    }

}
