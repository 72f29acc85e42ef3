/*
 * Callbacks for location lost, found and updated. Updates also carry graphics callbacks.
 */
package navigation.ui;

import android.content.Context;

public interface LocationCallbacks
{
  void onLocationLost();
  void onLocationFound();
  void onLocationUpdated(Context context, GraphicsCallbacks graphicsCallbacks);
}
