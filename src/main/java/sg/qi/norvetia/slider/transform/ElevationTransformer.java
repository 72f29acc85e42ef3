/*
 * Raises a drawer view's elevation in proportion to the slide offset, from 0 at offset 0 to
 * maxElevation at offset 1. For example, offset 0.5 with maxElevation 8 gives 4.
 */
package sg.qi.norvetia.slider.transform;

import android.view.View;

import sg.qi.norvetia.slider.callback.PageTransformer;
import sg.qi.norvetia.slider.util.MathUtils;

public class ElevationTransformer implements PageTransformer {
    private final float maxElevation;

    public ElevationTransformer(float maxElevation) {
        this.maxElevation = maxElevation;
    }

    @Override
    public void transformPage(float offset, View drawerView) {
        drawerView.setElevation(MathUtils.lerp(offset, 0, maxElevation));
    }
}
