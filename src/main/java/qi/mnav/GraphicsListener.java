package qi.mnav;

import android.view.MotionEvent;

import com.norvetia.navigation.jni.Graphics;

/**
 * Render-loop events of the map surface (frame time, zoom limits, compass, touch, map position).
 */
public interface GraphicsListener {
    void onFrameTime(long ms);

    void onCompassAngle(float angle);

    void onZoomMinReached(boolean value);

    void onZoomMaxReached(boolean value);

    void onAutoRotate(boolean value);

    void dispatchTouch(MotionEvent event);

    /**
     * The engine's Graphics.eMap_Pos_Type comes with the position, so a listener can tell kinds of
     * positions apart.
     */
    void onMapPosition(boolean valid, String name, double x, double y, int id, Graphics.eMap_Pos_Type posType);

    void pauseRendering();

    void resumeRendering();
}
