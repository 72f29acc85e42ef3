/*
 * Callback that hands over an address string along with a context.
 */
package navigation.ui;

import android.content.Context;

public interface StringCallback
{
  public void onAddressSelected(Context context, String addressStr);
}
