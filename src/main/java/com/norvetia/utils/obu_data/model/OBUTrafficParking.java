/*
 * Parking guidance data using all twelve text lines and no pictures: the constructor passes null
 * for the icon and all six image slots. textLines is boxed to Integer for OBUTrafficDataInfo, so
 * any int value is accepted without a range check.
 */
package com.norvetia.utils.obu_data.model;

/**
 * <p>Parking Model</p>
 */

public class OBUTrafficParking extends OBUTrafficDataInfo {

    public OBUTrafficParking(OBUTextWithStyleInfo text1, OBUTextWithStyleInfo text2, OBUTextWithStyleInfo text3,
                             OBUTextWithStyleInfo text4, OBUTextWithStyleInfo text5, OBUTextWithStyleInfo text6,
                             OBUTextWithStyleInfo text7, OBUTextWithStyleInfo text8, OBUTextWithStyleInfo text9,
                             OBUTextWithStyleInfo text10, OBUTextWithStyleInfo text11, OBUTextWithStyleInfo text12,
                             int textLines) {
        super(null, text1, text2, text3, text4, text5, text6, text7,
                text8, text9, text10, text11, text12, null,
                null, null, null, null,
                null, textLines);
    }

}
