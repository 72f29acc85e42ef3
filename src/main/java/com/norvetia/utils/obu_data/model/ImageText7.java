/*
 * Traffic text with an icon and seven styled lines; only the eighth OBUTrafficText slot is null.
 * The textLines value is passed through as given, so callers must set it to match the lines they
 * fill.
 */
package com.norvetia.utils.obu_data.model;

/**
 * <p>Customized Text Model</p>
 */

public class ImageText7 extends OBUTrafficText {

    public ImageText7(Integer icon, OBUTextWithStyleInfo text1, OBUTextWithStyleInfo text2,
                      OBUTextWithStyleInfo text3, OBUTextWithStyleInfo text4, OBUTextWithStyleInfo text5,
                      OBUTextWithStyleInfo text6, OBUTextWithStyleInfo text7, int textLines) {
        super(icon, text1, text2, text3, text4, text5, text6, text7, null, textLines);
    }

}
