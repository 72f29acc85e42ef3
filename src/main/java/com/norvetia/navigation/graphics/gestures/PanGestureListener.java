/*
 * Turns one-finger drags into map pans by handing screen points from the UI thread to the graphics
 * thread. onDown and checkForActiveFinger set the start point, and onScroll records the latest end
 * point and raises a flag. handleGestureOnGraphicsThreadPreRender runs before each frame, sends
 * one Pan from start to end, then moves the start to that end. The points and the flag are shared
 * between the threads under gapiparam_lock. Several onScroll calls between two frames collapse
 * into one pan to the last end point.
 */
package com.norvetia.navigation.graphics.gestures;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.norvetia.navigation.graphics.OpenGLSurfaceView;
import com.norvetia.navigation.jni.wrap.CFCoord;
import com.norvetia.navigation.jni.wrap.GraphicsInterface;

public class PanGestureListener extends GestureDetector.SimpleOnGestureListener implements OnGestureControls {

    private static final String TAG = OpenGLSurfaceView.class.getSimpleName();
	/**
	 *	Data structures for pan gesture
	 */
    boolean gapiparam_panMotionFlag = false;
    /**
     * Screen coordinates with x at index 0 and y at index 1; panStart is where the next pan sent
     * to the graphics engine begins.
     */
    float []gapiparam_panStart = new float[2];
    float []gapiparam_panEnd= new float[2];

    Object	gapiparam_lock	=	new Object ();

    private OpenGLSurfaceView openGLSurfaceView;

    public PanGestureListener( OpenGLSurfaceView openGLSurfaceView ) { this.openGLSurfaceView = openGLSurfaceView; }

    @Override
    public void reset() {
        gapiparam_panMotionFlag = false;
    }

    public boolean checkForActiveFinger( MotionEvent event ) {
        // getActionMasked has no pointer-index bits and shares its action bits with getAction, so
        // the AND yields the masked action, for example ACTION_POINTER_UP.
        int action = event.getAction() & event.getActionMasked();
        int currentPointer = 0;
        switch(action)
        {
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                // Id of the finger being lifted, which the loop below skips when choosing the
                // finger that keeps panning. For ACTION_UP that finger is the only one left, so
                // the loop finds none and the method returns false.
                currentPointer=event.getPointerId(event.getActionIndex());
                Log.d(TAG, "UP:   checkForActiveFinger(...): Action: "+action + ", current Pointer: "+ currentPointer);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_DOWN:
            {
                // getX() reads pointer index 0, which on ACTION_POINTER_DOWN may be an earlier
                // finger rather than the one just pressed.
                float X = event.getX();
                float Y = event.getY();
                Log.d(TAG, "DOWN: checkForActiveFinger(...): Action: "+action);

             /*
            Updates by the UI thread and reads by the graphics thread are synchronized on gapiparam_lock.
             */
                synchronized ( gapiparam_lock )
                {
                    gapiparam_panStart[0] = X;
                    gapiparam_panStart[1] = Y;
                    // Clearing the flag drops any end point not yet sent, so the graphics thread
                    // cannot pan from the new start to an old end.
                    gapiparam_panMotionFlag = false;
                }
                return true;
            }
            default:
                // Moves and all other actions leave the pan state unchanged and report false.
                return false;
        }

        // Restart the pan from a finger that is still down
        int pCount = event.getPointerCount();
        for (int p=0; p<pCount;p++) {
            int pointer=event.getPointerId(p);
            if( pointer != currentPointer ) {
                int pIndex=event.findPointerIndex(pointer);
                if( pIndex == -1 ) {
                    return false;
                }
                Log.d("OpenGLSurfaceView", "Pointer: " + pointer + ", PointerIndex: " + pIndex);
                float X = event.getX(pIndex);
                float Y = event.getY(pIndex);
                synchronized ( gapiparam_lock )
                {
                    gapiparam_panStart[0] = X;
                    gapiparam_panStart[1] = Y;
                    gapiparam_panMotionFlag = false;
                }

                return true;
            }
        }
        return false;
    }

    @Override
    public void handleGestureOnGraphicsThreadPreRender() {
        /**
         * Receives parameters of pan gesture set by the UI thread and
         * passes them to the graphics engine on the graphics thread.
         */
        synchronized ( gapiparam_lock )
        {
            if( gapiparam_panMotionFlag )
            {
                Log.d( TAG, "setMotionEvent(...) e1X:"+ gapiparam_panStart[0] + ", e1Y:" + gapiparam_panStart[1] + ", e2X: " + gapiparam_panEnd[0] +", e2Y: " + gapiparam_panEnd[1] );
                CFCoord panStart    =	new CFCoord(gapiparam_panStart[0], gapiparam_panStart[1]);

                CFCoord panEnd      =	new CFCoord(gapiparam_panEnd[0],   gapiparam_panEnd[1]);

                // Any pan turns off car-follow mode before the map is moved.
                GraphicsInterface.SetCarFollowMode(false);
                GraphicsInterface.Pan(panStart, panEnd);

                //The next pan starts where this one ended
                gapiparam_panStart[0]	=	gapiparam_panEnd[0];
                gapiparam_panStart[1]	=	gapiparam_panEnd[1];
                gapiparam_panMotionFlag = false;
            }
        }
    }

    @Override
    public boolean onDown(MotionEvent event) {
        /*
         * Returns true so that subsequent events get delivered.
         * Reinitializes the pan start position.
         */

        Log.d(TAG, "onDown (MotionEvent e): PAN or Stop Fling" );
        float X = event.getX();
        float Y = event.getY();

        synchronized ( gapiparam_lock )
        {
            gapiparam_panStart[0] = X;
            gapiparam_panStart[1] = Y;
            gapiparam_panMotionFlag = false;
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        // e1 may be null here, so the log guards it; only e2, the current finger position, is
        // stored.
        Log.d( TAG, "onScroll (MotionEvent e): PAN: e1X: "+ (e1 != null ? String.valueOf(e1.getX()) : "null") + ", e1Y:" + (e1 != null ? String.valueOf(e1.getY()) : "null") + ", e2X:"  + e2.getX() + ", e2Y:" + e2.getY());
        synchronized ( gapiparam_lock )
        {
            gapiparam_panEnd[0]	=	e2.getX();
            gapiparam_panEnd[1]	=	e2.getY();
            gapiparam_panMotionFlag = true;
        }

        // Called on each scroll event, after the lock has been released.
        openGLSurfaceView.onMapPanned();

        return true;
    }
}
