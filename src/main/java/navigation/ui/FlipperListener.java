/*
 * Callbacks for a QIViewFlipper: attached to an activity, shown, changed, hidden, reset and
 * closed.
 */
package navigation.ui;

import android.app.Activity;

public interface FlipperListener
{
  public void onFlipperHidden(QIViewFlipper view);
  public void onFlipperReset();
  public void onFlipperAttached(Activity activity, QIViewFlipper view);
  public void onFlipperShown(QIViewFlipper view);
  public void onFlipperChanged(QIViewFlipper view);
  public void onFlipperClosed();
}
