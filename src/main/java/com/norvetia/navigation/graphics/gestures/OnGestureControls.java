package com.norvetia.navigation.graphics.gestures;

/**
 * Implemented by each gesture handler so that the UI thread only records gesture data and the
 * graphics thread applies it.
 */
public interface OnGestureControls {
    /**
     * Called on the graphics thread before rendering
     */
    void handleGestureOnGraphicsThreadPreRender();

    /**
     * Drops any pending gesture so it is not applied on the next render.
     */
    void reset();
}
