/*
 * Traffic text with an icon and four styled lines; lines five to eight are null, and textLines is
 * forwarded unchecked against the four lines supplied.
 */
package com.norvetia.utils.obu_data.model;

/**
 * <p>Customized Text Model</p>
 */

public class ImageText4 extends OBUTrafficText {

    public ImageText4(Integer icon, OBUTextWithStyleInfo text1, OBUTextWithStyleInfo text2,
                      OBUTextWithStyleInfo text3, OBUTextWithStyleInfo text4, int textLines) {
        super(icon, text1, text2, text3, text4, null, null, null, null, textLines);
    }

}
