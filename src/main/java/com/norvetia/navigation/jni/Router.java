/*
 * Lazily created singleton declaring native calls, several of which take an Android AssetManager
 * that is passed straight to native code.
 */
package com.norvetia.navigation.jni;

import android.content.res.AssetManager;

public class Router {
	
	private static Router _routerJni = null;

	private Router() {

	}

	public static Router getInstance() {
		if(_routerJni == null){
			_routerJni = new Router();
		}
		return _routerJni;
	}

	public native void startPerSecond(AssetManager assetManager);
	public native void stopPerSecond();

	public native void playAudio(AssetManager assetManager);
	public native void check();

	public native void setAssetManager(AssetManager assetManager);
}
