/*
 * Callback through which SOS screens ask their host activity to show another fragment.
 */
package qi.mnav.sos.fragments;

import android.os.Bundle;

public interface FragmentNavigator {

	public void showFragment(int resource, Bundle bundle);
}
