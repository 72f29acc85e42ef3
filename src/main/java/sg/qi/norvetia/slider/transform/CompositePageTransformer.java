/*
 * Applies several page transformers to one view in list order. Every transformer gets the same
 * offset, and a later one can overwrite a property set by an earlier one.
 */
package sg.qi.norvetia.slider.transform;

import android.view.View;

import java.util.List;

import sg.qi.norvetia.slider.callback.PageTransformer;

public class CompositePageTransformer implements PageTransformer {
    private List<PageTransformer> transformers;

    public CompositePageTransformer(List<PageTransformer> transformers) {
        this.transformers = transformers;
    }

    @Override
    public void transformPage(float offset, View drawerView) {
        for (PageTransformer transformer: transformers) {
            transformer.transformPage(offset, drawerView);
        }
    }
}
