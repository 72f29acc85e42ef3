/*
 * Base for text-only traffic messages with an icon and up to eight lines; it passes null for lines
 * nine to twelve and for every image slot, and ImageText2, ImageText4 and ImageText7 narrow it
 * further.
 */
package com.norvetia.utils.obu_data.model;

/**
 * Text Model
 */

public class OBUTrafficText extends OBUTrafficDataInfo {

    public OBUTrafficText(Integer icon, OBUTextWithStyleInfo text1, OBUTextWithStyleInfo text2,
                          OBUTextWithStyleInfo text3, OBUTextWithStyleInfo text4, OBUTextWithStyleInfo text5,
                          OBUTextWithStyleInfo text6, OBUTextWithStyleInfo text7, OBUTextWithStyleInfo text8,
                          int textLines) {
        super(icon, text1, text2, text3, text4, text5, text6, text7,
                text8, null, null, null, null, null, null,
                null, null, null, null, textLines);
    }

}
