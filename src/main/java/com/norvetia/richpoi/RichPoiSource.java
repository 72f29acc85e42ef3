/*
 * Turns a MapPlace into a RichPoi and tests whether it carries rich details.
 */
package com.norvetia.richpoi;

import app.navigation.MapPlace;

public interface RichPoiSource {
    boolean hasRichInfo(MapPlace place);
    RichPoi convert(MapPlace place);
}
