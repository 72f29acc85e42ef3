/*
 * Contract for objects that report a view type and fill a recycled view for a given list position.
 */
package navigation.ui;

import android.view.View;

public abstract class ItemBinder {
    public abstract int getViewType();

    public abstract void bindView(int position,View convertView);
}
