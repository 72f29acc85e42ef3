/*
 * Travel time message laid out as five groups of two text lines followed by an image, plus an
 * icon.
 */
package com.norvetia.utils.obu_data.model;

/**
 * <p>Traffic travel time class</p>
 */

public class OBUTravelTime extends OBUTrafficDataInfo {

    public OBUTravelTime(Integer icon, OBUTextWithStyleInfo text1, OBUTextWithStyleInfo text2, Integer image1,
                         OBUTextWithStyleInfo text3, OBUTextWithStyleInfo text4, Integer image2,
                         OBUTextWithStyleInfo text5, OBUTextWithStyleInfo text6, Integer image3,
                         OBUTextWithStyleInfo text7, OBUTextWithStyleInfo text8, Integer image4,
                         OBUTextWithStyleInfo text9, OBUTextWithStyleInfo text10, Integer image5,
                         OBUTextWithStyleInfo text11, OBUTextWithStyleInfo text12, int textLines) {
        // Images shift by one in the base: icon goes to image1, image1 to image2, up to image5 to
        // image6, so getIcon returns null and getImage1 returns the icon argument.
        super(null, text1, text2, text3, text4, text5, text6,
                text7, text8, text9, text10, text11, text12,
                icon, image1, image2, image3, image4, image5, textLines);
    }

}
