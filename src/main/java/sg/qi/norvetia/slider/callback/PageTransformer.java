/*
 * Callback that changes a drawer view's look to match a slide offset.
 */
package sg.qi.norvetia.slider.callback;

import android.view.View;

public interface PageTransformer {
    void transformPage(float offset, View drawerView);
}
