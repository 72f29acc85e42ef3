package com.norvetia.navigation.graphics;

import com.norvetia.navigation.jni.wrap.GraphicsProbeResult;

/**
 * Map view events that OpenGLSurfaceView and its gesture listeners hand to the screen that shows
 * the map (GraphicsActivity, TurnbyTurnDescription_Mobile).
 */
public interface OnGraphicsListener {
    void onMapPanned();

    void onSingleTap();

    void onLocationSelected(GraphicsProbeResult probeResult);

    void onMaxZoomLevelReached(boolean isAtMaxZoom);

    void onMinZoomLevelReached(boolean isAtMinZoom);

    void onRefreshTimeUpdated(long deltaTime);

    void onRotate(float angle);

    void onTiltChanged(float tilt);

    void onFontSizeChanged(float scale);

    void onRouteComputing(boolean computing);
}
