/*
 * Colour choices for traffic message text; getColorRes maps each one to a colour resource id from
 * app.navigation.ColorRes so a view can apply it.
 */
package com.norvetia.utils.obu_data.enums;

import app.navigation.ColorRes;

@SuppressWarnings("unused")
public enum OBUTextColorType {
    /**
     * Default, white
     */
    Default,
    /**
     * White
     */
    White,
    /**
     * Red
     */
    Red,
    /**
     * Blue
     */
    Blue,
    /**
     * Yellow
     */
    Yellow,
    /**
     * Green
     */
    Green,
    /**
     * Black
     */
    Black;

    public int getColorRes() {
        switch (this) {
            case White:
                return ColorRes.white;
            case Red:
                return ColorRes.red;
            case Blue:
                return ColorRes.blue;
            case Yellow:
                return ColorRes.yellow;
            case Green:
                return ColorRes.green;
            case Black:
                return ColorRes.black;
            // Only Default reaches this branch, because every other constant has its own case, so
            // Default renders exactly like White.
            default:
                return ColorRes.white;
        }
    }
}
