/*
 * Scales a drawer view evenly in both axes as it slides, from 1 at offset 0 to maxScale at offset
 * 1. For example, offset 0.5 with maxScale 0.8 gives 1 + 0.5 × (0.8 − 1) = 0.9.
 */
package sg.qi.norvetia.slider.transform;

import android.view.View;

import sg.qi.norvetia.slider.callback.PageTransformer;
import sg.qi.norvetia.slider.util.MathUtils;

public class ScaleTransformer implements PageTransformer {
    private final float maxScale;

    public ScaleTransformer(float maxScale) {
        this.maxScale = maxScale;
    }

    @Override
    public void transformPage(float offset, View drawerView) {
        float scale = MathUtils.lerp(offset, 1, maxScale);
        drawerView.setScaleX(scale);
        drawerView.setScaleY(scale);
    }
}
