/*
 * Notifications of map graphics events such as zoom, pan, route change and POI selection.
 */
package navigation.ui;

public interface GraphicsCallbacks
{
  void onGraphicsCleared();
  void onPoiSelected();
  void onSearchStarted();
  void onRouteChanged();
  void onZoomChanged();
  void onPanChanged();
  void onMapRefreshed();
}
