/*
 * Traffic text with an icon and two styled lines; the OBUTrafficText slots for lines three to
 * eight are passed as null.
 */
package com.norvetia.utils.obu_data.model;

/**
 * <p>Customized Text Model</p>
 */

public class ImageText2 extends OBUTrafficText {

    public ImageText2(Integer icon, OBUTextWithStyleInfo text1, OBUTextWithStyleInfo text2, int textLines) {
        super(icon, text1, text2, null, null, null, null, null, null, textLines);
    }

}
