/*
 * Callback pair for item clicks and long clicks, with AdapterView-style arguments so that adapters
 * can report a position.
 */
package navigation.ui;

import android.view.View;
import android.widget.AdapterView;

public interface OnRecyclerViewClickListener {

    void onRecyclerViewClickListener (AdapterView<?> parent, View view, int position, long id);
    void onRecyclerViewLongClickListener (AdapterView<?> parent, View view, int position, long id);
}
