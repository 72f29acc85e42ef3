package com.norvetia.navigation.graphics.gestures;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.norvetia.navigation.graphics.OpenGLSurfaceView;
import com.norvetia.navigation.jni.wrap.CFCoord;
import com.norvetia.navigation.jni.wrap.GraphicsInterface;

/**
 * Collects fling parameters on the UI thread and hands them to the graphics engine on the graphics
 * thread, at most one pending fling per render pass.
 */
public class FlingGestureListener extends GestureDetector.SimpleOnGestureListener implements OnGestureControls {

    /**
     * The log tag is the surface view's name, so gesture logs appear under the same tag as the
     * view.
     */
    private static final String TAG = OpenGLSurfaceView.class.getSimpleName();

    /**
     * Data structures for fling gesture
     */

    public float[] gapiparam_flingStart = new float[2];
    public float[] gapiparam_flingEnd = new float[2];
    public float []gapiparam_flingDistance = new float[2];
    public float []gapiparam_flingVelocity= new float[2];
    public boolean gapiparam_flingFlag = false;


    /**
     * Guards every gapiparam_ field, since the UI thread writes them and the graphics thread reads
     * and clears them.
     */
    private  Object gapiparam_lock	=	new Object ();

    @Override
    public void reset() {
        // This runs without taking gapiparam_lock, unlike the writers and the reader of the flag.
        gapiparam_flingFlag = false;
    }

    @Override
    public void handleGestureOnGraphicsThreadPreRender() {
        /**
         *  Receives parameters of fling gesture set by the UI thread and
         *  passes them to the graphics engine on the graphics thread.
         */
        synchronized ( gapiparam_lock )
        {
            // A later gesture before the next render overwrites the pending values, so only the
            // latest fling or stop reaches the engine.
            if( gapiparam_flingFlag  )
            {
                CFCoord flingStart		=	new CFCoord(gapiparam_flingStart[0], gapiparam_flingStart[1]);
                CFCoord flingEnd		=	new CFCoord(gapiparam_flingEnd[0],   gapiparam_flingEnd[1]);
                // The distance is packed but never passed to the engine; only start, end and
                // velocity are sent.
                CFCoord flingDistance	=	new CFCoord(gapiparam_flingDistance[0],   gapiparam_flingDistance[1]);
                CFCoord flingVelocity	=	new CFCoord(gapiparam_flingVelocity[0],   gapiparam_flingVelocity[1]);

                // Any fling takes the map out of car follow mode before the engine moves it.
                GraphicsInterface.SetCarFollowMode(false);
                GraphicsInterface.Fling( flingStart, flingEnd,
                        flingVelocity );
                // Clearing the flag under the lock ensures the same fling is not replayed on the
                // next frame.
                gapiparam_flingFlag = false;
            }
        }

    }

    @Override
    public boolean onDown(MotionEvent event) {
        /*
         * Returns true so that subsequent events get delivered. Intended to stop any ongoing fling.
         */
        float X = event.getX();
        float Y = event.getY();

         /*
        Keep fling start and end as same, with zero distance and velocity, so that the map
        does not pan but the ongoing fling is stopped.
         */

        float flingEndX = event.getX();
        float flingEndY = event.getY();
        Log.d(TAG, "onDown(...): To Stop Fling" );
        synchronized ( gapiparam_lock )
        {
            gapiparam_flingStart[0]	=	X;
            gapiparam_flingStart[1]	=	Y;
            gapiparam_flingEnd[0]		=	flingEndX;
            gapiparam_flingEnd[1]		=	flingEndY;
            gapiparam_flingDistance[0]= 0.0f;
            gapiparam_flingDistance[1]= 0.0f;
            gapiparam_flingVelocity[0]= 0.0f;
            gapiparam_flingVelocity[1]= 0.0f;
            // A zero-velocity fling with equal start and end is queued so the engine stops any
            // fling in progress.
            gapiparam_flingFlag = true;
        }
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        /*
            Only the absolute distance and velocity along the x and y axis are kept.
         */

        boolean handled = false;
        // The detector can pass a null first event, so a fling is only accepted when both events
        // exist.
        if(e1 != null && e2 != null) {
            Log.d(TAG, "onFling (MotionEvent e): e1X"+e1.getX() + ", e1Y:"+ e1.getY()+ ", e2X:" + e2.getX() + ", e2Y:"+ e2.getY() +", velocityX: "+velocityX+", velocityY:" + velocityY);
            // Example: e1.x = 300 and e2.x = 100 give a distance of 200; the direction is still
            // carried by start and end.
            float flingDistanceX = Math.abs(e1.getX() - e2.getX());
            float flingDistanceY = Math.abs(e1.getY() - e2.getY());
            float flingVelocityX = Math.abs(velocityX);
            float flingVelocityY = Math.abs(velocityY);

            float flingStartX = e1.getX();
            float flingStartY = e1.getY();
            float flingEndX = e2.getX();
            float flingEndY = e2.getY();

        /*
         Updates by the UI thread and reads by the graphics thread are synchronized on gapiparam_lock.
        */
            synchronized (gapiparam_lock) {
                gapiparam_flingStart[0] = flingStartX;
                gapiparam_flingStart[1] = flingStartY;
                gapiparam_flingEnd[0] = flingEndX;
                gapiparam_flingEnd[1] = flingEndY;
                gapiparam_flingDistance[0] = flingDistanceX;
                gapiparam_flingDistance[1] = flingDistanceY;
                gapiparam_flingVelocity[0] = flingVelocityX;
                gapiparam_flingVelocity[1] = flingVelocityY;
                gapiparam_flingFlag = true;
            }

            handled = true;
        }
        // Returns false when either event is null, so the fling is not reported as consumed.
        return handled;
    }
}
