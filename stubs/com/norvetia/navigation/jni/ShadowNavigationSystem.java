package com.norvetia.navigation.jni;

import com.norvetia.navigation.jni.wrap.ShadowNavigationSystemJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * STAND-IN for the engine start/stop natives of libnorvetia (see ShadowNavigationSystemJNI):
 * init + registerAndStart start the data server (and its traffic download), stop ends it; render
 * type and simulation speed are kept; map source, traffic switch and URL, voice go to the engine.
 * The simulator: in render type 0 each map frame moves the simulated car along the route at the
 * simulation speed (10 per step of the speed dialog's 1x..6x); any other render type, or
 * clearSimulator, ends the simulation.
 */
@Implements(NavigationSystem.class)
public class ShadowNavigationSystem {
    private static boolean initialized;
    private static boolean running;
    private static int renderType;
    private static float simulationSpeed = 1f;

    @Resetter
    public static void reset() {
        initialized = running = false;
        renderType = 0;
        simulationSpeed = 1f;
    }

    @Implementation
    protected void init() {
        initialized = true;
    }

    /** 0 is success; without init first the engine does not start. */
    @Implementation
    protected int registerAndStart() {
        running = initialized;
        if (running) ShadowNavigationSystemJNI.startTraffic();
        return running ? 0 : 1;
    }

    @Implementation
    protected void stop() {
        running = false;
        initialized = false;
    }

    @Implementation
    protected boolean isDataServerRunning() {
        return running;
    }

    @Implementation
    protected void setRenderType(int type) {
        renderType = type;
        if (type != 0) ShadowNavigationSystemJNI.stopSimulation();
    }

    @Implementation
    protected int getRenderType() {
        return renderType;
    }

    @Implementation
    protected void setSimulationSpeed(float factor) {
        simulationSpeed = factor;
    }

    @Implementation
    protected float getSimulationSpeed() {
        return simulationSpeed;
    }

    // --- map source, traffic and voice (kept by ShadowNavigationSystemJNI) ---

    @Implementation
    protected void setMapSource(String root, String folder) {
        ShadowNavigationSystemJNI.setting("mapRoot", root);
        ShadowNavigationSystemJNI.setting("mapFolder", folder);
    }

    @Implementation
    protected void setTrafficEnabled(boolean enabled) {
        ShadowNavigationSystemJNI.setting("trafficEnabled", enabled);
    }

    @Implementation
    protected void setTrafficUrl(String url) {
        ShadowNavigationSystemJNI.setting("trafficUrl", url);
    }

    @Implementation
    protected void setVoiceType(int type) {
        ShadowNavigationSystemJNI.setting("voiceType", type);
    }

    // --- the simulator (its car is kept by ShadowNavigationSystemJNI) ---

    @Implementation
    protected void getNextCoordinate() {
        if (renderType == 0) ShadowNavigationSystemJNI.nextCoordinate(Math.max(1, simulationSpeed / 10));
    }

    @Implementation
    protected void computeNextCarPoint() {
        if (renderType == 0) ShadowNavigationSystemJNI.nextCarPoint();
    }

    @Implementation
    protected void clearSimulator() {
        ShadowNavigationSystemJNI.stopSimulation();
    }
}
