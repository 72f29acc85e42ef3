/*
 * Static holder of camera regions and a selection index that starts at -1.
 */
package app.navigation;

public abstract class CameraCache {
    public static int selectedIndex = -1;
    public static TrafficCameraRegion[] cameras;
}
