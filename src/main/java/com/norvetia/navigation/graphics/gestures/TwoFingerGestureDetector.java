package com.norvetia.navigation.graphics.gestures;

import android.util.Log;
import android.view.MotionEvent;

import com.norvetia.navigation.graphics.OpenGLSurfaceView;
import com.norvetia.navigation.jni.wrap.CFCoord;
import com.norvetia.navigation.jni.wrap.GraphicsInterface;

/**
 * Tracks exactly two pointers by id and sends their reference and current positions to the engine
 * for two-finger gestures.
 */
public class TwoFingerGestureDetector implements OnGestureControls {
    private static final String TAG = OpenGLSurfaceView.class.getSimpleName();
    //Basic data structures for 2 ref points and current points . Local to this class
    public double	gapiparam_rotationAngle	= 	0;
    public boolean	gapiparam_rotationFlag	= 	false;
    Object gapiparam_lock	=	new Object ();

    float[] refPoint1 = new float[2],refPoint2= new float[2],currentPoint1 = new float[2], currentPoint2 = new float[2];
    private double diffBetweenAngles= 0.0;
    /**
     * Set to -1 when no finger is tracked; ACTION_CANCEL restores this, but ACTION_UP does not.
     */
    private int	pointer1 = -1,	pointer2 = -1;

    public boolean areTwoFingersDown(MotionEvent event) {
        return (event.getPointerCount() == 2);
    }

    //Pass values to the graphics engine before rendering
    @Override
    public void handleGestureOnGraphicsThreadPreRender() {
        synchronized ( gapiparam_lock )
        {
            if( gapiparam_rotationFlag  ) {
                CFCoord refPt1        =    new CFCoord(refPoint1[0], refPoint1[1]);
                CFCoord refPt2        =    new CFCoord(refPoint2[0], refPoint2[1]);
                CFCoord currentPt1    =    new CFCoord(currentPoint1[0], currentPoint1[1]);
                CFCoord currentPt2    =    new CFCoord(currentPoint2[0], currentPoint2[1]);

                GraphicsInterface.SetCarFollowMode(false);
                GraphicsInterface.HandleTwoFingerGesture(refPt1, refPt2, currentPt1, currentPt2);
                //Current points become the reference points for the next gesture event
                refPoint1[0] = currentPoint1[0]; refPoint1[1] = currentPoint1[1];
                refPoint2[0] = currentPoint2[0]; refPoint2[1] = currentPoint2[1];

                gapiparam_rotationAngle=0;
                gapiparam_rotationFlag    =    false;
            }
        }
    }

    // Handle the Multi touch Event.
    public boolean onTouchEvent(MotionEvent event) {
        // Get the mask for the action nd pointers id
        int action = event.getAction() & event.getActionMasked();
        int pointerIndex = 0 ,	pointerCount = 0;

        switch (action) {
            // When the first finger is pressed down
            case MotionEvent.ACTION_DOWN:
                pointer1 = event.getPointerId(event.getActionIndex());
                Log.d( TAG, "onTouchEvent(MotionEvent event):"
                        + "ACTION_POINTER_DOWN: pointer1:" + pointer1);
                break;
            // When the second Finger is presed down
            case MotionEvent.ACTION_POINTER_DOWN:
                int newPointerId = event.getPointerId(event.getActionIndex());
                // A freed id can be reused: if the first tracked finger lifted, the remaining one becomes pointer1
                if (newPointerId == pointer1) {
                    pointer1 = pointer2;
                }
                pointer2 = newPointerId;
                Log.d( TAG, "onTouchEvent(MotionEvent event):"
                        + "ACTION_POINTER_DOWN: pointer2:" + pointer2);

                pointerCount = event.getPointerCount();
                // The reference points are only taken when exactly two fingers are down; a third
                // finger changes pointer2 but keeps the old references.
                if(pointerCount == 2) {
                    // Pointer ids stay stable, pointer indices may change between events
                    pointerIndex = event.findPointerIndex(pointer1);
                    int pointerIndex2 = event.findPointerIndex(pointer2);
                    if(pointerIndex == -1 || pointerIndex2 == -1)
                        return false;

                    final float xPos 	= event.getX(pointerIndex);
                    final float yPos 	= event.getY(pointerIndex);
                    final float xPos2 	= event.getX(pointerIndex2);
                    final float yPos2 	= event.getY(pointerIndex2);

                    synchronized ( gapiparam_lock )
                    {
                        //Store both fingers as reference points
                        refPoint1[0] = xPos;
                        refPoint1[1] = yPos;
                        refPoint2[0] = xPos2;
                        refPoint2[1] = yPos2;
                    }
                }
                return true;

            case MotionEvent.ACTION_CANCEL:
                pointer1 = pointer2 = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                Log.d( TAG, "onTouchEvent(MotionEvent event):"
                        + "ACTION_MOVE: getPointerCount:" + event.getPointerCount());
                if(areTwoFingersDown(event) == false) {
                    return false;
                }
                pointerIndex = event.findPointerIndex(pointer1);
                int pointerIndex2 = event.findPointerIndex(pointer2);
                if(pointerIndex == -1 || pointerIndex2 == -1)
                    return false;

                // With no history entries the current points are still stored, but no rotation is
                // queued.
                final int historySize = event.getHistorySize();
                final float xPos 	= event.getX(pointerIndex);
                final float yPos 	= event.getY(pointerIndex);
                final float xPos2 	= event.getX(pointerIndex2);
                final float yPos2 	= event.getY(pointerIndex2);

                synchronized ( gapiparam_lock )
                {
                    currentPoint1[0] = xPos;
                    currentPoint1[1] = yPos;
                    currentPoint2[0] = xPos2;
                    currentPoint2[1] = yPos2;
                    //Only compute the rotation if there is at least 1 history entry
                    if (historySize >= 1) {
                        // Rotation is the difference between the angles of the reference and current finger lines, in degrees
                        double angle1 = Math.atan2((refPoint1[0]-refPoint2[0]),(refPoint1[1]-refPoint2[1]))*180/Math.PI;
                        gapiparam_rotationAngle = angle1 - Math.atan2((currentPoint1[0]-currentPoint2[0]),(currentPoint1[1]-currentPoint2[1]))*180/Math.PI;
                        Log.d( TAG, "onTouchEvent(MotionEvent event): gapiparam_rotationAngle:"+gapiparam_rotationAngle);
                        gapiparam_rotationFlag    =    true;
                        return true;
                    }
                }
                break;
        }
        // Returns false for up events, cancel and moves without history, so the event is not
        // reported as consumed.
        return false;
    }

    @Override
    public void reset() {
        synchronized ( gapiparam_lock )
        {
            gapiparam_rotationAngle    =   0;
            gapiparam_rotationFlag    =   false;
        }
    }
}
