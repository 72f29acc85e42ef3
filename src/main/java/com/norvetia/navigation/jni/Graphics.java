/*
 * Lazily created singleton exposing native map-drawing calls, plus an enum that maps integer codes
 * to map position kinds. No library is loaded here; the only load in these files is
 * NavigationSystem's static initializer, so that class must be initialized before any native
 * method here is first called.
 */
package com.norvetia.navigation.jni;

import java.util.HashMap;
import java.util.Map;

public class Graphics {

	private static Graphics _graphicsJniLib = null;

	private Graphics(){}

	public static Graphics getInstance() {
		if(_graphicsJniLib == null){
			_graphicsJniLib = new Graphics();
		}
		return _graphicsJniLib;
	}

	public native void init(String apkFilePath);
	public native void setViewType(int viewType);
	public native void resize(int width, int height);
	public native void prepareData();
	public native void render();
	public native void zoomIn();
	public native void zoomOut();
	public native boolean zoomLevelMaxReached();
	public native boolean zoomLevelMinReached();
	public native void resetCamera();
	public native float getCompassAngle();
	public native void generateFontOnFly(float scale);
	public native void showTrafficCameraView(boolean show);

	public enum eMap_Pos_Type {

		eMAP_POS_NONE(0),
		eMAP_POS_LINKS(1),
		eMAP_POS_BUILDINGS(2),
		eMAP_POS_POIS(3),
		eMAP_POS_CAMERAS(4),
		eMAP_POS_TRAFFIC_INCIDENT(5);		

		/**
		 * Enum constants are built before the other static initializers run, so values() already
		 * holds every constant when the static block below fills this map.
		 */
		private static final Map<Integer, eMap_Pos_Type> typesByValue = new HashMap<Integer, eMap_Pos_Type>();
		static {
			for (eMap_Pos_Type type : eMap_Pos_Type.values()) {
				typesByValue.put(type.value, type);
			}
		}

		private final int value;

		private eMap_Pos_Type(int value)
		{
			this.value = value;
		}

		/**
		 * Returns null for a code with no constant, e.g. forValue(3) gives eMAP_POS_POIS but
		 * forValue(6) gives null.
		 */
		public static eMap_Pos_Type forValue(int value)
		{
			return typesByValue.get(value);
		}

		public int getValue() {
			return value;
		}
	}
}
