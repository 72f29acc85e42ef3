package com.norvetia.navigation.graphics;

import javax.microedition.khronos.opengles.GL10;

/**
 * Hooks around OpenGLSurfaceView's frame drawing (tests and diagnostics).
 */
public interface OnTestHookListener {
    boolean skipOnDrawFrame();

    void onPreRender();

    void onPostRender();

    void onStartOfDrawFrame();

    void onEndOfDrawFrame(GL10 gl);
}
