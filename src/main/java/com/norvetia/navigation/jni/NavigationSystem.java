/*
 * Lazily created singleton that loads the native library and declares the native calls for
 * starting, configuring, simulating and stopping navigation. The load sits in the static
 * initializer, so the first getInstance() call triggers it. Reading the int constants does not,
 * because compile-time constants are inlined and don't initialize the class. Render type codes run
 * 0 to 4 and location-manager states 0 to 2. The native methods take plain ints, so nothing here
 * checks a value against these sets.
 */
package com.norvetia.navigation.jni;

public class NavigationSystem {

	public static final int RENDER_TYPE_NONE = 0;
	public static final int RENDER_TYPE_SIMULATE = 1;
	public static final int RENDER_TYPE_REAL_GPS = 2;
	public static final int RENDER_TYPE_FILE = 3;
	public static final int RENDER_TYPE_SIMULATE_GPSLOSS = 4;
	public static final int LocManGpsUnavailable = 0;
	public static final int LocManGpsConnected = 1;
	public static final int LocManSimulation = 2;
	private static NavigationSystem _navigationSystem = null;

	private NavigationSystem(){

	}

	static{
		System.runFinalization();
		System.loadLibrary("norvetia"); // Loading library
	}

	public static NavigationSystem getInstance(){
		if(_navigationSystem == null){
			_navigationSystem = new NavigationSystem();
		}
		return _navigationSystem;
	}

	public native void init();

	public native int registerAndStart();

	public native void setMapSource(String regionName, String region);

	public native void setSettings(int NavModeOption, int[] NavModeOptionValues);
	public native void setSimulationSpeed(float multiplicationFactor);

	public native float getSimulationSpeed ();

	public native void setRenderType(int renderType);

	public native int getRenderType();

	public native void setLocManState(boolean gpsConnected, int locManState);

	public native void getNextCoordinate();
	public native void stop();
	public native boolean isDataServerRunning();
	public native void setTourismEnabled(boolean enableTourism);
	public native void setGamificationEnabled(boolean enableGamification);
	public native void setTrafficEnabled(boolean enableTraffic);
	public native void setAdEnabled(boolean enableAd);
	public native void resetCoords();
	public native void resetRoutedPath();
	public native void clearSimulator();
	public native void computeNextCarPoint();

	public native float getCompassAngle();
	public native void setFps(int fps);
	
	public native void setVoiceType(int voiceType);
	
	public native void setTrafficUrl(String trafficUrl);
}
