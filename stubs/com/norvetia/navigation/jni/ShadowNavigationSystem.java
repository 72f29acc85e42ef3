package com.norvetia.navigation.jni;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * STAND-IN for the engine start/stop natives of libnorvetia (see ShadowNavigationSystemJNI):
 * init + registerAndStart start the data server, stop ends it; render type and simulation speed
 * are kept, and the voice type SettingsApplier (key 90) sets.
 */
@Implements(NavigationSystem.class)
public class ShadowNavigationSystem {
    private static boolean initialized;
    private static boolean running;
    private static int renderType;
    private static float simulationSpeed = 1f;
    private static int voiceType;

    @Resetter
    public static void reset() {
        initialized = running = false;
        renderType = 0;
        simulationSpeed = 1f;
        voiceType = 0;
    }

    @Implementation
    protected void init() {
        initialized = true;
    }

    /** 0 is success; without init first the engine does not start. */
    @Implementation
    protected int registerAndStart() {
        running = initialized;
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

    @Implementation
    protected void setVoiceType(int type) {
        voiceType = type;
    }
}
