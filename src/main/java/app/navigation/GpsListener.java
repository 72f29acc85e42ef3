/*
 * Callbacks for location updates with a moving flag, and for GPS state and fix changes.
 */
package app.navigation;

import android.location.Location;

public interface GpsListener {
	public void qiOnLocationChanged(Location loc, boolean isMoving);
	public void qiOnGpsStatusChanged(int state, boolean fixed);	
}
