/*
 * Callbacks for navigation start, resume and stop, for a map reset, and for when an activity's
 * graphics are ready.
 */
package navigation.ui;

public interface ActivityCallbacks
{
  public void onNavigationStarted();
  public void onGraphicsReady(GraphicsActivity_Mobile activity);
  public void onMapReset();
  public void onResumeNavigation();
  public void onStopNavigation();
}
