/*
 * Immutable base for traffic message display data: an optional icon, up to twelve styled text
 * lines, up to six image slots and a line count, all set once by the constructor and read through
 * getters. OBUTrafficText, OBUTrafficParking and OBUTravelTime each fill a subset of these and
 * pass null for the rest, so a caller must null-check any slot it reads. The final fields fix
 * which objects are held, but each OBUTextWithStyleInfo still has setters, so a held line's text,
 * style or colour can change later.
 */
package com.norvetia.utils.obu_data.model;

/**
 * Class of the traffic message text, image and line information
 */

public class OBUTrafficDataInfo {
    /**
     * Boxed Integer so an absent icon is null rather than zero.
     */
    private final Integer icon;
    private final OBUTextWithStyleInfo text1;
    private final OBUTextWithStyleInfo text2;
    private final OBUTextWithStyleInfo text3;
    private final OBUTextWithStyleInfo text4;
    private final OBUTextWithStyleInfo text5;
    private final OBUTextWithStyleInfo text6;
    private final OBUTextWithStyleInfo text7;
    private final OBUTextWithStyleInfo text8;
    /**
     * Lines nine to twelve are filled only by OBUTrafficParking and OBUTravelTime; OBUTrafficText
     * always passes null for them.
     */
    private final OBUTextWithStyleInfo text9;
    private final OBUTextWithStyleInfo text10;
    private final OBUTextWithStyleInfo text11;
    private final OBUTextWithStyleInfo text12;

    /**
     * Image slots are boxed Integers; a missing image is null, and OBUTrafficText and
     * OBUTrafficParking leave all six null.
     */
    private final Integer image1;
    private final Integer image2;
    private final Integer image3;
    private final Integer image4;
    private final Integer image5;
    private final Integer image6;
    /**
     * Stored as a primitive even though the constructor takes an Integer, so getTextLines never
     * returns null.
     */
    private final int textLines;

    public OBUTrafficDataInfo(Integer icon, OBUTextWithStyleInfo text1, OBUTextWithStyleInfo text2,
                              OBUTextWithStyleInfo text3, OBUTextWithStyleInfo text4, OBUTextWithStyleInfo text5,
                              OBUTextWithStyleInfo text6, OBUTextWithStyleInfo text7, OBUTextWithStyleInfo text8,
                              OBUTextWithStyleInfo text9, OBUTextWithStyleInfo text10, OBUTextWithStyleInfo text11,
                              OBUTextWithStyleInfo text12, Integer image1, Integer image2, Integer image3,
                              Integer image4, Integer image5, Integer image6, Integer textLines) {
        this.icon = icon;

        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;

        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        // Auto-unboxing happens here: a null textLines throws NullPointerException during
        // construction.
        this.textLines = textLines;
    }

    public Integer getIcon() {
        return icon;
    }

    public Integer getImage1() {
        return image1;
    }

    public Integer getImage2() {
        return image2;
    }

    public Integer getImage3() {
        return image3;
    }

    public Integer getImage4() {
        return image4;
    }

    public Integer getImage5() {
        return image5;
    }

    public Integer getImage6() {
        return image6;
    }

    public OBUTextWithStyleInfo getText1() {
        return text1;
    }

    public OBUTextWithStyleInfo getText10() {
        return text10;
    }

    public OBUTextWithStyleInfo getText11() {
        return text11;
    }

    public OBUTextWithStyleInfo getText12() {
        return text12;
    }

    public OBUTextWithStyleInfo getText2() {
        return text2;
    }

    public OBUTextWithStyleInfo getText3() {
        return text3;
    }

    public OBUTextWithStyleInfo getText4() {
        return text4;
    }

    public OBUTextWithStyleInfo getText5() {
        return text5;
    }

    public OBUTextWithStyleInfo getText6() {
        return text6;
    }

    public OBUTextWithStyleInfo getText7() {
        return text7;
    }

    public OBUTextWithStyleInfo getText8() {
        return text8;
    }

    public OBUTextWithStyleInfo getText9() {
        return text9;
    }

    public int getTextLines() {
        return textLines;
    }
}
