/*
 * Turns confirmed single taps and long presses into probe requests for the map. The UI-thread
 * callbacks store the event and set a flag only when the view allows probing for that kind of
 * touch. Before each frame the graphics thread sends the stored point to SetProbeLocation and
 * clears the flag, with both sides under gapiparam_lock. checkForTappedPointInfo later polls for
 * the probe result and passes it to the view.
 */
package com.norvetia.navigation.graphics.gestures;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.norvetia.navigation.graphics.OpenGLSurfaceView;
import com.norvetia.navigation.jni.wrap.GraphicsInterface;
import com.norvetia.navigation.jni.wrap.GraphicsProbeResult;

public class TapGestureListener extends GestureDetector.SimpleOnGestureListener implements OnGestureControls {

    private static final String TAG = OpenGLSurfaceView.class.getSimpleName();
    OpenGLSurfaceView openGLSurfaceView;

    /**
     * Both tap kinds share this field, so a later tap or long press replaces it before the
     * graphics thread reads it.
     */
    MotionEvent tappedPoint;

    boolean isPointTapped = false;
    boolean isPointLongTapped = false;
    Object	gapiparam_lock	=	new Object ();

    public TapGestureListener(OpenGLSurfaceView openGLSurfaceView) {
        this.openGLSurfaceView = openGLSurfaceView;
    }

    @Override
    public void reset() {
        isPointTapped = false;
        isPointLongTapped = false;
    }

    /**
     * Passes the probe result for the tapped location to the view, if it is ready.
     */
    public void checkForTappedPointInfo() {
		/*
		 * Check if probing result is ready now
		 */
        boolean pointOfInterestInfoAvailable = 	GraphicsInterface.IsProbeResultReady();
        if(	pointOfInterestInfoAvailable == true ) {
			/*
			 * Get the probe result
			 */
            GraphicsProbeResult probeResult = new GraphicsProbeResult();
            GraphicsInterface.GetProbeResult( probeResult );
            String itemString = probeResult.getName();

            // A null, empty or "-" name becomes an empty string before the view receives the
            // result.
            if(itemString == null || itemString.length() == 0 || itemString.equals("-")) {
                itemString = "";
            }

            probeResult.setName(itemString);
            openGLSurfaceView.setLocationSelected(probeResult);
        }
    }

    @Override
    public void handleGestureOnGraphicsThreadPreRender() {

        /**
         * Receives the tapped point set by the UI thread and sets it as probe location
         * on the graphics thread.
         */

        synchronized ( gapiparam_lock )
        {
            // A single tap is checked first, so if both flags are set, the long press is sent on
            // the next frame, using the same stored point.
            if(isPointTapped == true) {
                GraphicsInterface.SetCarFollowMode(false);
                // Coordinates are truncated to int, so 120.7 becomes 120.
                GraphicsInterface.SetProbeLocation((int)tappedPoint.getX(), (int)tappedPoint.getY());
                isPointTapped = false;
            } else if(isPointLongTapped == true ) {
                GraphicsInterface.SetCarFollowMode(false);
                GraphicsInterface.SetProbeLocation((int)tappedPoint.getX(), (int)tappedPoint.getY());
                isPointLongTapped = false;
            }

        }
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        Log.d( TAG, "onLongPress (MotionEvent e): X: "+ e.getX() + ", Y:" + e.getY());
        synchronized ( gapiparam_lock )
        {
            tappedPoint = e;
            // The flag stays false when the view is null or long-press probing is off, so the
            // graphics thread ignores this press.
            isPointLongTapped = openGLSurfaceView != null && openGLSurfaceView.isLongPressForProbeEnabled();
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        Log.d( TAG, "onSingleTapConfirmed (MotionEvent e): X: "+ event.getX() + ", Y:" + event.getY());

        // The view is told of every confirmed tap, even when probing is off.
        if( null != openGLSurfaceView )
        {
            openGLSurfaceView.notifySingleTap();
        }

        synchronized ( gapiparam_lock )
        {
            tappedPoint = event;
            // A single-tap probe also needs the view to allow an icon on the map.
            isPointTapped 	=	openGLSurfaceView != null && openGLSurfaceView.isSingleTapForProbeEnabled() && openGLSurfaceView.canShowIconOnMap() ;
        }

        return true;
    }
}
