/*
 * Turns every registered ImageView toward the Qibla using the orientation sensor's azimuth. Icons
 * are kept in a static map keyed by view id and shared by all instances. The first icon added
 * registers the sensor listener and removing the last one unregisters it, so init must supply the
 * SensorManager before addView or removeView. The target bearing is a static value set by
 * setQiblaDirection.
 */
package qi.mnav.prayerTime;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import java.util.HashMap;

public class QiblaCompass implements SensorEventListener {

    private static HashMap<Integer, ImageView> views = new HashMap<>();
    private SensorManager sensorManager;
    private float currentRotation = 0f;

    private static double qiblaDirection;
    private Context context;

    /**
     * register the sensor listener
     */
    private void registerSensor() {
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(
                Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_GAME);
    }

    /**
     *
     * @param azimuth current heading; all registered views are rotated towards the Qibla
     */
    private void rotateViews(float azimuth) {

        // The icon angle is the bearing minus the heading, so a bearing of 120 degrees while
        // facing 30 degrees gives 90.
        float actualRotation = ((float) qiblaDirection) - azimuth;

        // Animates from the previous angle to the new one, pivoting each view about its centre
        // over 500 ms.
        Animation animation = new RotateAnimation(
                currentRotation, actualRotation,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);
        animation.setDuration(500);

        // keep the rotated state after the animation ends
        animation.setFillAfter(true);

        for (ImageView view : views.values()) {
            view.startAnimation(animation);
        }

        // update the current compass degree location
        currentRotation = actualRotation;
    }

    public static void setQiblaDirection(double qiblaDirection) {
        QiblaCompass.qiblaDirection = qiblaDirection;
    }

    /**
     * Removes compass sensor listener
     */
    private void unregisterSensor() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // get the angle around the z-axis rotated
        float degree = Math.round(event.values[0]);

        // The azimuth is rounded to whole degrees before rotating.
        rotateViews(degree);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {


    }

    public void addView(ImageView v) {

        if (v == null) return;
        views.put(v.getId(), v);
        // Re-adding a view whose id is already in the map replaces it without changing the size,
        // so the sensor is not registered twice.
        if (views.size() == 1) registerSensor();
    }

    public void removeView(ImageView v) {

        if (v == null) return;
        views.remove(v.getId());
        if (views.size() == 0) unregisterSensor();
    }

    public boolean isViewRegistered(ImageView v) {

        if (v == null) return false;
        return views.get(v.getId()) != null;
    }

    public void init(Context context) {

        this.context = context;
        sensorManager = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);
    }
}
